package oracle.dss.util;

/**
 * Position of a group: a column of the data access.
 */
public class GroupComponentInfo extends ComponentInfo
{
  protected int m_col;

  public GroupComponentInfo(int col)
  {
    m_col = col;
  }

  /**
   * Returns the QDR of the column.
   */
  @Override
  public QDR getQDR(DataAccess da, int flags)
  {
    // Groups are columns, which lie on edge 0.
    return getSliceQDR(da, 0, m_col, flags);
  }
}
