package oracle.dss.graph;

/**
 * Callback that supplies the analytic-layer values of the data grid.
 */
public interface DataCallback
{
    /**
     * Returns the value of the named analytic layer at a cell.
     */
    public Object getValue(int row, int col, String layerName) throws Exception;
}
