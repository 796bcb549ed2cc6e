/*
 * JUnit 4 tests that drive the applet and its comparison window through their menus and check what
 * plots and list then hold. close disposes every comparison window so the next openZoom finds only
 * its own; the last two tests check Plot and ViewWindow arithmetic directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.beans.Beans;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The applet as its host starts it: made with a stub and init() run by Beans.instantiate. Clicks
 * are posted as AWT 1.0 events to the component, which hands them on to its menu as AWT does.
 */
public class ArbeitskostenEUTest
{
  ArbeitskostenEU applet;

  @Before
  public void start() throws Exception
  {
    applet = (ArbeitskostenEU)Beans.instantiate(null, "ArbeitskostenEU");
  }

  @After
  public void close()
  {
    // openZoom takes the first displayable Zoom among all frames, so windows from an earlier test
    // must be gone.
    for (Frame f : Frame.getFrames()) if (f instanceof Zoom) f.dispose();
  }

  static void paint( Plot plot )
  {
    // A fixed size makes the pixel positions the tests compute the same on every run.
    plot.setSize(600, 400);
    plot.paint(new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB).getGraphics());
  }

  static void click( Component c )
  {
    // Posting an event does not toggle a checkbox, yet the menus read getState in action, so the
    // state is flipped first as a real click would.
    if (c instanceof Checkbox) ((Checkbox)c).setState(!((Checkbox)c).getState());
    // The checkbox or button leaves action unhandled, so postEvent passes the event up to the menu
    // panel, whose action matches event.target.
    c.postEvent(new Event(c, Event.ACTION_EVENT, null));
  }

  Zoom openZoom()
  {
    click(applet.menu.zoom);
    for (Frame f : Frame.getFrames()) if (f instanceof Zoom && f.isDisplayable()) return (Zoom)f;
    throw new AssertionError("no comparison window");
  }

  static DataObject object( Plot plot, int i )
  {
    return (DataObject)plot.dAusgabe.elementAt(i);
  }

  @Test
  public void overviewHoverNamesTheSectorAtTheBoxTop()
  {
    PlotSensitive plot = applet.plot;
    assertEquals(15 * 11, plot.dAusgabe.size());
    paint(plot);
    // Denmark's box: its second object stands at the maximum, 41.16 in financial intermediation
    DataObject top = object(plot, 11 + 1);
    assertEquals(41.16, top.doY1, 0);
    assertEquals("Kredit und Versicherung", top.doText);
    Point pt = plot.transformPoint(new DataPoint(top.doX1, top.doY1, null));
    // Two and one pixels off the maximum still select object 12, while 30 pixels to the right
    // select none.
    plot.mouseMove(null, pt.x + 2, pt.y + 1);
    assertEquals(12, plot.stelle);
    plot.mouseMove(null, pt.x + 30, pt.y);
    assertEquals(-1, plot.stelle);
  }

  @Test
  public void englishSwitchesOverviewAndNewComparisonWindow()
  {
    // Clicking English also clears German through the group and redraws with row 1 texts.
    click(applet.menu.menuSprachen[1]);
    assertFalse(applet.menu.menuSprachen[0].getState());
    assertEquals("EUR/h", applet.plot.pYLabel);
    assertEquals("Financial intermediation", object(applet.plot, 12).doText);
    Zoom zoom = openZoom();
    assertEquals("Labour costs in the EU 2000", zoom.getTitle());
    assertEquals("Countries", zoom.menu.items[0].getLabel());
  }

  @Test
  public void comparisonWindowShowsTwoCountriesAndCloses()
  {
    Zoom zoom = openZoom();
    assertEquals("Arbeitskosten in der EU 2000", zoom.getTitle());
    // With the default choice of countries, bar chart and list, Plot1 comes first and the list
    // second.
    assertSame(zoom.Plot1, zoom.panel5.getComponent(0));
    assertSame(zoom.liste, zoom.panel5.getComponent(1));
    // Belgium against Denmark: a red and a blue bar per sector, Belgium's without a figure
    assertEquals(24, zoom.Plot1.dAusgabe.size());
    // Objects alternate between the two countries per sector: index 0 is Belgium's zero for C,
    // index 1 Denmark's 29.56.
    assertEquals(0, object(zoom.Plot1, 0).doY1, 0);
    assertEquals(29.56, object(zoom.Plot1, 1).doY1, 0);
    assertEquals(12, zoom.liste.PointsList.getItemCount());
    assertTrue(zoom.liste.PointsList.getItem(0).contains(" :  "));
    zoom.dispatchEvent(new WindowEvent(zoom, WindowEvent.WINDOW_CLOSING));
    assertFalse(zoom.isDisplayable());
  }

  @Test
  public void sectorBoxplotSpansTheWholeColumn()
  {
    Zoom zoom = openZoom();
    // Choosing sectors clears countries, since Zoom keeps 0 and 1 as a pair.
    click(zoom.menu.items[1]);
    click(zoom.menu.items[3]);
    assertFalse(zoom.land);
    assertFalse(zoom.menu.items[0].getState());
    assertSame(zoom.Plot2, zoom.panel5.getComponent(0));
    assertEquals(15, zoom.liste.PointsList.getItemCount());
    // Sector C sorted: 0 0 8.72 11.63 16.86 18.02 22.86 25.52 25.65 26.49 27.44 27.74 27.88 29.56 31.49
    assertEquals(31.49, object(zoom.Plot2, 1).doY1, 0);
    assertEquals("Schweden", object(zoom.Plot2, 1).doText);
    // With 15 sorted values the box uses indices 3, 7 and 11, giving 11.63, 25.52 and 27.74, in
    // the same object order as the overview.
    assertEquals(11.63, object(zoom.Plot2, 4).doY1, 0);
    assertEquals(25.52, object(zoom.Plot2, 6).doY1, 0);
    assertEquals(27.74, object(zoom.Plot2, 8).doY1, 0);
    assertEquals(31.49, object(zoom.Plot2, 10).doY1, 0);
  }

  @Test
  public void comparisonMenuKeepsPairsAndOwnsItsChoices()
  {
    Zoom zoom = openZoom();
    click(zoom.menu.items[3]);
    assertFalse(zoom.menu.items[2].getState());
    // A second click on the checked boxplot does not turn it off.
    click(zoom.menu.items[3]);
    assertTrue(zoom.menu.holdItemShow[3]);
    click(zoom.menu.items[0]);
    assertTrue(zoom.menu.items[0].getState());
    assertTrue(zoom.land);
    click(zoom.menu.items[4]);
    assertEquals(1, zoom.panel5.getComponentCount());
    assertSame(zoom.Plot2, zoom.panel5.getComponent(0));
    // The applet's defaults stay as they are because each comparison menu clones the array.
    assertTrue(applet.menu.holdItemShow[2] && applet.menu.holdItemShow[4]);
  }

  @Test
  public void listAlignsValuesAndRemovesAnActedRow()
  {
    ListOfCoordinates liste = new ListOfCoordinates(10, 10, applet);
    double first[] = {27.1, 29.56, 0, 8.4, 8.72};
    for (int i = 0; i < first.length; i++) liste.addItemString("C", first[i], 30.49);
    // Each row puts the second value in the same column, whatever the width of the first, from 0
    // to 29.56.
    int column = liste.PointsList.getItem(0).indexOf("30.49");
    for (int i = 1; i < first.length; i++)
      assertEquals(column, liste.PointsList.getItem(i).indexOf("30.49"));
    assertTrue(liste.PointsList.getItem(2).contains(" :  "));
    liste.PointsList.select(1);
    // An action on the list with row 1 selected removes that row, leaving four.
    liste.PointsList.dispatchEvent(new ActionEvent(liste.PointsList, ActionEvent.ACTION_PERFORMED, "C"));
    assertEquals(4, liste.PointsList.getItemCount());
    assertEquals(-1, liste.PointsList.getItem(1).indexOf("29.56"));
  }

  @Test
  public void plotMapsTheWindowOntoItsRegionAndClampsOutliers()
  {
    Plot plot = applet.plot;
    paint(plot);
    Point p = plot.transformPoint(new DataPoint(7.5, 25, null));
    assertEquals(7.5, plot.ConvertX(p.x), 0.05);
    assertEquals(25, plot.ConvertY(p.y), 0.2);
    // Points outside the window land on the region's corner pixels.
    Point low = plot.transformPoint(new DataPoint(-1, -5, null));
    assertEquals(new Point(plot.pRegion.x, plot.pRegion.y + plot.pRegion.height - 1), low);
    Point high = plot.transformPoint(new DataPoint(20, 80, null));
    assertEquals(new Point(plot.pRegion.x + plot.pRegion.width - 1, plot.pRegion.y), high);
  }

  @Test
  public void viewWindowTicksDoNotAddUpRoundingErrors()
  {
    ViewWindow w = new ViewWindow(0, 0, 1, 50, 3, 5);
    // Three segments over 0 to 1 give exactly 0.67 and end at 1.0, and five over 0 to 50 end at
    // 50.0; exact comparisons show rounded ticks without accumulated error.
    assertEquals(0.67, w.xSegmTitles[3], 0);
    assertEquals(1.0, w.xSegmTitles[4], 0);
    assertEquals(50.0, w.ySegmTitles[6], 0);
  }
}
