package oracle.dss.dataView;

import java.awt.Color;

/**
 * A component with a fill colour.
 */
public interface UIFillColor
{
    /**
     * Whether null is accepted depends on the implementing component.
     */
    public void setFillColor(Color newColor);
}
