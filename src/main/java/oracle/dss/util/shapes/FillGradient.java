package oracle.dss.util.shapes;

import java.awt.Paint;

import oracle.dss.presutil.GradientSupport;

/**
 * A gradient fill, described by a gradient object or by the paint it was recorded from: a gradient,
 * or the texture of a recorded image.
 */
public class FillGradient extends Fill {

  protected GradientSupport m_gradient;
  protected Paint m_paint;

  /**
   * @param paint the gradient or texture paint, in device coordinates
   */
  public FillGradient(Paint paint) {
    // Kept as given, already in device coordinates; the renderer sets it on its graphics
    // unchanged.
    m_paint = paint;
  }

  public Paint getPaint() {
    return m_paint;
  }

  public GradientSupport getGradientObj() {
    return m_gradient;
  }
}
