package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.PathIterator;
import java.util.Map;

import oracle.dss.graph.pfj.GraphExportXMLWriter;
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
            paintShape(g, vc, null, getDestShape(vc), 1.0);
        if (m_markerLabel != null)
            m_markerLabel.paint(g, vc);
    }

    /** Returns the area in device pixels. */
    Shape getDestShape(VC vc)
    {
        return vc.virtToDest(m_area);
    }

    /** Points inside the area. */
    @Override
    boolean isPointInObj(int x, int y, VC vc)
    {
        return isDetectable() && getDestShape(vc).contains(x, y);
    }

    /** Writes a path element of the area, then its marker label. */
    @Override
    void renderSVG(Map context) throws Exception
    {
        if (isVisible())
        {
            Shape shape = getDestShape((VC)context.get("svgVC"));
            String rule = (shape.getPathIterator(null).getWindingRule() == PathIterator.WIND_EVEN_ODD) ? "evenodd" : "nonzero";
            writeSVGElement(context, "path", new String[] {"d", toPathData(shape), "fill-rule", rule}, shape.getBounds2D(), 1.0, true, true, null);
        }
        if (m_markerLabel != null)
            m_markerLabel.renderSVG(context);
    }

    /** Writes an "s" element with the device outline (d, SVG path data), its marker label inside. */
    @Override
    void renderXML(Map context) throws Exception
    {
        GraphExportXMLWriter writer = startXMLElement(context, "s", 1.0);
        writer.writeAttribute("d", toPathData(getDestShape((VC)context.get("xmlVC"))));
        if (m_markerLabel != null)
            m_markerLabel.renderXML(context);
        writer.endElement();
    }
}
