package oracle.dss.graph.pfj;

import java.awt.Rectangle;

/**
 * Scroller through the data series, shown inside the legend. The series are not scrolled (the
 * scroll offset is always 0), so it is never present and the legend never sizes or draws it.
 */
public class DataScroller
{
    /**
     * The arguments are ignored. Sizes are 0 and calc and releaseReferences do nothing, matching
     * isPresent.
     */
    DataScroller(Perspective p, Rectangle legendBoxVirt, boolean bVertical, boolean flag)
    {
    }

    boolean isPresent()
    {
        return false;
    }

    int getScrollerWidthVC()
    {
        return 0;
    }

    int getScrollerHeightVC()
    {
        return 0;
    }

    void calc()
    {
    }

    void releaseReferences()
    {
    }
}
