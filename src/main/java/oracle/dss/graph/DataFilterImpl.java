package oracle.dss.graph;

/**
 * The graph's data filter.
 */
public class DataFilterImpl implements DataFilter
{
    public int getDataAccessRow(int rawRow)
    {
        throw new UnsupportedOperationException();
    }

    public int getDataAccessColumn(int rawCol)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the data value at a raw row and column.
     */
    public Object getValue(int row, int col)
    {
        throw new UnsupportedOperationException();
    }
}
