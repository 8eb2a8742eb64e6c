package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * The labels of pie and funnel slices.
 */
public class SliceLabel extends BaseGraphComponent
{
    public SliceLabel(CommonGraph graph)
    {
        super(graph);
        m_identObj = new IdentObj(GraphConstants.SLICELABEL);
    }

    public boolean isVisible()
    {
        return m_pfj.getDisplay(m_identObj);
    }

    public void setVisible(boolean visible)
    {
        m_pfj.setDisplay(m_identObj, visible);
    }

    @Override
    protected String getComponentName()
    {
        return "SliceLabel";
    }
}
