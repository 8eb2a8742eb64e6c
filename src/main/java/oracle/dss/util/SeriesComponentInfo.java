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
}
