package oracle.dss.graph.pfj.draw;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.graph.pfj.FontCache;
import oracle.dss.graph.pfj.FontMetricsResolver;
import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.VC;

/**
 * Font and text-layout settings of a label: font, size, rotation, justification, fitting and
 * wrapping.
 */
public class TextStyleObj
{
    public TextStyleObj(FontCache cache, String fontName, int fontStyle, boolean fontSizeAbsolute, int fontSize, int fontSizeVC, int rotation, int justHoriz, int justVert, boolean autofit, boolean expandToFit, boolean leadSpecial)
    {
        throw new UnsupportedOperationException();
    }

    public TextStyleObj(FontCache cache, String fontName, int fontStyle, boolean fontSizeAbsolute, int fontSize, int fontSizeVC, int rotation, int justHoriz, int justVert, boolean autofit, boolean expandToFit, boolean leadSpecial, Locale locale)
    {
        throw new UnsupportedOperationException();
    }

    public static int getFontHeight(FontMetrics fm, FontMetricsResolver resolver)
    {
        throw new UnsupportedOperationException();
    }

    public void setTextTruncate(boolean truncate, int a, int b)
    {
        throw new UnsupportedOperationException();
    }

    /** Wraps text into outLines at maxWidthDest device pixels; returns the line count. */
    public int extractLinesWordWrap(String text, Vector outLines, int maxWidthDest, FontMetrics fm, FontMetricsResolver resolver)
    {
        throw new UnsupportedOperationException();
    }

    /** Formats the labels and fits their font into labelDim. */
    public void formatAndAutofit(Graphics g, Perspective p, boolean autofit, int autofitMin, int autofitMax, int fontSizeVC, Vector labels, Dimension labelDim, VC vc)
    {
        throw new UnsupportedOperationException();
    }
}
