package oracle.dss.graph;

import java.awt.Rectangle;

/**
 * The title of the graph.
 */
public class GraphTitle extends BaseTitle
{
    /**
     * Sets the rectangle of the title; y is the top edge (PFJ y + height).
     */
    public void setRect(Rectangle r)
    {
        throw new UnsupportedOperationException();
    }
}
