package oracle.dss.util;

/**
 * Position of a graph component (series, group, data item or edge member) in a data access, used
 * to resolve its QDR.
 */
public abstract class ComponentInfo
{
  /**
   * Returns the QDR of the component's position in the given data access, or null when the
   * position is out of its range.
   */
  public abstract QDR getQDR(DataAccess da, int flags);

  /**
   * Returns the QDR of a slice, or null when the edge or slice is out of range.
   */
  protected static QDR getSliceQDR(DataAccess da, int edge, int slice, int flags)
  {
    try
    {
      return da.getSliceQDR(edge, slice, flags);
    }
    catch (EdgeOutOfRangeException | SliceOutOfRangeException e)
    {
      // Range exceptions become null, so callers test for null instead of catching.
      return null;
    }
  }
}
