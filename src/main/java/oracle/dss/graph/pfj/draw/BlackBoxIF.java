package oracle.dss.graph.pfj.draw;

import java.awt.Color;

/**
 * Drawing attributes (fill, border, visibility) of one display-list object.
 */
public interface BlackBoxIF
{
    /** Returns the box with the style rules for series s and group g applied; g = -3 for the whole series. */
    BlackBoxIF runRules(int s, int g);

    Color getFillColor();

    void setFillColor(Color color);

    /** 1 colour, 2 gradient. */
    void setFillType(int type);

    /**
     * The gradient is drawn only when the fill type is 2.
     */
    void setFillGradientObj(FillGradientObj gradient);

    boolean getTransparentFillColor();

    void setTransparentFillColor(boolean transparent);

    /**
     * A transparent border makes a DetLine draw nothing, even when a border colour is set.
     */
    void setTransparentBorderColor(boolean transparent);

    void setBorderColor(Color color);

    /**
     * A hidden box makes a DetLabel draw no text.
     */
    void setHidden(boolean hidden);

    /** 1 colour, 2 gradient, 3 texture, 4 pattern. */
    int getFillType();

    /** The gradient drawn when the fill type is 2; may be null. */
    FillGradientObj getFillGradientObj();

    boolean getTransparentBorderColor();

    Color getBorderColor();

    /** true: the object is not drawn. */
    boolean isHidden();

    void releaseReferences();
}
