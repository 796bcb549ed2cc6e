/*
 * Paints a two-pixel horizontal rule across the panel's full current width, with grey above black
 * when oben is set and black above grey otherwise.
 */
import java.awt.Graphics;
import java.awt.Panel;

public class Absatz extends Panel
{
  boolean oben;

  public Absatz( boolean o )
  {
    oben = o;
  }

  Farben farben = new Farben();

  public void draw( Graphics g )
  {
    int breite = size().width;

    if (oben)
    {
      g.setColor(farben.absatz_grau);
      g.drawLine(0,0,breite,0);
      g.setColor(farben.absatz_schwarz);
      g.drawLine(0,1,breite,1);
    }
    else
    {
      g.setColor(farben.absatz_schwarz);
      g.drawLine(0,0,breite,0);
      g.setColor(farben.absatz_grau);
      g.drawLine(0,1,breite,1);
    }
  }

  public void paint( Graphics g )
  {
    draw(g);
  }

}
