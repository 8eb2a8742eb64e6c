package oracle.dss.graph;

import java.awt.Rectangle;

/**
 * The subtitle of the graph.
 */
public class GraphSubtitle extends BaseTitle
{
    /**
     * Sets the rectangle of the subtitle; y is the top edge (PFJ y + height).
     */
    public void setRect(Rectangle r)
    {
        throw new UnsupportedOperationException();
    }
}
