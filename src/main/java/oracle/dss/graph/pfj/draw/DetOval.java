package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;

import oracle.dss.graph.pfj.VC;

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

    /** Fills the ellipse, draws its border, then its marker label. */
    @Override
    void paint(Graphics g, VC vc)
    {
        if (isVisible())
        {
            Rectangle r = vc.virtToDest(m_rVirt);
            Ellipse2D.Double oval = new Ellipse2D.Double(r.x, r.y, r.width, r.height);
            Graphics2D g2 = createGraphics(g, vc, null);
            fillShape(g2, oval, 1.0);
            drawBorder(g2, oval);
            g2.dispose();
        }
        if (m_markerLabel != null)
            m_markerLabel.paint(g, vc);
    }
}
