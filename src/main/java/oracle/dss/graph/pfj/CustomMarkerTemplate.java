package oracle.dss.graph.pfj;

import java.awt.Shape;
import java.awt.geom.PathIterator;

/**
 * A marker whose shape comes from a custom definition, identified by its path.
 */
public class CustomMarkerTemplate extends MarkerTemplate
{
    private static final long serialVersionUID = 1L;

    /**
     * Returns the path of the marker definition; markers with the same path share one definition.
     * The path is the SVG path data of the template's polygon, else of its rectangle (in UNITs, y
     * turned downward as SVG has it); a template with neither gives "".
     */
    public String getPath()
    {
        Shape shape = (m_polygon != null) ? m_polygon : m_rect;
        if (shape == null)
            return "";
        StringBuilder path = new StringBuilder();
        double[] coords = new double[6];
        for (PathIterator it = shape.getPathIterator(null); !it.isDone(); it.next())
        {
            int type = it.currentSegment(coords);
            if (type == PathIterator.SEG_CLOSE)
                path.append('Z');
            else
                path.append(type == PathIterator.SEG_MOVETO ? 'M' : 'L').append((int)coords[0]).append(',').append((int)-coords[1]);
        }
        return path.toString();
    }
}
