package oracle.dss.util.shapes;

import java.awt.geom.Rectangle2D;

/**
 * A rectangle, given by its bounds in device coordinates.
 */
public class Rectangle extends DrawableObject {

  protected Rectangle2D m_bounds;

  /**
   * The bounds object is the very shape the renderer fills and draws.
   */
  public Rectangle(Rectangle2D bounds) {
    m_bounds = bounds;
  }

  public Rectangle2D getBounds() {
    return m_bounds;
  }
}
