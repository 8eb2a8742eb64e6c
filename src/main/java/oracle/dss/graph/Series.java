package oracle.dss.graph;

import java.awt.Color;

/**
 * The series-wide defaults of the graph.
 */
public class Series
{
    public Color getDefaultColor()
    {
        throw new UnsupportedOperationException();
    }

    public void setDefaultColor(Color color)
    {
        throw new UnsupportedOperationException();
    }

    public void setDefaultLineWidth(int width)
    {
        throw new UnsupportedOperationException();
    }

    public void setDefaultMarkerColor(Color color)
    {
        throw new UnsupportedOperationException();
    }
}
