/*
 * Adds mouse hit-testing to the plot for an ArbeitskostenEU owner: each mouse move looks for the
 * nearest object of form 10 or 11 within 5 pixels, stores its index in stelle and repaints, so
 * drawObject shows that object's text. The other mouse handlers only report the event as handled.
 */
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Point;

public class PlotSensitive extends Plot  
{
	ArbeitskostenEU Owner;
	public PlotSensitive(ArbeitskostenEU Owner)
	{
	 super(Owner);
		 this.Owner=Owner;
	}
	 int MaxEpsArea=5;
	 int SelectedIndex;
	 int MaxSize=100;
         boolean Selected=false;
	 double fingerY;

	 protected void draw(Graphics g, int first_point)
		{
		super.draw(g,first_point);

		}

	 /**
	  * Keeps the nearest hit: the search radius shrinks to each match's distance, and a tie goes
	  * to the later index. A mouse at (103,104) hits a point at (100,100) at distance 5. Repaints
	  * on every call, found or not.
	  */
	 private boolean findPoint(int x, int y)
		{
		SelectedIndex=-1;
                float EpsArea=MaxEpsArea;
		float distance;
				  	for (int i=0;i < this.dAusgabe.size();i++)
		         		{
		        		DataObject   dob = (DataObject  )dAusgabe.elementAt(i);
						if ((dob.doForm==10) || (dob.doForm==11)) //nur punkte
                                   		{           
                                   		DataPoint dpt1 = new DataPoint(dob.doX1, dob.doY1, dob.doColor);
                         			Point pt = transformPoint(dpt1);

                                   		distance=(float)Math.sqrt( (x-pt.x)*(x-pt.x)+(y-pt.y)*(y-pt.y));
                                   		if (distance <= EpsArea)
	                                		{
		                                    	SelectedIndex=i;
	        	                            	EpsArea=distance;
	                                		}
					   }
	                         }

		if (SelectedIndex>-1)
	 	{
		  stelle=SelectedIndex;
		  super.repaint(); 
 		  return true;	
		}

		 stelle=-1;
	         super.repaint(); 
		 return false;
	}

	 public boolean mouseDown(Event evt,int x,int y)
		{
		return true;
		}
	 public boolean mouseDrag(Event evt,int x,int y)
		{
		return true;
		}
	 public boolean mouseMove(Event evt,int x,int y)
		{
	  	Selected=findPoint(x,y);
 		return true;
		}
	 public boolean mouseUp(Event evt, int x, int y)
		{
		return true;
		}      

}
