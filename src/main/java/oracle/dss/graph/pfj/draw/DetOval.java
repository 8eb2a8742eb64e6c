package oracle.dss.graph.pfj.draw;

import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.util.Map;

import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.VC;

/**
 * An ellipse in the display list, inscribed in a virtual rectangle.
 */
public class DetOval extends DetFilledShape
{
    Rectangle m_rVirt;

    public DetOval(Detectiv d, IdentObj id, Rectangle rVirt, BlackBoxIF bb)
    {
        super(d, id, bb);
        m_rVirt = rVirt;
    }

    /** Returns the ellipse in device pixels. */
    @Override
    Ellipse2D.Double getDestShape(VC vc)
    {
        Rectangle r = vc.virtToDest(m_rVirt);
        // The device rectangle is whole pixels, so the ellipse sits on integer bounds.
        return new Ellipse2D.Double(r.x, r.y, r.width, r.height);
    }

    /** Writes an ellipse element. */
    @Override
    void writeSVGShape(Map context) throws IOException
    {
        Ellipse2D.Double e = getDestShape((VC)context.get("svgVC"));
        // SVG wants centre and radii. For example, rectangle 10,20,30,40 gives cx 25, cy 40, rx
        // 15, ry 20.
        writeSVGElement(context, "ellipse", new String[] {"cx", num(e.getCenterX()), "cy", num(e.getCenterY()),
                                                           "rx", num(e.width / 2.0), "ry", num(e.height / 2.0)},
                        e.getBounds2D(), 1.0, true, true, null);
    }

    /** Starts an "e" element with the device rectangle of the ellipse (x, y, w, h). */
    @Override
    GraphExportXMLWriter startXMLShape(Map context) throws IOException
    {
        GraphExportXMLWriter writer = startXMLElement(context, "e", 1.0);
        // XML keeps the bounding rectangle rather than centre and radii.
        writer.writeRect("", ((VC)context.get("xmlVC")).virtToDest(m_rVirt));
        return writer;
    }
}
