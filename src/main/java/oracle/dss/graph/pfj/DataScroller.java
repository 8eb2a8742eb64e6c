package oracle.dss.graph.pfj;

import java.awt.Rectangle;

/**
 * Scroller through the data series, shown inside the legend.
 */
public class DataScroller
{
    DataScroller(Perspective p, Rectangle legendBoxVirt, boolean bVertical, boolean flag)
    {
        throw new UnsupportedOperationException();
    }

    boolean isPresent()
    {
        throw new UnsupportedOperationException();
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
        throw new UnsupportedOperationException();
    }
}
