package oracle.dss.graph.pfj;

import java.awt.Rectangle;

/**
 * A zoom and scroll range slider of a graph axis. Perspective gives a graph no range sliders (its
 * getters return null), so none is ever made; the getters serve only their callers' lines.
 */
public class RangeSlider
{
  /**
   * Ids of the handles written in the display-list XML: none, horizontal slider, Y1 slider,
   * Y2 slider, plot area, Y2 plot area, horizontal axis labels.
   */
  public static final String[] HANDLE_ID = {"none", "o1", "y1", "y2", "plotArea", "plotAreaY2", "o1Labels"};

  /**
   * All three getters always return null, so a caller that uses a result without a null check
   * fails.
   */
  public Rectangle getLabelClipRect()
  {
    return null;
  }

  public VC getVC()
  {
    return null;
  }

  Rectangle getRect()
  {
    return null;
  }
}
