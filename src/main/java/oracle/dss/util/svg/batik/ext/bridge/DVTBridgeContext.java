package oracle.dss.util.svg.batik.ext.bridge;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.font.TextAttribute;
import java.awt.geom.Point2D;
import java.text.AttributedCharacterIterator;
import java.text.CharacterIterator;

import org.apache.batik.bridge.BridgeContext;
import org.apache.batik.bridge.StrokingTextPainter;
import org.apache.batik.bridge.TextNode;
import org.apache.batik.bridge.UserAgent;
import org.apache.batik.gvt.font.GVTFont;
import org.apache.batik.gvt.text.TextPaintInfo;

/**
 * The bridge context the transcoder builds its graphics tree with. Its text nodes paint each run of
 * text with drawString, in the run's font and paint, so that a recording graphics sees the text
 * itself rather than the outlines of its glyphs.
 */
public class DVTBridgeContext extends BridgeContext
{
    public DVTBridgeContext(UserAgent ua)
    {
        super(ua);
        // Set once here, so every text node built with this context paints through it.
        setTextPainter(new StringTextPainter());
    }

    /**
     * Lays text out as Batik does, then draws each visible run as one string at the run's
     * position, filled with its fill paint (or its stroke paint when it has no fill).
     */
    private static class StringTextPainter extends StrokingTextPainter
    {
        @Override
        public void paint(TextNode node, Graphics2D g2d)
        {
            AttributedCharacterIterator aci = node.getAttributedCharacterIterator();
            // A node with no text paints nothing.
            if (aci == null)
                return;
            for (Object o : getTextRuns(node, aci))
            {
                TextRun run = (TextRun) o;
                AttributedCharacterIterator runAci = run.getACI();
                TextPaintInfo info = (TextPaintInfo) runAci.getAttribute(PAINT_INFO);
                // Runs without paint info, or marked not visible, are skipped.
                if (info == null || !info.visible)
                    continue;
                // Fill wins over stroke; a run with neither paint, or with no font, is skipped.
                Paint paint = info.fillPaint != null ? info.fillPaint : info.strokePaint;
                GVTFont gvtFont = (GVTFont) runAci.getAttribute(GVT_FONT);
                if (paint == null || gvtFont == null)
                    continue;

                StringBuilder text = new StringBuilder();
                for (char c = runAci.first(); c != CharacterIterator.DONE; c = runAci.next())
                    text.append(c);

                // Bold from a weight at or above WEIGHT_BOLD (2.0), italic from a posture at or
                // above POSTURE_OBLIQUE (0.2); anything else stays plain.
                int style = Font.PLAIN;
                Float weight = (Float) runAci.getAttribute(TextAttribute.WEIGHT);
                if (weight != null && weight >= TextAttribute.WEIGHT_BOLD)
                    style |= Font.BOLD;
                Float posture = (Float) runAci.getAttribute(TextAttribute.POSTURE);
                if (posture != null && posture >= TextAttribute.POSTURE_OBLIQUE)
                    style |= Font.ITALIC;

                // The run's baseline start in the text node's space.
                Point2D offset = run.getLayout().getOffset();
                // The Font constructor takes only an int size, so deriveFont sets the float size
                // afterwards and keeps a size such as 10.5.
                g2d.setFont(new Font(gvtFont.getFamilyName(), style, 1).deriveFont(gvtFont.getSize()));
                g2d.setPaint(paint);
                // On a DVTGraphics2D each run becomes one Label.
                g2d.drawString(text.toString(), (float) offset.getX(), (float) offset.getY());
            }
        }
    }
}
