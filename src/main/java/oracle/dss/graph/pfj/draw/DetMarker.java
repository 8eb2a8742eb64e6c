package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.dss.graph.pfj.CustomMarkerTemplate;
import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.MarkerTemplate;
import oracle.dss.graph.pfj.VC;

/**
 * A data marker in the display list: the shape of its marker type, with its labels. The custom
 * template, visual effects and marker definition flag that Detectiv hands it are not kept:
 * nothing reads them.
 */
public class DetMarker extends DetObj
{
    int m_markerType;
    int m_destX;
    int m_destY;
    int m_destSize;
    List<DetLabel> m_labels;
    Map<String, Object> m_markerAttributes;

    private DetMarker(Detectiv d, IdentObj id, BlackBoxIF bb)
    {
        super(d, id, bb);
    }

    /**
     * Adds a marker to d and returns it, centred on (destX, destY) and destSize wide, in device
     * pixels; each call adds a new marker, prev is not merged into.
     */
    static DetMarker addMarker(Detectiv d, IdentObj id, int markerType, int destX, int destY, int destSize, BlackBoxIF bb, DetMarker prev)
    {
        // Creating the marker inserts it into d's display list; prev is not read.
        DetMarker marker = new DetMarker(d, id, bb);
        marker.m_markerType = markerType;
        marker.m_destX = destX;
        marker.m_destY = destY;
        marker.m_destSize = destSize;
        return marker;
    }

    /**
     * Returns the name of a MarkerTemplate.MARKER_TYPE_* shape, one of the shape names of
     * BaseGraphComponent ("square", "circle", ...); a type with no such name gives "none".
     */
    public static String convertMarkerShapeToString(int markerType)
    {
        // This names fewer types than getDestShape draws. DRILL_UP, BUBBLE, REFERENCELINE and
        // DATALINE are drawn but named "none". HUMAN is named but has no drawn shape.
        switch (markerType)
        {
            case MarkerTemplate.MARKER_TYPE_RECT: return "square";
            case MarkerTemplate.MARKER_TYPE_OVAL: return "circle";
            case MarkerTemplate.MARKER_TYPE_DIAMOND: return "diamond";
            case MarkerTemplate.MARKER_TYPE_PLUS: return "plus";
            case MarkerTemplate.MARKER_TYPE_TRIANGLE_DN: return "triangle-down";
            case MarkerTemplate.MARKER_TYPE_TRIANGLE_UP: return "triangle-up";
            case MarkerTemplate.MARKER_TYPE_HUMAN: return "human";
            default: return "none";
        }
    }

    void setCustomMarkerTemplate(CustomMarkerTemplate template)
    {
    }

    void shouldOutputMarkerDef(boolean b)
    {
    }

    /** Adds an attribute written with the marker's XML; a later value for a key replaces it. */
    void addMarkerAttributes(String key, Object value)
    {
        // Created on first use. Insertion order is kept, so renderXML writes the attributes in the
        // order they were added.
        if (m_markerAttributes == null)
            m_markerAttributes = new LinkedHashMap<String, Object>();
        m_markerAttributes.put(key, value);
    }

    void setVisualEffectsMap(Map map)
    {
    }

    void addMarkerLabel(DetLabel label)
    {
        // Created on first use. Labels paint and export in the order they were added.
        if (m_labels == null)
            m_labels = new ArrayList<DetLabel>();
        m_labels.add(label);
    }

    /**
     * Fills the marker shape of its type (the MarkerTemplate shapes, y upward, UNIT from the
     * centre to the edge), draws its border, then its labels. Types without a shape draw nothing.
     */
    @Override
    void paint(Graphics g, VC vc)
    {
        Shape dest = getDestShape();
        // Without a black box, or when it is hidden, the shape is skipped but the labels below
        // still paint.
        if (dest != null && isVisible())
            paintShape(g, vc, null, dest, 1.0);
        if (m_labels != null)
        {
            for (DetLabel label : m_labels)
                label.paint(g, vc);
        }
    }

    /** Returns the marker shape of its type in device pixels; null for a type without a shape. */
    Shape getDestShape()
    {
        Shape shape = null;
        switch (m_markerType)
        {
            case MarkerTemplate.MARKER_TYPE_RECT:
            // DRILL_UP draws the same square as RECT.
            case MarkerTemplate.MARKER_TYPE_DRILL_UP:
                shape = MarkerTemplate.MARKER_SQUARE;
                break;
            case MarkerTemplate.MARKER_TYPE_OVAL:
            // BUBBLE draws the same circle as OVAL.
            case MarkerTemplate.MARKER_TYPE_BUBBLE:
                // The circle spans -UNIT..UNIT like the template shapes, so the scale below sizes
                // it the same way.
                shape = new Ellipse2D.Double(-MarkerTemplate.UNIT, -MarkerTemplate.UNIT, 2 * MarkerTemplate.UNIT, 2 * MarkerTemplate.UNIT);
                break;
            case MarkerTemplate.MARKER_TYPE_DIAMOND:
                shape = MarkerTemplate.MARKER_DIAMOND;
                break;
            case MarkerTemplate.MARKER_TYPE_REFERENCELINE:
                shape = MarkerTemplate.MARKER_REFERENCE_LINE;
                break;
            case MarkerTemplate.MARKER_TYPE_PLUS:
                shape = MarkerTemplate.MARKER_PLUS;
                break;
            case MarkerTemplate.MARKER_TYPE_TRIANGLE_DN:
                shape = MarkerTemplate.MARKER_TRIANGLE_DN;
                break;
            case MarkerTemplate.MARKER_TYPE_TRIANGLE_UP:
                shape = MarkerTemplate.MARKER_TRIANGLE_UP;
                break;
            case MarkerTemplate.MARKER_TYPE_DATALINE:
                shape = MarkerTemplate.MARKER_LINE;
                break;
            default:
                break;
        }
        if (shape == null)
            return null;
        // The template shapes span 2 * UNIT from edge to edge, so this maps them onto destSize
        // pixels. For example, destSize 12 maps -UNIT..UNIT onto destX - 6..destX + 6.
        double scale = m_destSize / (2.0 * MarkerTemplate.UNIT);
        // The negative y scale turns the upward y of the templates into downward device y. The
        // translation puts the shape's origin at (destX, destY).
        return new AffineTransform(scale, 0.0, 0.0, -scale, m_destX, m_destY).createTransformedShape(shape);
    }

    /**
     * Points in the square of the marker's size (at least Detectiv.MIN_LINEWIDTH) around its
     * centre, whatever its shape, so that transparent markers are found too.
     */
    @Override
    boolean isPointInObj(int x, int y, VC vc)
    {
        // The floor keeps markers of size 0 hittable.
        int size = Math.max(m_destSize, Detectiv.MIN_LINEWIDTH);
        // Rectangle.contains excludes the far edges. For example, size 5 around x 10 starts at 8
        // and takes x 8..12.
        return isDetectable() && new Rectangle(m_destX - size / 2, m_destY - size / 2, size, size).contains(x, y);
    }

    /** Writes a path element of the marker shape, then its labels. */
    @Override
    void renderSVG(Map context) throws Exception
    {
        Shape dest = getDestShape();
        if (dest != null && isVisible())
            writeSVGElement(context, "path", new String[] {"d", toPathData(dest)}, dest.getBounds2D(), 1.0, true, true, null);
        if (m_labels != null)
        {
            for (DetLabel label : m_labels)
                label.renderSVG(context);
        }
    }

    /**
     * Writes an "m" element with the device centre (x, y), size (sz), shape name (shape) and the
     * added marker attributes, its labels inside.
     */
    @Override
    void renderXML(Map context) throws Exception
    {
        GraphExportXMLWriter writer = startXMLElement(context, "m", 1.0);
        writer.writeAttribute("x", Integer.toString(m_destX));
        writer.writeAttribute("y", Integer.toString(m_destY));
        writer.writeAttribute("sz", Integer.toString(m_destSize));
        writer.writeAttribute("shape", convertMarkerShapeToString(m_markerType));
        if (m_markerAttributes != null)
        {
            for (Map.Entry<String, Object> e : m_markerAttributes.entrySet())
                writer.writeAttribute(e.getKey(), String.valueOf(e.getValue()));
        }
        if (m_labels != null)
        {
            for (DetLabel label : m_labels)
                label.renderXML(context);
        }
        // The element ends after the labels, so their elements nest inside "m".
        writer.endElement();
    }
}
