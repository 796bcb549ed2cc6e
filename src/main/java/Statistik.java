import java.util.Arrays;

public class Statistik
{
  /**
   * Returns the values sorted in ascending order, so index 0 is the minimum; the array passed in
   * stays as it is.
   */
  public double[] Sortierung( double[] werte )
  {
    double sortiert[] = werte.clone();
    // Zeros for missing figures sort first and so become the minimum.
    Arrays.sort(sortiert);
    return sortiert;
  }
}
