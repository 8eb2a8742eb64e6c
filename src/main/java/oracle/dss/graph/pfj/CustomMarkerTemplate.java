package oracle.dss.graph.pfj;

/**
 * A marker whose shape comes from a custom definition, identified by its path.
 */
public class CustomMarkerTemplate extends MarkerTemplate
{
    private static final long serialVersionUID = 1L;

    /**
     * Returns the path of the marker definition; markers with the same path share one definition.
     */
    public String getPath()
    {
        throw new UnsupportedOperationException();
    }
}
