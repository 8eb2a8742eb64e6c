package oracle.dss.graph.pfj;

import java.awt.Shape;
import java.awt.geom.AffineTransform;

import oracle.dss.graph.pfj.draw.DetObj;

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
        // The polygon wins when both it and the rectangle are set.
        Shape shape = (m_polygon != null) ? m_polygon : m_rect;
        if (shape == null)
            return "";
        // Scaling y by -1 turns the template's upward y into SVG's downward y; a point at (2, 3)
        // becomes (2, -3).
        return DetObj.toPathData(AffineTransform.getScaleInstance(1.0, -1.0).createTransformedShape(shape));
    }
}
