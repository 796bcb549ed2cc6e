/*
 * Panel that loads an image relative to the applet's code base when built, and paints it at its
 * top-left corner.
 */
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

public class Bild extends Panel
{
  ArbeitskostenEU Owner;
  String URL;
  Image bild;

  public Bild( ArbeitskostenEU o, String adr )
  {
    URL = adr;
    bild = o.getImage( o.getCodeBase(), adr );
  }

  public void paint(Graphics g)
  {
    g.drawImage(bild,0,0,this);
  }
}
