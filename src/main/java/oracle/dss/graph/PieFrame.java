/*
 * Fill settings for a pie frame element are forwarded to the m_pfj engine, keyed by this frame's
 * identity object. A null colour is logged through the graph's error handler and ignored, leaving
 * the current fill unchanged. Transparency is passed through without checks.
 */
package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.UIFillColor;
import oracle.dss.dataView.UITransparentFillColor;
import oracle.dss.graph.pfj.draw.IdentObj;

public class PieFrame extends BaseFrame
       implements UIFillColor, UITransparentFillColor
{
    public PieFrame(CommonGraph graph, IdentObj identObj)
    {
        super(graph, identObj);
    }


    @Override
    public void setFillColor(Color newColor)
    {
        if (newColor == null)
        {
            // Logging and returning instead of forwarding keeps a null Color out of m_pfj.
            m_commonGraph.getErrorHandler().log("invalid Color value",
                getClass().toString(),
                "setFillColor( Color newColor)");
            return;
        }

        m_pfj.setFillColor( m_identObj, newColor);
    }


    @Override
    public void setFillTransparent(boolean yesNo)
    {
        m_pfj.setTransparentFillColor( m_identObj, yesNo);
    }

    @Override
    protected String getComponentName()
    {
       return "PieFrame";
    }

    protected static int rect_Height = 21742;
    protected static int rect_Width = 25251;
    protected static int rect_X = -15393;
    protected static int rect_Y = 12378;
}
