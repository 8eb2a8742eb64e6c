package oracle.dss.graph.managers;

import java.awt.Color;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.CommonGraph;
import oracle.dss.presutil.PresUtils;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The style of a graph component (series, group or data item) that rules resolve.
 */
public class GraphStyle extends ViewStyle
{
    /**
     * Null means this style sets no fill colour.
     */
    private Color m_fillColor;

    public GraphStyle()
    {
    }

    /**
     * Creates the initial style of a component of the graph: it sets nothing, so that the
     * component keeps its own look where no rule applies.
     */
    GraphStyle(CommonGraph graph)
    {
    }

    public void setFillColor(Color color)
    {
        m_fillColor = color;
    }

    /**
     * @return the fill colour, or null when this style does not set one
     */
    public Color getFillColor()
    {
        return m_fillColor;
    }

    /**
     * Merges the given style over this one: its fill colour, when set, replaces this one.
     */
    public void merge(ViewStyle other)
    {
        // The base merge runs first; only a non-null fill colour from the other style replaces
        // this one, so null never clears it.
        super.merge(other);
        if (other instanceof GraphStyle && ((GraphStyle)other).m_fillColor != null)
            m_fillColor = ((GraphStyle)other).m_fillColor;
    }

    protected void getXML(ObjectNode node)
    {
        super.getXML(node);
        // When no fill colour is set, no fillColor property is written.
        if (m_fillColor != null)
            node.addProperty("fillColor", PresUtils.toHexStringWithAlpha(m_fillColor.getRGB()));
    }

    protected void setXML(ObjectNode node)
    {
        super.setXML(node);
        PropertyNode pNode = node.getProperty("fillColor");
        // Alpha is kept, because the value is read back with hasAlpha true.
        if (pNode != null)
            m_fillColor = new Color(PresUtils.hexStringWithAlphaToInt(pNode.getValueAsString()), true);
    }
}
