package oracle.dss.graph.pfj;

import java.util.Objects;

import oracle.dss.util.SliceOutOfRangeException;

/**
 * Series and group view of the chart data held in a DataStorage.
 */
public class Access
{
    DataStorage m_DataStorage;
    private DataFormat m_DataFormat;
    private Perspective m_Perspective;

    public Access(Perspective p, DataStorage storage, DataRange range, DataFormat format)
    {
        m_Perspective = p;
        m_DataStorage = storage;
        m_DataFormat = format;
    }

    /**
     * Returns the number of series in view.
     */
    int getNumNonIgnoredSeries()
    {
        // The counts in view come from the Perspective; the totals below come from the
        // DataStorage.
        return m_Perspective.getNumSeries();
    }

    /**
     * Returns the number of groups in view.
     */
    int getNumGroups()
    {
        return m_Perspective.getNumGroups();
    }

    int getNumTotalSeries()
    {
        return m_DataStorage.getNumSeries();
    }

    int getNumTotalGroups()
    {
        return m_DataStorage.getNumGroups();
    }

    /**
     * Returns NaN for missing data. DI_XY_X gives the X of the group (its date in milliseconds
     * on a time axis); the other items give the data value.
     */
    double getDataAsDouble(int s, int g, DataItem item, boolean ignoreDataRange)
    {
        // DI_XY_X is answered before the series is used, so s plays no part for it.
        if (item == DataItem.DI_XY_X)
        {
            return m_DataStorage.getGroupX(g);
        }
        try
        {
            return m_DataStorage.getDouble(s, g);
        }
        catch (SliceOutOfRangeException e)
        {
            // An out-of-range slice becomes the unchecked AssertionException, so callers need no
            // throws clause.
            throw new AssertionException(e.getMessage());
        }
    }

    String getDataAsString(int s, int g, DataItem item)
    {
        try
        {
            // A null value comes back as the empty string.
            return Objects.toString(m_DataStorage.getValue(s, g), "");
        }
        catch (SliceOutOfRangeException e)
        {
            throw new AssertionException(e.getMessage());
        }
    }

    /**
     * Sets the data value of (series, group): later reads give it. The data access is read-only,
     * so the chart's copy in the DataStorage is replaced. No data range narrows the data, so
     * ignoreDataRange changes nothing.
     */
    void setDataAsDouble(int s, int g, DataItem item, double value, boolean ignoreDataRange)
    {
        m_DataStorage.setValue(s, g, Double.valueOf(value));
    }

    /**
     * Sets the data value of (series, group) to a String, as setDataAsDouble does.
     */
    void setDataAsString(int s, int g, DataItem item, String value, boolean ignoreDataRange)
    {
        m_DataStorage.setValue(s, g, value);
    }

    void releaseReferences()
    {
        // After this, every data call except getDataFormat fails with a NullPointerException.
        m_Perspective = null;
        m_DataStorage = null;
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
        return m_DataStorage.getRow(s, g);
    }

    /**
     * Returns the data-access column of (series, group).
     */
    int getCol(int s, int g)
    {
        return m_DataStorage.getCol(s, g);
    }
}
