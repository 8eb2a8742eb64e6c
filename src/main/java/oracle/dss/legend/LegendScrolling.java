package oracle.dss.legend;

/**
 * Scrolling mode of a legend.
 */
public enum LegendScrolling
{
    /**
     * AUTO adds a scroll bar when items are cut off. NONE just leaves them out.
     */
    AUTO,
    NONE
}
