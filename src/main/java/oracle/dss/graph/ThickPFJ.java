package oracle.dss.graph;

import java.awt.Dimension;

/**
 * The Swing component that paints the graph.
 */
public class ThickPFJ
{
    public Dimension getSize()
    {
        throw new UnsupportedOperationException();
    }
}
