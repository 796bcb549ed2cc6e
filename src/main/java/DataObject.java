/*
 * Plain holder for a two-point shape with public fields: two coordinate pairs, a colour, an
 * integer form code and a text, defaulting to zero and yellow.
 */
import java.awt.Color;

public class DataObject
{
  public DataObject()
  {
  }

  // DataObject Daten
  public double doX1 = 0;
  public double doY1 = 0;
  public double doX2 = 0;
  public double doY2 = 0;
  public Color doColor = Color.yellow;
  public int doForm = 1;
  public String doText;

  public DataObject( double x1, double y1, double x2, double y2, Color col,
                     int form, String ausgabe )
  {
    doX1 = x1;
    doY1 = y1;
    doX2 = x2;
    doY2 = y2;
    doColor = col;
    doForm = form;
    doText = ausgabe;
  }
}
