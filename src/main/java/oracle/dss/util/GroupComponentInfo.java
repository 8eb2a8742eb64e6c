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
}
