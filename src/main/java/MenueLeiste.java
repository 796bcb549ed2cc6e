import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Panel;

/**
 * Menu bar of the applet. An applet has no MenuBar, so this is a Panel in its north: one check
 * item per language, in one group, and a button that opens the comparison window.
 */
public class MenueLeiste extends Panel
{
  ArbeitskostenEU Owner;
  // What a newly opened comparison window shows: 0 countries, 1 sectors, 2 bar chart,
  // 3 boxplot, 4 list.
  boolean holdItemShow[] = {true, false, true, false, true};
  /**
   * Must not exceed the two rows of sprachenArray.
   */
  int sprachNumber = 2;
  Checkbox menuSprachen[] = new Checkbox[sprachNumber];
  Button zoom;
  Farben farben = new Farben();

  public MenueLeiste( ArbeitskostenEU owner )
  {
    Owner = owner;
    setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
    setBackground(farben.windowsGrau);
    CheckboxGroup sprachen = new CheckboxGroup();
    for (int i = 0; i < sprachNumber; i++)
    {
      // Each item names its language in that language; German starts checked, matching gSprache 0.
      menuSprachen[i] = new Checkbox(Owner.sprachenArray[i][42], sprachen, i == 0);
      add(menuSprachen[i]);
    }
    zoom = new Button(Owner.sprachenArray[Owner.gSprache][43]);
    add(zoom);
  }

  public boolean action( Event event, Object arg )
  {
    if (event.target == zoom) { new Zoom(Owner); return true; }
    for (int i = 0; i < sprachNumber; i++)
      if (event.target == menuSprachen[i]) { Owner.setSprache(); return true; }
    return super.action(event, arg);
  }
}
