package oracle.dss.graph.pfj;

/**
 * Automatic chart settings a chart object applies when it is initialised.
 */
public class SmartChartBase
{
  /**
   * Holds no state, and init leaves the Perspective unchanged.
   */
  SmartChartBase()
  {
  }

  /**
   * Applies the automatic settings; the charts of this engine take all their settings from the
   * graph, so none are changed here.
   */
  void init(Perspective p)
  {
  }
}
