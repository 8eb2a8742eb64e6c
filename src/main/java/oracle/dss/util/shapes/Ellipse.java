package oracle.dss.util.shapes;

import java.awt.geom.Rectangle2D;

/**
 * An ellipse, given by its bounds in device coordinates.
 */
public class Ellipse extends DrawableObject {

  protected Rectangle2D m_bounds;

  /**
   * The bounds are the ellipse's frame: the renderer draws the ellipse inscribed in them.
   */
  public Ellipse(Rectangle2D bounds) {
    m_bounds = bounds;
  }

  public Rectangle2D getBounds() {
    return m_bounds;
  }
}
