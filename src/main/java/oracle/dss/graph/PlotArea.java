/*
 * Plot area fill and render mode settings for the graph are handled through the m_pfj engine.
 * Group fill setters spread one colour or transparency flag over the plot area and its cube floor,
 * side frame and bottom frame. The side and bottom identity objects are fetched once in the
 * constructor and reused by those setters. The render mode is stored in m_pfj and round-tripped
 * through XML as a named string property.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIFillColor;
import oracle.dss.dataView.UITransparentFillColor;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

public class PlotArea extends BaseFrame
        implements UIFillColor, UITransparentFillColor
{
    public PlotArea(CommonGraph graph, IdentObj identObj)
    {
        super(graph, identObj);

        // Caching these here lets both group setters reach the side and bottom frames without
        // asking m_pfj again.
        m_frameSide = m_pfj.getFrameSide();
        m_frameBottom = m_pfj.getFrameBottom();
    }

    protected void setGroupFillColor(Color newColor)
    {
        m_pfj.setFillColor( m_pfj.getCubeFloor(), newColor);
        m_pfj.setFillColor( m_identObj, newColor);

        // The floor and plot area always take the colour. The side and bottom frames take it only
        // when the plot area's fill type is FT_COLOR.
        if (m_pfj.getFillType( m_identObj) == IdentObj.FT_COLOR)
        {
            m_pfj.setFillColor( m_frameSide, newColor);
            m_pfj.setFillColor( m_frameBottom, newColor);
        }
    }


    /**
     * Unlike the colour setter, transparency goes to all four regions with no fill-type condition.
     */
    public void setGroupFillTransparent(boolean yesNo)
    {
        m_pfj.setTransparentFillColor( m_pfj.getCubeFloor(), yesNo);
        m_pfj.setTransparentFillColor( m_identObj, yesNo);
        m_pfj.setTransparentFillColor( m_frameSide, yesNo);
        m_pfj.setTransparentFillColor( m_frameBottom, yesNo);
    }

    public void setRenderMode(int mode)
    {
        m_pfj.setRenderMode(mode);
    }

    public int getRenderMode()
    {
        return m_pfj.getRenderMode();
    }

    @Override
    protected String getComponentName()
    {
        return "PlotArea";
    }

    @Override
    protected ObjectNode getXML(boolean dumpAllProperties, boolean allOverriddenProperties)
    {
        ObjectNode obj = super.getXML(dumpAllProperties, allOverriddenProperties);

        int val = m_pfj.getRenderMode();
        // The render mode is written only when dumping all properties or when it differs from
        // normal, so default output stays minimal.
        if (dumpAllProperties || (val != GraphConstants.RENDER_MODE_NORMAL))
        {
            ObjectNode classObj = obj;
            // super may return null when it had nothing to write; a fresh node named after this
            // component then holds the render mode.
            if (obj == null)
                 classObj = new ObjectNode(getComponentName());

            classObj.addProperty(a_renderMode,
                        convertRenderModeToString(val));

            obj = classObj;
        }

        return obj;
    }

    @Override
    protected void setXML(ObjectNode obj, boolean dumpAllProperties)
    {
        super.setXML(obj, dumpAllProperties);

        // The render mode is applied only when the property is present; otherwise the current mode
        // is kept.
        PropertyNode propertyNode = obj.getProperty(a_renderMode);
        if (propertyNode != null)
        {
            setRenderMode(convertRenderModeToInt(
                    propertyNode.getValueAsString()));
        }
    }

    /**
     * Any string other than the hidden name, including null or unknown text, maps to normal.
     */
    protected int convertRenderModeToInt(String val)
    {
        int ret = GraphConstants.RENDER_MODE_NORMAL;
        if (a_renderModeHidden.equals(val))
            ret = GraphConstants.RENDER_MODE_HIDDEN;

        return ret;
    }

    protected String convertRenderModeToString(int val)
    {
        // Mode values other than normal and hidden become an empty string.
        String ret = "";
        switch (val)
        {
            case GraphConstants.RENDER_MODE_NORMAL :
                ret = a_renderModeNormal;
                break;
            case GraphConstants.RENDER_MODE_HIDDEN :
                ret = a_renderModeHidden;
                break;
        }

        return ret;
    }

    protected static int rect_Height = 17106;
    protected static int rect_Width = 20800;
    protected static int rect_X = -10391;
    protected static int rect_Y = 9518;

    protected IdentObj m_frameSide;
    protected IdentObj m_frameBottom;

    /**
     * The XML property name and the two value names shared by the render mode converters.
     */
    protected String a_renderMode = "renderMode";
    protected String a_renderModeNormal = "RENDER_MODE_NORMAL";
    protected String a_renderModeHidden = "RENDER_MODE_HIDDEN";
}
