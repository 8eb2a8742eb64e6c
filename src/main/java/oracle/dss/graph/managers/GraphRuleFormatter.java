package oracle.dss.graph.managers;

import oracle.dss.graph.GraphFormatManager;

/**
 * The rule-based format manager of a graph.
 */
public class GraphRuleFormatter implements GraphFormatManager
{
    /**
     * @param hasThickDataview whether the graph has a Swing-side dataview
     */
    public GraphRuleFormatter(boolean hasThickDataview)
    {
        // nothing in the formatter depends on it
    }
}
