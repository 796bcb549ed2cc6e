/*
 * Color constants; ArbeitskostenEU and MenueLeiste each create their own instance and read
 * windowsGrau and the grays.
 */
import java.awt.Color;

/**
 * Die Farben des Applets und des Vergleichsfensters.
 */
public class Farben
{
  Color absatz_grau = new Color(160,160,160);
  Color absatz_schwarz = Color.black;
  Color hellGrau = new Color(235,235,235);
  Color liste = Color.white;
  Color rot = new Color(204,0,0);
  Color blau = new Color(0,0,204);
  Color grau = Color.gray;
  Color dunkelGrau = new Color(110,110,110);
  Color windowsGrau = new Color(212,208,200);
}
