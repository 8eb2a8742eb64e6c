package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * The tick labels of an axis.
 */
public class TickLabel extends BaseGraphComponent
{
    public TickLabel(CommonGraph graph, IdentObj identObj)
    {
        super(graph);
        m_identObj = identObj;
    }

    /**
     * @return the text rotation in degrees: 0, 90 or 270
     */
    public int getTextRotation()
    {
        // This is read from the PFJ on each call, so it follows later changes.
        return m_pfj.getTextRotation(m_identObj);
    }

    @Override
    protected String getComponentName()
    {
        return "TickLabel";
    }
}
