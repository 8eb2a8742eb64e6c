package oracle.dss.graph.pfj.draw;

import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;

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
}
