/*
 * Gives BaseTitle the title ident from the graph's PFJ and the component name GraphTitle.
 */
package oracle.dss.graph;

/**
 * The title of the graph.
 */
public class GraphTitle extends BaseTitle
{
    public GraphTitle(CommonGraph graph)
    {
        super(graph, graph.getPFJ().getTitle());
    }

    @Override
    protected String getComponentName()
    {
        return "GraphTitle";
    }
}
