package oracle.dss.graph.pfj;

/**
 * The shape of one data point of a chart: how many data items it holds.
 */
public class DataFormat
{
    /** One value. */
    public static final DataFormat DF_GENERAL = new DataFormat(1);
    /** X and Y values. */
    public static final DataFormat DF_XY = new DataFormat(2);

    private int m_nDataItems;

    /**
     * Private, so the two constants are the only instances and can be compared with ==.
     */
    private DataFormat(int nDataItems)
    {
        m_nDataItems = nDataItems;
    }

    public int getNumDataItems()
    {
        return m_nDataItems;
    }
}
