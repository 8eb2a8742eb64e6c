package oracle.dss.graph.pfj;

/**
 * Marker settings; names the marker shapes legends draw.
 */
public class MarkerObj
{
  /**
   * Legends match marker shapes by this string, so its spelling must stay as is.
   */
  static final String SHAPE_HUMAN = "human";
}
