package oracle.dss.graph.pfj.draw;

import java.awt.geom.Area;

/**
 * An arbitrary filled shape in the display list.
 */
public class DetShape extends DetObj
{
    Area m_area;
    DetLabel m_markerLabel;

    public DetShape(Detectiv d, IdentObj id, BlackBoxIF bb, Area area)
    {
        super(d, id, bb);
        m_area = area;
    }

    void setMarkerLabel(DetLabel label)
    {
        m_markerLabel = label;
    }
}
