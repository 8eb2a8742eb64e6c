package oracle.dss.graph;

/**
 * The tick labels of an axis.
 */
public class TickLabel
{
    /**
     * @return the text rotation in degrees: 0, 90 or 270
     */
    public int getTextRotation()
    {
        throw new UnsupportedOperationException();
    }
}
