package oracle.dss.graph.pfj.draw;

import java.awt.Color;

import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.managers.GraphStyle;
import oracle.dss.graph.pfj.Perspective;

/**
 * A lightweight black box: the fill and border of a series ident, optionally without border.
 */
public class SimpleBlackBoxObj implements BlackBoxIF
{
    Perspective m_Perspective;
    private Color m_fillColor;
    private int m_fillType;
    private FillGradientObj m_fillGradient;
    private boolean m_bTransparentFillColor;
    private boolean m_bTransparentBorderColor;
    private Color m_borderColor;
    private boolean m_bHidden;

    /**
     * Reads the fill colour, fill type and fill transparency of id from p; the border is black,
     * or transparent when bWantBorder is false.
     */
    public SimpleBlackBoxObj(Perspective p, IdentObj id, boolean bWantBorder)
    {
        m_Perspective = p;
        m_fillColor = p.getFillColor(id);
        m_fillType = p.getFillType(id);
        m_bTransparentFillColor = p.getTransparentFillColor(id);
        m_borderColor = Color.BLACK;
        // Without a border the border colour stays black but is drawn transparent.
        m_bTransparentBorderColor = !bWantBorder;
    }

    /**
     * Leaves the colours null, the fill type 0 and every flag false until copy or the setters fill
     * them.
     */
    public SimpleBlackBoxObj(Perspective p)
    {
        m_Perspective = p;
    }

    /** Copies the attributes of other into this box. */
    public void copy(SimpleBlackBoxObj other)
    {
        m_Perspective = other.m_Perspective;
        m_fillColor = other.m_fillColor;
        m_fillType = other.m_fillType;
        // The gradient object is shared by reference between the copies.
        m_fillGradient = other.m_fillGradient;
        m_bTransparentFillColor = other.m_bTransparentFillColor;
        m_bTransparentBorderColor = other.m_bTransparentBorderColor;
        m_borderColor = other.m_borderColor;
        m_bHidden = other.m_bHidden;
    }

    /** Returns a new box of this box's class with its attributes. */
    public SimpleBlackBoxObj copyBox()
    {
        SimpleBlackBoxObj box = new SimpleBlackBoxObj(m_Perspective);
        box.copy(this);
        return box;
    }

    /**
     * Returns the box with the fill colour of the style the graph style manager's rules give
     * series s and group g (a threshold band), as a copy; this box when no rule sets a colour.
     */
    public BlackBoxIF runRules(int s, int g)
    {
        // Without a perspective (as after releaseReferences) or a graph, no rule runs and this box
        // is returned unchanged.
        CommonGraph cg = (m_Perspective == null) ? null : m_Perspective.getCommonGraph();
        if (cg == null)
            return this;
        GraphStyle style = cg.getGraphStyleManager().getGraphComponentStyle(cg, s, g);
        if (style == null || style.getFillColor() == null)
            return this;
        // Copied so that this box, which may be shared, keeps its own fill. The type becomes
        // FT_COLOR so the rule colour is drawn in place of a gradient or texture.
        SimpleBlackBoxObj box = copyBox();
        box.setFillColor(style.getFillColor());
        box.setFillType(IdentObj.FT_COLOR);
        return box;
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

    public int getFillType()
    {
        return m_fillType;
    }

    public FillGradientObj getFillGradientObj()
    {
        return m_fillGradient;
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

    public boolean getTransparentBorderColor()
    {
        return m_bTransparentBorderColor;
    }

    public void setBorderColor(Color color)
    {
        m_borderColor = color;
    }

    public Color getBorderColor()
    {
        return m_borderColor;
    }

    public void setHidden(boolean hidden)
    {
        m_bHidden = hidden;
    }

    public boolean isHidden()
    {
        return m_bHidden;
    }

    public void releaseReferences()
    {
        // Afterwards runRules always returns this box unchanged.
        m_Perspective = null;
    }
}
