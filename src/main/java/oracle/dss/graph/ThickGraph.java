package oracle.dss.graph;

import oracle.dss.dataView.ThickDataview;

/**
 * The Swing-side dataview of a graph.
 */
public class ThickGraph extends ThickDataview
{
    public boolean isShowing()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the component that paints the graph.
     */
    public ThickPFJ getThickPFJ()
    {
        throw new UnsupportedOperationException();
    }
}
