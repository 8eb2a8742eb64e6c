package oracle.dss.graph.pfj;

/**
 * Formats numbers for data labels.
 */
public class TDGNumberFormat
{
  /**
   * Formats a value with the given data format or pattern.
   */
  static String toString(Perspective p, int nDataFormat, double value, String formatPattern)
  {
    throw new UnsupportedOperationException();
  }
}
