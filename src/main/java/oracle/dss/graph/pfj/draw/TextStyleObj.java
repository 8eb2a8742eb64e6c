package oracle.dss.graph.pfj.draw;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.font.TextAttribute;
import java.util.Collections;
import java.util.Locale;
import java.util.Vector;

import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.pfj.BILabelLayout;
import oracle.dss.graph.pfj.FontCache;
import oracle.dss.graph.pfj.FontMetricsResolver;
import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.VC;

/**
 * Font and text-layout settings of a label: font, size, rotation, justification, fitting and
 * wrapping. Font styles are the graph's FS_* values (1 italic, 2 bold, 4 underline, combined);
 * rotation is in degrees counter-clockwise (0, 90, 270); justification uses the SwingConstants
 * values (horizontal LEFT, CENTER, RIGHT; vertical TOP, CENTER, BOTTOM).
 */
public class TextStyleObj
{
    private FontCache m_fontCache;
    private String m_fontName;
    private int m_fontStyle;
    private boolean m_bFontSizeAbsolute;
    private int m_fontSize;
    private int m_fontSizeVC;
    private int m_rotation;
    private int m_justHoriz;
    private int m_justVert;
    private boolean m_bTruncate;

    /**
     * fontSizeAbsolute: true, the font has fontSize points (device pixels); false, its height is
     * fontSizeVC virtual units. autofit, expandToFit, leadSpecial and the locale do not change
     * the layout (formatAndAutofit is told whether to autofit).
     */
    public TextStyleObj(FontCache cache, String fontName, int fontStyle, boolean fontSizeAbsolute, int fontSize, int fontSizeVC, int rotation, int justHoriz, int justVert, boolean autofit, boolean expandToFit, boolean leadSpecial)
    {
        this(cache, fontName, fontStyle, fontSizeAbsolute, fontSize, fontSizeVC, rotation, justHoriz, justVert, autofit, expandToFit, leadSpecial, null);
    }

    public TextStyleObj(FontCache cache, String fontName, int fontStyle, boolean fontSizeAbsolute, int fontSize, int fontSizeVC, int rotation, int justHoriz, int justVert, boolean autofit, boolean expandToFit, boolean leadSpecial, Locale locale)
    {
        m_fontCache = cache;
        m_fontName = fontName;
        m_fontStyle = fontStyle;
        m_bFontSizeAbsolute = fontSizeAbsolute;
        m_fontSize = fontSize;
        m_fontSizeVC = fontSizeVC;
        m_rotation = rotation;
        m_justHoriz = justHoriz;
        m_justVert = justVert;
    }

    /** Returns the line height of fm, through resolver when there is one. */
    public static int getFontHeight(FontMetrics fm, FontMetricsResolver resolver)
    {
        // A resolver, when given, replaces the metrics' own measurement.
        return (resolver != null) ? resolver.getHeight(fm) : fm.getHeight();
    }

    /** Returns the width of text in the font of fm, through resolver when there is one. */
    static int stringWidth(String text, FontMetrics fm, FontMetricsResolver resolver)
    {
        return (resolver != null) ? resolver.stringWidth(fm, text) : fm.stringWidth(text);
    }

    /** truncate: a word wider than the wrapping width is cut to fit, with an ellipsis. */
    public void setTextTruncate(boolean truncate, int a, int b)
    {
        m_bTruncate = truncate;
    }

    /**
     * Returns the device font of the style for vc: a relative size is converted from virtual
     * units to pixels (at least 1).
     */
    public Font getFont(VC vc)
    {
        int size = m_bFontSizeAbsolute ? m_fontSize : vc.virtToDestHeight(m_fontSizeVC);
        // A small virtual size can convert to 0 pixels, and a font needs at least 1.
        size = Math.max(size, 1);
        int style = BILabelLayout.getJavaFontStyle(m_fontStyle);
        // A null name falls back to the logical Dialog font.
        String name = (m_fontName != null) ? m_fontName : Font.DIALOG;
        Font font = m_fontCache.getFont(name, style, size);
        // Underline is not a java.awt.Font style bit, so it is added as a text attribute on a
        // derived font.
        if ((m_fontStyle & BaseGraphComponent.FS_UNDERLINE) != 0)
            font = font.deriveFont(Collections.singletonMap(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON));
        return font;
    }

    int getRotation()
    {
        return m_rotation;
    }

    /** Returns SwingConstants.LEFT, CENTER or RIGHT; other values count as CENTER. */
    int getJustHoriz()
    {
        return m_justHoriz;
    }

    /** Returns SwingConstants.TOP, CENTER or BOTTOM; other values count as CENTER. */
    int getJustVert()
    {
        return m_justVert;
    }

    /**
     * Wraps text into outLines at maxWidthDest device pixels; returns the line count. Lines break
     * at line feeds and between words; a word wider than the width keeps a line of its own (cut
     * to the width when truncating). maxWidthDest <= 0 breaks at line feeds only.
     */
    public int extractLinesWordWrap(String text, Vector outLines, int maxWidthDest, FontMetrics fm, FontMetricsResolver resolver)
    {
        int count = 0;
        // The limit -1 keeps trailing empty strings, so "a\n" gives two lines (the second empty)
        // and "" gives one empty line.
        for (String paragraph : text.split("\n", -1))
        {
            if (maxWidthDest <= 0)
            {
                outLines.add(paragraph);
                count++;
                continue;
            }
            StringBuilder line = new StringBuilder();
            // Leading spaces yield an empty first token, which is skipped below. An empty
            // paragraph still adds one empty line.
            for (String word : paragraph.split(" +"))
            {
                if (word.isEmpty())
                    continue;
                String candidate = (line.length() == 0) ? word : line + " " + word;
                // A line with no words never breaks, so a word wider than the width still gets a
                // line of its own.
                if (line.length() > 0 && stringWidth(candidate, fm, resolver) > maxWidthDest)
                {
                    outLines.add(line.toString());
                    count++;
                    line.setLength(0);
                    candidate = word;
                }
                // A candidate that fit is never cut, so only a single over-wide word is truncated.
                if (m_bTruncate && stringWidth(candidate, fm, resolver) > maxWidthDest)
                    candidate = truncate(candidate, maxWidthDest, fm, resolver);
                line.setLength(0);
                line.append(candidate);
            }
            outLines.add(line.toString());
            count++;
        }
        return count;
    }

    /** Cuts text so that it and a trailing ellipsis fit into maxWidthDest. */
    private static String truncate(String text, int maxWidthDest, FontMetrics fm, FontMetricsResolver resolver)
    {
        String ellipsis = "...";
        // Tries the longest prefix first. If even one character plus the ellipsis does not fit,
        // the first character alone is returned. Words are never empty here, and a one-character
        // word comes back unchanged.
        for (int n = text.length() - 1; n > 0; n--)
        {
            String cut = text.substring(0, n) + ellipsis;
            if (stringWidth(cut, fm, resolver) <= maxWidthDest)
                return cut;
        }
        return text.substring(0, 1);
    }

    /**
     * Fits the font of the labels into labelDim (virtual units). Without autofit the style keeps
     * its font; with autofit it takes the largest size from autofitMax down to autofitMin points
     * at which the widest label and the line height fit, autofitMin when none fits.
     */
    public void formatAndAutofit(Graphics g, Perspective p, boolean autofit, int autofitMin, int autofitMax, int fontSizeVC, Vector labels, Dimension labelDim, VC vc)
    {
        if (!autofit || labels == null || labels.isEmpty())
            return;
        // The box is converted to device pixels once, since only the font size changes in the
        // loop.
        int maxW = vc.virtToDestWidth(labelDim.width);
        int maxH = vc.virtToDestHeight(labelDim.height);
        // From here the size is absolute pixels and fontSizeVC no longer counts.
        m_bFontSizeAbsolute = true;
        // Sizes are tried from the largest down, so the first that fits is the largest. If
        // autofitMin is greater than autofitMax, no size is tried and autofitMin is used.
        for (int size = autofitMax; size >= autofitMin; size--)
        {
            m_fontSize = size;
            FontMetrics fm = g.getFontMetrics(getFont(vc));
            boolean bFits = fm.getHeight() <= maxH;
            for (int i = 0; bFits && i < labels.size(); i++)
                bFits = fm.stringWidth(String.valueOf(labels.get(i))) <= maxW;
            if (bFits)
                return;
        }
        m_fontSize = autofitMin;
    }
}
