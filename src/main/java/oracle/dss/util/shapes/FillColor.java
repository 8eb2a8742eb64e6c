/*
 * Solid colour fill whose colour stays null, so that nothing is painted, until setColor is called.
 */
package oracle.dss.util.shapes;

import java.awt.Color;

/**
 * A solid colour fill.
 */
public class FillColor extends Fill {

  protected Color m_color;

  public FillColor() {
  }

  public Color getColor() {
    return m_color;
  }

  public void setColor(Color color) {
    m_color = color;
  }
}
