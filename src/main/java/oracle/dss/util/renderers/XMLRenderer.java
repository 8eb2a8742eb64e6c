package oracle.dss.util.renderers;

import java.io.IOException;
import java.io.UncheckedIOException;

import oracle.dss.presutil.XMLWriter;
import oracle.dss.util.shapes.DrawableObject;

/**
 * Subclasses write shapes as XML through m_writer, which may be swapped temporarily.
 */
public abstract class XMLRenderer extends BaseRenderer {

	public static String ATTRIB_ID = "id";

	protected XMLWriter m_writer;

	public XMLRenderer(XMLWriter writer) {
		m_writer = writer;
	}

	public XMLWriter getWriter() {
		return m_writer;
	}

	// Draws the shape into the given writer, then restores the previous writer.
	protected void _generateImmediateXML(DrawableObject shape, XMLWriter writer) {
		XMLWriter backupWriter = m_writer;
		m_writer = writer;
		try {
			drawShape(shape);
			m_writer.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} finally {
			// the original writer is back in place even when drawing throws
			m_writer = backupWriter;
		}
	}
}
