package oracle.dss.graph.pfj.draw;

import java.util.Map;

import oracle.dss.graph.pfj.CustomMarkerTemplate;

/**
 * A data marker in the display list. Markers drawn from the same custom template path share one
 * marker definition, written by the first of them.
 */
public class DetMarker extends DetObj
{
    CustomMarkerTemplate m_customMarkerTemplate;
    boolean m_bOutputMarkerDef;
    Map m_visualEffectsMap;

    private DetMarker(Detectiv d, IdentObj id, BlackBoxIF bb)
    {
        super(d, id, bb);
    }

    /** Adds a marker to d, or merges it into prev and returns prev. */
    static DetMarker addMarker(Detectiv d, IdentObj id, int markerType, int destX, int destY, int destSize, BlackBoxIF bb, DetMarker prev)
    {
        throw new UnsupportedOperationException();
    }

    /** Returns the name of a MarkerTemplate.MARKER_TYPE_* shape. */
    public static String convertMarkerShapeToString(int markerType)
    {
        throw new UnsupportedOperationException();
    }

    void setCustomMarkerTemplate(CustomMarkerTemplate template)
    {
        m_customMarkerTemplate = template;
    }

    /** true: this marker writes the shared marker definition. */
    void shouldOutputMarkerDef(boolean b)
    {
        m_bOutputMarkerDef = b;
    }

    void addMarkerAttributes(String key, Object value)
    {
        throw new UnsupportedOperationException();
    }

    void setVisualEffectsMap(Map map)
    {
        m_visualEffectsMap = map;
    }

    void addMarkerLabel(DetLabel label)
    {
        throw new UnsupportedOperationException();
    }
}
