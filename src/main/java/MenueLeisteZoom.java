import java.awt.Checkbox;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.Panel;

/**
 * Menu bar of the comparison window: five check items (countries, sectors, bar chart, boxplot,
 * list). Each window keeps its own copy of holdItemShow; Zoom keeps 0/1 and 2/3 as pairs.
 */
public class MenueLeisteZoom extends Panel
{
  Zoom Owner;
  boolean holdItemShow[];
  int sprachNumber;
  Checkbox menuSprachen[];
  Checkbox items[] = new Checkbox[5];

  public MenueLeisteZoom( boolean show[], Zoom owner )
  {
    Owner = owner;
    // A copy, so choices in one window leave the applet's defaults and other windows alone.
    holdItemShow = show.clone();
    setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
    for (int i = 0; i < items.length; i++)
    {
      // Labels come from 25-29 in item order.
      items[i] = new Checkbox(Owner.sprachenArray[Owner.gSprache][25+i], holdItemShow[i]);
      add(items[i]);
    }
  }

  public boolean action( Event event, Object arg )
  {
    for (int i = 0; i < items.length; i++)
      if (event.target == items[i])
      {
        holdItemShow[i] = items[i].getState();
        Owner.setComponentsForLayout();
        return true;
      }
    return super.action(event, arg);
  }

  /**
   * Keeps the array and the checkbox in step; setState sends no event, so action is not entered
   * again.
   */
  public void setTrue( int i )
  {
    holdItemShow[i] = true;
    items[i].setState(true);
  }

  public void setFalse( int i )
  {
    holdItemShow[i] = false;
    items[i].setState(false);
  }
}
