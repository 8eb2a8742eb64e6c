package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

import oracle.dss.graph.pfj.VC;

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

    /**
     * Draws the segment in the border colour of the black box (the fill colour when it has
     * none), with the width in device pixels and the style; a transparent border draws nothing.
     */
    @Override
    void paint(Graphics g, VC vc)
    {
        if (!isVisible() || m_blackBox.getTransparentBorderColor())
            return;
        Color c = (m_blackBox.getBorderColor() != null) ? m_blackBox.getBorderColor() : m_blackBox.getFillColor();
        if (c == null)
            return;
        Graphics2D g2 = createGraphics(g, vc, m_rClip);
        g2.setColor(c);
        g2.setStroke(createStroke(m_width, m_style));
        g2.draw(new Line2D.Double(vc.virtToDestX(m_x1), vc.virtToDestY(m_y1), vc.virtToDestX(m_x2), vc.virtToDestY(m_y2)));
        g2.dispose();
    }
}
