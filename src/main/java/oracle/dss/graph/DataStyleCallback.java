package oracle.dss.graph;

/**
 * Callback that lets the application choose the marker and underlay styles of data styling keys.
 */
public interface DataStyleCallback
{
    /**
     * Returns a DataStyleType.Shape for the shape types, or a Color, an Integer or a "#rrggbb"
     * string for the colour types.
     */
    public Object getDataStyle(DataStyleType type, DataStyleContext context);
}
