package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;

/**
 * The plot frame of a chart.
 */
public class FrameObj
{
    private final Perspective m_Perspective;
    // the frame in virtual coordinates (PFJ form)
    private final Rectangle m_rFrame;

    FrameObj(Perspective perspective, Rectangle rFrame)
    {
        m_Perspective = perspective;
        m_rFrame = new Rectangle(rFrame);
    }

    /**
     * Draws the frame rectangle in the look of the frame ident.
     */
    void draw()
    {
        new DetRect(m_Perspective.getDetectiv(), m_Perspective.getFrame(), new Rectangle(m_rFrame),
                    new BlackBoxObj(m_Perspective, m_Perspective.getFrame()), (Rectangle)null);
    }

    /**
     * Draws the line between the two Y axes at the fraction fSplit of the frame.
     */
    void drawSeparator(boolean bHorz, double fSplit)
    {
        SimpleBlackBoxObj bb = new SimpleBlackBoxObj(m_Perspective);
        bb.setBorderColor(Color.GRAY);
        bb.setTransparentBorderColor(false);
        IdentObj id = m_Perspective.getFrameSeparator();
        if (bHorz)
        {
            int x = m_rFrame.x + (int)(m_rFrame.width * fSplit);
            new DetLine(m_Perspective.getDetectiv(), id, x, m_rFrame.y, x, m_rFrame.y + m_rFrame.height, bb, null, 1, Perspective.SOLID);
        }
        else
        {
            int y = m_rFrame.y + (int)(m_rFrame.height * fSplit);
            new DetLine(m_Perspective.getDetectiv(), id, m_rFrame.x, y, m_rFrame.x + m_rFrame.width, y, bb, null, 1, Perspective.SOLID);
        }
    }

    /**
     * Returns the 2.5D depth offset in virtual units; the 2D frame has none.
     */
    public Point getDepthOffset(double scale)
    {
        return new Point(0, 0);
    }
}
