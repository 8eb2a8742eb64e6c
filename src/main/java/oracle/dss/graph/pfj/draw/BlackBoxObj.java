package oracle.dss.graph.pfj.draw;

import java.awt.Color;

import oracle.dss.graph.pfj.Perspective;

/**
 * The drawing attributes of an ident, read from the look the Perspective keeps for it.
 */
public class BlackBoxObj implements BlackBoxIF
{
    private Perspective m_Perspective;
    private Color m_fillColor;
    private int m_fillType;
    private FillGradientObj m_fillGradient;
    private boolean m_bTransparentFillColor;
    private boolean m_bTransparentBorderColor;
    private Color m_borderColor;
    private boolean m_bHidden;

    public BlackBoxObj(Perspective p, IdentObj id)
    {
        throw new UnsupportedOperationException();
    }

    public BlackBoxObj(BlackBoxObj other)
    {
        throw new UnsupportedOperationException();
    }

    /** Returns the colour at fRatio (0..1) along the ident's gradient. */
    public Color getGradientColorAt(double fRatio)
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
