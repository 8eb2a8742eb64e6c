package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;

import oracle.dss.graph.pfj.VC;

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

    /** Fills the area (virtual coordinates), draws its border, then its marker label. */
    @Override
    void paint(Graphics g, VC vc)
    {
        if (isVisible())
        {
            // The virtual-to-device mapping is affine: x scaled and moved, y flipped.
            double x0 = vc.virtToDestX(0.0);
            double y0 = vc.virtToDestY(0.0);
            AffineTransform toDest = new AffineTransform(vc.virtToDestX(1.0) - x0, 0.0, 0.0, vc.virtToDestY(1.0) - y0, x0, y0);
            Shape shape = m_area.createTransformedArea(toDest);
            Graphics2D g2 = createGraphics(g, vc, null);
            fillShape(g2, shape, 1.0);
            drawBorder(g2, shape);
            g2.dispose();
        }
        if (m_markerLabel != null)
            m_markerLabel.paint(g, vc);
    }
}
