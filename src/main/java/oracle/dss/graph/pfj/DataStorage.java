package oracle.dss.graph.pfj;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import oracle.dss.graph.CommonGraph;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The raw data of a chart: the graph's data access seen as series and groups. Series run along
 * the rows (edge 1) unless the graph shows data columns as series; groups along the other edge.
 * A graph with no data access has no series and no groups, so that its no-data text is drawn
 * (CommonSparkChart sets a SampleDataSource itself when it has no data). Also keeps the values
 * filled in for missing data.
 */
public class DataStorage
{
    private final Perspective m_Perspective;
    // filled-in values of missing data, by (series, group)
    private final Map<Long, Double> m_filledIn = new HashMap<Long, Double>();
    // values set through Access, by (series, group); they replace the data access's
    private final Map<Long, Object> m_setValues = new HashMap<Long, Object>();

    DataStorage(Perspective p)
    {
        m_Perspective = p;
    }

    /**
     * Returns the graph's data access, or null when it has none.
     */
    DataAccess getDataAccess()
    {
        CommonGraph graph = m_Perspective.getCommonGraph();
        return (graph != null) ? graph.getDataAccess() : null;
    }

    private int getSeriesEdge()
    {
        // Series take edge 1 when they are rows, else edge 0; groups take the other edge, 1 minus
        // this.
        return m_Perspective.getSeriesAreRows() ? 1 : 0;
    }

    int getNumSeries()
    {
        return getExtent(getSeriesEdge());
    }

    int getNumGroups()
    {
        return getExtent(1 - getSeriesEdge());
    }

    private int getExtent(int edge)
    {
        DataAccess da = getDataAccess();
        // Without a data access there are no series and no groups, which leads to the no-data
        // text.
        if (da == null)
        {
            return 0;
        }
        try
        {
            return da.getEdgeExtent(edge);
        }
        catch (EdgeOutOfRangeException e)
        {
            // An edge the data access rejects also counts as empty.
            return 0;
        }
    }

    int getRow(int s, int g)
    {
        return m_Perspective.getSeriesAreRows() ? s : g;
    }

    int getCol(int s, int g)
    {
        return m_Perspective.getSeriesAreRows() ? g : s;
    }

    /**
     * Returns the data value of (series, group), null when missing: the value set for it, else
     * the data access's.
     */
    Object getValue(int s, int g) throws SliceOutOfRangeException
    {
        Long key = key(s, g);
        // containsKey rather than a null check, so a null set for a point still overrides the data
        // access and makes the point missing.
        if (m_setValues.containsKey(key))
            return m_setValues.get(key);
        // Precondition: the graph has a data access, since getDataAccess gives null otherwise.
        return getDataAccess().getValue(getRow(s, g), getCol(s, g), "dataValue");
    }

    /**
     * Replaces the chart's copy of the value of (series, group); the data access is left as is.
     */
    void setValue(int s, int g, Object value)
    {
        // Setting null marks the point missing without touching the data access.
        m_setValues.put(key(s, g), value);
    }

    /**
     * Returns the value of (series, group) as a number: the filled-in value of missing data that
     * has one, else NaN for missing data.
     */
    double getDouble(int s, int g) throws SliceOutOfRangeException
    {
        Object value = getValue(s, g);
        // Any value that is not a Number, null included, counts as missing.
        if (value instanceof Number)
        {
            return ((Number) value).doubleValue();
        }
        // Filled-in values are used only while missing data is filled; the map keeps them either
        // way.
        Double filled = (m_Perspective.getFillMissingData() != 0) ? m_filledIn.get(key(s, g)) : null;
        return (filled != null) ? filled.doubleValue() : Double.NaN;
    }

    /**
     * Returns the member of a group: its date, when the groups are dates.
     */
    Object getGroupValue(int g)
    {
        try
        {
            // Reads layer 0 of the group edge. An out-of-range edge, layer or slice gives null, so
            // getGroupX falls back to the index.
            return getDataAccess().getMemberMetadata(1 - getSeriesEdge(), 0, g, "value");
        }
        catch (EdgeOutOfRangeException | LayerOutOfRangeException | SliceOutOfRangeException e)
        {
            return null;
        }
    }

    /**
     * Returns the X of a group: the time of its date in milliseconds, its number, or else the
     * group index.
     */
    double getGroupX(int g)
    {
        Object value = getGroupValue(g);
        if (value instanceof Date)
        {
            // Date groups are spaced by their real time in milliseconds, not by their index.
            return ((Date) value).getTime();
        }
        if (value instanceof Number)
        {
            return ((Number) value).doubleValue();
        }
        return g;
    }

    /**
     * Returns 3 when each group date is three months after the one before (quarterly), else 0.
     */
    int getDateFrequency()
    {
        int nGroups = getNumGroups();
        // With fewer than two groups there is no step to measure.
        if (nGroups < 2)
        {
            return 0;
        }
        Calendar cal = Calendar.getInstance();
        int nPrevMonth = 0;
        for (int g = 0; g < nGroups; g++)
        {
            Object date = getGroupValue(g);
            if (!(date instanceof Date))
            {
                // Any group that is not a date, null included, means there is no frequency.
                return 0;
            }
            cal.setTime((Date) date);
            // Months are counted across years so a step over a year end still measures 3: November
            // to the next February is 3. The day of the month is ignored.
            int nMonth = cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH);
            if (g > 0 && nMonth - nPrevMonth != 3)
            {
                return 0;
            }
            nPrevMonth = nMonth;
        }
        return 3;
    }

    void setMissingDataFilledIn(int s, int g, double value)
    {
        m_filledIn.put(key(s, g), Double.valueOf(value));
    }

    void clearMissingDataFilledIn()
    {
        m_filledIn.clear();
    }

    public boolean isMissingDataFilledIn(int s, int g)
    {
        return m_filledIn.containsKey(key(s, g));
    }

    private static Long key(int s, int g)
    {
        // Series go in the high 32 bits and the group in the low 32. The mask keeps a negative
        // group from sign-extending over the series bits; (1, 2) gives 0x100000002.
        return Long.valueOf(((long) s << 32) | (g & 0xffffffffL));
    }
}
