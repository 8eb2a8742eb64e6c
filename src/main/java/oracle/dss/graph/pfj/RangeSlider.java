package oracle.dss.graph.pfj;

import java.awt.Rectangle;

/**
 * A zoom and scroll range slider of a graph axis.
 */
public class RangeSlider
{
  /**
   * Ids of the handles written in the display-list XML: none, horizontal slider, Y1 slider,
   * Y2 slider, plot area, Y2 plot area, horizontal axis labels.
   */
  public static final String[] HANDLE_ID = {"none", "o1", "y1", "y2", "plotArea", "plotAreaY2", "o1Labels"};

  /**
   * Returns the clip rectangle of the slider's labels in device coordinates.
   */
  public Rectangle getLabelClipRect()
  {
    throw new UnsupportedOperationException();
  }

  public VC getVC()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the slider's rectangle in virtual coordinates.
   */
  Rectangle getRect()
  {
    throw new UnsupportedOperationException();
  }
}
