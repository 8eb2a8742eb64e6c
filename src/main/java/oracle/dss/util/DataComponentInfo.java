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
}
