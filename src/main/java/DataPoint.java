/*
 * Public holder for one x/y point and its colour, defaulting to the origin and yellow.
 */
import java.awt.Color;

public class DataPoint
{
  public DataPoint()
  {
  }

  // DataPoint Daten
  public double dpX = 0;
  public double dpY = 0;
  public Color dpColor = Color.yellow;

  public DataPoint( double x, double y, Color col )
  {
    dpX = x;
    dpY = y;
    dpColor = col;
  }
}
