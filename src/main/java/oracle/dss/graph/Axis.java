package oracle.dss.graph;

/**
 * An axis of the graph (O1, X1, Y1 or Y2): its visibility and scaling.
 */
public class Axis
{
    public boolean isVisible()
    {
        throw new UnsupportedOperationException();
    }

    public void setVisible(boolean visible)
    {
        throw new UnsupportedOperationException();
    }

    public boolean isAxisAutoScaledFromZero()
    {
        throw new UnsupportedOperationException();
    }

    public void setAxisAutoScaledFromZero(boolean fromZero)
    {
        throw new UnsupportedOperationException();
    }
}
