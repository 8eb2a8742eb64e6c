package oracle.dss.graph.pfj.draw;

import java.awt.Color;

import oracle.dss.graph.pfj.Perspective;

/**
 * The drawing attributes of an ident, read from the look the Perspective keeps for it: a
 * SimpleBlackBoxObj that also knows the ident's gradient.
 */
public class BlackBoxObj extends SimpleBlackBoxObj
{
    public BlackBoxObj(Perspective p, IdentObj id)
    {
        super(p);
        throw new UnsupportedOperationException();
    }

    public BlackBoxObj(BlackBoxObj other)
    {
        super(null);
        throw new UnsupportedOperationException();
    }

    /** Returns the colour at fRatio (0..1) along the ident's gradient. */
    public Color getGradientColorAt(double fRatio)
    {
        throw new UnsupportedOperationException();
    }
}
