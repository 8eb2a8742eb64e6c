package oracle.dss.graph;

/**
 * The labels of pie and funnel slices.
 */
public class SliceLabel
{
    public boolean isVisible()
    {
        throw new UnsupportedOperationException();
    }

    public void setVisible(boolean visible)
    {
        throw new UnsupportedOperationException();
    }
}
