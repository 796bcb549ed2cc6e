import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

/**
 * What Bild is for the applet, for the comparison window: the image is resolved relative to the
 * code base of the window's applet.
 */
public class BildZoom extends Panel
{
  Image bild;

  public BildZoom( Zoom o, String adr )
  {
    bild = o.Owner.getImage( o.Owner.getCodeBase(), adr );
  }

  public void paint(Graphics g)
  {
    // The panel is the image observer, so AWT repaints it as loading progresses.
    g.drawImage(bild,0,0,this);
  }
}
