package oracle.dss.util.shapes;

import java.awt.Shape;
import java.awt.geom.AffineTransform;

/**
 * The renderFill, renderStroke, renderFilter and drawShape callbacks let one shape be emitted to
 * different output formats.
 */
public interface CommonRenderer {

  /**
   * Render the fill style using the given shape.
   *
   * @param fill the fill style.
   * @param shape the shape to fill.
   * @see #renderStroke
   */
  void renderFill(Fill fill, Shape shape);

  /**
   * Render the stroke style.
   *
   * @param stroke the stroke style.
   * @param transform the transform to apply.
   * @see #renderFill
   */
  void renderStroke(Stroke stroke, AffineTransform transform);

  /**
   * Render (as appropriate) the filter style.
   * 
   * @param filter the filter style.
   */
  void renderFilter(Filter filter);

  /**
   * Draw a DrawableOject.
   *
   * @param element the element to draw.
   */
  void drawShape(DrawableObject element);

}
