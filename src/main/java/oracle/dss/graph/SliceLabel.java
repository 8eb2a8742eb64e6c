/*
 * Shows or hides the pie and funnel slice labels through the PFJ display flag of a SLICELABEL
 * ident. It saves that flag to XML and reads it back.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The labels of pie and funnel slices.
 */
public class SliceLabel extends BaseGraphComponent
{
    public SliceLabel(CommonGraph graph)
    {
        super(graph);
        m_identObj = new IdentObj(GraphConstants.SLICELABEL);
    }

    public boolean isVisible()
    {
        return m_pfj.getDisplay(m_identObj);
    }

    public void setVisible(boolean visible)
    {
        m_pfj.setDisplay(m_identObj, visible);
    }

    @Override
    protected String getComponentName()
    {
        return "SliceLabel";
    }

    /**
     * @return the XML of the slice labels (their visibility), or null when nothing was set
     */
    protected ContainerNode getXML(boolean allProperties)
    {
        // With allProperties, the effective visibility is always written. Otherwise getDisplayObj
        // gives only a stored flag, and null there yields no node.
        Boolean visible = allProperties ? Boolean.valueOf(isVisible()) : m_pfj.getDisplayObj(m_identObj);
        if (visible == null)
            return null;
        ContainerNode node = new ContainerNode(getComponentName());
        node.addProperty(a_visible, visible.booleanValue());
        return node;
    }

    @Override
    protected void setXML(ObjectNode node)
    {
        PropertyNode pNode = node.getProperty(a_visible);
        // A node without the visible property leaves the current display as it is.
        if (pNode != null)
            setVisible(pNode.getValueAsBoolean());
    }
}
