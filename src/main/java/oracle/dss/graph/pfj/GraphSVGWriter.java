package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.MultipleGradientPaint;
import java.awt.Paint;
import java.awt.RadialGradientPaint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.presutil.XMLWriter;

/**
 * Writes the SVG export of a graph: the svg document element, the definitions its objects refer
 * to (clip paths, gradients) and the element ids made from idents. Coordinates are device pixels.
 */
public class GraphSVGWriter extends XMLWriter
{
    /**
     * Every element id given out, so that later ones get a suffix.
     */
    private final Set<String> m_usedIds = new HashSet<String>();
    /**
     * The id returned for the previous ident; the same ident next in line reuses it.
     */
    private String m_lastId;
    /**
     * Rectangle compares by value, so equal rectangles share one clip definition.
     */
    private final Map<Rectangle, String> m_clipIds = new HashMap<Rectangle, String>();
    /**
     * One counter for all clip and gradient ids, so each definition id is used once.
     */
    private int m_nextDefId;
    private Graphics2D m_measure;

    /**
     * @param encoding the encoding, or null for UTF-8
     */
    public GraphSVGWriter(OutputStream os, String encoding)
    {
        super(os, encoding);
    }

    /**
     * Writes the XML declaration and starts the svg element of an image of the given size; the
     * caller ends it with endElement.
     */
    public void startDocument(Dimension size) throws IOException
    {
        write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
        startElement("svg");
        writeAttribute("xmlns", "http://www.w3.org/2000/svg");
        writeAttribute("width", Integer.toString(size.width));
        writeAttribute("height", Integer.toString(size.height));
        // The viewBox equals the size, so one user unit is one device pixel.
        writeAttribute("viewBox", "0 0 " + size.width + " " + size.height);
    }

    /**
     * Returns the id of the group element for an object: "o" and the object id, then "s", "g"
     * and "m" with the series, group and misc id where they are not -3 (any); null for a null
     * ident. An id written before, other than for the ident just before, gets a "_" and a count
     * so that ids stay unique in the document.
     */
    public String createElementId(IdentObj id)
    {
        if (id == null)
        {
            // Clearing this makes the next ident take a fresh id even when it equals the earlier
            // one.
            m_lastId = null;
            return null;
        }
        StringBuilder sb = new StringBuilder("o").append(id.getObjectID());
        if (id.getSeriesID() != -3)
            sb.append('s').append(id.getSeriesID());
        if (id.getGroupID() != -3)
            sb.append('g').append(id.getGroupID());
        if (id.getMiscID() != -3)
            sb.append('m').append(id.getMiscID());
        String base = sb.toString();
        // Objects with the same ident in a row share one id. After "o5s1_2", ident o5s1 gets
        // "o5s1_2" again.
        if (m_lastId != null && (m_lastId.equals(base) || m_lastId.startsWith(base + "_")))
            return m_lastId;
        String elementId = base;
        // Suffixes start at 2: the second use of o5s1 becomes "o5s1_2", the third "o5s1_3".
        for (int n = 2; m_usedIds.contains(elementId); n++)
            elementId = base + "_" + n;
        m_usedIds.add(elementId);
        m_lastId = elementId;
        return elementId;
    }

    /**
     * Returns the reference ("url(#id)") of a clip path of the device rectangle r, writing its
     * definition the first time; call it before starting the element that uses it.
     */
    public String getClipPathReference(Rectangle r) throws IOException
    {
        String id = m_clipIds.get(r);
        if (id == null)
        {
            id = "clip" + (m_nextDefId++);
            // The key is a copy, since the caller changing its Rectangle after the call would
            // break later lookups.
            m_clipIds.put(new Rectangle(r), id);
            // The definition is written at the current position in its own defs element, so no
            // element may be started yet with its attributes pending.
            startElement("defs");
            startElement("clipPath");
            writeAttribute("id", id);
            startElement("rect");
            writeAttribute("x", Integer.toString(r.x));
            writeAttribute("y", Integer.toString(r.y));
            writeAttribute("width", Integer.toString(r.width));
            writeAttribute("height", Integer.toString(r.height));
            endElement();
            endElement();
            endElement();
        }
        return "url(#" + id + ")";
    }

    /**
     * Returns the SVG paint of p: "none" for null, "#rrggbb" for a colour, or the reference of
     * a gradient for a java.awt linear or radial gradient paint, whose definition (in device
     * coordinates) is written first; call it before starting the element that uses it.
     */
    public String getPaintValue(Paint p) throws IOException
    {
        if (p == null)
            return "none";
        if (p instanceof Color)
            return toRGB((Color)p);
        // Precondition: a paint that is not a Color is a MultipleGradientPaint; any other paint
        // fails this cast. Non-linear gradients are written as radial.
        MultipleGradientPaint gradient = (MultipleGradientPaint)p;
        // Gradients are not cached, so every call writes a new definition, even for an equal
        // paint.
        String id = "grad" + (m_nextDefId++);
        boolean bLinear = gradient instanceof LinearGradientPaint;
        startElement("defs");
        startElement(bLinear ? "linearGradient" : "radialGradient");
        writeAttribute("id", id);
        // userSpaceOnUse makes the points and radius device coordinates rather than fractions of
        // the element's box.
        writeAttribute("gradientUnits", "userSpaceOnUse");
        if (bLinear)
        {
            LinearGradientPaint linear = (LinearGradientPaint)gradient;
            writeAttribute("x1", toString(linear.getStartPoint().getX()));
            writeAttribute("y1", toString(linear.getStartPoint().getY()));
            writeAttribute("x2", toString(linear.getEndPoint().getX()));
            writeAttribute("y2", toString(linear.getEndPoint().getY()));
        }
        else
        {
            RadialGradientPaint radial = (RadialGradientPaint)gradient;
            writeAttribute("cx", toString(radial.getCenterPoint().getX()));
            writeAttribute("cy", toString(radial.getCenterPoint().getY()));
            writeAttribute("r", toString(radial.getRadius()));
        }
        float[] fractions = gradient.getFractions();
        Color[] colors = gradient.getColors();
        for (int i = 0; i < fractions.length; i++)
        {
            startElement("stop");
            writeAttribute("offset", toString(fractions[i]));
            writeAttribute("stop-color", toRGB(colors[i]));
            // #rrggbb carries no alpha, so a translucent stop gets its opacity here.
            if (colors[i].getAlpha() != 255)
                writeAttribute("stop-opacity", getOpacity(colors[i]));
            endElement();
        }
        endElement();
        endElement();
        return "url(#" + id + ")";
    }

    /**
     * Returns the opacity of the alpha of a colour, for the fill-opacity and stroke-opacity
     * attributes; null for an opaque colour or other paint.
     */
    public String getOpacity(Paint p)
    {
        if (!(p instanceof Color) || ((Color)p).getAlpha() == 255)
            return null;
        // Alpha 128 gives 128 / 255, about 0.502.
        return toString(((Color)p).getAlpha() / 255.0);
    }

    /**
     * Returns the metrics of a font as the PNG export measures it.
     */
    public FontMetrics getFontMetrics(Font font)
    {
        if (m_measure == null)
        {
            // Made once and reused. Only the Graphics2D of the 1x1 image is needed, with
            // antialiasing on so that text measures as in the PNG export.
            m_measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
            m_measure.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            m_measure.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
        return m_measure.getFontMetrics(font);
    }

    private static String toRGB(Color c)
    {
        // The alpha is masked off, so opaque red 0xffff0000 gives "#ff0000".
        return String.format("#%06x", c.getRGB() & 0xffffff);
    }
}
