/**
 * Data window with axis ranges and tick values. Only the six-argument constructor fills the tick
 * arrays.
 */
public class ViewWindow 
{ 


   public  ViewWindow()
   {
   ;
   }

   public ViewWindow(double xmin, double ymin, double xmax, double ymax)
   {
      vwXMin = xmin;
      vwXMax = xmax; 
      vwYMin = ymin;
      vwYMax = ymax; 
   }

   public ViewWindow(double xmin, double ymin, double xmax, double ymax, int xsegs,int ysegs)
   {
      vwXMin = xmin;
      vwXMax = xmax; 
      vwYMin = ymin;
      vwYMax = ymax; 
      xSegments = xsegs;  
      ySegments = ysegs;
      CalcUnits();
   }

   /**
    * Tick values start at index 1 and are rounded to 2 decimals. xSegments and ySegments must be
    * at most 18 to fit the 20-entry arrays. Each tick is computed from the minimum and rounded on
    * its own, so the error does not add up. For example, 0..1 in 3 segments gives 0, 0.33, 0.67,
    * 1.0.
    */
   private void CalcUnits()
   {
      double xUnit = (vwXMax - vwXMin) / xSegments;
      xSegmTitles[1] = vwXMin;
      for (int i = 2; i<= xSegments+1; i++)
      {
         xSegmTitles[i] = vwXMin + (i-1) * xUnit;
         xSegmTitles[i] = Math.rint(xSegmTitles[i] * 100) / 100.0;
      }
      double yUnit = (vwYMax - vwYMin) / ySegments;
      ySegmTitles[1] = vwYMin;
      for (int i = 2; i <= ySegments+1; i++)
      {
         ySegmTitles[i] = vwYMin + (i-1) * yUnit;
         ySegmTitles[i] = Math.rint(ySegmTitles[i] * 100) / 100.0;
      }
   }

   public double vwXMin = 0;
   public double vwXMax = 1;

   public double vwYMin = 0;
   public double vwYMax = 1;

   public int xSegments = 2;
   public int ySegments = 2;

   public double[] xSegmTitles = new double[20];
   public double[] ySegmTitles = new double[20];

}
