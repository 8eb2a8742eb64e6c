package oracle.dss.util.renderers;

import java.awt.Shape;
import java.awt.geom.AffineTransform;

import oracle.dss.presutil.XMLWriter;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.Filter;
import oracle.dss.util.shapes.Stroke;

/**
 * Writes drawable objects as XML elements to its writer.
 */
public class MDOXMLRenderer extends XMLRenderer {

	public MDOXMLRenderer(XMLWriter writer) {
		super(writer);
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
