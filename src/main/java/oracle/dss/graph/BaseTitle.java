package oracle.dss.graph;

import java.awt.Rectangle;

import oracle.dss.graph.pfj.Attr;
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

    /**
     * True when the title is drawn: it is shown and has text.
     */
    public boolean isVisible()
    {
        return m_pfj.isTitleShown(m_identObj);
    }

    /**
     * Sets the text; the graph draws it in the rectangle of the title and leaves it room.
     */
    public void setText(String text)
    {
        m_pfj.putToLookNoCalc(m_identObj, Attr.TextString, text, true);
    }

    /**
     * Sets the rectangle of the title; y is the top edge (PFJ y + height).
     */
    public void setRect(Rectangle r)
    {
        // Copies the rectangle so the caller's own is left unchanged.
        Rectangle pfjRect = new Rectangle(r);
        // Moves y from the top edge to the engine's y. For example, y 100 with height 20 becomes
        // 80.
        pfjRect.y -= pfjRect.height;
        m_pfj.setRect(m_identObj, pfjRect);
    }
}
