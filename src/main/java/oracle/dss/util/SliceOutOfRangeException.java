package oracle.dss.util;

/**
 * Thrown when a data access is asked for a slice that does not exist.
 */
public class SliceOutOfRangeException extends Exception
{
  public SliceOutOfRangeException(int index, int count)
  {
    // For example, (5, 5) gives "slice 5 out of range: 5 slices".
    super("slice " + index + " out of range: " + count + " slices");
  }
}
