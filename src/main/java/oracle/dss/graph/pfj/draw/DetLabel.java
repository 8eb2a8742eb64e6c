package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.TextAttribute;
import java.util.Map;
import java.util.Vector;

import javax.swing.SwingConstants;

import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.GraphSVGWriter;
import oracle.dss.graph.pfj.VC;

/**
 * A text label in the display list, laid out in a virtual rectangle with a text style.
 */
public class DetLabel extends DetObj
{
    String m_text;
    Rectangle m_rVirt;
    TextStyleObj m_textStyle;
    boolean m_bWordWrap;
    Rectangle m_rClip;

    public DetLabel(Detectiv d, IdentObj id, String text, Rectangle rVirt, TextStyleObj style, BlackBoxIF bb)
    {
        super(d, id, bb);
        m_text = text;
        m_rVirt = rVirt;
        m_textStyle = style;
    }

    public DetLabel(Detectiv d, IdentObj id, String text, Rectangle rVirt, TextStyleObj style, BlackBoxIF bb, boolean bWordWrap)
    {
        // Wrapping defaults to off and the clip to null in the shorter constructors.
        this(d, id, text, rVirt, style, bb);
        m_bWordWrap = bWordWrap;
    }

    public DetLabel(Detectiv d, IdentObj id, String text, Rectangle rVirt, TextStyleObj style, BlackBoxIF bb, boolean bWordWrap, Rectangle rClip)
    {
        this(d, id, text, rVirt, style, bb, bWordWrap);
        m_rClip = rClip;
    }

    /**
     * Draws the text in the fill colour of the black box (black when it has none) with the font
     * of the text style, justified inside the rectangle and turned by its rotation; the lines
     * break at line feeds, and also between words to fit the width when bWordWrap was given true.
     */
    @Override
    void paint(Graphics g, VC vc)
    {
        if (!isDrawn())
            return;
        Rectangle r = vc.virtToDest(m_rVirt);
        Graphics2D g2 = createGraphics(g, vc, m_rClip);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setColor(getTextColor());
        g2.setFont(m_textStyle.getFont(vc));
        FontMetrics fm = g2.getFontMetrics();
        Layout layout = new Layout(r, fm);
        // The layout offsets are centred on the origin, so the origin moves to the rectangle's
        // centre first.
        g2.translate(r.x + r.width / 2.0, r.y + r.height / 2.0);
        // The angle is negated, so a positive style rotation turns the text counterclockwise on a
        // y-down device.
        if (layout.m_rotation != 0)
            g2.rotate(-Math.toRadians(layout.m_rotation));
        for (int i = 0; i < layout.m_lines.size(); i++)
            g2.drawString((String)layout.m_lines.get(i), (float)layout.m_x[i], (float)layout.m_y[i]);
        g2.dispose();
    }

    /** Points in the label's rectangle and its clip. */
    @Override
    boolean isPointInObj(int x, int y, VC vc)
    {
        return isDetectable() && vc.virtToDest(m_rVirt).contains(x, y) && isInClip(x, y, vc, m_rClip);
    }

    /**
     * Writes a text element for each line, laid out as paint lays it out (with the writer's font
     * metrics), turned by a transform to the centre of the rectangle; a clip wraps them in a g.
     */
    @Override
    void renderSVG(Map context) throws Exception
    {
        if (!isDrawn())
            return;
        GraphSVGWriter writer = (GraphSVGWriter)context.get("svgWriter");
        VC vc = (VC)context.get("svgVC");
        Rectangle r = vc.virtToDest(m_rVirt);
        Color c = getTextColor();
        Font font = m_textStyle.getFont(vc);
        FontMetrics fm = writer.getFontMetrics(font);
        Layout layout = new Layout(r, fm);
        // Every line carries the same transform, so each x and y is an offset from the centre, as
        // in paint.
        String transform = "translate(" + num(r.x + r.width / 2.0) + "," + num(r.y + r.height / 2.0) + ")";
        if (layout.m_rotation != 0)
            transform += " rotate(" + (-layout.m_rotation) + ")";
        // The g opened here is closed after the lines by the matching check on m_rClip; the two
        // checks must stay in step.
        if (m_rClip != null)
        {
            String clip = writer.getClipPathReference(vc.virtToDest(m_rClip));
            writer.startElement("g");
            writer.writeAttribute("clip-path", clip);
        }
        for (int i = 0; i < layout.m_lines.size(); i++)
        {
            writer.startElement("text");
            writer.writeAttribute("x", num(layout.m_x[i]));
            writer.writeAttribute("y", num(layout.m_y[i]));
            writer.writeAttribute("transform", transform);
            writer.writeAttribute("font-family", getSVGFontFamily(font));
            writer.writeAttribute("font-size", num(font.getSize2D()));
            if (font.isBold())
                writer.writeAttribute("font-weight", "bold");
            if (font.isItalic())
                writer.writeAttribute("font-style", "italic");
            // Underline lives in the font's attributes; isBold and isItalic do not report it.
            if (TextAttribute.UNDERLINE_ON.equals(font.getAttributes().get(TextAttribute.UNDERLINE)))
                writer.writeAttribute("text-decoration", "underline");
            writer.writeAttribute("fill", writer.getPaintValue(c));
            writeSVGOpacity(writer, "fill-opacity", c);
            // This keeps runs of spaces in the line, which SVG would otherwise collapse.
            writer.writeAttribute("xml:space", "preserve");
            writer.writeText((String)layout.m_lines.get(i));
            writer.endElement();
        }
        if (m_rClip != null)
            writer.endElement();
    }

    /** Returns false when there is no text or text style, or the black box is hidden. */
    private boolean isDrawn()
    {
        // A null black box counts as visible.
        return m_text != null && m_textStyle != null && (m_blackBox == null || !m_blackBox.isHidden());
    }

    /** Returns the fill colour of the black box, black when it has none. */
    private Color getTextColor()
    {
        Color c = (m_blackBox != null) ? m_blackBox.getFillColor() : null;
        return (c != null) ? c : Color.BLACK;
    }

    /**
     * The text broken into lines and placed in a box of the rectangle's size centred on the
     * origin, turned to the text style's rotation (90 and 270 degrees swap its width and height),
     * justified as the style says: the x and baseline y of each line.
     */
    private final class Layout
    {
        final int m_rotation;
        final Vector m_lines = new Vector();
        final double[] m_x;
        final double[] m_y;

        Layout(Rectangle r, FontMetrics fm)
        {
            // Any rotation is normalised to 0 to 359 because Java's % keeps the sign: -90 becomes
            // 270 and 450 becomes 90.
            m_rotation = ((m_textStyle.getRotation() % 360) + 360) % 360;
            boolean bSideways = m_rotation == 90 || m_rotation == 270;
            // Sideways text lays out along the rectangle's height: a 100 x 400 rectangle at 90
            // degrees gives a box 400 wide and 100 high.
            int boxWidth = bSideways ? r.height : r.width;
            int boxHeight = bSideways ? r.width : r.height;
            m_textStyle.extractLinesWordWrap(m_text, m_lines, m_bWordWrap ? boxWidth : 0, fm, null);
            int lineHeight = fm.getHeight();
            int textHeight = lineHeight * m_lines.size();
            double top = -boxHeight / 2.0;
            // Any vertical justification other than TOP or BOTTOM centres the text; the same holds
            // horizontally for anything other than LEFT or RIGHT.
            if (m_textStyle.getJustVert() == SwingConstants.BOTTOM)
                top += boxHeight - textHeight;
            else if (m_textStyle.getJustVert() != SwingConstants.TOP)
                top += (boxHeight - textHeight) / 2.0;
            m_x = new double[m_lines.size()];
            m_y = new double[m_lines.size()];
            for (int i = 0; i < m_lines.size(); i++)
            {
                int width = fm.stringWidth((String)m_lines.get(i));
                m_x[i] = -boxWidth / 2.0;
                if (m_textStyle.getJustHoriz() == SwingConstants.RIGHT)
                    m_x[i] += boxWidth - width;
                else if (m_textStyle.getJustHoriz() != SwingConstants.LEFT)
                    m_x[i] += (boxWidth - width) / 2.0;
                // Strings are drawn at their baseline, so the ascent is added to each line's top.
                m_y[i] = top + i * lineHeight + fm.getAscent();
            }
        }
    }

    /** Returns the font's family, then the generic family of the Java logical fonts. */
    private static String getSVGFontFamily(Font font)
    {
        String family = font.getFamily();
        // The generic fallback lets a viewer without the Java family pick a similar font. Every
        // other family falls back to sans-serif.
        switch (family.toLowerCase())
        {
            case "serif":
                return family + ", serif";
            case "monospaced":
            case "dialoginput":
                return family + ", monospace";
            default:
                return family + ", sans-serif";
        }
    }

    /** Writes a "t" element with the device rectangle (x, y, w, h) and rotation (rot), the text inside. */
    @Override
    void renderXML(Map context) throws Exception
    {
        GraphExportXMLWriter writer = startXMLElement(context, "t", 1.0);
        // The rectangle is written unrotated and the text unbroken; the rotation goes separately
        // into rot.
        writer.writeRect("", ((VC)context.get("xmlVC")).virtToDest(m_rVirt));
        // rot is the style's raw rotation, not normalised to 0 to 359 as in Layout.
        if (m_textStyle != null && m_textStyle.getRotation() != 0)
            writer.writeAttribute("rot", Integer.toString(m_textStyle.getRotation()));
        if (m_text != null)
            writer.writeText(m_text);
        writer.endElement();
    }
}
