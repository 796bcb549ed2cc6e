/*
 * Draws a chart panel: a framed plot area with horizontal grid lines, axes with an arrow, two
 * titles, tick labels from a ViewWindow, loose coloured points and a list of shaped data objects
 * such as lines, bars, markers and texts. Data coordinates are mapped to pixels by transformPoint
 * against the rectangle pRegion, which drawRegion recomputes from the panel size and cached font
 * sizes on every paint. update paints into a fresh off-screen image and copies it in one step.
 * Segment counts and tick titles come only from setWindow(ViewWindow), so it must be called before
 * the first paint; x-axis names are read from the owner's laender or branchen arrays.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;
import java.util.Vector;

public class Plot extends Panel implements ImageObserver
{
/**
 * Margin in pixels around the plot area and title; drawRegion subtracts it on several sides.
 */
public static final int P_BorderWidth = 8;
public static final int P_BorderHeight = 8;


/**
 * Supplies the red and blue used for the two titles.
 */
Farben farben=new Farben();
/**
 * Builds the plot for an ArbeitskostenEU owner with empty point and object lists, white grid, axes
 * and labels on black, and the owner's country and branch name arrays for the x-axis labels.
 */
public Plot(ArbeitskostenEU Owner)
   {
P_kleinerFont = new Font("Courier", Font.PLAIN, 10);
// Both vectors start with room for 1024 entries and grow by 1024 at a time.
pDataPts = new Vector(1024, 1024);
	dAusgabe = new Vector(1024, 1024);
      pViewWindow = new ViewWindow();
      pRegion = new Rectangle();
      tRegion = new Rectangle();
      pXLabel = "x";
      pYLabel = "y";
      pTitle =  "";
      pTitle2 = "";
      // Metrics taken from the component; painting itself uses the metrics read from the Graphics
      // in getFontsSizes.
      label_metrics = getFontMetrics(P_Font);
      bgColor = Color.black;
      setBackground(bgColor);
      gitterColor = Color.white;
      axesColor = Color.white;
      labelColor = Color.white;
      RepaintBackground = true;
      // Loads PlotBG.gif relative to the owner's code base; only this constructor sets BgImage.
      BgImage = Owner.getImage(Owner.getCodeBase(), "./PlotBG.gif");
      // These are the owner's arrays themselves, so later changes to them show on the next
      // repaint.
      laender=Owner.laender;
 branchen=Owner.branchen;
   }

/**
 * Same setup as the other constructor but for a Zoom owner and without loading a background image,
 * so BgImage stays null.
 */
public Plot(Zoom Owner)
   {
P_kleinerFont = new Font("Courier", Font.PLAIN, 10);
pDataPts = new Vector(1024, 1024);
	dAusgabe = new Vector(1024, 1024);
      pViewWindow = new ViewWindow();
      pRegion = new Rectangle();
      tRegion = new Rectangle();
      pXLabel = "x";
      pYLabel = "y";
      pTitle =  "";
      pTitle2 = "";
      label_metrics = getFontMetrics(P_Font);
      bgColor = Color.black;
      setBackground(bgColor);
      gitterColor = Color.white;
      axesColor = Color.white;
      labelColor = Color.white;
      RepaintBackground = true;
      laender=Owner.laender;
 branchen=Owner.branchen;
   }


/**
 * Inverse of the x part of transformPoint, without clamping. With pRegion.x 50, width 200 and
 * window 0..10, pixel 100 gives (100-50)*10/200 = 2.5.
 */
protected double ConvertX(int XCoordinate)
   {
      double x = XCoordinate - pRegion.x;

      x = x * (pViewWindow.vwXMax - pViewWindow.vwXMin) / pRegion.width + pViewWindow.vwXMin;
      return x;
   }

/**
 * Inverse of the y part of transformPoint; pixel rows grow downwards, so the distance is measured
 * up from the bottom edge. With pRegion.y 30, height 200 and window 0..100, pixel 180 gives
 * (230-180)*100/200 = 25.
 */
protected double ConvertY(int YCoordinate)
   {
      double y = pRegion.y + pRegion.height - YCoordinate;

      y = y * (pViewWindow.vwYMax - pViewWindow.vwYMin) / pRegion.height + pViewWindow.vwYMin;
      return y;
   }

public void SetAxesColor(Color ax)
   {
      axesColor = ax;
   }

/**
 * Also sets the AWT background, which update uses to clear the off-screen buffer.
 */
public void SetBgColor(Color bg)
   {
      bgColor = bg;
      setBackground(bgColor);
   }

public void SetGitterColor(Color gt)
   {
      gitterColor = gt;
   }

public void SetLabelColor(Color lbl)
   {
      labelColor = lbl;
   }

/**
 * Replaces the whole object list with the caller's Vector itself, not a copy, so later changes the
 * caller makes to it show on the next repaint. Returns the number of objects now held.
 */
public int addObject(Vector ausgabe, boolean refresh)
   {
      try
      {
         dAusgabe = ausgabe;
         if (refresh == true)
            {
            repaint();
         }
       }
       catch (Exception e)
       {
         System.err.println("[Plot::addPoints]  error adding object");
         }
      return dAusgabe.size();
   }

/**
 * Appends one point and returns the new count; with refresh false the caller must trigger a
 * repaint itself.
 */
public int addPoint(double x, double y, Color color, boolean refresh)
   {
      DataPoint pt = new DataPoint(x, y, color);

      try
      {
         pDataPts.addElement(pt);
         if (refresh == true)
            {
            repaint();
         }
      }
      catch (Exception e)
      {
         System.err.println("[Plot::addPoint]  error adding point");
      }
      return pDataPts.size();
   }

/**
 * Appends the first count pairs of x and y, all in one colour. If count exceeds either array, the
 * exception is caught after the earlier pairs were added, so those stay in the list and no repaint
 * is requested.
 */
public int addPoints(int count, double[] x, double[] y, Color color, boolean refresh)
   {
      try
      {
         for (int i=0;
         i < count;
               i++)
         {
            pDataPts.addElement(new DataPoint(x[i], y[i], color));
         }
         if (refresh == true)
            {
            repaint();
         }
      }
      catch (Exception e)
      {
         System.err.println("[Plot::addPoints]  error adding points");
      }
      return pDataPts.size();
   }

/**
 * Empties only the loose points; the object list dAusgabe is kept and reappears on the queued
 * repaint. The panel is also wiped at once through getGraphics.
 */
public void clear()
   {
      pDataPts.removeAllElements();
      repaint();
      Graphics g = getGraphics();
      g.clearRect(0, 0, size().width, size().height);
      g.dispose();
   }

/**
 * Order matters: font sizes must exist before drawRegion sizes pRegion and the grid units, and
 * pRegion must be set before labels and transformPoint use it. Points and objects come last so
 * they lie on top of the grid; first_point skips that many leading entries in both lists.
 */
protected void draw(Graphics g, int first_point)            // hier wird die Zeichenfläche angelegt
   {
      getFontsSizes(g);
      drawRegion(g);
      drawAxes(g);
      drawLabels(g);
      drawPoints(g, first_point);
      drawObject(g, first_point);
   }

/**
 * The x axis runs along the bottom edge of pRegion; the y axis starts ArrowSize pixels above the
 * top edge and ends at the bottom, topped by a filled triangle 8 pixels wide and 6 tall.
 */
protected synchronized void drawAxes(Graphics g)
   {
      g.setColor(axesColor);

_GRAFIK:
      {

//           x Achse

         ArrowSize = 10;

         g.drawLine(pRegion.x, pRegion.y + pRegion.height, pRegion.x + pRegion.width, pRegion.y + pRegion.height);
         int[] xArrow = new int[3];
         int[] yArrow = new int[3];

          //y Achse

         g.drawLine(pRegion.x, pRegion.y - ArrowSize, pRegion.x, pRegion.y - ArrowSize + pRegion.height + ArrowSize);
         xArrow[0] = pRegion.x - 4;
         xArrow[1] = pRegion.x + 4;
         xArrow[2] = pRegion.x;
         yArrow[0] = pRegion.y - ArrowSize;
         yArrow[1] = pRegion.y - ArrowSize;
         yArrow[2] = pRegion.y - ArrowSize - 6;
         g.fillPolygon(xArrow, yArrow, 3);
      }

_TEXT:
      {
         g.setColor(labelColor);
         g.setFont(P_Font);
         // This reduces to pRegion.x + pRegion.width + ArrowSize: the x label starts 10 pixels
         // right of the axis end, half a text height above it.
         g.drawString(pXLabel, pRegion.x + (pRegion.width - pXLabelSize.width) + ArrowSize + pXLabelSize.width, pRegion.y + pRegion.height - pXLabelSize.height / 2);

         // Centres the y label over the axis, but places it at x = 5 when centring would push it
         // further left than that.
         if (pRegion.x - pYLabelSize.width / 2 > 5)
            {
            g.drawString(pYLabel, pRegion.x - pYLabelSize.width / 2, pRegion.y - pYLabelSize.height - 4);
         }
         else
         {
            g.drawString(pYLabel, 5, pRegion.y - pYLabelSize.height - 4);
         }
      }
   }

/**
 * Draws the two titles centred over pRegion, the tick values along the y axis and one category
 * name per x segment.
 */
protected void drawLabels(Graphics g)
   {
_GRAFIK:
      {

//           titel.

         g.setFont(P_Font);
         g.setColor(farben.rot);
         // The shift binds after the subtraction, so this halves the free width: with width 529
         // and a 129-pixel title the text starts 200 pixels right of pRegion.x.
         g.drawString(pTitle, pRegion.x + (pRegion.width - pTitleSize.width >> 1), P_BorderHeight + pTitleSize.height / 2);

         // zweite Überschrift

         g.setColor(farben.blau);
         // The second title sits one title height minus 2 below the first, centred with its own
         // width but placed with the first title's height.
         g.drawString(pTitle2, pRegion.x + (pRegion.width - pTitle2Size.width >> 1), P_BorderHeight + pTitleSize.height / 2 + pTitleSize.height-2);
      }

_ZEICHEN:
      {

//           ordinaten-label

         g.setColor(labelColor);
         g.setFont(P_Font );
         String label;
         // Trailing ".0" is dropped only if every label from index 1 to ySegments+1 ends in it, so
         // 10.0, 20.0, 30.0 become 10, 20, 30, while 10.0, 12.5 keep all decimals.
         boolean trimZeros = true;
         for (int i = 1; i <= ySegments+1; i++)
         {
            label = Double.toString(pViewWindow.ySegmTitles[i]);

            if (label.length() > 2)
            {
               if (label.charAt(label.length()-2) != '.' || label.charAt(label.length()-1) != '0')
               {
                  trimZeros = false;
                  break;
               }
            }
            else
               trimZeros = false;
         }

         for (int i = 1; i <= ySegments+1; i++)
         {
            label = Double.toString(pViewWindow.ySegmTitles[i]);
            // Zero always prints as 0, whatever the other labels look like.
            if (label.equals("0.0"))
               label = "0";
            else if (trimZeros)
            {
               label = label.substring(0, label.length() - 2);
            }
            // Labels are cut to 5 characters, so 123.45 prints as 123.4.
            if (label.length()>5)
               label = label.substring(0,5);

             // Index 1 is drawn ySegments*yUnit below pRegion.y and index ySegments+1 at the top
             // edge; the text is right-aligned 4 pixels left of the axis and shifted down so its
             // middle roughly meets the grid line.
             g.drawString(label, pRegion.x - metrics.stringWidth(label)-4
                                , pRegion.y + (ySegments-i+1) * yUnit + pXLabelSize.height / 2
                                                       - pXLabelSize.height / 5);
         }

         trimZeros = true;
         for (int i=1; i<=xSegments+1; i++)
         {
            label = Double.toString(pViewWindow.xSegmTitles[i]);

            if (label.length() > 2)
            {
               if (label.charAt(label.length()-2) != '.' || label.charAt(label.length()-1) != '0')
               {
                  trimZeros = false;
                  break;
               }
            }
            else
               trimZeros = false;
         }

         // One name per segment, i from 1 to xSegments, taken from index i-1 of the chosen array,
         // so that array needs at least xSegments entries.
         for (int i=1; i<xSegments+1; i++)
         {
		// Exactly 12 segments select the branch names, which start at the column centre; any other
		// count uses the country names, centred in the column.
		if (xSegments + 1==13) // Beschriftung nach Branchen
                {
                         label=branchen[i-1];
                        g.drawString(label, pRegion.x + (i - 1) * xUnit+ xUnit/2 , pRegion.y + pRegion.height + pXLabelSize.height);
		}
		else // Beschriftung nach Ländern
                {
		      	label=laender[i-1];
 		       g.drawString(label, pRegion.x + (i-1) * xUnit+ xUnit/2 -metrics.stringWidth(label)/2, pRegion.y + pRegion.height + pXLabelSize.height);
 		}
               }
      }
   }

/**
 * Draws each object from first_point on according to doForm: 1 and 7 a line, 2 a filled bar with
 * black outline, 3 a 4x4 square, 5 an outline rectangle, 6 a line with doText centred over its
 * end, 10 a text shown only for the index in stelle. Form 4 and any other value draw nothing. An
 * exception in one object is caught inside the loop, so the rest still draw.
 */
protected void drawObject(Graphics g, int first_point)
   {
      for (int i = first_point;i < dAusgabe.size();i++)
         {
	 try {
         DataObject   dob = (DataObject  )dAusgabe.elementAt(i);

      if ((dob.doForm == 1))
         {
         	DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
         	Point pt1 = transformPoint(dpt1);
         	DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2, dob.doColor);
         	Point pt2 = transformPoint(dpt2);
		g.setColor(dob.doColor);
		g.drawLine(pt1.x, pt1.y, pt2.x, pt2.y);
	 }
         else
         {
   	       if ((dob.doForm == 2))
         {
 		DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
 		Point pt1 = transformPoint(dpt1);
         	DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2, dob.doColor);
         	Point pt2 = transformPoint(dpt2);
		// A bar whose doY1 is exactly 0 is shown as a black ":" 7 pixels above the second corner,
		// halfway between the two x positions, instead of a rectangle.
		if ((dob.doY1==0.0))
                   	{
                     		g.setColor(Color.black);
                     		g.drawString(":",pt1.x+(pt2.x-pt1.x)/2, pt2.y-7);
			}
		else
                      	{
                        	   g.setColor(dob.doColor);
                        	   // Width and height are pt2 minus pt1, so the bar shows only when
                        	   // the second corner lies right of and below the first on screen,
                        	   // that is doX2 > doX1 and doY1 > doY2 in data units.
                        	   g.fillRect(pt1.x,pt1.y,pt2.x-pt1.x,pt2.y-pt1.y);
                           	   g.setColor(Color.black);
				   g.drawRect(pt1.x,pt1.y,pt2.x-pt1.x,pt2.y-pt1.y);
		      		}

                  	}
                 else
                 {
   	       if ((dob.doForm == 3))
         {
             	DataPoint dpt =  new DataPoint(dob.doX1, dob.doY1, dob.doColor);
		Point pt = transformPoint(dpt);
		// Moves the 4x4 square one pixel left and two up so it roughly covers the point.
		pt.x--;
		pt.y-=2;
		g.setColor(dob.doColor);
            	g.fillRect(pt.x,pt.y,4,4);
                  }

                 else
                 {
   	                if ((dob.doForm == 4))
         {
             // Form 4 wird nicht gezeichnet
         }

                 else
                 {
   	       if ((dob.doForm == 5))
         {
                    DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
		Point pt1 = transformPoint(dpt1);
         	DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2, dob.doColor);
         	Point pt2 = transformPoint(dpt2);
                	g.setColor(dob.doColor);
                    	g.drawRect(pt1.x,pt1.y,pt2.x-pt1.x,pt2.y-pt1.y);
                  }

                  else
                 {
   	          	if ((dob.doForm == 6))
         {
                     	DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
			Point pt1 = transformPoint(dpt1);

         	   DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2, dob.doColor);
         	   Point pt2 = transformPoint(dpt2);

		   g.setColor(dob.doColor);
		   g.drawLine(pt1.x, pt1.y, pt2.x, pt2.y);
                   g.drawString(dob.doText ,pt2.x-metrics.stringWidth(dob.doText)/2, pt2.y-2);

                  }
                  else
                 {
   	          	if ((dob.doForm == 7))
         {
                     	DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
			Point pt1 = transformPoint(dpt1);

         	   DataPoint dpt2 = new DataPoint(dob.doX2, dob.doY2, dob.doColor);
         	   Point pt2 = transformPoint(dpt2);

		   g.setColor(dob.doColor);
		   g.drawLine(pt1.x, pt1.y, pt2.x, pt2.y);
                  }
            else
                 {
   	          	if ((dob.doForm == 10))
                          	{
                          	// Text nur am gerade ausgewählten Punkt zeigen
		                if (stelle==i)
		                  {
		                    DataPoint dpt =  new DataPoint(dob.doX1, dob.doY1, dob.doColor);
                            	    Point pt = transformPoint(dpt);

		                    g.setColor(dob.doColor);
                                     	// If the text would run past the panel's right edge, it is
                                     	// right-aligned 3 pixels inside it; otherwise it starts 3
                                     	// pixels right of and 3 above the point.
                                     	if((pt.x+3+metrics.stringWidth(dob.doText))>size().width)
                                     	{
                           	        	        g.drawString(dob.doText,size().width-metrics.stringWidth(dob.doText)-3,pt.y-3);
                              		}
                           	else
                              		{
                           	        	g.drawString(dob.doText,pt.x+3,pt.y-3);
						}
		                  }
	 	       	}
                  }
	   }
	   }
	   }
	   }
	   }
	   }
       	   }

	   catch (Exception e)
           {

            	System.out.println("Jonas");
           }
          }
   }

/**
 * Each point is a 3x3 square centred on its pixel, in the point's own colour.
 */
protected void drawPoints(Graphics g, int first_point)
   {
      for (int i=first_point; i<pDataPts.size(); i++)
         {
         DataPoint dpt = (DataPoint)pDataPts.elementAt(i);
         Point pt = transformPoint(dpt);
         g.setColor(dpt.dpColor);
         g.fillRect( pt.x - 1, pt.y - 1, 3, 3);
      }
   }

/**
 * Recomputes the plot area from the current panel size on every paint, so resizing needs no extra
 * call. The left margin fits the wider of the x label and the widest y tick label; with a
 * 600-pixel panel and that width 40, pRegion.x is 50 and the width 600-32-40+1 = 529.
 */
protected void drawRegion(Graphics g)
   {
      pRegion.x = P_BorderWidth + Math.max(pXLabelSize.width, pMaxYSegmentLabelWidth) + 2;
      pRegion.y = P_BorderHeight*2 + pTitleSize.height;
      pRegion.width = size().width - 2 * P_BorderWidth - Math.max(pXLabelSize.width, pMaxYSegmentLabelWidth) - 2 * P_BorderWidth + 1;
      // Leaves room for the title on top and the x labels below: a 300-pixel panel with 15-pixel
      // text gives y = 16+15 = 31 and height 300-24-30-5 = 241.
      pRegion.height = size().height - 3 * P_BorderHeight - 2 * pTitleSize.height - 5;
      g.setColor(gitterColor);
      g.drawRect(pRegion.x, pRegion.y, pRegion.width, pRegion.height);

_GITTER:
      {
         // Integer division by the counts set in setWindow(ViewWindow); with height 241 and 4
         // segments yUnit is 60.
         xUnit = pRegion.width / xSegments;
         yUnit = pRegion.height /ySegments;

         // Only the inner horizontal lines are drawn, ySegments-1 of them measured up from the
         // bottom edge; the frame comes from drawRect above and there are no vertical lines.
         for (int i=1; i<= ySegments - 1; i++)
         {
            tRegion.x = pRegion.x;
            tRegion.y = pRegion.y + pRegion.height - i * yUnit;
            tRegion.width = pRegion.width;
            tRegion.height = 0;
            g.setColor(gitterColor);
            g.drawLine(tRegion.x, tRegion.y, tRegion.x + tRegion.width, tRegion.y + tRegion.height);
         }
      }
   }

/**
 * Measures labels and titles once and caches the results; pTitleSize doubles as the cache flag,
 * and only setLabels sets it back to null, forcing a new measurement on the next paint.
 */
protected void getFontsSizes(Graphics g)
   {
      if (pTitleSize == null)
            {
         metrics = g.getFontMetrics(P_Font);
         // Text height is the font's maximum ascent plus descent, reused for every label and
         // title.
         pXLabelSize = new Dimension(metrics.stringWidth(pXLabel), metrics.getMaxAscent() + metrics.getMaxDescent());
         pYLabelSize = new Dimension(metrics.stringWidth(pYLabel), pXLabelSize.height);
         pMaxYSegmentLabelWidth = getMaxYSegmentLabelWidth(metrics);
         if (pTitle != "")
                  {
            pTitleSize = new Dimension(metrics.stringWidth(pTitle), pXLabelSize.height);
         }
         else
         {
            pTitleSize = new Dimension(0, 0);
         }
         if (pTitle2 != "")
                  {
            pTitle2Size = new Dimension(metrics.stringWidth(pTitle2), pXLabelSize.height);
         }
         else
         {
            pTitle2Size = new Dimension(0, 0);
         }
         metrics = g.getFontMetrics(P_Font);
      }
   }

/**
 * Widest tick label, measured on the raw Double.toString text for indexes 1 to ySegments;
 * drawRegion sizes the left margin with it.
 */
protected int getMaxYSegmentLabelWidth(FontMetrics metrics)
   {
      int maxWidth = 0;

      for (int i=1; i<=ySegments; i++)
         {
         int tmpWidth = metrics.stringWidth(Double.toString(pViewWindow.ySegmTitles[i]));
         if (maxWidth < tmpWidth)
                  {
            maxWidth = tmpWidth;
         }
      }
      return maxWidth;
   }

/**
 * Paints everything from the first entry; AWT calls it directly or through update.
 */
public void paint(Graphics g)                     //HIER WIRD GEMALEN
   {
      draw(g, 0);
   }

/**
 * Clears the cached sizes so the new texts are measured on the next paint.
 */
public void setLabels(String title, String x_label, String y_label)
   {
      pTitle = title;
      pXLabel = x_label;
      pYLabel = y_label;
      pTitleSize = null;
   }

protected void setRepaintAll(boolean whether)
   {
      RepaintBackground = whether;
   }

public void setTitel2(String t)
{
pTitle2 = t;
}

/**
 * Builds a window from the bounds only; the plot's xSegments and ySegments stay as they were, and
 * this ViewWindow constructor does not call CalcUnits, so its tick titles are not computed.
 */
public void setWindow(double xmin, double ymin, double xmax, double ymax)
   {
      pViewWindow = new ViewWindow(xmin, ymin, xmax, ymax);
   }

/**
 * Takes the caller's window object itself and copies its segment counts, which drawRegion and
 * drawLabels need before any paint.
 */
public void setWindow(ViewWindow viewwin)
   {

      pViewWindow = viewwin;

      xSegments = pViewWindow.xSegments;
      ySegments = pViewWindow.ySegments;
   }

/**
 * Maps a data point into pRegion pixels, clamping values beyond the window to the edge. With
 * window 0..10 by 0..100 and pRegion at (50,30) sized 200x200, the point (2.5, 25) becomes x = 50
 * + 0.25*200 = 100 and y = 30 + 200 - 0.25*200 = 180.
 */
protected Point transformPoint(DataPoint pt)
   {
      int x;
      int y;

      if( pt.dpX >= pViewWindow.vwXMin)
            {
         if( pt.dpX <= pViewWindow.vwXMax)
                  {
            x = pRegion.x + (int)(((pt.dpX - pViewWindow.vwXMin) / (pViewWindow.vwXMax - pViewWindow.vwXMin) * pRegion.width));
         }
         else
         {
            x = pRegion.x + pRegion.width - 1;
         }
      }
      else
      {
         x = pRegion.x;
      }

      if( pt.dpY >= pViewWindow.vwYMin)
            {
         if( pt.dpY <= pViewWindow.vwYMax)
                  {
            // Screen y grows downwards, so the scaled offset is subtracted from the bottom edge.
            y = pRegion.y + pRegion.height - (int)(((pt.dpY - pViewWindow.vwYMin) / (pViewWindow.vwYMax - pViewWindow.vwYMin) * pRegion.height));
         }
         else
         {
            y = pRegion.y;
         }
      }
      else
      {
         y = pRegion.y + pRegion.height - 1;
      }
      return new Point(x, y);
   }

/**
 * Replaces AWT's clear-then-paint with double buffering: a new off-screen image of the panel size
 * is filled with the background, painted into and copied in one drawImage, which avoids flicker.
 * The image is created on each call, so size changes are picked up.
 */
public synchronized void update(Graphics g)
{
    Dimension dim = size();
    buffer=createImage(dim.width,dim.height);
    bufferG=buffer.getGraphics();
    if ( bufferG != null)
    {
    Color Ctmp=getForeground();
    bufferG.setColor(getBackground());
    bufferG.fillRect(0,0,dim.width,dim.height);
    bufferG.setColor(Ctmp);
    paint(bufferG);
    g.drawImage(buffer,0,0,null);
    bufferG.dispose();
    }

}


	/**
	 * Font for all titles and labels, and for the metrics cached in getFontsSizes.
	 */
	public static final Font P_Font = new Font("Verdana", Font.BOLD, 11);

     Font P_kleinerFont;
     /**
      * Loose points added by addPoint and addPoints and drawn by drawPoints.
      */
     protected Vector pDataPts;
        /**
         * DataObject entries set by addObject, drawn by drawObject and hit-tested by the
         * subclasses.
         */
        protected Vector dAusgabe;
      protected ViewWindow pViewWindow;
      protected Color bgColor;
      protected Color gitterColor;
      protected Color axesColor;
      protected Color labelColor;
      /**
       * Plot area in pixels, recomputed by drawRegion on every paint; transformPoint, ConvertX and
       * ConvertY use its latest values.
       */
      protected Rectangle pRegion;
      protected Rectangle tRegion;
      protected int xSegments;
      protected int ySegments;
      /**
       * Pixel width of one x segment and height of one y segment, set in drawRegion.
       */
      protected int xUnit;
      protected int yUnit;
      protected int ArrowSize;
      /**
       * Metrics for P_Font from the measuring Graphics; drawLabels and drawObject use it for text
       * widths.
       */
      FontMetrics metrics;
      protected Dimension pXLabelSize;
      protected Dimension pYLabelSize;
      protected Dimension pTitleSize;
      protected Dimension pTitle2Size;
      protected int pMaxYSegmentLabelWidth;
      public String pXLabel;
      public String pYLabel;
      public String pTitle;
      public String pTitle2;
      protected boolean RepaintBackground;
      protected Image BgImage;
       public int[] xPoints;
       public int[] yPoints;
       FontMetrics label_metrics;
	String[]laender;
	String[]branchen;
       /**
        * Index in dAusgabe of the object whose form-10 text is shown; -1 shows none. The
        * subclasses' hit tests set it.
        */
       int stelle=-1;

       	Graphics bufferG;
	Image buffer;
}
