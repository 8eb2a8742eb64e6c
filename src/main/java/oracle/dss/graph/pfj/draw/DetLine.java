package oracle.dss.graph.pfj.draw;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.io.IOException;
import java.util.Map;

import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.GraphSVGWriter;
import oracle.dss.graph.pfj.VC;
import oracle.dss.presutil.XMLWriter;

/**
 * A line segment in the display list, in virtual coordinates.
 */
public class DetLine extends DetObj
{
    double m_x1;
    double m_y1;
    double m_x2;
    double m_y2;
    Rectangle m_rClip;
    int m_width;
    int m_style;

    public DetLine(Detectiv d, IdentObj id, int x1, int y1, int x2, int y2, BlackBoxIF bb, Rectangle rClip, int width, int style)
    {
        // Integer end points widen to double. The other constructor leaves the style at 0.
        this(d, id, x1, y1, x2, y2, bb, rClip, width);
        m_style = style;
    }

    /** Keeps unrounded virtual coordinates. */
    public DetLine(Detectiv d, IdentObj id, double x1, double y1, double x2, double y2, BlackBoxIF bb, Rectangle rClip, int width)
    {
        super(d, id, bb);
        m_x1 = x1;
        m_y1 = y1;
        m_x2 = x2;
        m_y2 = y2;
        m_rClip = rClip;
        m_width = width;
    }

    /**
     * Draws the segment in the border colour of the black box (the fill colour when it has
     * none), with the width in device pixels and the style; a transparent border draws nothing.
     */
    @Override
    void paint(Graphics g, VC vc)
    {
        Color c = getLineColor();
        if (c == null)
            return;
        Graphics2D g2 = createGraphics(g, vc, m_rClip);
        g2.setColor(c);
        g2.setStroke(createStroke(m_width, m_style));
        g2.draw(getDestLine(vc));
        g2.dispose();
    }

    /** Returns the segment in device pixels, unrounded. */
    Line2D.Double getDestLine(VC vc)
    {
        return new Line2D.Double(vc.virtToDestX(m_x1), vc.virtToDestY(m_y1), vc.virtToDestX(m_x2), vc.virtToDestY(m_y2));
    }

    /**
     * Returns the colour the segment is drawn in: the border colour of the black box, the fill
     * colour when it has none; null when nothing is drawn (hidden, or a transparent border).
     */
    private Color getLineColor()
    {
        if (!isVisible() || m_blackBox.getTransparentBorderColor())
            return null;
        // The border colour takes precedence; the fill colour is used only when the border colour
        // is null.
        return (m_blackBox.getBorderColor() != null) ? m_blackBox.getBorderColor() : m_blackBox.getFillColor();
    }

    /**
     * Points within half the line width of the segment, at least Detectiv.MIN_LINEWIDTH wide,
     * inside its clip.
     */
    @Override
    boolean isPointInObj(int x, int y, VC vc)
    {
        if (!isDetectable() || !isInClip(x, y, vc, m_rClip))
            return false;
        // A line thinner than Detectiv.MIN_LINEWIDTH is hit as if that wide. The distance is to
        // the segment, not to the infinite line.
        return getDestLine(vc).ptSegDist(x, y) <= Math.max(m_width, Detectiv.MIN_LINEWIDTH) / 2.0;
    }

    /** Writes a line element in the colour, width and dashes paint draws with. */
    @Override
    void renderSVG(Map context) throws Exception
    {
        Color c = getLineColor();
        if (c == null)
            return;
        GraphSVGWriter writer = (GraphSVGWriter)context.get("svgWriter");
        VC vc = (VC)context.get("svgVC");
        // The cast throws ClassCastException unless createStroke gives a BasicStroke. Its width
        // and dashes are copied so the SVG matches paint.
        BasicStroke stroke = (BasicStroke)createStroke(m_width, m_style);
        String clip = (m_rClip != null) ? writer.getClipPathReference(vc.virtToDest(m_rClip)) : null;
        writer.startElement("line");
        writeEndPoints(writer, getDestLine(vc));
        writer.writeAttribute("stroke", writer.getPaintValue(c));
        writeSVGOpacity(writer, "stroke-opacity", c);
        writer.writeAttribute("stroke-width", num(stroke.getLineWidth()));
        if (stroke.getDashArray() != null)
        {
            StringBuilder dashes = new StringBuilder();
            for (float dash : stroke.getDashArray())
                dashes.append((dashes.length() > 0) ? "," : "").append(num(dash));
            writer.writeAttribute("stroke-dasharray", dashes.toString());
        }
        if (clip != null)
            writer.writeAttribute("clip-path", clip);
        writer.endElement();
    }

    /** Writes an "l" element with the device end points (x1, y1, x2, y2), width (lw) and style (ls). */
    @Override
    void renderXML(Map context) throws Exception
    {
        GraphExportXMLWriter writer = startXMLElement(context, "l", 1.0);
        // The end points are unrounded device coordinates under the xmlVC mapping.
        writeEndPoints(writer, getDestLine((VC)context.get("xmlVC")));
        // lw and ls are the raw width and style, whereas SVG writes the stroke's width and dashes.
        writer.writeAttribute("lw", Integer.toString(m_width));
        writer.writeAttribute("ls", Integer.toString(m_style));
        writer.endElement();
    }

    /** Writes the attributes x1, y1, x2 and y2 of the end points of line. */
    private static void writeEndPoints(XMLWriter writer, Line2D.Double line) throws IOException
    {
        writer.writeAttribute("x1", num(line.x1));
        writer.writeAttribute("y1", num(line.y1));
        writer.writeAttribute("x2", num(line.x2));
        writer.writeAttribute("y2", num(line.y2));
    }
}
