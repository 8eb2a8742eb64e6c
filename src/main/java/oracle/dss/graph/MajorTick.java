package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * The major tick marks of an axis.
 */
public class MajorTick extends BaseGraphComponent
{
    public MajorTick(CommonGraph graph, IdentObj identObj)
    {
        super(graph);
        m_identObj = identObj;
    }

    /**
     * Sets the tick style, one of the GS_ constants; GS_NONE hides the ticks.
     */
    public void setTickStyle(int style)
    {
        // Only visibility is stored: any style but GS_NONE shows the ticks, and which style was
        // given is not kept.
        m_pfj.setDisplay(m_identObj, style != GS_NONE);
    }

    @Override
    protected String getComponentName()
    {
        return "MajorTick";
    }
}
