package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.DetRect;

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
        return m_Perspective.getVC().destToVirtWidth(LegendScroller.SIZE);
    }

    int getScrollerHeightVC()
    {
        return m_Perspective.getVC().destToVirtHeight(LegendScroller.SIZE);
    }

    /**
     * Draws the scroll bar in the space the legend gave it first: along the left of a vertical
     * legend's box, along the bottom of a horizontal one. All the series are in view, so its
     * thumb fills the track.
     */
    void calc()
    {
        Rectangle r = m_rLegendBox;
        Rectangle thumb = m_bVertical ? new Rectangle(r.x, r.y, getScrollerWidthVC(), r.height)
                                      : new Rectangle(r.x, r.y, r.width, getScrollerHeightVC());
        new DetRect(m_Perspective.getDetectiv(), m_Perspective.getLegendArea(), thumb,
                    LegendMarkersLabels.createColorBlackBox(m_Perspective, Color.GRAY), (Rectangle)null);
    }

    void releaseReferences()
    {
        m_Perspective = null;
        m_rLegendBox = null;
    }
}
