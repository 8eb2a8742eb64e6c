package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;

/**
 * Base of the graph frames (plot area, pie frame): fill colour, transparency and XML.
 */
public abstract class BaseFrame extends BaseGraphComponent
{
    public BaseFrame(CommonGraph graph, IdentObj identObj)
    {
        super(graph);
        m_identObj = identObj;
    }

    public void setFillColor(Color color)
    {
        m_pfj.setFillColor(m_identObj, color);
    }

    public void setFillTransparent(boolean transparent)
    {
        m_pfj.setTransparentFillColor(m_identObj, transparent);
    }

    /**
     * Returns the XML of this frame, or null when there is nothing to write.
     */
    protected ObjectNode getXML(boolean allProperties, boolean allOverriddenProperties)
    {
        throw new UnsupportedOperationException();
    }

    protected void setXML(ObjectNode node, boolean allProperties)
    {
        throw new UnsupportedOperationException();
    }
}
