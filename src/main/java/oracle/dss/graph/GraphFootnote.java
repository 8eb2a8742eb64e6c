/*
 * Gives BaseTitle the footnote ident from the graph's PFJ and the component name GraphFootnote.
 */
package oracle.dss.graph;

/**
 * The footnote of the graph.
 */
public class GraphFootnote extends BaseTitle
{
    public GraphFootnote(CommonGraph graph)
    {
        super(graph, graph.getPFJ().getFootnote());
    }

    @Override
    protected String getComponentName()
    {
        return "GraphFootnote";
    }
}
