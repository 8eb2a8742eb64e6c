package oracle.dss.graph;

import java.awt.Rectangle;

import oracle.dss.graph.pfj.LookAccess;
import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Common base of the graph title, subtitle and footnote.
 */
public abstract class BaseTitle extends BaseGraphComponent
{
    public BaseTitle(CommonGraph graph, IdentObj identObj)
    {
        super(graph);
        m_identObj = identObj;
    }

    public boolean isVisible()
    {
        return m_pfj.getDisplay(m_identObj);
    }

    /**
     * Sets the rectangle of the title; y is the top edge (PFJ y + height).
     */
    public void setRect(Rectangle r)
    {
        Rectangle pfjRect = new Rectangle(r);
        pfjRect.y -= pfjRect.height;
        LookAccess.setRect(m_pfj, m_identObj, pfjRect);
    }
}
