package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.util.Map;

import oracle.dss.graph.pfj.GraphExportXMLWriter;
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
            paintShape(g, vc, null, getDestShape(vc), 1.0);
        if (m_markerLabel != null)
            m_markerLabel.paint(g, vc);
    }

    /** Returns the ellipse in device pixels. */
    Ellipse2D.Double getDestShape(VC vc)
    {
        Rectangle r = vc.virtToDest(m_rVirt);
        return new Ellipse2D.Double(r.x, r.y, r.width, r.height);
    }

    /** Points inside the ellipse. */
    @Override
    boolean isPointInObj(int x, int y, VC vc)
    {
        return isDetectable() && getDestShape(vc).contains(x, y);
    }

    /** Writes an ellipse element, then its marker label. */
    @Override
    void renderSVG(Map context) throws Exception
    {
        if (isVisible())
        {
            Ellipse2D.Double e = getDestShape((VC)context.get("svgVC"));
            writeSVGElement(context, "ellipse", new String[] {"cx", num(e.getCenterX()), "cy", num(e.getCenterY()),
                                                               "rx", num(e.width / 2.0), "ry", num(e.height / 2.0)},
                            e.getBounds2D(), 1.0, true, true, null);
        }
        if (m_markerLabel != null)
            m_markerLabel.renderSVG(context);
    }

    /** Writes an "e" element with the device rectangle of the ellipse (x, y, w, h), its marker label inside. */
    @Override
    void renderXML(Map context) throws Exception
    {
        GraphExportXMLWriter writer = startXMLElement(context, "e", 1.0);
        writer.writeRect("", ((VC)context.get("xmlVC")).virtToDest(m_rVirt));
        if (m_markerLabel != null)
            m_markerLabel.renderXML(context);
        writer.endElement();
    }
}
