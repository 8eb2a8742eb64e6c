package oracle.dss.graph;

import oracle.dss.graph.pfj.Attr;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * An axis of the graph (O1, X1, Y1 or Y2): its visibility and scaling.
 */
public class Axis extends BaseGraphComponent
{
    private final String m_name;

    /**
     * @param identObj the ident of the axis, such as GraphConstants.Y1AXIS
     * @param name the tag name of the axis in XML, such as "Y1Axis"
     */
    public Axis(CommonGraph graph, IdentObj identObj, String name)
    {
        super(graph);
        m_identObj = identObj;
        m_name = name;
    }

    public boolean isVisible()
    {
        // Visibility is kept per axis by its ident; scaling from zero is one graph-wide setting.
        return m_pfj.getDisplay(m_identObj);
    }

    public void setVisible(boolean visible)
    {
        m_pfj.setDisplay(m_identObj, visible);
    }

    /**
     * The scaling from zero is one graph-wide setting, the one the chart reads.
     */
    public boolean isAxisAutoScaledFromZero()
    {
        return ((Boolean)m_pfj.getObjProp(Attr.ScaleFromZero)).booleanValue();
    }

    public void setAxisAutoScaledFromZero(boolean fromZero)
    {
        m_pfj.setBooleanProp(fromZero, Attr.ScaleFromZero);
    }

    @Override
    protected String getComponentName()
    {
        return m_name;
    }

    /**
     * @return the XML of the axis, or null when nothing was set
     */
    protected ObjectNode getXML(boolean allProperties)
    {
        // Only the graph-wide ScaleFromZero decides, so once it is set every axis writes a node
        // with the same value; visibility is never written.
        if (!allProperties && !m_pfj.isSetByUser(IdentObj.GLOBAL, Attr.ScaleFromZero))
            return null;
        ObjectNode node = new ObjectNode(getComponentName());
        node.addProperty("axisAutoScaledFromZero", isAxisAutoScaledFromZero());
        return node;
    }

    @Override
    protected void setXML(ObjectNode node)
    {
        PropertyNode pNode = node.getProperty("axisAutoScaledFromZero");
        // An absent property leaves the current setting unchanged.
        if (pNode != null)
            setAxisAutoScaledFromZero(pNode.getValueAsBoolean());
    }
}
