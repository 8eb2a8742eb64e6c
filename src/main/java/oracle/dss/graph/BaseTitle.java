package oracle.dss.graph;

/**
 * Common base of the graph title, subtitle and footnote.
 */
public abstract class BaseTitle
{
    public boolean isVisible()
    {
        throw new UnsupportedOperationException();
    }
}
