package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Path2D;
import java.util.ArrayList;

import oracle.dss.graph.pfj.VC;

/**
 * A polygon in the display list, in virtual coordinates.
 */
public class DetPolygon extends DetObj
{
    Polygon m_poly;
    double m_fIntensity = 1.0;
    Rectangle m_rClip;
    ArrayList m_groups;

    /** fIntensity: 1.0, or 0.8 and 0.6 for autoshaded faces. */
    public DetPolygon(Detectiv d, IdentObj id, Polygon poly, BlackBoxIF bb, double fIntensity)
    {
        super(d, id, bb);
        m_poly = poly;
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
        Path2D.Double path = new Path2D.Double();
        for (int i = 0; i < m_poly.npoints; i++)
        {
            double x = vc.virtToDestX((double)m_poly.xpoints[i]);
            double y = vc.virtToDestY((double)m_poly.ypoints[i]);
            if (i == 0)
                path.moveTo(x, y);
            else
                path.lineTo(x, y);
        }
        path.closePath();
        Graphics2D g2 = createGraphics(g, vc, m_rClip);
        fillShape(g2, path, m_fIntensity);
        drawBorder(g2, path);
        g2.dispose();
    }
}
