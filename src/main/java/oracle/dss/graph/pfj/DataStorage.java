package oracle.dss.graph.pfj;

/**
 * The raw data of a chart.
 */
public class DataStorage
{
    public boolean isMissingDataFilledIn(int s, int g)
    {
        throw new UnsupportedOperationException();
    }
}
