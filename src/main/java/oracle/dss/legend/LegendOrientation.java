package oracle.dss.legend;

/**
 * Layout orientation of a legend.
 */
public enum LegendOrientation
{
    /**
     * Only HORIZONTAL is treated specially. Any other value, including null, lays the legend out
     * vertically.
     */
    HORIZONTAL
}
