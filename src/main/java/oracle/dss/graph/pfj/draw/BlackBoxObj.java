package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.graph.pfj.Perspective;

/**
 * The drawing attributes of an ident, read from the look the Perspective keeps for it: a
 * SimpleBlackBoxObj that also knows the ident's gradient.
 */
public class BlackBoxObj extends SimpleBlackBoxObj
{
    private IdentObj m_id;

    /**
     * Reads the fill, its transparency, fill type and, for a gradient fill, the gradient of id
     * from p; the border is black and transparent until a caller shows it.
     */
    public BlackBoxObj(Perspective p, IdentObj id)
    {
        super(p, id, false);
        m_id = id;
        // Only a gradient fill gets a FillGradientObj. When the ident has no usable pins, none is
        // set.
        if (getFillType() == IdentObj.FT_GRADIENT)
        {
            List<Double> positions = new ArrayList<Double>();
            List<Color> colors = new ArrayList<Color>();
            readStops(positions, colors);
            if (colors.size() > 0)
            {
                double[] pos = new double[colors.size()];
                // readStops grows both lists together, so their sizes match.
                for (int i = 0; i < pos.length; i++)
                    pos[i] = positions.get(i);
                setFillGradientObj(new FillGradientObj(p.getGradientDirection(id), pos, colors.toArray(new Color[0])));
            }
        }
    }

    public BlackBoxObj(BlackBoxObj other)
    {
        // m_id is private to this class, so copy cannot carry it and it is set here.
        super(null);
        copy(other);
        m_id = other.m_id;
    }

    @Override
    public SimpleBlackBoxObj copyBox()
    {
        // Copies stay BlackBoxObj so they keep the ident for gradient lookups.
        return new BlackBoxObj(this);
    }

    /** Returns the colour at fRatio (0..1) along the ident's gradient. */
    public Color getGradientColorAt(double fRatio)
    {
        List<Double> positions = new ArrayList<Double>();
        List<Color> colors = new ArrayList<Color>();
        // The stops are read again from the Perspective on every call.
        readStops(positions, colors);
        if (colors.isEmpty())
            return getFillColor();
        // Before the first stop and after the last the end colours hold; between two stops the
        // colour is mixed in proportion to the distance from each.
        if (fRatio <= positions.get(0))
            return colors.get(0);
        for (int i = 1; i < colors.size(); i++)
        {
            double p0 = positions.get(i - 1);
            double p1 = positions.get(i);
            if (fRatio <= p1)
            {
                // Equal positions, as at a sharp change, give t = 1, the later colour, and avoid
                // dividing by zero. From red (255, 0, 0) at 0 to blue (0, 0, 255) at 1, ratio 0.25
                // gives (191, 0, 64).
                double t = (p1 > p0) ? (fRatio - p0) / (p1 - p0) : 1.0;
                Color c0 = colors.get(i - 1);
                Color c1 = colors.get(i);
                return new Color((int)Math.round(c0.getRed() + t * (c1.getRed() - c0.getRed())),
                                 (int)Math.round(c0.getGreen() + t * (c1.getGreen() - c0.getGreen())),
                                 (int)Math.round(c0.getBlue() + t * (c1.getBlue() - c0.getBlue())),
                                 (int)Math.round(c0.getAlpha() + t * (c1.getAlpha() - c0.getAlpha())));
            }
        }
        return colors.get(colors.size() - 1);
    }

    /**
     * Reads the gradient pins of the ident as stops in order: a pin whose left colour differs
     * from its right colour (the stop colour) gives two stops at one position, a sharp change.
     */
    private void readStops(List<Double> positions, List<Color> colors)
    {
        int n = m_Perspective.getGradientNumPins(m_id);
        for (int i = 0; i < n; i++)
        {
            // getGradientColorAt scans the stops in pin order and expects their positions not to
            // decrease.
            double pos = m_Perspective.getGradientPinPosition(m_id, i);
            Color left = m_Perspective.getGradientPinLeftColor(m_id, i);
            Color right = m_Perspective.getGradientPinRightColor(m_id, i);
            // A null left colour, or one equal to the right, adds only the right stop; a null
            // right colour adds only the left one.
            if (left != null && !left.equals(right))
            {
                positions.add(pos);
                colors.add(left);
            }
            if (right != null)
            {
                positions.add(pos);
                colors.add(right);
            }
        }
    }
}
