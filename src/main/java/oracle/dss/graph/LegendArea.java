package oracle.dss.graph;

import java.awt.Rectangle;

import oracle.dss.graph.pfj.Attr;

/**
 * The legend area component of the graph.
 */
public class LegendArea extends BaseGraphComponent
{
    public LegendArea(CommonGraph graph)
    {
        super(graph);
        m_identObj = m_pfj.getLegendArea();
    }

    public boolean isAlongGraphEdge()
    {
        // The cast expects a Boolean; Attr.AlongGraphEdge defaults to FALSE.
        return ((Boolean)m_pfj.getObjProp(Attr.AlongGraphEdge)).booleanValue();
    }

    /**
     * Returns the legend rectangle; y is the top edge (PFJ y + height).
     */
    public Rectangle getRect()
    {
        // The copy keeps the shift below off the rectangle that getOr returns.
        Rectangle rect = new Rectangle((Rectangle)m_pfj.getOr(m_identObj, Attr.LegendAreaRect));
        // With the default rectangle, y -13239 and height 25051 give a top edge of 11812.
        rect.y += rect.height;
        return rect;
    }

    public void setRect(Rectangle rect)
    {
        Rectangle pfjRect = new Rectangle(rect);
        // This is the inverse of getRect: a top of 11812 with height 25051 is stored as -13239.
        pfjRect.y -= pfjRect.height;
        m_pfj.putToLookNoCalc(m_identObj, Attr.LegendAreaRect, pfjRect, true);
    }

    /**
     * @return 0 top, 1 bottom, 2 right, 3 left
     */
    public int getPosition()
    {
        return ((Integer)m_pfj.getObjProp(Attr.LegendPosition)).intValue();
    }

    /**
     * Puts the legend on a side: 0 top, 1 bottom, 2 right, 3 left; this turns automatic
     * placement off.
     */
    public void setPosition(int position)
    {
        m_pfj.setIntegerProp(position, Attr.LegendPosition);
        // Without this, automatic placement stays on, since Attr.AutomaticPlacement defaults to 1.
        m_pfj.setIntegerProp(0, Attr.AutomaticPlacement);
    }

    public void setVisible(boolean visible)
    {
        m_pfj.setDisplay(m_identObj, visible);
    }

    @Override
    protected String getComponentName()
    {
        return "LegendArea";
    }
}
