package oracle.dss.legend;

/**
 * An entry of a legend.
 */
public interface LegendItem
{
    /** Property key under which a rendered drawable keeps the custom id of its legend part. */
    public static final String LEGEND_ID_KEY = "legendId";
}
