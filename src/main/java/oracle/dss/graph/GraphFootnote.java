package oracle.dss.graph;

import java.awt.Rectangle;

/**
 * The footnote of the graph.
 */
public class GraphFootnote extends BaseTitle
{
    /**
     * Sets the rectangle of the footnote; y is the top edge (PFJ y + height).
     */
    public void setRect(Rectangle r)
    {
        throw new UnsupportedOperationException();
    }
}
