package oracle.dss.util.shapes;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.util.Map;

/**
 * Paints drawable objects on a Graphics2D.
 */
public class Graphics2DRenderer implements CommonRenderer {

  protected Graphics2D m_graphics;
  protected Map m_hints;

  public Graphics2DRenderer(Graphics2D g, Map hints) {
    m_graphics = g;
    m_hints = hints;
  }

  public void renderFill(Fill fill, Shape shape) {
    throw new UnsupportedOperationException();
  }

  public void renderStroke(Stroke stroke, AffineTransform transform) {
    throw new UnsupportedOperationException();
  }

  public void renderFilter(Filter filter) {
    throw new UnsupportedOperationException();
  }

  public void drawShape(DrawableObject element) {
    throw new UnsupportedOperationException();
  }
}
