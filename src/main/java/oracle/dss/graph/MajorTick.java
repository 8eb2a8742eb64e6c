package oracle.dss.graph;

/**
 * The major tick marks of an axis.
 */
public class MajorTick
{
    /**
     * Sets the tick style, one of the GS_ constants.
     */
    public void setTickStyle(int style)
    {
        throw new UnsupportedOperationException();
    }
}
