package oracle.dss.graph;

import oracle.dss.util.DataAccess;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The graph's data filter. The graph filters no data out: a raw row or column is the data access
 * row or column of the same index.
 */
public class DataFilterImpl implements DataFilter
{
    private final CommonGraph m_graph;

    public DataFilterImpl(CommonGraph graph)
    {
        m_graph = graph;
    }

    public int getDataAccessRow(int rawRow)
    {
        return rawRow;
    }

    public int getDataAccessColumn(int rawCol)
    {
        return rawCol;
    }

    /**
     * Returns the data value at a raw row and column, or null when there is none.
     */
    public Object getValue(int row, int col)
    {
        DataAccess da = m_graph.getDataAccess();
        // With no data at all, every cell reads as empty.
        if (da == null)
            return null;
        try
        {
            // The mapping here is the identity, so raw indices reach the data access unchanged.
            return da.getValue(getDataAccessRow(row), getDataAccessColumn(col), "dataValue");
        }
        catch (SliceOutOfRangeException e)
        {
            // A cell outside the data reads as no value rather than failing.
            return null;
        }
    }
}
