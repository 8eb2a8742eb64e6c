package oracle.dss.graph.pfj.draw;

import java.awt.Rectangle;

/**
 * An ellipse in the display list, inscribed in a virtual rectangle.
 */
public class DetOval extends DetObj
{
    Rectangle m_rVirt;
    DetLabel m_markerLabel;

    public DetOval(Detectiv d, IdentObj id, Rectangle rVirt, BlackBoxIF bb)
    {
        super(d, id, bb);
        m_rVirt = rVirt;
    }

    void setMarkerLabel(DetLabel label)
    {
        m_markerLabel = label;
    }
}
