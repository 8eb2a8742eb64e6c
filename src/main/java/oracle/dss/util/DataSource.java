package oracle.dss.util;

/**
 * A source of data that a model adapter can be given. It names the data and
 * metadata types it supplies.
 */
public interface DataSource
{
  /**
   * @return the data types the source supplies, or null
   */
  public DataMap getDataMap();

  /**
   * @param axis the edge
   * @return the member metadata types the source supplies on the edge, or null
   */
  public MetadataMap getMetadataMap(int axis);

  /**
   * @param axis the edge
   * @return the layer metadata types the source supplies on the edge, or null
   */
  public LayerMetadataMap getLayerMetadataMap(int axis);
}
