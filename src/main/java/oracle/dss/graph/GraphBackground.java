package oracle.dss.graph;

import java.awt.Color;

/**
 * The background of the graph.
 */
public class GraphBackground
{
    public Color getFillColor()
    {
        throw new UnsupportedOperationException();
    }

    public void setFillColor(Color color)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the fill effects of the background.
     */
    public SFX getSFX()
    {
        throw new UnsupportedOperationException();
    }
}
