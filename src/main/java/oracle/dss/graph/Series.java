/*
 * Edits the graph-wide series defaults (default colour, line width and marker colour) as PFJ
 * properties. It saves the default colour to XML under the component name and reads it back.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.graph.pfj.Attr;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The series-wide defaults of the graph.
 */
public class Series extends BaseGraphComponent
{
    public Series(CommonGraph graph)
    {
        super(graph);
        // The series defaults belong to the whole graph, so they live on the global ident.
        m_identObj = IdentObj.GLOBAL;
    }

    /**
     * @return the colour of the data, or null when none is set
     */
    public Color getDefaultColor()
    {
        return (Color)m_pfj.getFromLook2(IdentObj.GLOBAL, Attr.DefaultColor);
    }

    public void setDefaultColor(Color color)
    {
        m_pfj.setObjProp(color, Attr.DefaultColor);
    }

    public void setDefaultLineWidth(int width)
    {
        m_pfj.setIntegerProp(width, Attr.SeriesLineWidthDefault);
    }

    public void setDefaultMarkerColor(Color color)
    {
        m_pfj.setObjProp(color, Attr.SeriesMarkerColorDefault);
    }

    @Override
    protected String getComponentName()
    {
        return "Series";
    }

    /**
     * @return the XML of the series defaults, or null when nothing was set
     */
    protected ObjectNode getXML(boolean allProperties)
    {
        Color color = getDefaultColor();
        // Writes nothing when no colour is set. When allProperties is false, it also writes
        // nothing for a colour the user did not set. With allProperties true, any set colour is
        // written.
        if (color == null || !(allProperties || m_pfj.isSetByUser(IdentObj.GLOBAL, Attr.DefaultColor)))
            return null;
        ObjectNode node = new ObjectNode(getComponentName());
        // getRGB packs the alpha too, and setXML keeps it by building the colour with Color(int,
        // true).
        node.addProperty("defaultColor", toHexString(color.getRGB()));
        return node;
    }

    @Override
    protected void setXML(ObjectNode node)
    {
        PropertyNode pNode = node.getProperty("defaultColor");
        if (pNode != null)
            setDefaultColor(new Color(hexStringToInt(pNode.getValueAsString()), true));
    }
}
