/*
 * Segment whose two endpoints the recorder has already mapped into device coordinates, fixed at
 * construction; the renderer rebuilds it as a Line2D to fill and stroke.
 */
package oracle.dss.util.shapes;

/**
 * A straight line between two points in device coordinates.
 */
public class Line extends DrawableObject {

  protected double m_x1;
  protected double m_y1;
  protected double m_x2;
  protected double m_y2;

  public Line(double x1, double y1, double x2, double y2) {
    m_x1 = x1;
    m_y1 = y1;
    m_x2 = x2;
    m_y2 = y2;
  }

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
