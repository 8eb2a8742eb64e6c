package oracle.dss.util;

/**
 * Position of a graph component (series, group, data item or edge member) in a data access, used
 * to resolve its QDR.
 */
public abstract class ComponentInfo
{
  /**
   * Returns the QDR of the component's position in the given data access.
   */
  public QDR getQDR(DataAccess da, int flags)
  {
    throw new UnsupportedOperationException();
  }
}
