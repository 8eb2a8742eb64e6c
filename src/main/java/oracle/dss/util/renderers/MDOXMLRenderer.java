package oracle.dss.util.renderers;

import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.UncheckedIOException;

import oracle.dss.presutil.PresUtils;
import oracle.dss.presutil.XMLWriter;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Ellipse;
import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.FillColor;
import oracle.dss.util.shapes.FillGradient;
import oracle.dss.util.shapes.Filter;
import oracle.dss.util.shapes.Label;
import oracle.dss.util.shapes.Line;
import oracle.dss.util.shapes.Path;
import oracle.dss.util.shapes.Rectangle;
import oracle.dss.util.shapes.Stroke;

import org.apache.batik.ext.awt.LinearGradientPaint;
import org.apache.batik.ext.awt.MultipleGradientPaint;
import org.apache.batik.ext.awt.RadialGradientPaint;

/**
 * Writes drawable objects as XML elements to its writer: one element per drawable ("rectangle",
 * "ellipse", "line", "path", "label") with its geometry in device coordinates as attributes and its
 * fill and stroke as child elements. Colours are written "#AARRGGBB".
 */
public class MDOXMLRenderer extends XMLRenderer {

	public MDOXMLRenderer(XMLWriter writer) {
		super(writer);
	}

	/**
	 * Writes a "fill" element: its colour, or the gradient with its "stop" elements. The shape is
	 * not used: the drawable's element holds the geometry.
	 */
	public void renderFill(Fill fill, Shape shape) {
		// These methods declare no IOException, so write failures are rethrown unchecked.
		try {
			// This element is always written. A fill that is neither a coloured FillColor nor a
			// MultipleGradientPaint gradient becomes an empty "<fill/>".
			m_writer.startElement("fill");
			if (fill instanceof FillColor && ((FillColor) fill).getColor() != null) {
				m_writer.writeAttribute("color", _color(((FillColor) fill).getColor()));
			}
			else if (fill instanceof FillGradient && ((FillGradient) fill).getPaint() instanceof MultipleGradientPaint) {
				MultipleGradientPaint paint = (MultipleGradientPaint) ((FillGradient) fill).getPaint();
				// A gradient that is neither linear nor radial still gets its transform and stops,
				// but no "gradient" attribute.
				if (paint instanceof LinearGradientPaint) {
					LinearGradientPaint linear = (LinearGradientPaint) paint;
					m_writer.writeAttribute("gradient", "linear");
					_writePoint("x1", "y1", linear.getStartPoint());
					_writePoint("x2", "y2", linear.getEndPoint());
				}
				else if (paint instanceof RadialGradientPaint) {
					RadialGradientPaint radial = (RadialGradientPaint) paint;
					m_writer.writeAttribute("gradient", "radial");
					_writePoint("cx", "cy", radial.getCenterPoint());
					m_writer.writeAttribute("r", XMLWriter.toString(radial.getRadius()));
					_writePoint("fx", "fy", radial.getFocusPoint());
				}
				// the points are in the gradient's space; its transform maps them to device
				// coordinates
				AffineTransform t = paint.getTransform();
				// An identity transform is left out. The order follows SVG's matrix(a,b,c,d,e,f),
				// so a translation by (5,10) alone gives "matrix(1,0,0,1,5,10)".
				if (!t.isIdentity()) {
					m_writer.writeAttribute("transform", "matrix(" + XMLWriter.toString(t.getScaleX()) + "," + XMLWriter.toString(t.getShearY()) + "," + XMLWriter.toString(t.getShearX()) + "," + XMLWriter.toString(t.getScaleY()) + "," + XMLWriter.toString(t.getTranslateX()) + "," + XMLWriter.toString(t.getTranslateY()) + ")");
				}
				// each getter returns a new copy of its array
				float[] fractions = paint.getFractions();
				Color[] colors = paint.getColors();
				// Fractions and colours have the same length. Offsets stay fractions from 0 to 1,
				// e.g. 0.5, not the percents of GradientSupport.
				for (int i = 0; i < fractions.length; i++) {
					// Every fill attribute must already be written, because this closes the fill's
					// start tag.
					m_writer.startElement("stop");
					m_writer.writeAttribute("offset", XMLWriter.toString(fractions[i]));
					m_writer.writeAttribute("color", _color(colors[i]));
					m_writer.endElement();
				}
			}
			m_writer.endElement();
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Writes a "stroke" element with the colour, width and line style of the stroke. The transform
	 * is not used: drawables are kept in device coordinates.
	 */
	public void renderStroke(Stroke stroke, AffineTransform transform) {
		try {
			m_writer.startElement("stroke");
			if (stroke.getColor() != null) {
				m_writer.writeAttribute("color", _color(stroke.getColor()));
			}
			// The width is always written; colour and style are written only when set.
			m_writer.writeAttribute("width", XMLWriter.toString(stroke.getWidth()));
			if (stroke.getStyle() != null) {
				m_writer.writeAttribute("style", stroke.getStyle());
			}
			m_writer.endElement();
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Writes nothing: a Filter has no settings to write.
	 */
	public void renderFilter(Filter filter) {
	}

	/**
	 * Writes the drawable's element; drawables of other kinds are left out.
	 */
	public void drawShape(DrawableObject element) {
		try {
			if (element instanceof Label) {
				Label label = (Label) element;
				// All of a drawable's attributes come before its fill and stroke children, which
				// close its start tag.
				m_writer.startElement("label");
				m_writer.writeAttribute("text", label.toString());
				_writeBounds(label.getBounds());
				Font font = label.getFont();
				if (font != null) {
					m_writer.writeAttribute("fontName", font.getFamily());
					m_writer.writeAttribute("fontSize", XMLWriter.toString(font.getSize2D()));
					// Font style bits: 0 is plain, 1 bold, 2 italic, 3 both.
					m_writer.writeAttribute("fontStyle", String.valueOf(font.getStyle()));
				}
			}
			else if (element instanceof Rectangle) {
				m_writer.startElement("rectangle");
				_writeBounds(((Rectangle) element).getBounds());
			}
			else if (element instanceof Ellipse) {
				m_writer.startElement("ellipse");
				_writeBounds(((Ellipse) element).getBounds());
			}
			else if (element instanceof Line) {
				Line line = (Line) element;
				m_writer.startElement("line");
				m_writer.writeAttribute("x1", XMLWriter.toString(line.getX1()));
				m_writer.writeAttribute("y1", XMLWriter.toString(line.getY1()));
				m_writer.writeAttribute("x2", XMLWriter.toString(line.getX2()));
				m_writer.writeAttribute("y2", XMLWriter.toString(line.getY2()));
			}
			else if (element instanceof Path) {
				m_writer.startElement("path");
				m_writer.writeAttribute("d", _pathData(((Path) element).getShape()));
			}
			else {
				// Returns before any start tag, so nothing is written and no element is left open.
				return;
			}
			if (element.getFill() != null) {
				renderFill(element.getFill(), null);
			}
			if (element.getStroke() != null) {
				renderStroke(element.getStroke(), null);
			}
			// With no fill or stroke, the element is written as an empty tag.
			m_writer.endElement();
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void _writeBounds(Rectangle2D bounds) throws IOException {
		// x and y are the smallest coordinates of the bounds; width and height give their size.
		m_writer.writeAttribute("x", XMLWriter.toString(bounds.getX()));
		m_writer.writeAttribute("y", XMLWriter.toString(bounds.getY()));
		m_writer.writeAttribute("width", XMLWriter.toString(bounds.getWidth()));
		m_writer.writeAttribute("height", XMLWriter.toString(bounds.getHeight()));
	}

	private void _writePoint(String xName, String yName, Point2D p) throws IOException {
		m_writer.writeAttribute(xName, XMLWriter.toString(p.getX()));
		m_writer.writeAttribute(yName, XMLWriter.toString(p.getY()));
	}

	// The outline in the commands of SVG path data: M, L, Q, C and Z.
	private static String _pathData(Shape shape) {
		StringBuilder sb = new StringBuilder();
		// Six doubles hold the up to three points of a cubic segment.
		double[] c = new double[6];
		for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next()) {
			int type = it.currentSegment(c);
			int points = 0;
			switch (type) {
				case PathIterator.SEG_MOVETO: sb.append('M'); points = 1; break;
				case PathIterator.SEG_LINETO: sb.append('L'); points = 1; break;
				case PathIterator.SEG_QUADTO: sb.append('Q'); points = 2; break;
				case PathIterator.SEG_CUBICTO: sb.append('C'); points = 3; break;
				// Only SEG_CLOSE remains here, and it has no points.
				default: sb.append('Z');
			}
			// For example, a move to (10,20), a line to (30,40) and a close give "M10 20 L30 40
			// Z".
			for (int i = 0; i < 2 * points; i++) {
				sb.append(i == 0 ? "" : " ").append(XMLWriter.toString(c[i]));
			}
			sb.append(' ');
		}
		// Drops the space after the last command.
		return sb.toString().trim();
	}

	private static String _color(Color c) {
		// getRGB includes the alpha, so opaque blue gives "#FF0000FF".
		return PresUtils.toHexStringWithAlpha(c.getRGB());
	}
}
