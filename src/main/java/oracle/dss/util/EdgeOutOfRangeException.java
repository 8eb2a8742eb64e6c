package oracle.dss.util;

/**
 * Thrown when a data access is asked for a edge that does not exist.
 */
public class EdgeOutOfRangeException extends Exception
{
  public EdgeOutOfRangeException(int index, int count)
  {
    // For example, (3, 3) gives "edge 3 out of range: 3 edges".
    super("edge " + index + " out of range: " + count + " edges");
  }
}
