package oracle.dss.util.shapes;

import oracle.dss.presutil.GradientSupport;

/**
 * A gradient fill, described by a gradient object.
 */
public class FillGradient extends Fill {

  protected GradientSupport m_gradient;

  public GradientSupport getGradientObj() {
    return m_gradient;
  }
}
