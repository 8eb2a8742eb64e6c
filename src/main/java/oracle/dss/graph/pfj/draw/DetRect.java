package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.Map;

import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.VC;

/**
 * A rectangle in the display list.
 */
public class DetRect extends DetObj
{
    Rectangle m_rect;
    Rectangle m_rClip;
    int m_drawType;
    boolean m_bFlag1;
    boolean m_bFlag2;

    public DetRect(Detectiv d, IdentObj id, Rectangle r, BlackBoxIF bb, Rectangle rClip)
    {
        // Draw type 0: a normal, painted rectangle.
        this(d, id, r, bb, rClip, 0);
    }

    /** drawType: 0 normal, 1-4 invisible negative/positive, vertical/horizontal. */
    public DetRect(Detectiv d, IdentObj id, Rectangle r, BlackBoxIF bb, Rectangle rClip, int drawType)
    {
        super(d, id, bb);
        m_rect = r;
        m_rClip = rClip;
        m_drawType = drawType;
    }

    public DetRect(Detectiv d, IdentObj id, Rectangle r, BlackBoxIF bb, boolean b)
    {
        super(d, id, bb);
        m_rect = r;
        // No clip and draw type 0.
        m_bFlag1 = b;
    }

    public DetRect(Detectiv d, IdentObj id, int x, int y, int width, int height, BlackBoxIF bb, boolean b1, boolean b2)
    {
        this(d, id, new Rectangle(x, y, width, height), bb, b1);
        m_bFlag2 = b2;
    }

    /**
     * Fills the rectangle and draws its border inside its pixels; a rectangle with no width or
     * height draws its border as a line. The invisible draw types 1-4 paint nothing.
     */
    @Override
    void paint(Graphics g, VC vc)
    {
        if (!isVisible() || m_drawType != 0)
            return;
        Rectangle r = getDestRect(vc);
        Graphics2D g2 = createGraphics(g, vc, m_rClip);
        fillShape(g2, r, 1.0);
        // Graphics2D.draw covers one pixel past width and height. Shrinking by one keeps the
        // border on the filled pixels. For example, a fill 10 wide covers x 0..9, and so does a
        // border of width 9.
        drawBorder(g2, new Rectangle(r.x, r.y, Math.max(r.width - 1, 0), Math.max(r.height - 1, 0)));
        g2.dispose();
    }

    /** Returns the rectangle in device pixels, with no negative width or height. */
    Rectangle getDestRect(VC vc)
    {
        Rectangle r = vc.virtToDest(m_rect);
        // virtToDest can give negative extents, for example after a flipped axis. Here x 50, width
        // -20 becomes x 30, width 20.
        if (r.width < 0)
        {
            r.x += r.width;
            r.width = -r.width;
        }
        if (r.height < 0)
        {
            r.y += r.height;
            r.height = -r.height;
        }
        return r;
    }

    /**
     * The rectangle, at least one pixel wide and high, inside its clip; invisible risers (draw
     * types 1-4) and transparent ones count.
     */
    @Override
    boolean isPointInObj(int x, int y, VC vc)
    {
        if (!isDetectable())
            return false;
        Rectangle r = getDestRect(vc);
        // The one-pixel floor keeps zero-width or zero-height risers hittable.
        r.width = Math.max(r.width, 1);
        r.height = Math.max(r.height, 1);
        return r.contains(x, y) && isInClip(x, y, vc, m_rClip);
    }

    /** Writes the fill as a rect and the border as a path along the inner edge of its pixels. */
    @Override
    void renderSVG(Map context) throws Exception
    {
        // Invisible draw types write no SVG, but renderXML still writes them.
        if (!isVisible() || m_drawType != 0)
            return;
        Rectangle r = getDestRect((VC)context.get("svgVC"));
        writeSVGElement(context, "rect", new String[] {"x", num(r.x), "y", num(r.y), "width", num(r.width), "height", num(r.height)},
                        r, 1.0, true, false, m_rClip);
        int w = Math.max(r.width - 1, 0);
        int h = Math.max(r.height - 1, 0);
        // The half-pixel offset centres SVG's one-unit stroke on the same pixels paint's border
        // covers. For example, r 0,0,10,10 gives "M0.5,0.5h9v9h-9z".
        writeSVGElement(context, "path", new String[] {"d", "M" + num(r.x + 0.5) + "," + num(r.y + 0.5) + "h" + w + "v" + h + "h" + (-w) + "z"},
                        r, 1.0, false, true, m_rClip);
    }

    /** Writes an "r" element with the device rectangle (x, y, w, h). */
    @Override
    void renderXML(Map context) throws Exception
    {
        GraphExportXMLWriter writer = startXMLElement(context, "r", 1.0);
        // Written for every draw type, including the invisible ones.
        writer.writeRect("", getDestRect((VC)context.get("xmlVC")));
        writer.endElement();
    }
}
