package oracle.dss.graph.pfj.draw;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.util.Map;

import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.GraphSVGWriter;
import oracle.dss.graph.pfj.VC;
import oracle.dss.presutil.PresUtils;

/**
 * A node of the Detectiv display list: one drawn object with its ident and black box. It paints
 * itself, writes itself as SVG and XML, and answers hit tests.
 */
public abstract class DetObj
{
    IdentObj m_id;
    BlackBoxIF m_blackBox;

    /** Keeps the ident and black box and adds the new object to d. */
    DetObj(Detectiv d, IdentObj id, BlackBoxIF bb)
    {
        m_id = id;
        m_blackBox = bb;
        // Insertion runs before any subclass constructor body, so d gets the node before subclass
        // fields are set.
        d.insertDetNode(this);
    }

    public IdentObj getIdentID()
    {
        return m_id;
    }

    int getObjectID()
    {
        // These id getters need an ident. m_id is null for metadata and may be null for other
        // objects.
        return m_id.getObjectID();
    }

    int getSeriesID()
    {
        return m_id.getSeriesID();
    }

    int getGroupID()
    {
        return m_id.getGroupID();
    }

    int getMiscID()
    {
        return m_id.getMiscID();
    }

    BlackBoxIF getBlackBox()
    {
        return m_blackBox;
    }

    /**
     * Returns true for an object with an ident that is not hidden; Detectiv.findNodeOf(IdentObj)
     * finds only such objects.
     */
    boolean isDetectable()
    {
        // An object with no black box counts as not hidden. It is detectable but not visible.
        return m_id != null && (m_blackBox == null || !m_blackBox.isHidden());
    }

    /**
     * Returns true when the device point (x, y) lies on the object as vc draws it, inside its
     * clip; transparent parts count, so that invisible risers and markers are found. The kinds
     * of objects answer for their shapes; this answers false.
     */
    boolean isPointInObj(int x, int y, VC vc)
    {
        return false;
    }

    /** Returns true when rClipVirt (virtual, may be null) lets the device point through. */
    static boolean isInClip(int x, int y, VC vc, Rectangle rClipVirt)
    {
        return rClipVirt == null || vc.virtToDest(rClipVirt).contains(x, y);
    }

    abstract void paint(Graphics g, VC vc);

    /**
     * Returns a copy of g to paint this object on, clipped to rClipVirt (virtual, may be null);
     * the caller disposes it.
     */
    static Graphics2D createGraphics(Graphics g, VC vc, Rectangle rClipVirt)
    {
        // A copy keeps this object's clip, paint and colour out of g. The clip intersects any clip
        // g already has.
        Graphics2D g2 = (Graphics2D)g.create();
        if (rClipVirt != null)
            g2.clip(vc.virtToDest(rClipVirt));
        return g2;
    }

    /** Returns false when the black box is missing or hidden. */
    boolean isVisible()
    {
        return m_blackBox != null && !m_blackBox.isHidden();
    }

    /**
     * Fills shape (device pixels) with the fill of the black box, its colours scaled by
     * fIntensity, unless the fill is transparent: a gradient (fill type 2) when the box has one,
     * else the fill colour, whose alpha is kept.
     */
    void fillShape(Graphics2D g2, Shape shape, double fIntensity)
    {
        Paint paint = getFillPaint(shape.getBounds2D(), fIntensity);
        if (paint == null)
            return;
        g2.setPaint(paint);
        g2.fill(shape);
    }

    /**
     * Returns the paint fillShape fills a shape of these bounds (device pixels) with; null when
     * it fills nothing.
     */
    Paint getFillPaint(Rectangle2D bounds, double fIntensity)
    {
        // isVisible guarantees m_blackBox is non-null for the getters below.
        if (!isVisible() || m_blackBox.getTransparentFillColor())
            return null;
        Paint paint = null;
        // When the gradient gives no paint, the fill colour is used instead.
        if (m_blackBox.getFillType() == IdentObj.FT_GRADIENT && m_blackBox.getFillGradientObj() != null)
            paint = m_blackBox.getFillGradientObj().getPaint(bounds, fIntensity);
        if (paint == null && m_blackBox.getFillColor() != null)
            paint = applyIntensity(m_blackBox.getFillColor(), fIntensity);
        return paint;
    }

    /** Returns the colour drawBorder draws in; null when it draws nothing. */
    Color getDrawnBorderColor()
    {
        if (!isVisible() || m_blackBox.getTransparentBorderColor())
            return null;
        return m_blackBox.getBorderColor();
    }

    /**
     * Draws the outline of shape (device pixels) in the border colour of the black box, one pixel
     * wide, unless the border is transparent.
     */
    void drawBorder(Graphics2D g2, Shape shape)
    {
        Color c = getDrawnBorderColor();
        if (c == null)
            return;
        g2.setColor(c);
        g2.draw(shape);
    }

    /**
     * Fills shape (device pixels) with fillShape and draws its border with drawBorder, on a copy
     * of g clipped to rClipVirt (virtual, may be null).
     */
    void paintShape(Graphics g, VC vc, Rectangle rClipVirt, Shape shape, double fIntensity)
    {
        Graphics2D g2 = createGraphics(g, vc, rClipVirt);
        fillShape(g2, shape, fIntensity);
        drawBorder(g2, shape);
        g2.dispose();
    }

    /** Returns c with its red, green and blue scaled by fIntensity (alpha kept). */
    static Color applyIntensity(Color c, double fIntensity)
    {
        // Intensity 1.0 returns c itself rather than a new Color.
        if (fIntensity == 1.0)
            return c;
        // For example, red 200 at 0.8 becomes 160. An intensity above 1.0 can push a component
        // past 255, which Color rejects with IllegalArgumentException.
        return new Color((int)Math.round(c.getRed() * fIntensity),
                         (int)Math.round(c.getGreen() * fIntensity),
                         (int)Math.round(c.getBlue() * fIntensity),
                         c.getAlpha());
    }

    /**
     * Returns the stroke of a line width in device pixels (0 counts as 1) and style: 0 solid,
     * 1 dashed, 2 dotted, 3 dash-dot; dash lengths grow with the width.
     */
    static Stroke createStroke(int width, int style)
    {
        // Widths of 0 or less draw as 1.
        float w = Math.max(width, 1);
        float[] dash;
        switch (style)
        {
            case BaseGraphComponent.LS_DASH:
                // For example, width 2 gives dashes of 8 with gaps of 4.
                dash = new float[] {4 * w, 2 * w};
                break;
            case BaseGraphComponent.LS_DOTTED:
                dash = new float[] {w, w};
                break;
            case BaseGraphComponent.LS_DASH_DOT:
                dash = new float[] {4 * w, 2 * w, w, 2 * w};
                break;
            default:
                // Solid and any unknown style get a plain stroke with no dash.
                return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
        }
        return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash, 0.0f);
    }

    /**
     * Writes the object as SVG, looking as paint draws it; context holds "svgWriter", "svgMode"
     * and "svgVC" (the VC of the image). The kinds of objects write their shapes; this writes
     * nothing.
     */
    void renderSVG(Map context) throws Exception
    {
    }

    /**
     * Writes the object as XML; context holds "xmlWriter" and "xmlVC" (the VC of its device
     * coordinates). The kinds of objects write their elements; this writes nothing.
     */
    void renderXML(Map context) throws Exception
    {
    }

    /**
     * Writes one SVG element: its name, its geometry (attribute name and value pairs, device
     * pixels), the fill of fillShape over bounds when bFill, the border of drawBorder when
     * bBorder, clipped to rClipVirt (virtual, may be null). Writes nothing when neither shows.
     */
    void writeSVGElement(Map context, String name, String[] geometry, Rectangle2D bounds, double fIntensity, boolean bFill, boolean bBorder, Rectangle rClipVirt) throws IOException
    {
        Paint fill = bFill ? getFillPaint(bounds, fIntensity) : null;
        Color border = bBorder ? getDrawnBorderColor() : null;
        // When neither fill nor border shows, no element is written at all.
        if (fill == null && border == null)
            return;
        GraphSVGWriter writer = (GraphSVGWriter)context.get("svgWriter");
        String fillValue = writer.getPaintValue(fill);
        String clip = (rClipVirt != null) ? writer.getClipPathReference(((VC)context.get("svgVC")).virtToDest(rClipVirt)) : null;
        writer.startElement(name);
        // geometry holds name/value pairs. An odd length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < geometry.length; i += 2)
            writer.writeAttribute(geometry[i], geometry[i + 1]);
        // The fill attribute is written even when fill is null, so border-only elements state
        // their fill as well.
        writer.writeAttribute("fill", fillValue);
        writeSVGOpacity(writer, "fill-opacity", fill);
        if (border != null)
        {
            writer.writeAttribute("stroke", writer.getPaintValue(border));
            writeSVGOpacity(writer, "stroke-opacity", border);
        }
        if (clip != null)
            writer.writeAttribute("clip-path", clip);
        writer.endElement();
    }

    /** Writes the opacity attribute of a paint's alpha, when it is a colour that is not opaque. */
    static void writeSVGOpacity(GraphSVGWriter writer, String name, Paint p) throws IOException
    {
        String opacity = writer.getOpacity(p);
        if (opacity != null)
            writer.writeAttribute(name, opacity);
    }

    /** Returns the outline of a shape as SVG path data. */
    public static String toPathData(Shape shape)
    {
        StringBuilder sb = new StringBuilder();
        double[] c = new double[6];
        String[] commands = {"M", "L", "Q", "C"};
        for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next())
        {
            // The segment type (MOVETO 0, LINETO 1, QUADTO 2, CUBICTO 3) indexes commands
            // directly; CLOSE is handled first.
            int type = it.currentSegment(c);
            if (type == PathIterator.SEG_CLOSE)
            {
                sb.append('Z');
                continue;
            }
            sb.append(commands[type]);
            // The number of points a segment carries in c: two for quadratic, three for cubic,
            // otherwise one.
            int n = (type == PathIterator.SEG_QUADTO) ? 2 : (type == PathIterator.SEG_CUBICTO) ? 3 : 1;
            for (int i = 0; i < n; i++)
                sb.append((i > 0) ? " " : "").append(num(c[2 * i])).append(',').append(num(c[2 * i + 1]));
        }
        return sb.toString();
    }

    /** Returns a number for an SVG or XML attribute. */
    static String num(double d)
    {
        return GraphSVGWriter.toString(d);
    }

    /**
     * Starts the XML element of the object and returns the writer: its name, the ids of its
     * ident that are not -3 (o object, s series, g group, m misc) and, where they are drawn, its
     * fill colour scaled by fIntensity (fc) and border colour (bc) as "#AARRGGBB". The caller
     * adds its geometry and ends it.
     */
    GraphExportXMLWriter startXMLElement(Map context, String name, double fIntensity) throws IOException
    {
        GraphExportXMLWriter writer = (GraphExportXMLWriter)context.get("xmlWriter");
        writer.startElement(name);
        if (m_id != null)
        {
            // The object id is always written, even when it is -3.
            writer.writeAttribute("o", Integer.toString(m_id.getObjectID()));
            if (m_id.getSeriesID() != -3)
                writer.writeAttribute("s", Integer.toString(m_id.getSeriesID()));
            if (m_id.getGroupID() != -3)
                writer.writeAttribute("g", Integer.toString(m_id.getGroupID()));
            if (m_id.getMiscID() != -3)
                writer.writeAttribute("m", Integer.toString(m_id.getMiscID()));
        }
        // The plain fill colour is written even when the fill type is a gradient.
        if (isVisible() && !m_blackBox.getTransparentFillColor() && m_blackBox.getFillColor() != null)
            writer.writeAttribute("fc", PresUtils.toHexStringWithAlpha(applyIntensity(m_blackBox.getFillColor(), fIntensity).getRGB()));
        Color border = getDrawnBorderColor();
        if (border != null)
            writer.writeAttribute("bc", PresUtils.toHexStringWithAlpha(border.getRGB()));
        return writer;
    }
}
