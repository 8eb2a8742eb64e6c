package oracle.dss.util;

import java.util.Arrays;
import java.util.List;

/**
 * The set of layer metadata types a data source supports.
 */
public class LayerMetadataMap
{
  private final List<String> m_types;

  public LayerMetadataMap(String[] types)
  {
    // The list is backed by the array, so later writes to the array change the map.
    m_types = Arrays.asList(types);
  }

  public boolean contains(String type)
  {
    return m_types.contains(type);
  }
}
