/*
 * Holds what every recorded shape shares: a fill and a stroke, each null until set, and keyed
 * properties; the renderer skips a null fill, or a stroke without colour.
 */
package oracle.dss.util.shapes;

import java.util.HashMap;
import java.util.Map;

/**
 * A shape recorded from a drawing, with its fill, stroke and keyed properties.
 */
public abstract class DrawableObject {

  protected Fill m_fill;
  protected Stroke m_stroke;
  private final Map<Object, Object> m_properties = new HashMap<>();

  public Object getProperty(Object key) {
    return m_properties.get(key);
  }

  /**
   * Setting a key again replaces its earlier value.
   */
  public void setProperty(Object key, Object value) {
    m_properties.put(key, value);
  }

  public Fill getFill() {
    return m_fill;
  }

  public void setFill(Fill fill) {
    m_fill = fill;
  }

  public Stroke getStroke() {
    return m_stroke;
  }

  public void setStroke(Stroke stroke) {
    m_stroke = stroke;
  }
}
