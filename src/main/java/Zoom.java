/*
 * Builds a comparison window for two countries or two sectors, drawing on the owner's shared
 * `lohn` table, where rows are countries and columns are sectors. Choosing an entry in either
 * Choice, or calling `setChoice`, `setSprache` or `setComponentsForLayout`, leads to `go`, which
 * refills the bar chart data, the boxplot data for every row or column, and the value list. The
 * owner's menu flags `holdItemShow` select the country or sector mode and decide which of `Plot1`,
 * `Plot2` and `liste` is placed into `panel5`. The constructor's call order matters: `initValues`
 * runs before anything reads the data arrays.
 */
import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.util.Vector;

// Vergleichsfenster: Balkendiagramm (Plot) und Boxplot (PlotSensitiveZoom) fuer zwei
// ausgewaehlte Laender bzw. Branchen, wahlweise mit Werteliste

public class Zoom extends Frame
{
  Frame frame;
  
  /**
   * Supplies the language table, the data arrays, the country and sector counts and the menu state
   * that this window reuses.
   */
  ArbeitskostenEU Owner;
  Plot Plot1;
  PlotSensitiveZoom Plot2;
  Choice auswahl;
  
  // Werte fuer die Plot-Klasse
  Vector ausgabe1=new Vector(1024,1024);
  Vector ausgabe2=new Vector(1024,1024);
  
	double yAchse1[];	// Y-Werte
	double yAchse2[];	// Y-Werte
	int anzahl;		// Anzahl der X-Werte
  double eins=1;
  Sonstiges sonstiges=new Sonstiges();
  ListOfCoordinates liste;
  Greek greek=new Greek();
  MenueLeisteZoom menu;
  Panel panel5, panel7;
  Farben farben=new Farben();
  /**
   * The first index is the language and the second selects a string: 0 to 9 are labels and titles,
   * 10+i are country names, 30+j are sector names and 50 to 52 are the boxplot labels.
   */
  String sprachenArray[][];
  double lohn[][];
  int gSprache;
  String laender[], branchen[];
  Statistik statistik=new Statistik();
  boolean land;
  Choice auswahl1, auswahl2;
  /**
   * These remember the last mode: `menu_alt1` is 1 for countries and 2 for sectors, `menu_alt2` is
   * 1 for the bar chart and 2 for the boxplot, and `menu_alt3` is 1 when the list is shown; all
   * are -1 before the first layout.
   */
  int menu_alt1=-1, menu_alt2=-1, menu_alt3=-1;
  Label label2, label3;
  
  
  /**
   * The frame is made visible before its components exist, so the `validate` call after
   * `drawLayout` is what lays them out.
   */
  public Zoom(ArbeitskostenEU Owner)
  {
    setSize(660,500);
    setVisible(true);
    
    this.Owner=Owner;
    sprachenArray=Owner.sprachenArray;
    gSprache=Owner.gSprache;
    
    drawLayout();
    this.validate();
  }
  
  /**
   * Either Choice triggers a full redraw; every other event is passed on to `Frame`.
   */
  public boolean action(Event event, Object arg)
  {
    if (event.target==auswahl1) {go(); return true;}
    if (event.target==auswahl2) {go(); return true;}
    return super.action(event, arg);
  }
  
  public void drawLayout()
  {
    // This must run first, because `setSprache` at the end of this method reaches `drawValues`,
    // which reads `laender`, `branchen` and `lohn`.
    initValues();
    super.setLayout(new BorderLayout());
    this.setBackground(farben.hellGrau);
    // The fixed width of 2000 pixels for the null-layout strips is far wider than the 660-pixel
    // window, so the strips cover the full window width.
    int breite=2000;
    
    Panel panel1 = new Panel(null);
    panel1.setSize(breite, 55);
    panel1.setBackground(farben.windowsGrau);
    super.add("North", panel1);
      
      Panel panel8=new Panel(null);
      panel8.setBounds(0, 0, breite, 22);
      panel1.add(panel8);
      menu=new MenueLeisteZoom(Owner.menu.holdItemShow, this);
      menu.setSize(breite, 22);
      // The language count and the language menu items come from the owner's menu, and
      // `setSprache` reads them to find the checked language.
      menu.sprachNumber=Owner.menu.sprachNumber;
      menu.menuSprachen=Owner.menu.menuSprachen;
      panel8.add(menu);
      
      panel7=new Panel(new FlowLayout(FlowLayout.LEFT));
      panel7.setBounds(0, 23, breite, 30);
      panel1.add(panel7);
        label2=new Label(sprachenArray[0][0]);
        label2.setForeground(farben.rot);
        panel7.add(label2);
        auswahl1=new Choice();
        panel7.add(auswahl1);
        // The items are filled from language row 0 here; `setChoice` rebuilds them in the selected
        // language.
        for(int i=0;i<Owner.auswahl_Anzahl_land;i++) auswahl1.addItem(sprachenArray[0][10+i]);
        label3=new Label(sprachenArray[0][1]);
        label3.setForeground(farben.blau);
        panel7.add(label3);
        auswahl2=new Choice();
        panel7.add(auswahl2);
        for(int i=0;i<Owner.auswahl_Anzahl_land;i++) auswahl2.addItem(sprachenArray[0][10+i]);
      
      Absatz absatz_oben=new Absatz(true);
      absatz_oben.setBounds(0, 53, breite, 2);
      panel1.add(absatz_oben);
    
    panel5=new Panel(new BorderLayout());
    panel5.setBackground(farben.hellGrau);
    super.add("Center",panel5);
    
      Plot1=new Plot(this);
      // `drawValues` sets this window again for each mode: 12 wide for the bar chart in country
      // mode, where it shows one slot per sector, and 15 wide in sector mode.
      Plot1.setWindow(new ViewWindow(0.0,0.0,12.0,50.0,12,5));
  		Plot1.setBackground(farben.hellGrau);
      Plot1.SetLabelColor(farben.grau);
      Plot1.SetAxesColor(farben.grau);
      Plot1.SetGitterColor(Color.white);
      Plot1.setLabels(sprachenArray[0][6], sprachenArray[0][7], sprachenArray[0][8]);
      
      Plot2=new PlotSensitiveZoom(this);
      Plot2.setWindow(new ViewWindow(0.0,0.0,15.0,50.0,15,5));
  		Plot2.setBackground(farben.hellGrau);
      Plot2.SetLabelColor(farben.grau);
      Plot2.SetAxesColor(farben.grau);
      Plot2.SetGitterColor(Color.white);
      Plot2.setLabels(sprachenArray[0][50], sprachenArray[0][51], sprachenArray[0][52]);
  		
      liste=new ListOfCoordinates(10,10,Owner);
    
    Panel panel=new Panel();
    panel.setLayout(null);
    panel.setSize(470,43);
    panel.setBackground(farben.dunkelGrau);
    super.add("South",panel);
      
      Absatz absatz_unten=new Absatz(false);
      absatz_unten.setBounds(0, 0, breite, 2);
      panel.add(absatz_unten);
      
      Panel panel10=new Panel(new BorderLayout());
      panel.add(panel10);
        Label copy=new Label("\u00A9 Copyright 2003 Arbeitsgruppe "+'"'+"Beispieldaten"+'"'+", Musterstadt                                                         Statistische Daten: Eurostat");
          Font copy_font=new Font("Verdana", Font.PLAIN, 9);
      		copy.setFont(copy_font);
      		copy.setBounds(3, panel.size().height-10, 545, 10);
      		panel.add(copy);
        
        Panel panel11=new Panel(new GridLayout(1,1));
        panel11.setBounds(548, panel.size().height-24-1, 50, 24);
        panel.add(panel11);
          BildZoom EUROSTAT=new BildZoom(this, "./eurostat.gif");
          panel11.add(EUROSTAT);
    
    // `setSprache` picks the language and draws once; `setComponentsForLayout` then resolves the
    // menu flags and fills `panel5`, which is still empty at this point.
    setSprache();
    setComponentsForLayout();
  }
  
  public void drawValues()
  {
    // No check keeps the two indices apart; if both are equal, the same entry is drawn twice and
    // the colour test further down gives red.
    int c1=auswahl1.getSelectedIndex();
    int c2=auswahl2.getSelectedIndex();
  	// Gives epsilon=0.2, e=0.1 and halb=0.5 in x units, so for slot 3 the red bar spans 3.2 to 3.5
  	// and the blue bar spans 3.5 to 3.8, both down to y=0.
  	double epsilon=2*eins/10;
  	double e=eins/10;
  	double halb=eins/2;
  	
  	if(land)
  	{
	    Plot1.setWindow(new ViewWindow(0.0,0.0,12.0,50.0,12,5));
	    Plot1.setLabels(sprachenArray[gSprache][10+c1]+" ("+laender[c1]+")", sprachenArray[gSprache][7], sprachenArray[gSprache][8]);
	    Plot1.setTitel2(sprachenArray[gSprache][10+c2]+" ("+laender[c2]+")");
    	ausgabe1.removeAllElements();
	    for(int i=0;i<Owner.auswahl_Anzahl_branche;i++)
	    {
	  		ausgabe1.addElement(new DataObject(i+epsilon, lohn[c1][i], i+halb, 0, farben.rot, 2, ""));
	    	ausgabe1.addElement(new DataObject(i+halb, lohn[c2][i], i+1-epsilon, 0, farben.blau, 2, ""));
	    }
	  	Plot1.addObject(ausgabe1, true);
	  	
	    Plot2.setWindow(new ViewWindow(0.0,0.0,15.0,50.0,15,5));
	    Plot2.setLabels(sprachenArray[gSprache][10+c1]+" ("+laender[c1]+")", sprachenArray[gSprache][7], sprachenArray[gSprache][8]);
	    Plot2.setTitel2(sprachenArray[gSprache][10+c2]+" ("+laender[c2]+")");
	    ausgabe2.removeAllElements();
	  	for(int i=0;i<Owner.auswahl_Anzahl_land;i++)
	  	{
	  		double hilf[]=new double[Owner.auswahl_Anzahl_branche];
        // Because the starting values are 1000 and -1, a value of 1000 or more never becomes the
        // minimum text, and one of -1 or less never becomes the maximum text. The strict
        // comparisons keep the first sector on ties.
        double maxWert=-1, minWert=1000;
        String maxText="", minText="";
	  		for(int j=0;j<Owner.auswahl_Anzahl_branche;j++)
	  		{
	  			hilf[j]=lohn[i][j];
          if(hilf[j]<minWert) { minWert=hilf[j]; minText=sprachenArray[gSprache][30+j]; }
          if(hilf[j]>maxWert) { maxWert=hilf[j]; maxText=sprachenArray[gSprache][30+j]; }
	  		}
	  		// Copy of one row (15 countries are x-slots, 12 values each); after sorting, index 0 is
	  		// the minimum, 11 the maximum, 2 and 8 the box edges and 5 the middle line, all taken
	  		// directly from the sorted array without interpolation.
	  		hilf=statistik.Sortierung(hilf);
      	// Red for the first choice and blue for the second match the colours of the labels and of
      	// the bars; every other row is drawn dark grey.
      	Color farbe;
      	if(i==c1) farbe=farben.rot;
	      else if(i==c2) farbe=farben.blau;
	      else farbe=farben.dunkelGrau;
	      
        // Form-10 objects carry the name of the sector holding the minimum or maximum as text;
        // they are placed on the whisker ends of the boxplot.
        ausgabe2.addElement(new DataObject(i+halb, hilf[0], 0, 0, farbe, 10, minText));
        ausgabe2.addElement(new DataObject(i+halb, hilf[11], 0, 0, farbe, 10, maxText));
	  		// The whisker caps are 0.2 wide and the box is 0.4 wide, both centred at i+0.5; for
	  		// slot 0 the box runs from 0.3 to 0.7 and the caps from 0.4 to 0.6.
	  		ausgabe2.addElement(new DataObject(i+halb-e, hilf[0], i+halb+e, hilf[0], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb, hilf[0], i+halb, hilf[2], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb-2*e, hilf[2], i+halb+2*e, hilf[2], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb+2*e, hilf[2], i+halb+2*e, hilf[8], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb-2*e, hilf[5], i+halb+2*e, hilf[5], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb-2*e, hilf[2], i+halb-2*e, hilf[8], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb-2*e, hilf[8], i+halb+2*e, hilf[8], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb, hilf[8], i+halb, hilf[11], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb-e, hilf[11], i+halb+e, hilf[11], farbe, 1, ""));
	  	}
	  	Plot2.addObject(ausgabe2, true);
  	  
	    // The list header holds a column title and the two chosen country codes, and it gets one
	    // row per sector with both values.
	    liste.clear();
	    String leiste[]=new String[3];
	    leiste[0]=sprachenArray[gSprache][5];
	    leiste[1]="   "+laender[c1];
	    leiste[2]="   "+laender[c2];
	    liste.setTitelleiste(leiste);
    
	    for(int i=0;i<Owner.auswahl_Anzahl_branche;i++) { liste.addItemString(branchen[i], lohn[c1][i], lohn[c2][i]); }
  	}
  	else // branchen
  	{
	    // In sector mode the roles swap: the bar chart has one slot per country and the boxplot
	    // has one slot per sector, each built from a column of `lohn`.
	    Plot1.setWindow(new ViewWindow(0.0,0.0,15.0,50.0,15,5));
	    Plot1.setLabels(sprachenArray[gSprache][30+c1]+" ("+branchen[c1]+")", sprachenArray[gSprache][7], sprachenArray[gSprache][8]);
	    Plot1.setTitel2(sprachenArray[gSprache][30+c2]+" ("+branchen[c2]+")");
    	ausgabe1.removeAllElements();
	    for(int i=0;i<Owner.auswahl_Anzahl_land;i++)
	    {
	  		ausgabe1.addElement(new DataObject(i+epsilon, lohn[i][c1], i+halb, 0, farben.rot, 2, ""));
	    	ausgabe1.addElement(new DataObject(i+halb, lohn[i][c2], i+1-epsilon, 0, farben.blau, 2, ""));
	    }
	  	Plot1.addObject(ausgabe1, true);
	  	
	    Plot2.setWindow(new ViewWindow(0.0,0.0,12.0,50.0,12,5));
	    Plot2.setLabels(sprachenArray[gSprache][30+c1]+" ("+branchen[c1]+")", sprachenArray[gSprache][7], sprachenArray[gSprache][8]);
	    Plot2.setTitel2(sprachenArray[gSprache][30+c2]+" ("+branchen[c2]+")");
	    ausgabe2.removeAllElements();
	  	for(int i=0;i<Owner.auswahl_Anzahl_branche;i++)
	  	{
	  		// The fixed indexes used after sorting need at least 15 countries, or index 14 is out
	  		// of bounds.
	  		double hilf[]=new double[Owner.auswahl_Anzahl_land];
        double maxWert=-1, minWert=1000;
        String maxText="", minText="";
	  		for(int j=0;j<Owner.auswahl_Anzahl_land;j++)
	  		{
	  			hilf[j]=lohn[j][i];
          // Here the minimum and maximum labels name countries from language entries 10+j instead
          // of sectors.
          if(hilf[j]<minWert) { minWert=hilf[j]; minText=sprachenArray[gSprache][10+j]; }
          if(hilf[j]>maxWert) { maxWert=hilf[j]; maxText=sprachenArray[gSprache][10+j]; }
	  		}
	  		// After sorting the 15 values of a column, index 0 is the minimum, 14 the maximum, 3 and
	  		// 11 the box edges and 7 the middle line, taken directly from the sorted array.
	  		hilf=statistik.Sortierung(hilf);
      	Color farbe;
      	if(i==c1) farbe=farben.rot;
	      else if(i==c2) farbe=farben.blau;
	      else farbe=farben.dunkelGrau;
	      
        ausgabe2.addElement(new DataObject(i+halb, hilf[0], 0, 0, farbe, 10, minText));
        ausgabe2.addElement(new DataObject(i+halb, hilf[14], 0, 0, farbe, 10, maxText));
	  		ausgabe2.addElement(new DataObject(i+halb-e, hilf[0], i+halb+e, hilf[0], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb, hilf[0], i+halb, hilf[3], farbe, 1, ""));

	      ausgabe2.addElement(new DataObject(i+halb-2*e, hilf[3], i+halb+2*e, hilf[3], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb+2*e, hilf[3], i+halb+2*e, hilf[11], farbe, 1, ""));
        ausgabe2.addElement(new DataObject(i+halb-2*e, hilf[7], i+halb+2*e, hilf[7], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb-2*e, hilf[3], i+halb-2*e, hilf[11], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb-2*e, hilf[11], i+halb+2*e, hilf[11], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb, hilf[11], i+halb, hilf[14], farbe, 1, ""));
	  		ausgabe2.addElement(new DataObject(i+halb-e, hilf[14], i+halb+e, hilf[14], farbe, 1, ""));
	  	}
	  	Plot2.addObject(ausgabe2, true);
  	  
	    liste.clear();
	    String leiste[]=new String[3];
	    // Sector mode uses header string 4, where country mode uses string 5, and it lists one row
	    // per country.
	    leiste[0]=sprachenArray[gSprache][4];
	    leiste[1]="   "+branchen[c1];
	    leiste[2]="   "+branchen[c2];
	    liste.setTitelleiste(leiste);
    
	    for(int i=0;i<Owner.auswahl_Anzahl_land;i++) { liste.addItemString(laender[i], lohn[i][c1], lohn[i][c2]); }
  	}
  }
  
  /**
   * This is the single redraw entry point that the Choice events, `setChoice` and `setSprache`
   * share.
   */
  public void go()
  {
    drawValues();
  }
  
  public boolean handleEvent(Event e)
  {
    // Only this window is disposed, and the event still goes on to `Frame`.
    if (e.id==Event.WINDOW_DESTROY) dispose();
    return super.handleEvent(e);
  }
  
  public void initValues()
  {
    // The window always starts in country mode until `setChoice` reads the menu flags.
    land=true;
    // laender, branchen and lohn refer to the owner's arrays, so the owner's data is shared, not
    // copied.
    laender=Owner.laender;
    branchen=Owner.branchen;
    lohn=Owner.lohn;
  }
  
  /**
   * Rebuilds the two Choices in the current language for the mode in the menu flags. Country
   * entries come from `sprachenArray` and sector entries straight from `branchen`. If neither flag
   * is set, `land` and the old items stay as they are.
   */
  public void setChoice()
  {
    panel7.removeAll();
    if(menu.holdItemShow[0]) { // Laender
      land=true;
      label2.setText(sprachenArray[gSprache][0]);
      label3.setText(sprachenArray[gSprache][1]);
      auswahl1.removeAll(); auswahl2.removeAll();
      for(int i=0;i<Owner.auswahl_Anzahl_land;i++) { auswahl1.addItem(sprachenArray[gSprache][10+i]);
                                                       auswahl2.addItem(sprachenArray[gSprache][10+i]); }
      menu_alt1=1;
    }
    else if(menu.holdItemShow[1]) { // Branchen
      land=false;
      label2.setText(sprachenArray[gSprache][2]);
      label3.setText(sprachenArray[gSprache][3]);
      auswahl1.removeAll(); auswahl2.removeAll();
      for(int i=0;i<Owner.auswahl_Anzahl_branche;i++) { auswahl1.addItem(branchen[i]);
                                                          auswahl2.addItem(branchen[i]); }
      menu_alt1=2;
    }
    // The selection is reset so the first two entries are compared; this needs at least two items
    // in each Choice.
    auswahl1.select(0);
    auswahl2.select(1);
    // `panel7` was emptied above, so the components are added again in their original order before
    // `validate`.
    panel7.add(label2);
    panel7.add(auswahl1);

    panel7.add(label3);
    panel7.add(auswahl2);
    panel7.validate();
    
    go();
  }
  
  /**
   * Treats flags 0/1 (countries/sectors) and 2/3 (bar chart/boxplot) as pairs where one excludes
   * the other. For example, if the previous mode is countries (`menu_alt1`=1) and sectors is also
   * ticked, the second test calls `menu.setFalse(0)`. If both flags are off, the previous choice
   * is set again with `menu.setTrue`.
   */
  public void setComponentsForLayout()
  {
  	if(menu.holdItemShow[0] && menu_alt1==2) menu.setFalse(1);
  	else if(menu.holdItemShow[1] && menu_alt1==1) menu.setFalse(0);
  	
  	if(!menu.holdItemShow[0] && !menu.holdItemShow[1] && menu_alt1==1) menu.setTrue(0);
  	else if(!menu.holdItemShow[0] && !menu.holdItemShow[1] && menu_alt1==2) menu.setTrue(1);
   	
   	setChoice(); //Choice neu Aufbauen
   	
   	if(menu.holdItemShow[2] && menu_alt2==2) menu.setFalse(3);
  	else if(menu.holdItemShow[3] && menu_alt2==1) menu.setFalse(2);
  	
  	if(!menu.holdItemShow[2] && !menu.holdItemShow[3] && menu_alt2==1) menu.setTrue(2);
  	else if(!menu.holdItemShow[2] && !menu.holdItemShow[3] && menu_alt2==2) menu.setTrue(3);

    // Flag 4 adds the list to the east of the chosen chart. Without it the chart fills `panel5`
    // through a one-cell GridLayout. If neither chart flag is set, `panel5` stays empty.
    panel5.removeAll();
    if(menu.holdItemShow[2] && menu.holdItemShow[4]) { //diagramm und liste
      panel5.setLayout(new BorderLayout());
      panel5.add("Center", Plot1);
      panel5.add("East", liste);
      menu_alt2=1; menu_alt3=1;
    }
    else if(menu.holdItemShow[3] && menu.holdItemShow[4]) { // boxplot und liste
      panel5.setLayout(new BorderLayout());
      panel5.add("Center", Plot2);
      panel5.add("East", liste);
      menu_alt2=2; menu_alt3=1;
    }
    else if(menu.holdItemShow[2]) { //nur diagramm
      panel5.setLayout(new GridLayout(1,1));
      panel5.add(Plot1);
      menu_alt2=1; menu_alt3=0;
    }
    else if(menu.holdItemShow[3]) { //nur boxplot
      panel5.setLayout(new GridLayout(1,1));
      panel5.add(Plot2);
      menu_alt2=2; menu_alt3=0;
    }
    panel5.validate();
  }
  
  public void setSprache() {
    // The loop does not stop at the first match, so the last checked language item sets `gSprache`
    // and the title from entry 9.
    for(int i=0;i<menu.sprachNumber;i++) if(menu.menuSprachen[i].getState()) {
        gSprache=i;
        super.setTitle(sprachenArray[i][9]);
    }
    // `setChoice` already ends with `go`, so this path draws the charts twice with the same
    // selection.
    setChoice();
    go();
  }
}
