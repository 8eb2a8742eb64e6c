package oracle.dss.graph;

import java.awt.Rectangle;

/**
 * The legend area component of the graph.
 */
public class LegendArea
{
    public boolean isAlongGraphEdge()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the legend rectangle; y is the top edge (PFJ y + height).
     */
    public Rectangle getRect()
    {
        throw new UnsupportedOperationException();
    }

    public void setRect(Rectangle rect)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return 0 top, 1 bottom, 2 right, 3 left
     */
    public int getPosition()
    {
        throw new UnsupportedOperationException();
    }

    public void setPosition(int position)
    {
        throw new UnsupportedOperationException();
    }

    public void setVisible(boolean visible)
    {
        throw new UnsupportedOperationException();
    }
}
