package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.graph.pfj.Attr;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base of the graph frames (plot area, pie frame, background): fill colour, transparency, fill
 * effects and XML.
 */
public abstract class BaseFrame extends BaseGraphComponent
{
    private SFX m_sfx;

    public BaseFrame(CommonGraph graph, IdentObj identObj)
    {
        super(graph);
        m_identObj = identObj;
    }

    public Color getFillColor()
    {
        return m_pfj.getFillColor(m_identObj);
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
     * Returns the fill effects (fill type, gradient, texture) of this frame.
     */
    public SFX getSFX()
    {
        // Created on first use and kept, so settings made through it stay with this frame.
        if (m_sfx == null)
            m_sfx = new SFX(m_commonGraph, m_identObj);
        return m_sfx;
    }

    /**
     * Returns the XML of this frame: its fill colour, its transparency and its fill effects, or null
     * when there is nothing to write.
     */
    protected ObjectNode getXML(boolean allProperties, boolean allOverriddenProperties)
    {
        ObjectNode node = new ObjectNode(getComponentName());
        boolean nodeExists = false;

        // the stored colour only, unless every property is asked for
        Color color = m_pfj.getFillColor(m_identObj, allProperties);
        // Null means no stored colour, so no fillColor is written.
        if (color != null)
        {
            // getRGB includes alpha in the high byte, so the hex keeps it; setXML reads it back
            // with alpha on.
            node.addProperty("fillColor", toHexString(color.getRGB()));
            nodeExists = true;
        }
        // Written whenever the user set it, even to false, so an explicit opaque fill is kept.
        if (allProperties || m_pfj.isSetByUser(m_identObj, Attr.TransparentFill))
        {
            node.addProperty(a_transparent, m_pfj.getTransparentFillColor(m_identObj));
            nodeExists = true;
        }

        ContainerNode sfxNode = getSFX().getXML(allProperties, allOverriddenProperties);
        if (sfxNode != null)
        {
            node.addContainer(sfxNode);
            nodeExists = true;
        }
        // Null lets the parent leave out a frame with nothing to write.
        return nodeExists ? node : null;
    }

    @Override
    protected void setXML(ObjectNode node)
    {
        // The plain form reads the fill effects without all properties.
        setXML(node, false);
    }

    protected void setXML(ObjectNode node, boolean allProperties)
    {
        PropertyNode pNode = node.getProperty("fillColor");
        // Properties absent from the node leave the current values unchanged.
        if (pNode != null)
            setFillColor(new Color(hexStringToInt(pNode.getValueAsString()), true));
        pNode = node.getProperty(a_transparent);
        if (pNode != null)
            setFillTransparent(pNode.getValueAsBoolean());

        ContainerNode sfxNode = node.getContainer("SFX");
        if (sfxNode != null)
            getSFX().setXML(sfxNode, allProperties);
    }
}
