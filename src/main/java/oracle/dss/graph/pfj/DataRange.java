package oracle.dss.graph.pfj;

/**
 * The range of the chart data that is shown.
 */
public class DataRange
{
}
