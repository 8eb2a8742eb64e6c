package oracle.dss.util;

/**
 * Reports that a data source's map (data, metadata or layer metadata) lacks a type.
 */
public class TypeNotSupportedException extends Exception
{
  protected String m_mapName;
  protected String m_typeName;

  public TypeNotSupportedException(String mapName, String typeName)
  {
    // For example, ("MetadataMap", "label") gives "MetadataMap does not support label".
    super(mapName + " does not support " + typeName);
    m_mapName = mapName;
    m_typeName = typeName;
  }
}
