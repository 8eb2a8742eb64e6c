package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Shape;
import java.io.IOException;
import java.util.Map;

import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.VC;

/**
 * An oval or shape in the display list: a filled shape that may carry a marker label (the data
 * label Detectiv.addMarkerLabel gives it on a bubble chart), drawn after it.
 */
abstract class DetFilledShape extends DetObj
{
    DetLabel m_markerLabel;

    DetFilledShape(Detectiv d, IdentObj id, BlackBoxIF bb)
    {
        super(d, id, bb);
    }

    void setMarkerLabel(DetLabel label)
    {
        m_markerLabel = label;
    }

    /** Returns the shape in device pixels. */
    abstract Shape getDestShape(VC vc);

    /** Writes the SVG element of the shape. */
    abstract void writeSVGShape(Map context) throws IOException;

    /** Starts the XML element of the shape, writes its geometry and returns the writer. */
    abstract GraphExportXMLWriter startXMLShape(Map context) throws IOException;

    /** Fills the shape, draws its border, then its marker label. */
    @Override
    void paint(Graphics g, VC vc)
    {
        // A hidden shape still paints its marker label, which checks its own black box.
        if (isVisible())
            paintShape(g, vc, null, getDestShape(vc), 1.0);
        if (m_markerLabel != null)
            m_markerLabel.paint(g, vc);
    }

    /** Points inside the shape. */
    @Override
    boolean isPointInObj(int x, int y, VC vc)
    {
        // Only the shape is hit-tested, not its marker label.
        return isDetectable() && getDestShape(vc).contains(x, y);
    }

    /** Writes the element of the shape, then its marker label. */
    @Override
    void renderSVG(Map context) throws Exception
    {
        // As in paint, the label is written even when the shape is not visible.
        if (isVisible())
            writeSVGShape(context);
        if (m_markerLabel != null)
            m_markerLabel.renderSVG(context);
    }

    /** Writes the element of the shape, its marker label inside. */
    @Override
    void renderXML(Map context) throws Exception
    {
        // Unlike paint and SVG, the element is always written. The label must be written before
        // endElement so that it nests inside.
        GraphExportXMLWriter writer = startXMLShape(context);
        if (m_markerLabel != null)
            m_markerLabel.renderXML(context);
        writer.endElement();
    }
}
