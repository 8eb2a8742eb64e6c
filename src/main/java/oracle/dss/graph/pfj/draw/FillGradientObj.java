package oracle.dss.graph.pfj.draw;

import oracle.dss.presutil.GradientSupport;

/**
 * A gradient fill of a black box, built from a gradient description.
 */
public class FillGradientObj
{
    private GradientSupport m_gradient;

    public FillGradientObj(GradientSupport gradient)
    {
        m_gradient = gradient;
    }
}
