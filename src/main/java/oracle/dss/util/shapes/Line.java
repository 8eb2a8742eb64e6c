package oracle.dss.util.shapes;

/**
 * A straight line between two points in device coordinates.
 */
public class Line extends DrawableObject {

  protected double m_x1;
  protected double m_y1;
  protected double m_x2;
  protected double m_y2;

  public double getX1() {
    return m_x1;
  }

  public double getY1() {
    return m_y1;
  }

  public double getX2() {
    return m_x2;
  }

  public double getY2() {
    return m_y2;
  }
}
