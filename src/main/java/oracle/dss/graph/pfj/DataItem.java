package oracle.dss.graph.pfj;

/**
 * Identifies one data item of a data point, such as the X or Y value of an XY point.
 */
public class DataItem
{
    public static final DataItem DI_GENERAL = new DataItem();
    public static final DataItem DI_XY_X = new DataItem();
    public static final DataItem DI_XY_Y = new DataItem();

    /**
     * Private, so the constants are the only instances; compare them with ==.
     */
    private DataItem()
    {
    }
}
