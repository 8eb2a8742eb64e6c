package oracle.dss.graph.pfj;

import java.awt.Rectangle;

/**
 * Scroller through the data series, shown inside the legend.
 */
public class DataScroller
{
    private Perspective m_Perspective;
    private Rectangle m_rLegendBox;
    private boolean m_bVertical;

    DataScroller(Perspective p, Rectangle legendBoxVirt, boolean bVertical, boolean flag)
    {
        m_Perspective = p;
        m_rLegendBox = legendBoxVirt;
        m_bVertical = bVertical;
    }

    /**
     * The series are not scrolled (the scroll offset is always 0), so no series scroller is
     * shown in the legend.
     */
    boolean isPresent()
    {
        return false;
    }

    int getScrollerWidthVC()
    {
        throw new UnsupportedOperationException();
    }

    int getScrollerHeightVC()
    {
        throw new UnsupportedOperationException();
    }

    void calc()
    {
        throw new UnsupportedOperationException();
    }

    void releaseReferences()
    {
        m_Perspective = null;
        m_rLegendBox = null;
    }
}
