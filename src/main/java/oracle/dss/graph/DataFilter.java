package oracle.dss.graph;

/**
 * Maps the graph's raw (series/group oriented) rows and columns onto data access rows and columns.
 */
public interface DataFilter
{
    /**
     * @return the data access row, or -3 if none
     */
    public int getDataAccessRow(int rawRow);

    /**
     * @return the data access column, or -3 if none
     */
    public int getDataAccessColumn(int rawCol);
}
