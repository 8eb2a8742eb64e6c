package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.util.Map;

import oracle.dss.graph.pfj.VC;

/**
 * A node of the Detectiv display list: one drawn object with its ident and black box. It paints
 * itself, writes itself as SVG and XML, and answers hit tests.
 */
public abstract class DetObj
{
    IdentObj m_id;
    BlackBoxIF m_blackBox;

    /** Keeps the ident and black box and adds the new object to d. */
    DetObj(Detectiv d, IdentObj id, BlackBoxIF bb)
    {
        m_id = id;
        m_blackBox = bb;
        d.insertDetNode(this);
    }

    IdentObj getIdentID()
    {
        return m_id;
    }

    int getObjectID()
    {
        return m_id.getObjectID();
    }

    int getSeriesID()
    {
        return m_id.getSeriesID();
    }

    int getGroupID()
    {
        return m_id.getGroupID();
    }

    int getMiscID()
    {
        return m_id.getMiscID();
    }

    BlackBoxIF getBlackBox()
    {
        return m_blackBox;
    }

    boolean isDetectable()
    {
        throw new UnsupportedOperationException();
    }

    boolean isPointInObj(int x, int y, VC vc)
    {
        throw new UnsupportedOperationException();
    }

    void paint(Graphics g, VC vc)
    {
        throw new UnsupportedOperationException();
    }

    /** Writes the object as SVG; context holds "svgWriter" and "svgMode". */
    void renderSVG(Map context) throws Exception
    {
        throw new UnsupportedOperationException();
    }

    /** Writes the object as XML; context holds "xmlWriter" and "xmlVC". */
    void renderXML(Map context) throws Exception
    {
        throw new UnsupportedOperationException();
    }
}
