package oracle.dss.util;

/**
 * Position of a member on an edge: the edge, the layer depth and the slice index.
 */
public class EdgeComponentInfo extends ComponentInfo
{
  protected int m_edge;
  protected int m_depth;
  protected int m_index;

  public EdgeComponentInfo(int edge, int depth, int index)
  {
    setEdgeDepthIndex(edge, depth, index);
  }

  /**
   * Lets one instance be moved to another position instead of building a new one.
   */
  public void setEdgeDepthIndex(int edge, int depth, int index)
  {
    m_edge = edge;
    m_depth = depth;
    m_index = index;
  }

  /**
   * Returns the QDR of the slice at the index on the edge.
   */
  @Override
  public QDR getQDR(DataAccess da, int flags)
  {
    return getSliceQDR(da, m_edge, m_index, flags);
  }
}
