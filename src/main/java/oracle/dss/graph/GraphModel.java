package oracle.dss.graph;

/**
 * The model of a graph view: its view and its format and style managers.
 */
public interface GraphModel
{
    public Graph getGraphView();

    public GraphFormatManager getGraphFormatManager();

    /**
     * The format and style managers each come as a getter and setter pair.
     */
    public void setGraphFormatManager(GraphFormatManager gfm);

    public GraphStyleManager getGraphStyleManager();

    public void setGraphStyleManager(GraphStyleManager gsm);
}
