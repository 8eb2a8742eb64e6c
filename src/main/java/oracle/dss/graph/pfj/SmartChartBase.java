package oracle.dss.graph.pfj;

/**
 * Automatic chart settings a chart object applies when it is initialised.
 */
public class SmartChartBase
{
  SmartChartBase()
  {
  }

  void init(Perspective p)
  {
    throw new UnsupportedOperationException();
  }
}
