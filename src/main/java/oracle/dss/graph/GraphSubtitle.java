/*
 * Gives BaseTitle the subtitle ident from the graph's PFJ and the component name GraphSubtitle.
 */
package oracle.dss.graph;

/**
 * The subtitle of the graph.
 */
public class GraphSubtitle extends BaseTitle
{
    public GraphSubtitle(CommonGraph graph)
    {
        super(graph, graph.getPFJ().getSubtitle());
    }

    @Override
    protected String getComponentName()
    {
        return "GraphSubtitle";
    }
}
