package oracle.dss.graph.pfj;

/**
 * Formats data label numbers for the application.
 */
public interface NumberFormatCallBack
{
  /**
   * Tells the callback which value the next toString call formats.
   */
  void setState(int context, int s, int g, int axisId, int x);

  /**
   * Formats the value that the last setState call described.
   */
  String toString(double value);
}
