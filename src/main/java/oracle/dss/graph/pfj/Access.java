package oracle.dss.graph.pfj;

/**
 * Series and group view of the chart data held in a DataStorage.
 */
public class Access
{
    DataStorage m_DataStorage;
    private DataFormat m_DataFormat;

    public Access(Perspective p, DataStorage storage, DataRange range, DataFormat format)
    {
        m_DataStorage = storage;
        m_DataFormat = format;
    }

    int getNumNonIgnoredSeries()
    {
        throw new UnsupportedOperationException();
    }

    int getNumGroups()
    {
        throw new UnsupportedOperationException();
    }

    int getNumTotalSeries()
    {
        throw new UnsupportedOperationException();
    }

    int getNumTotalGroups()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns NaN for missing data.
     */
    double getDataAsDouble(int s, int g, DataItem item, boolean ignoreDataRange)
    {
        throw new UnsupportedOperationException();
    }

    String getDataAsString(int s, int g, DataItem item)
    {
        throw new UnsupportedOperationException();
    }

    void setDataAsDouble(int s, int g, DataItem item, double value, boolean ignoreDataRange)
    {
        throw new UnsupportedOperationException();
    }

    void setDataAsString(int s, int g, DataItem item, String value, boolean ignoreDataRange)
    {
        throw new UnsupportedOperationException();
    }

    void releaseReferences()
    {
        throw new UnsupportedOperationException();
    }

    DataFormat getDataFormat()
    {
        return m_DataFormat;
    }

    /**
     * Returns the data-access row of (series, group).
     */
    int getRow(int s, int g)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the data-access column of (series, group).
     */
    int getCol(int s, int g)
    {
        throw new UnsupportedOperationException();
    }
}
