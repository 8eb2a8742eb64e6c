package oracle.dss.util;

/**
 * The set of data types a data source supports.
 */
public class DataMap
{
  private final String m_type;

  public DataMap(String type)
  {
    m_type = type;
  }

  public boolean contains(String type)
  {
    // Holds a single type; a null type matches nothing.
    return m_type != null && m_type.equals(type);
  }
}
