package oracle.dss.util;

/**
 * Thrown when a data access is asked for a layer that does not exist.
 */
public class LayerOutOfRangeException extends Exception
{
  public LayerOutOfRangeException(int index, int count)
  {
    // For example, (2, 2) gives "layer 2 out of range: 2 layers".
    super("layer " + index + " out of range: " + count + " layers");
  }
}
