package oracle.dss.graph.pfj;

/**
 * Computes the filled-in values of missing data.
 */
public class MissingData
{
  MissingData(JChart_Base chart, Perspective p, Access access, DataStorage storage)
  {
    throw new UnsupportedOperationException();
  }

  void calcMissingData(SeriesEnumerator sEnum, boolean bFirstTime)
  {
    throw new UnsupportedOperationException();
  }
}
