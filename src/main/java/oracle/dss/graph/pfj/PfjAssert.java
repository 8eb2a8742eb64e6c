package oracle.dss.graph.pfj;

/**
 * Checks the chart engine's internal conditions.
 */
public class PfjAssert
{
  /**
   * Throws AssertionException when condition is false; being a plain check, it runs whether or not
   * Java assertions are enabled.
   */
  static void pfjAssert(boolean condition)
  {
    if (!condition)
    {
      throw new AssertionException();
    }
  }
}
