package oracle.dss.graph.pfj;

/**
 * Iterates the visible series of a chart, forward or backward.
 */
public class SeriesEnumerator
{
  SeriesEnumerator(Perspective p, Access access, boolean bForward)
  {
    throw new UnsupportedOperationException();
  }

  void reset()
  {
    throw new UnsupportedOperationException();
  }

  boolean hasMoreElements()
  {
    throw new UnsupportedOperationException();
  }

  int nextSeries()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the absolute index of the n-th enumerated series.
   */
  int seriesAt(int relIndex)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the first series without moving the cursor.
   */
  int getFirstSeries()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the last series without moving the cursor.
   */
  int getLastSeries()
  {
    throw new UnsupportedOperationException();
  }
}
