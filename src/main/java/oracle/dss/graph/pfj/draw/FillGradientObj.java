package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.RadialGradientPaint;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;

import oracle.dss.presutil.GradientSupport;

/**
 * A gradient fill of a black box, built from a gradient description.
 */
public class FillGradientObj
{
    private GradientSupport m_gradient;
    private int m_direction;
    private double[] m_positions;
    private Color[] m_colors;

    public FillGradientObj(GradientSupport gradient)
    {
        m_gradient = gradient;
    }

    /**
     * direction: IdentObj.GD_*; positions: fractions 0..1 of the stops, in order; colors: the
     * colour of each stop.
     */
    FillGradientObj(int direction, double[] positions, Color[] colors)
    {
        // The arrays are kept as given and must have the same length.
        m_direction = direction;
        m_positions = positions;
        m_colors = colors;
    }

    /**
     * Returns the paint of the gradient over bounds (device pixels), the stop colours scaled by
     * fIntensity; null when the gradient has no stop.
     */
    Paint getPaint(Rectangle2D bounds, double fIntensity)
    {
        int direction = m_direction;
        double[] positions = m_positions;
        Color[] colors = m_colors;
        if (m_gradient != null)
        {
            // The description is read when painting, so later changes to it are drawn.
            direction = m_gradient.getGradientDirection();
            int n = m_gradient.getGradientNumStops();
            positions = new double[n];
            colors = new Color[n];
            for (int i = 0; i < n; i++)
            {
                // Stop positions in the description are percentages, so 25 becomes 0.25.
                positions[i] = m_gradient.getGradientStopPosition(i) / 100.0;
                colors[i] = m_gradient.getGradientStopColor(i);
            }
        }
        // Stops must be strictly increasing for the java.awt gradient paints: a stop at the same
        // position as the one before (a sharp colour change) moves up by the smallest step.
        float[] fractions = new float[positions.length];
        Color[] stopColors = new Color[positions.length];
        int count = 0;
        for (int i = 0; i < positions.length; i++)
        {
            // Stops without a colour are skipped, so fewer stops than positions may remain.
            if (colors[i] == null)
                continue;
            // Positions are clamped into 0..1, so -0.2 becomes 0 and 1.5 becomes 1.
            float f = (float)Math.max(0.0, Math.min(1.0, positions[i]));
            if (count > 0 && f <= fractions[count - 1])
                f = Math.nextUp(fractions[count - 1]);
            // A stop nudged past 1.0 is dropped. For example, two stops both at 1.0 keep only the
            // first.
            if (f > 1.0f)
                continue;
            fractions[count] = f;
            stopColors[count] = DetObj.applyIntensity(colors[i], fIntensity);
            count++;
        }
        if (count == 0)
            return null;
        // A single stop gives a solid colour, since the gradient paints need at least two
        // fractions.
        if (count == 1)
            return stopColors[0];
        // Trimmed to count because the unused tail holds 0 fractions and null colours, which the
        // gradient paints reject.
        fractions = Arrays.copyOf(fractions, count);
        stopColors = Arrays.copyOf(stopColors, count);

        double x1 = bounds.getMinX();
        double y1 = bounds.getMinY();
        double x2 = bounds.getMaxX();
        double y2 = bounds.getMaxY();
        double xc = bounds.getCenterX();
        double yc = bounds.getCenterY();
        Point2D start;
        Point2D end;
        // The direction names the way the colours run, so GD_LEFT starts at the right edge.
        // GD_RIGHT and any unknown value run left to right.
        switch (direction)
        {
            case IdentObj.GD_LEFT:
                start = new Point2D.Double(x2, yc);
                end = new Point2D.Double(x1, yc);
                break;
            case IdentObj.GD_DOWN:
                start = new Point2D.Double(xc, y1);
                end = new Point2D.Double(xc, y2);
                break;
            case IdentObj.GD_UP:
                start = new Point2D.Double(xc, y2);
                end = new Point2D.Double(xc, y1);
                break;
            case IdentObj.GD_DOWN_LEFT:
                start = new Point2D.Double(x2, y1);
                end = new Point2D.Double(x1, y2);
                break;
            case IdentObj.GD_UP_LEFT:
                start = new Point2D.Double(x2, y2);
                end = new Point2D.Double(x1, y1);
                break;
            case IdentObj.GD_DOWN_RIGHT:
                start = new Point2D.Double(x1, y1);
                end = new Point2D.Double(x2, y2);
                break;
            case IdentObj.GD_UP_RIGHT:
                start = new Point2D.Double(x1, y2);
                end = new Point2D.Double(x2, y1);
                break;
            case IdentObj.GD_RADIAL:
                return createRadialPaint(new Point2D.Double(xc, yc), bounds, fractions, stopColors);
            case IdentObj.GD_RADIAL_TOP_LEFT:
                return createRadialPaint(new Point2D.Double(x1, y1), bounds, fractions, stopColors);
            case IdentObj.GD_RADIAL_TOP_RIGHT:
                return createRadialPaint(new Point2D.Double(x2, y1), bounds, fractions, stopColors);
            case 12: // radial from the bottom left corner
                return createRadialPaint(new Point2D.Double(x1, y2), bounds, fractions, stopColors);
            case 13: // radial from the bottom right corner
                return createRadialPaint(new Point2D.Double(x2, y2), bounds, fractions, stopColors);
            default:
                start = new Point2D.Double(x1, yc);
                end = new Point2D.Double(x2, yc);
                break;
        }
        // Zero-width or zero-height bounds can put start and end on the same point, which
        // LinearGradientPaint rejects, so the first stop colour is used as a plain fill.
        if (start.equals(end))
            return stopColors[0];
        return new LinearGradientPaint(start, end, fractions, stopColors);
    }

    /** Returns a radial gradient from center out to the farthest corner of bounds. */
    private static Paint createRadialPaint(Point2D center, Rectangle2D bounds, float[] fractions, Color[] colors)
    {
        double dx = Math.max(Math.abs(center.getX() - bounds.getMinX()), Math.abs(center.getX() - bounds.getMaxX()));
        double dy = Math.max(Math.abs(center.getY() - bounds.getMinY()), Math.abs(center.getY() - bounds.getMaxY()));
        // The radius is at least 1 because RadialGradientPaint needs a positive radius. For
        // example, the centre of 30x40 bounds gives dx 15, dy 20 and radius 25.
        float radius = (float)Math.max(1.0, Math.sqrt(dx * dx + dy * dy));
        return new RadialGradientPaint(center, radius, fractions, colors);
    }
}
