package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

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
        Rectangle r = vc.virtToDest(m_rect);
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
        Graphics2D g2 = createGraphics(g, vc, m_rClip);
        fillShape(g2, r, 1.0);
        drawBorder(g2, new Rectangle(r.x, r.y, Math.max(r.width - 1, 0), Math.max(r.height - 1, 0)));
        g2.dispose();
    }
}
