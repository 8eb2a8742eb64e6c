package oracle.dss.dataView;

/**
 * A component whose fill can be transparent.
 */
public interface UITransparentFillColor
{
    /**
     * Kept apart from the fill colour; BaseFrame stores and writes the two separately.
     */
    public void setFillTransparent(boolean yesNo);
}
