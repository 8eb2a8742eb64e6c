package oracle.dss.util;

/**
 * Position of one data item: a row and a column of the data access.
 */
public class DataComponentInfo extends ComponentInfo
{
  protected int m_row;
  protected int m_col;

  public DataComponentInfo(int row, int col)
  {
    m_row = row;
    m_col = col;
  }

  /**
   * Returns the QDR of the cell: the pairs of its column and of its row.
   */
  @Override
  public QDR getQDR(DataAccess da, int flags)
  {
    QDR qdr = getSliceQDR(da, 0, m_col, flags);
    QDR rowQDR = getSliceQDR(da, 1, m_row, flags);
    if (qdr == null || rowQDR == null)
      return null;
    // The row pairs are added into the column QDR after its own pairs; a dimension on both edges
    // takes the row's member.
    qdr.m_dimMembers.putAll(rowQDR.m_dimMembers);
    return qdr;
  }
}
