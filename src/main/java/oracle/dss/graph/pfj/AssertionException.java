package oracle.dss.graph.pfj;

/**
 * Unchecked exception raised when a chart calculation meets a state or value it does not allow.
 */
public class AssertionException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public AssertionException()
    {
    }

    public AssertionException(String message)
    {
        super(message);
    }

    /**
     * Reports a property value outside the range min..max.
     */
    public AssertionException(String propertyName, int min, int max, int actual)
    {
        // For example ("LegendPosition", 0, 3, 5) gives "LegendPosition = 5 is outside 0..3".
        super(propertyName + " = " + actual + " is outside " + min + ".." + max);
    }
}
