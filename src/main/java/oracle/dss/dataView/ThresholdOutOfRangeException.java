package oracle.dss.dataView;

/**
 * Thrown when a threshold index is out of range.
 */
public class ThresholdOutOfRangeException extends Exception
{
}
