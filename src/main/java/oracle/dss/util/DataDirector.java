package oracle.dss.util;

/**
 * Directs a view's data requests; reports the data and metadata types its source supports.
 */
public interface DataDirector
{
  /**
   * Each map answers contains(type) for the types the source supports.
   */
  public DataMap getSupportedDataMap();

  public MetadataMap getSupportedMetadataMap();

  public LayerMetadataMap getSupportedLayerMetadataMap();
}
