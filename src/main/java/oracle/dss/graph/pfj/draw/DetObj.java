package oracle.dss.graph.pfj.draw;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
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

    abstract void paint(Graphics g, VC vc);

    /**
     * Returns a copy of g to paint this object on, clipped to rClipVirt (virtual, may be null);
     * the caller disposes it.
     */
    static Graphics2D createGraphics(Graphics g, VC vc, Rectangle rClipVirt)
    {
        Graphics2D g2 = (Graphics2D)g.create();
        if (rClipVirt != null)
            g2.clip(vc.virtToDest(rClipVirt));
        return g2;
    }

    /** Returns false when the black box is missing or hidden. */
    boolean isVisible()
    {
        return m_blackBox != null && !m_blackBox.isHidden();
    }

    /**
     * Fills shape (device pixels) with the fill of the black box, its colours scaled by
     * fIntensity, unless the fill is transparent: a gradient (fill type 2) when the box has one,
     * else the fill colour, whose alpha is kept.
     */
    void fillShape(Graphics2D g2, Shape shape, double fIntensity)
    {
        if (!isVisible() || m_blackBox.getTransparentFillColor())
            return;
        Paint paint = null;
        if (m_blackBox.getFillType() == 2 && m_blackBox.getFillGradientObj() != null)
            paint = m_blackBox.getFillGradientObj().getPaint(shape.getBounds2D(), fIntensity);
        if (paint == null && m_blackBox.getFillColor() != null)
            paint = applyIntensity(m_blackBox.getFillColor(), fIntensity);
        if (paint == null)
            return;
        g2.setPaint(paint);
        g2.fill(shape);
    }

    /**
     * Draws the outline of shape (device pixels) in the border colour of the black box, one pixel
     * wide, unless the border is transparent.
     */
    void drawBorder(Graphics2D g2, Shape shape)
    {
        if (!isVisible() || m_blackBox.getTransparentBorderColor() || m_blackBox.getBorderColor() == null)
            return;
        g2.setColor(m_blackBox.getBorderColor());
        g2.draw(shape);
    }

    /** Returns c with its red, green and blue scaled by fIntensity (alpha kept). */
    static Color applyIntensity(Color c, double fIntensity)
    {
        if (fIntensity == 1.0)
            return c;
        return new Color((int)Math.round(c.getRed() * fIntensity),
                         (int)Math.round(c.getGreen() * fIntensity),
                         (int)Math.round(c.getBlue() * fIntensity),
                         c.getAlpha());
    }

    /**
     * Returns the stroke of a line width in device pixels (0 counts as 1) and style: 0 solid,
     * 1 dashed, 2 dotted, 3 dash-dot; dash lengths grow with the width.
     */
    static Stroke createStroke(int width, int style)
    {
        float w = Math.max(width, 1);
        float[] dash;
        switch (style)
        {
            case 1:
                dash = new float[] {4 * w, 2 * w};
                break;
            case 2:
                dash = new float[] {w, w};
                break;
            case 3:
                dash = new float[] {4 * w, 2 * w, w, 2 * w};
                break;
            default:
                return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
        }
        return new BasicStroke(w, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dash, 0.0f);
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
