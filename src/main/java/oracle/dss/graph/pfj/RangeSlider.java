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

  private final VC m_vc;
  private final Rectangle m_rect;
  private final Rectangle m_rLabelClip;

  /**
   * vc maps the part of the axis the slider shows onto the plot area; rect is the slider in
   * virtual coordinates, labelClipRect the clip of the axis labels in device coordinates.
   */
  public RangeSlider(VC vc, Rectangle rect, Rectangle labelClipRect)
  {
    m_vc = vc;
    m_rect = new Rectangle(rect);
    m_rLabelClip = new Rectangle(labelClipRect);
  }

  /**
   * Returns the clip rectangle of the slider's labels in device coordinates.
   */
  public Rectangle getLabelClipRect()
  {
    return new Rectangle(m_rLabelClip);
  }

  /**
   * Returns the mapping of the part of the axis the slider shows.
   */
  public VC getVC()
  {
    return m_vc;
  }

  /**
   * Returns the slider's rectangle in virtual coordinates.
   */
  Rectangle getRect()
  {
    return new Rectangle(m_rect);
  }
}
