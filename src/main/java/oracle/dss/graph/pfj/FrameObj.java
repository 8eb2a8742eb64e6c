package oracle.dss.graph.pfj;

import java.awt.Point;

/**
 * The plot frame of a chart.
 */
public class FrameObj
{
    /**
     * Draws the line between the two Y axes at the fraction fSplit of the frame.
     */
    void drawSeparator(boolean bHorz, double fSplit)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the 2.5D depth offset in virtual units.
     */
    public Point getDepthOffset(double scale)
    {
        throw new UnsupportedOperationException();
    }
}
