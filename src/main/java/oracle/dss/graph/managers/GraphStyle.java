package oracle.dss.graph.managers;

import java.awt.Color;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.CommonGraph;

/**
 * The style of a graph component (series, group or data item) that rules resolve.
 */
public class GraphStyle extends ViewStyle
{
    private Color m_fillColor;

    public GraphStyle()
    {
    }

    /**
     * Creates the initial style of a component of the graph.
     */
    GraphStyle(CommonGraph graph)
    {
        throw new UnsupportedOperationException();
    }

    public void setFillColor(Color color)
    {
        m_fillColor = color;
    }
}
