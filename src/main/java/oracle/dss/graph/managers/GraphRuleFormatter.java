package oracle.dss.graph.managers;

import oracle.dss.graph.GraphFormatManager;

/**
 * The rule-based format manager of a graph.
 */
public class GraphRuleFormatter implements GraphFormatManager
{
    private boolean m_hasThickDataview;

    /**
     * @param hasThickDataview whether the graph has a Swing-side dataview
     */
    public GraphRuleFormatter(boolean hasThickDataview)
    {
        m_hasThickDataview = hasThickDataview;
    }
}
