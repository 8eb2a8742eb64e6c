package oracle.dss.graph.pfj.draw;

import java.awt.Rectangle;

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
}
