package oracle.dss.graph.pfj.draw;

import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.PathIterator;
import java.io.IOException;
import java.util.Map;

import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.VC;

/**
 * An arbitrary filled shape in the display list.
 */
public class DetShape extends DetFilledShape
{
    Area m_area;

    public DetShape(Detectiv d, IdentObj id, BlackBoxIF bb, Area area)
    {
        super(d, id, bb);
        // The area is kept as given, in virtual coordinates, and is converted to device pixels on
        // every write.
        m_area = area;
    }

    /** Returns the area (virtual coordinates) in device pixels. */
    @Override
    Shape getDestShape(VC vc)
    {
        return vc.virtToDest(m_area);
    }

    /** Writes a path element of the area. */
    @Override
    void writeSVGShape(Map context) throws IOException
    {
        Shape shape = getDestShape((VC)context.get("svgVC"));
        // The SVG fill-rule follows the winding rule of the device shape, so holes in the area are
        // filled or left open the same way Java2D draws them.
        String rule = (shape.getPathIterator(null).getWindingRule() == PathIterator.WIND_EVEN_ODD) ? "evenodd" : "nonzero";
        writeSVGElement(context, "path", new String[] {"d", toPathData(shape), "fill-rule", rule}, shape.getBounds2D(), 1.0, true, true, null);
    }

    /** Starts an "s" element with the device outline (d, SVG path data). */
    @Override
    GraphExportXMLWriter startXMLShape(Map context) throws IOException
    {
        GraphExportXMLWriter writer = startXMLElement(context, "s", 1.0);
        // The XML export converts through the VC under "xmlVC", not the SVG one.
        writer.writeAttribute("d", toPathData(getDestShape((VC)context.get("xmlVC"))));
        return writer;
    }
}
