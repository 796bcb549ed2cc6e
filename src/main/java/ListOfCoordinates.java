/*
 * Shows rows of numbers as text in an AWT list, with a header row of column titles above and an
 * empty spacer row below. Callers add rows through addItem or addItemString, or overwrite rows
 * through insertItem. The shared trail flag decides how insertItem formats a row and whether the
 * two add methods do anything at all. List action events either empty the list or remove the
 * selected row.
 */
import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

public class ListOfCoordinates extends Panel implements ActionListener
{
  List PointsList;
  ArbeitskostenEU Owner;

  public ListOfCoordinates( int VisiblePoints, int MaxNumber,
                            ArbeitskostenEU parent )
  {
    super.setBackground(farben.hellGrau);
    super.setLayout(new BorderLayout(0,0));

    Owner = parent;

    Panel p = new Panel();
    p.setLayout( new GridLayout(1,1));
    super.add("Center",p);
    PointsList = new List();
    PointsList.setBackground(farben.liste);
    PointsList.setFont(P_Font);
    PointsList.addActionListener(this);
    p.add(PointsList);

    p1 = new Panel();
    p1.setLayout(new GridLayout(1,3));
    super.add("North",p1);
    label1 = new Label("   x");
    p1.add(label1);
    label2 = new Label("f(x)");
    p1.add(label2);
    label3 = new Label("F(x)");
    p1.add(label3);

    Panel p2 = new Panel();
    super.add("South",p2);
    p2.setLayout(new GridLayout(1,2));
    p2.add(new Label());
    p2.add(new Label());
    // These metrics come from the list's own font and are used only by addItemString when it pads
    // labels.
    metrics = PointsList.getFontMetrics(P_Font);

  }

  /**
   * When false, addItem and addItemString add nothing, and insertItem writes whole-number parts
   * instead of four-character cuts.
   */
  boolean trail = true;

  Label label1, label2, label3;
  Farben farben = new Farben();

  Panel p1;
  double eins = 1;
  FontMetrics metrics;
  Font P_Font = new Font("Courier",Font.PLAIN,11);
  /**
   * An action command containing cmd=neu empties the whole list; any other action removes the
   * selected row, and does nothing when no row is selected.
   */
  public void actionPerformed( ActionEvent e )
  {
    String params = e.paramString();
    if ( params.indexOf("cmd=neu") >= 0)
      PointsList.clear();
    else
    {
      int ind = PointsList.getSelectedIndex();
      if (ind >= 0 )
        PointsList.delItem(ind);
    }
  }

  public void addItem( int x, double y, double z )
  {
    if (trail)
    {
      // Appending zeros gives at least six characters, so substring(0,6) cannot fail: 2.5 becomes
      // 2.50000 and shows as 2.5000, while 0.123456 is cut to 0.1234.
      String wort1 = Double.toString(y) + "0000";
      String wort2 = Double.toString(z) + "0000";

      // A two-digit x gets one leading space and a one-digit x gets three, so the first two
      // columns line up.
      if ( x > 9 )
      {
        PointsList.addItem(" " + x+ "          " +
                           wort1.substring(0,6)+
                           "         "+wort2.substring(0,6));
      }
      else
      {
        PointsList.addItem("   " + x+ "          " +
                           wort1.substring(0,6)+
                           "         "+wort2.substring(0,6));
      }
    }
  }


  public void addItemString( String x, double y, double z )
  {
    if (trail)
    {
       String wort1 = Double.toString(y);
       String wort2 = Double.toString(z);

       // pad the label to a minimum pixel width
       while (metrics.stringWidth ( x ) < 20)
         x = x + " ";

       // A zero is shown as a colon placeholder instead of 0.0.
       if (y == 0)
         wort1 = " :  ";
       if (z == 0)
         wort2 = " :  ";
       // Gap widths depend on size and text length: y of 10 or more gets four spaces before it and
       // smaller y gets five, a short wort1 gets one extra space after it, and z of 10 or more
       // gets one less. For example, y=12.5 and z=3.0 give x, four spaces, 12.5, six spaces, 3.0.
       if (y >= 10)
       {
         if (wort1.length() == 4)
         {
           if (z >= 10)
           {
             PointsList.addItem(" " + x+ "    " +
                                wort1+ "     "+wort2);
           }
           else
           {
             PointsList.addItem(" " + x+ "    " +
                                wort1+ "      "+wort2);
           }
         }
         else
         {
           if (z >= 10)
           {
             PointsList.addItem(" " + x+ "    " +
                                wort1+ "    "+wort2);
           }
           else
           {
             PointsList.addItem(" " + x+ "    " +
                                wort1+ "     "+wort2);
           }
         }
       }
       else
       {
         if (wort1.length() == 3)
         {
           if (z >= 10)
           {
             PointsList.addItem(" " + x+ "     " +
                                wort1+ "     "+wort2);
           }
           else
           {
             PointsList.addItem(" " + x+ "     " +
                                wort1+ "      "+wort2);
           }
         }
         else
         {
           if (z >= 10)
           {
             PointsList.addItem(" " + x+ "     " +
                                wort1+ "    "+wort2);
           }
           else
           {
             PointsList.addItem(" " + x+ "     " +
                                wort1+ "     "+wort2);
           }
         }
       }
    }
  }

  public void clear()
  {
    PointsList.removeAll();
  }

  /**
   * The row at index must already exist, because it is overwritten. In trailing mode "00" is
   * appended and four characters are kept, so 1.5 shows as 1.50 and 12.25 as 12.2.
   */
  public void insertItem( double x, double y, int index )
  {
    if (trail)
      PointsList.replaceItem(" "+
                             (Double.toString(x) + "00").substring(0,4) +
                             "       "+
                (Double.toString(y) + "00").substring(0,4),index);
    else
    {
      String xs = Double.toString(x);
      String ys = Double.toString(y);
      // Only xs is checked for a dot; ys is assumed to be a finite number as well.
      if (xs.indexOf(".") != -1)
      {
        // BigDecimal drops the fraction toward zero, so 3.7 becomes 3 and -2.9 becomes -2.
        xs = new BigDecimal(xs).toBigInteger().toString();
        ys = new BigDecimal(ys).toBigInteger().toString();
      }
      PointsList.replaceItem(" "+xs+"            "+ys,index);
    }
  }

  /**
   * Replaces the header labels with one label per item in a single row; validate lays the new
   * labels out.
   */
  public void setTitelleiste( String[] Items )
  {
    p1.removeAll();
    p1.setLayout(new GridLayout(1,Items.length));
    for( int i = 0; i < Items.length; i++)
    {
      Label label = new Label( Items[i]);
      p1.add( label );
    }
    p1.validate();
  }

  public void setTrailing00( boolean b )
  {
    trail = b;
  }
}
