package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.Map;

import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.VC;

/**
 * A polygon in the display list, in virtual coordinates.
 */
public class DetPolygon extends DetObj
{
    Polygon m_poly;
    /**
     * The clip constructors keep this default of 1.0.
     */
    double m_fIntensity = 1.0;
    Rectangle m_rClip;
    ArrayList m_groups;

    /** fIntensity: 1.0, or 0.8 and 0.6 for autoshaded faces. */
    public DetPolygon(Detectiv d, IdentObj id, Polygon poly, BlackBoxIF bb, double fIntensity)
    {
        super(d, id, bb);
        m_poly = poly;
        // This constructor sets no clip and no groups.
        m_fIntensity = fIntensity;
    }

    public DetPolygon(Detectiv d, IdentObj id, Polygon poly, BlackBoxIF bb, Rectangle rClip)
    {
        this(d, id, poly, bb, rClip, null);
    }

    /** groups: the Integer group indices the polygon covers. */
    public DetPolygon(Detectiv d, IdentObj id, Polygon poly, BlackBoxIF bb, Rectangle rClip, ArrayList groups)
    {
        super(d, id, bb);
        m_poly = poly;
        m_rClip = rClip;
        m_groups = groups;
    }

    /** Fills the polygon, its colours scaled by the intensity, and draws its border. */
    @Override
    void paint(Graphics g, VC vc)
    {
        if (!isVisible())
            return;
        paintShape(g, vc, m_rClip, getDestPath(vc), m_fIntensity);
    }

    /** Returns the closed outline in device pixels. */
    Path2D.Double getDestPath(VC vc)
    {
        Path2D.Double path = new Path2D.Double();
        // npoints must be at least 1. Closing an empty Path2D throws IllegalPathStateException.
        for (int i = 0; i < m_poly.npoints; i++)
        {
            // The double overloads keep fractional device positions.
            double x = vc.virtToDestX((double)m_poly.xpoints[i]);
            double y = vc.virtToDestY((double)m_poly.ypoints[i]);
            if (i == 0)
                path.moveTo(x, y);
            else
                path.lineTo(x, y);
        }
        path.closePath();
        return path;
    }

    /** Returns the device points as "x,y x,y ...". */
    String getDestPoints(VC vc)
    {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < m_poly.npoints; i++)
        {
            if (i > 0)
                sb.append(' ');
            sb.append(num(vc.virtToDestX((double)m_poly.xpoints[i]))).append(',').append(num(vc.virtToDestY((double)m_poly.ypoints[i])));
        }
        return sb.toString();
    }

    /** Points inside the polygon and its clip. */
    @Override
    boolean isPointInObj(int x, int y, VC vc)
    {
        // Path2D uses the non-zero winding rule, like SVG's default fill-rule. Painting, export
        // and hit tests therefore agree on self-crossing polygons.
        return isDetectable() && getDestPath(vc).contains(x, y) && isInClip(x, y, vc, m_rClip);
    }

    /** Writes a polygon element filled at the intensity, with its border. */
    @Override
    void renderSVG(Map context) throws Exception
    {
        // Hidden polygons are left out of SVG, but renderXML still writes them.
        if (!isVisible())
            return;
        VC vc = (VC)context.get("svgVC");
        writeSVGElement(context, "polygon", new String[] {"points", getDestPoints(vc)}, getDestPath(vc).getBounds2D(), m_fIntensity, true, true, m_rClip);
    }

    /** Writes a "p" element with the device points (pts, "x,y x,y ..."). */
    @Override
    void renderXML(Map context) throws Exception
    {
        // The intensity also scales the fc colour in the XML.
        GraphExportXMLWriter writer = startXMLElement(context, "p", m_fIntensity);
        writer.writeAttribute("pts", getDestPoints((VC)context.get("xmlVC")));
        writer.endElement();
    }
}
