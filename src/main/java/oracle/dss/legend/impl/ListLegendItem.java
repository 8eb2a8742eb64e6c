package oracle.dss.legend.impl;

import oracle.dss.legend.LegendItem;

/**
 * A legend item made of a marker and its label.
 */
public class ListLegendItem implements LegendItem
{
    private LegendMarker m_marker;
    private LegendText m_label;

    /**
     * Marker and label are stored as given, with no null checks and no copies.
     */
    public ListLegendItem(LegendMarker marker, LegendText label)
    {
        m_marker = marker;
        m_label = label;
    }

    public LegendMarker getMarker()
    {
        return m_marker;
    }

    public LegendText getLabel()
    {
        return m_label;
    }
}
