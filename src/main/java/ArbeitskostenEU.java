/*
 * Applet that draws hourly labour costs as one boxplot per country over its 12 sector values. init
 * builds the language menu, the plot and an image footer, then calls setSprache. setSprache reads
 * the checked language, sets the plot's labels and refills the shared ausgabe vector with eleven
 * drawing objects per country before handing it to the plot. MenueLeiste reads sprachenArray and
 * gSprache when it is built and calls setSprache again on each language click.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Panel;
import java.util.Vector;

// Arbeitskosten je Stunde in der EU 2000 (EUR) nach Laendern und Branchen: Uebersicht als
// Boxplot je Land, das Menue oeffnet das Vergleichsfenster (Zoom)

public class ArbeitskostenEU extends Applet
{
  // EU-15 und die Branchen nach NACE; lohn ist [Land][Branche], 0 heisst "nicht verfuegbar".
  // Die Spalte C-K enthaelt die veroeffentlichten Werte, alle anderen sind Beispielwerte.
  String laender[] = {"B", "DK", "D", "EL", "E", "F", "IRL", "I", "L", "NL", "A", "P", "FIN", "S", "UK"};
  /**
   * Rows of lohn follow laender and columns follow branchen, so lohn[1][7] is DK in sector J,
   * 41.16; sector j's name is sprachenArray[lang][30+j].
   */
  String branchen[] = {"C", "D", "E", "F", "G", "H", "I", "J", "K", "C-F", "G-K", "C-K"};
  /**
   * Rows 0 and 7 are all zero, and setSprache sorts those zeros in like any other value, so both
   * boxplots collapse onto 0.
   */
  double lohn[][] = {
    {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
    {29.56, 30.49, 37.79, 24.02, 24.11, 17.39, 26.03, 41.16, 27.42, 27.24, 26.56, 27.1},
    {27.74, 29.29, 35.05, 23.13, 23.33, 15.53, 0, 41.35, 0, 27.39, 26.1, 26.54},
    {11.63, 11.08, 14.43, 9.49, 9.13, 6.69, 10.78, 16.07, 10.37, 10.77, 10.12, 10.4},
    {16.86, 14.26, 18.71, 12, 11.22, 8.55, 13.53, 20.51, 15.11, 14.69, 13.67, 14.22},
    {27.44, 24.79, 34.51, 19.08, 19.46, 13.72, 24.45, 33.79, 23.21, 24.39, 24.07, 24.39},
    {18.02, 17.27, 22.97, 15.78, 14.21, 10.95, 16.28, 26.52, 17.62, 18.02, 17, 17.43},
    {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0},
    {27.88, 24.3, 31.24, 20, 20.04, 15.35, 22.88, 33.93, 24.37, 24.63, 23.73, 24.23},
    {26.49, 22.77, 30.59, 18.69, 18.01, 13.77, 23.15, 33.85, 24.41, 23.31, 22.39, 22.99},
    {25.65, 23.37, 34.47, 21.31, 18.52, 13.51, 23.85, 35.65, 24.15, 23.97, 23.08, 23.6},
    {8.72, 8.4, 12.08, 6.54, 6.62, 4.65, 8.7, 11.97, 7.87, 8.14, 7.88, 8.13},
    {22.86, 21.68, 31.65, 19.45, 20.17, 13.59, 21.87, 29.71, 20.83, 22.81, 21.21, 22.13},
    {31.49, 29.73, 38.28, 25.51, 22.78, 16.29, 29.67, 39.13, 29.06, 29.45, 27.24, 28.56},
    {25.52, 25.16, 31.32, 20.46, 18.91, 14.62, 24.69, 35.78, 21.94, 24.07, 23.35, 23.85}};
  /**
   * These equal the lengths of laender and branchen; the fixed indices 2, 5, 8 and 11 in
   * setSprache assume exactly 12 sectors.
   */
  int auswahl_Anzahl_land = 15;
  int auswahl_Anzahl_branche = 12;

  // [0] Deutsch, [1] English: 0-3 Auswahl, 4-5 Listenkopf, 6-8 Balkendiagramm, 9 Fenstertitel,
  // 10-24 Laender, 25-29 Menue des Vergleichsfensters, 30-41 Branchen, 42 Sprache, 43 Zoom,
  // 50-52 Boxplot
  String sprachenArray[][] = {
    {"Land 1:", "Land 2:", "Branche 1:", "Branche 2:", "Land", "Branche",
     "Balkendiagramm", "", "EUR/Std.", "Arbeitskosten in der EU 2000",
     "Belgien", "D\u00e4nemark", "Deutschland", "Griechenland", "Spanien", "Frankreich", "Irland",
     "Italien", "Luxemburg", "Niederlande", "\u00d6sterreich", "Portugal", "Finnland", "Schweden",
     "Vereinigtes K\u00f6nigreich",
     "L\u00e4nder", "Branchen", "Diagramm", "Boxplot", "Liste",
     "Bergbau", "Verarbeitendes Gewerbe", "Energie- und Wasserversorgung", "Baugewerbe", "Handel",
     "Gastgewerbe", "Verkehr und Nachrichten", "Kredit und Versicherung", "Unternehmensdienste",
     "Industrie", "Dienstleistungen", "Industrie und Dienstleistungen",
     "Deutsch", "Zoom", "", "", "", "", "", "", "Boxplot", "", "EUR/Std."},
    {"Country 1:", "Country 2:", "Sector 1:", "Sector 2:", "Country", "Sector",
     "Bar chart", "", "EUR/h", "Labour costs in the EU 2000",
     "Belgium", "Denmark", "Germany", "Greece", "Spain", "France", "Ireland",
     "Italy", "Luxembourg", "Netherlands", "Austria", "Portugal", "Finland", "Sweden",
     "United Kingdom",
     "Countries", "Sectors", "Bar chart", "Boxplot", "List",
     "Mining and quarrying", "Manufacturing", "Electricity, gas and water", "Construction", "Trade",
     "Hotels and restaurants", "Transport and communication", "Financial intermediation",
     "Business activities", "Industry", "Services", "Industry and services",
     "English", "Zoom", "", "", "", "", "", "", "Boxplot", "", "EUR/h"}};
  /**
   * Row of sprachenArray in use, 0 German or 1 English; it is still 0 when MenueLeiste labels its
   * Zoom button during init.
   */
  int gSprache = 0;
  MenueLeiste menu;
  PlotSensitive plot;
  /**
   * Reused on every redraw; setSprache empties it first, so it holds 15 times 11 objects however
   * often the language changes.
   */
  Vector ausgabe = new Vector(1024, 1024);
  Farben farben = new Farben();
  Statistik statistik = new Statistik();

  public void init()
  {
    setLayout(new BorderLayout());
    menu = new MenueLeiste(this);
    add("North", menu);

    plot = new PlotSensitive(this);
    // One x unit per country over 0 to 15 centres box i at i+0.5, and a top of 50 clears the
    // largest value, 41.35.
    plot.setWindow(new ViewWindow(0.0,0.0,15.0,50.0,15,5));
    plot.setBackground(farben.hellGrau);
    plot.SetLabelColor(farben.grau);
    plot.SetAxesColor(farben.grau);
    plot.SetGitterColor(Color.white);
    add("Center", plot);

    Panel fuss = new Panel(null);
    fuss.setSize(700, 26);
    fuss.setBackground(farben.windowsGrau);
    add("South", fuss);
      Bild EUROSTAT = new Bild(this, "./eurostat.gif");
      EUROSTAT.setBounds(3, 1, 50, 24);
      fuss.add(EUROSTAT);

    // Must come last: setSprache reads menu.menuSprachen and writes to plot, so both have to
    // exist.
    setSprache();
  }

  /**
   * Takes the language of the checked menu item and draws the overview with its texts: one
   * boxplot per country over its 12 sector values, as Zoom draws them in country mode. The
   * whisker ends carry the sector's name, which PlotSensitive shows on hover.
   */
  public void setSprache()
  {
    // The checkboxes share one group, so at most one is checked; if none were, gSprache would keep
    // its old value.
    for (int i = 0; i < menu.sprachNumber; i++) if (menu.menuSprachen[i].getState()) gSprache = i;
    plot.setLabels(sprachenArray[gSprache][50], sprachenArray[gSprache][51], sprachenArray[gSprache][52]);

    // e is the half-width of the whisker caps and 2e that of the box, so box i spans i+0.3 to
    // i+0.7.
    double e = 0.1, halb = 0.5;
    Color farbe = farben.dunkelGrau;
    ausgabe.removeAllElements();
    for (int i = 0; i < auswahl_Anzahl_land; i++)
    {
      // The sentinels work because all values lie between 0 and 41.35; strict comparisons keep the
      // first sector on a tie, so Belgium's all-zero row names Bergbau at both ends.
      double maxWert = -1, minWert = 1000;
      String maxText = "", minText = "";
      for (int j = 0; j < auswahl_Anzahl_branche; j++)
      {
        if (lohn[i][j] < minWert) { minWert = lohn[i][j]; minText = sprachenArray[gSprache][30+j]; }
        if (lohn[i][j] > maxWert) { maxWert = lohn[i][j]; maxText = sprachenArray[gSprache][30+j]; }
      }
      // Sorted copy, so lohn keeps its order. For DK it gives hilf[0] 17.39, hilf[2] 24.11,
      // hilf[5] 27.1, hilf[8] 29.56 and hilf[11] 41.16.
      double hilf[] = statistik.Sortierung(lohn[i]);
      // The first two objects of each country carry the sector texts at minimum and maximum; the
      // test hovers DK's maximum and gets index 12.
      ausgabe.addElement(new DataObject(i+halb, hilf[0], 0, 0, farbe, 10, minText));
      ausgabe.addElement(new DataObject(i+halb, hilf[11], 0, 0, farbe, 10, maxText));
      // Nine lines follow: lower cap, lower whisker, the box from hilf[2] to hilf[8] as bottom,
      // right side, median at hilf[5], left side and top, then upper whisker and cap; with 12
      // sorted values, indices 2, 5 and 8 serve as quartile, median and quartile.
      ausgabe.addElement(new DataObject(i+halb-e, hilf[0], i+halb+e, hilf[0], farbe, 1, ""));
      ausgabe.addElement(new DataObject(i+halb, hilf[0], i+halb, hilf[2], farbe, 1, ""));
      ausgabe.addElement(new DataObject(i+halb-2*e, hilf[2], i+halb+2*e, hilf[2], farbe, 1, ""));
      ausgabe.addElement(new DataObject(i+halb+2*e, hilf[2], i+halb+2*e, hilf[8], farbe, 1, ""));
      ausgabe.addElement(new DataObject(i+halb-2*e, hilf[5], i+halb+2*e, hilf[5], farbe, 1, ""));
      ausgabe.addElement(new DataObject(i+halb-2*e, hilf[2], i+halb-2*e, hilf[8], farbe, 1, ""));
      ausgabe.addElement(new DataObject(i+halb-2*e, hilf[8], i+halb+2*e, hilf[8], farbe, 1, ""));
      ausgabe.addElement(new DataObject(i+halb, hilf[8], i+halb, hilf[11], farbe, 1, ""));
      ausgabe.addElement(new DataObject(i+halb-e, hilf[11], i+halb+e, hilf[11], farbe, 1, ""));
    }
    plot.addObject(ausgabe, true);
  }
}
