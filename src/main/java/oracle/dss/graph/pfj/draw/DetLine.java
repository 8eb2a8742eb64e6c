package oracle.dss.graph.pfj.draw;

import java.awt.Rectangle;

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
        this(d, id, (double)x1, (double)y1, (double)x2, (double)y2, bb, rClip, width);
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
}
