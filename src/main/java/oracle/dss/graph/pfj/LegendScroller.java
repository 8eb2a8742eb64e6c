package oracle.dss.graph.pfj;

import java.awt.Rectangle;

/**
 * Pages through the legend entries when they do not all fit.
 */
public class LegendScroller
{
  LegendScroller(Perspective p, LegendObj legend, Rectangle legendBoxVirt, boolean bVertical)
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
