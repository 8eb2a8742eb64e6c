package oracle.dss.graph.pfj.draw;

import java.awt.Color;

import oracle.dss.graph.pfj.Perspective;

/**
 * A lightweight black box: the fill and border of a series ident, optionally without border.
 */
public class SimpleBlackBoxObj implements BlackBoxIF
{
    private Perspective m_Perspective;
    private Color m_fillColor;
    private int m_fillType;
    private FillGradientObj m_fillGradient;
    private boolean m_bTransparentFillColor;
    private boolean m_bTransparentBorderColor;
    private Color m_borderColor;
    private boolean m_bHidden;

    public SimpleBlackBoxObj(Perspective p, IdentObj id, boolean bWantBorder)
    {
        throw new UnsupportedOperationException();
    }

    public SimpleBlackBoxObj(Perspective p)
    {
        m_Perspective = p;
    }

    /** Copies the attributes of other into this box. */
    public void copy(SimpleBlackBoxObj other)
    {
        throw new UnsupportedOperationException();
    }

    public BlackBoxIF runRules(int s, int g)
    {
        throw new UnsupportedOperationException();
    }

    public Color getFillColor()
    {
        return m_fillColor;
    }

    public void setFillColor(Color color)
    {
        m_fillColor = color;
    }

    public void setFillType(int type)
    {
        m_fillType = type;
    }

    public void setFillGradientObj(FillGradientObj gradient)
    {
        m_fillGradient = gradient;
    }

    public boolean getTransparentFillColor()
    {
        return m_bTransparentFillColor;
    }

    public void setTransparentFillColor(boolean transparent)
    {
        m_bTransparentFillColor = transparent;
    }

    public void setTransparentBorderColor(boolean transparent)
    {
        m_bTransparentBorderColor = transparent;
    }

    public void setBorderColor(Color color)
    {
        m_borderColor = color;
    }

    public void setHidden(boolean hidden)
    {
        m_bHidden = hidden;
    }

    public void releaseReferences()
    {
        m_Perspective = null;
    }
}
