package oracle.dss.graph.pfj.draw;

import java.awt.Rectangle;

/**
 * A text label in the display list, laid out in a virtual rectangle with a text style.
 */
public class DetLabel extends DetObj
{
    String m_text;
    Rectangle m_rVirt;
    TextStyleObj m_textStyle;
    boolean m_bFlag;
    Rectangle m_rClip;

    public DetLabel(Detectiv d, IdentObj id, String text, Rectangle rVirt, TextStyleObj style, BlackBoxIF bb)
    {
        super(d, id, bb);
        m_text = text;
        m_rVirt = rVirt;
        m_textStyle = style;
    }

    public DetLabel(Detectiv d, IdentObj id, String text, Rectangle rVirt, TextStyleObj style, BlackBoxIF bb, boolean b)
    {
        this(d, id, text, rVirt, style, bb);
        m_bFlag = b;
    }

    public DetLabel(Detectiv d, IdentObj id, String text, Rectangle rVirt, TextStyleObj style, BlackBoxIF bb, boolean b, Rectangle rClip)
    {
        this(d, id, text, rVirt, style, bb, b);
        m_rClip = rClip;
    }
}
