package oracle.dss.util.shapes;

import java.awt.Shape;

/**
 * A general outline, given as a shape in device coordinates.
 */
public class Path extends DrawableObject {

  protected Shape m_shape;

  /**
   * Kept as given; a path whose shape is null is never drawn.
   */
  public Path(Shape shape) {
    m_shape = shape;
  }

  public Shape getShape() {
    return m_shape;
  }
}
