package oracle.dss.util;

/**
 * Position of a series: a row of the data access.
 */
public class SeriesComponentInfo extends ComponentInfo
{
  protected int m_row;

  public SeriesComponentInfo(int row)
  {
    m_row = row;
  }

  /**
   * Returns the QDR of the row.
   */
  @Override
  public QDR getQDR(DataAccess da, int flags)
  {
    // Series are rows, which lie on edge 1.
    return getSliceQDR(da, 1, m_row, flags);
  }
}
