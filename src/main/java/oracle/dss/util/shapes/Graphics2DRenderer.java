package oracle.dss.util.shapes;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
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

  /**
   * Fills the shape with the colour or gradient of the fill; a fill of another kind paints nothing.
   */
  public void renderFill(Fill fill, Shape shape) {
    Paint paint = _getPaint(fill);
    if (paint != null) {
      m_graphics.setPaint(paint);
      m_graphics.fill(shape);
    }
  }

  /**
   * Makes the colour, width and line style of the stroke those of the graphics, for the next draw.
   * The transform is not used: drawables are kept in device coordinates.
   */
  public void renderStroke(Stroke stroke, AffineTransform transform) {
    float width = (float) stroke.getWidth();
    // The dash unit is never below 1, so thin or zero widths still show their pattern: width 0.5
    // gives dashes of 4 and gaps of 4, width 3 gives 12 and 12.
    float unit = Math.max(width, 1f);
    // A null dash array draws solid, as does any style other than the three below.
    float[] dash = null;
    if ("dashed".equals(stroke.getStyle()))
      dash = new float[] {4 * unit, 4 * unit};
    else if ("dotted".equals(stroke.getStyle()))
      dash = new float[] {unit, 2 * unit};
    else if ("dashDot".equals(stroke.getStyle()))
      dash = new float[] {4 * unit, 2 * unit, unit, 2 * unit};
    m_graphics.setColor(stroke.getColor());
    // Butt caps add nothing to each dash, so the dash lengths stay as given; 10 is the usual miter
    // limit.
    m_graphics.setStroke(new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, dash, 0f));
  }

  /**
   * Paints nothing: a Filter has no settings to apply.
   */
  public void renderFilter(Filter filter) {
  }

  /**
   * Paints the drawable: its fill, then its stroke; a label is drawn as text in its fill colour.
   */
  public void drawShape(DrawableObject element) {
    if (element instanceof Label) {
      _drawLabel((Label) element);
      return;
    }
    // Apart from labels, only rectangles, ellipses, lines and paths have a shape; any other
    // drawable, or a path with a null shape, is skipped.
    Shape shape = _getShape(element);
    if (shape == null)
      return;
    // The fill goes first so the stroke is drawn over its edge.
    if (element.getFill() != null)
      renderFill(element.getFill(), shape);
    Stroke stroke = element.getStroke();
    // a stroke recorded from a paint that is not a colour has no colour and is not drawn
    if (stroke != null && stroke.getColor() != null) {
      // renderStroke ignores the transform, so none is passed.
      renderStroke(stroke, null);
      m_graphics.draw(shape);
    }
  }

  private void _drawLabel(Label label) {
    Paint paint = _getPaint(label.getFill());
    // A label without a colour or gradient fill, or without a font, is not drawn.
    if (paint == null || label.getFont() == null)
      return;
    String text = label.toString();
    m_graphics.setPaint(paint);
    m_graphics.setFont(label.getFont());
    // the bounds start at the top of the ascent; the text is drawn on its baseline
    LineMetrics metrics = label.getFont().getLineMetrics(text, m_graphics.getFontRenderContext());
    Rectangle2D bounds = label.getBounds();
    // Example: bounds at y = 100 with an ascent of 12 put the baseline at y = 112.
    m_graphics.drawString(text, (float) bounds.getX(), (float) (bounds.getY() + metrics.getAscent()));
  }

  /**
   * A null fill also gives null, as instanceof is false for null.
   */
  private static Paint _getPaint(Fill fill) {
    if (fill instanceof FillColor)
      return ((FillColor) fill).getColor();
    if (fill instanceof FillGradient)
      return ((FillGradient) fill).getPaint();
    return null;
  }

  private static Shape _getShape(DrawableObject element) {
    if (element instanceof Rectangle)
      return ((Rectangle) element).getBounds();
    if (element instanceof Ellipse) {
      Rectangle2D r = ((Ellipse) element).getBounds();
      return new Ellipse2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }
    if (element instanceof Line) {
      Line l = (Line) element;
      return new Line2D.Double(l.getX1(), l.getY1(), l.getX2(), l.getY2());
    }
    if (element instanceof Path)
      return ((Path) element).getShape();
    return null;
  }
}
