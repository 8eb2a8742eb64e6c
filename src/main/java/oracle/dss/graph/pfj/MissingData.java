package oracle.dss.graph.pfj;

/**
 * Computes the filled-in values of missing data: a missing value between two values of its
 * series gets the value on the straight line between them. Missing values before the first or
 * after the last value of a series stay missing.
 */
public class MissingData
{
  private final Access m_Access;
  private final DataStorage m_DataStorage;

  MissingData(JChart_Base chart, Perspective p, Access access, DataStorage storage)
  {
    m_Access = access;
    m_DataStorage = storage;
  }

  void calcMissingData(SeriesEnumerator sEnum, boolean bFirstTime)
  {
    // Fill-ins from an earlier calculation are cleared first, so a value that is no longer missing
    // never keeps one.
    m_DataStorage.clearMissingDataFilledIn();
    int nGroups = m_Access.getNumTotalGroups();
    sEnum.reset();
    while (sEnum.hasMoreElements())
    {
      int s = sEnum.nextSeries();
      // the last group with a value, -1 before the first, and its value
      int gPrev = -1;
      double fPrev = Double.NaN;
      for (int g = 0; g < nGroups; g++)
      {
        double fValue = m_Access.getDataAsDouble(s, g, DataItem.DI_GENERAL, false);
        if (Double.isNaN(fValue))
        {
          // A missing value moves neither gPrev nor fPrev; its gap is filled only when the next
          // value arrives, so missing values at the end of a series stay missing.
          continue;
        }
        // gPrev < 0 means no value came before, so missing values at the start of a series stay
        // missing.
        if (gPrev >= 0 && g - gPrev > 1)
        {
          for (int gMiss = gPrev + 1; gMiss < g; gMiss++)
          {
            // Example: group 2 is 10 and group 5 is 40; group 3 gets 20 and group 4 gets 30.
            double f = fPrev + (fValue - fPrev) * (gMiss - gPrev) / (g - gPrev);
            m_DataStorage.setMissingDataFilledIn(s, gMiss, f);
          }
        }
        gPrev = g;
        fPrev = fValue;
      }
    }
    // Left at the start again, as calcMissingData found it, for the next user of sEnum.
    sEnum.reset();
  }
}
