package oracle.dss.util.shapes;

import java.awt.Color;

/**
 * The stroke style of a drawable object: colour, width and line style ("dashed", "dotted",
 * "dashDot", or null for solid).
 */
public class Stroke {

  /**
   * A null colour makes the renderer skip the stroke altogether.
   */
  protected Color m_color;
  protected String m_style;
  /**
   * In device pixels; zero until setWidth.
   */
  protected double m_width;

  public Stroke() {
  }

  public Color getColor() {
    return m_color;
  }

  public void setColor(Color color) {
    m_color = color;
  }

  public String getStyle() {
    return m_style;
  }

  public void setStyle(String style) {
    m_style = style;
  }

  public double getWidth() {
    return m_width;
  }

  public void setWidth(double width) {
    m_width = width;
  }
}
