package oracle.dss.graph.pfj;

/**
 * Iterates the visible series of a chart, forward or backward.
 */
public class SeriesEnumerator
{
  // the series in view are m_nStart .. m_nStart + m_nCount - 1
  private final int m_nStart;
  private final int m_nCount;
  private final boolean m_bForward;
  // relative index of the next series
  private int m_nNext;

  SeriesEnumerator(Perspective p, Access access, boolean bForward)
  {
    int nTotal = access.getNumTotalSeries();
    m_nCount = access.getNumNonIgnoredSeries();
    // The scroll offset applies only when fewer series are enumerated than exist; otherwise
    // enumeration starts at series 0.
    m_nStart = (m_nCount < nTotal) ? p.getScrollOffsetSeries() : 0;
    m_bForward = bForward;
  }

  void reset()
  {
    // This restarts at the first series; a new enumerator already starts there.
    m_nNext = 0;
  }

  boolean hasMoreElements()
  {
    return m_nNext < m_nCount;
  }

  int nextSeries()
  {
    return seriesAt(m_nNext++);
  }

  /**
   * Returns the absolute index of the n-th enumerated series.
   */
  int seriesAt(int relIndex)
  {
    // Backward, relative index 0 is the last series in view: start 2 and count 3 give 4, 3, 2.
    return m_bForward ? m_nStart + relIndex : m_nStart + m_nCount - 1 - relIndex;
  }

  /**
   * Returns the first series without moving the cursor.
   */
  int getFirstSeries()
  {
    return seriesAt(0);
  }

  /**
   * Returns the last series without moving the cursor.
   */
  int getLastSeries()
  {
    return seriesAt(m_nCount - 1);
  }
}
