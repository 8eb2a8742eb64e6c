package oracle.dss.graph;

/**
 * The background of the graph: its fill colour and fill effects (see BaseFrame).
 */
public class GraphBackground extends BaseFrame
{
    public GraphBackground(CommonGraph graph)
    {
        // Binds this frame to the chart background object of the graph's PFJ.
        super(graph, graph.getPFJ().getChartBackground());
    }

    @Override
    protected String getComponentName()
    {
        return "GraphBackground";
    }
}
