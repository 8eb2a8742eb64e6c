package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;

/**
 * The plot frame of a chart.
 */
public class FrameObj
{
    private final Perspective m_Perspective;
    // the frame in virtual coordinates (PFJ form); with depth, its front plane
    private final Rectangle m_rFrame;
    // the 2.5D depth in virtual units: the back wall is the front plane moved by it
    private final Point m_depth;

    FrameObj(Perspective perspective, Rectangle rFrame, Point depth)
    {
        m_Perspective = perspective;
        // The copies keep later changes to the caller's rectangle or point from moving the frame.
        m_rFrame = new Rectangle(rFrame);
        m_depth = new Point(depth);
    }

    /**
     * Draws the frame rectangle in the look of the frame ident. With depth, the frame is the back
     * wall, with the floor and the side wall between it and the front plane in darker shades.
     */
    void draw()
    {
        BlackBoxObj bb = new BlackBoxObj(m_Perspective, m_Perspective.getFrame());
        Rectangle r = new Rectangle(m_rFrame);
        if (m_depth.x != 0 || m_depth.y != 0)
        {
            int dx = m_depth.x;
            int dy = m_depth.y;
            // the floor (or roof) joins the front and back edges at the side the depth leaves from
            int y = (dy >= 0) ? r.y : r.y + r.height;
            // Frame (0, 0, 100, 50) with depth (10, 5) gives floor corners (0, 0), (100, 0), (110,
            // 5) and (10, 5).
            Polygon floor = new Polygon(new int[] {r.x, r.x + r.width, r.x + r.width + dx, r.x + dx},
                                        new int[] {y, y, y + dy, y + dy}, 4);
            // Per the class doc, the floor and wall are darker shades; 0.8 on the floor against
            // 0.9 on the wall.
            new DetPolygon(m_Perspective.getDetectiv(), m_Perspective.getFrame(), floor, bb, 0.8);
            // The side wall joins the left edge when dx >= 0, else the right edge.
            int x = (dx >= 0) ? r.x : r.x + r.width;
            // In the example the wall is (0, 0), (10, 5), (10, 55), (0, 50).
            Polygon wall = new Polygon(new int[] {x, x + dx, x + dx, x},
                                       new int[] {r.y, r.y + dy, r.y + r.height + dy, r.y + r.height}, 4);
            new DetPolygon(m_Perspective.getDetectiv(), m_Perspective.getFrame(), wall, bb, 0.9);
            // r is a copy, so only the drawn back wall moves, to (10, 5, 100, 50) in the example;
            // m_rFrame stays the front plane.
            r.translate(dx, dy);
        }
        new DetRect(m_Perspective.getDetectiv(), m_Perspective.getFrame(), r, bb, (Rectangle)null);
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
            // The cast truncates: width 101 at fSplit 0.5 gives an offset of 50.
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
     * Returns the 2.5D depth offset in virtual units times scale; (0, 0) without depth.
     */
    public Point getDepthOffset(double scale)
    {
        // Depth (10, 5) at scale 1.5 gives (15, 8), each rounded half up.
        return new Point((int)Math.round(m_depth.x * scale), (int)Math.round(m_depth.y * scale));
    }
}
