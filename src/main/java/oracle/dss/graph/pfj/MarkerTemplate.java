package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.io.Serializable;

/**
 * MarkerTemplate is an object that contains information about what a particular marker should look like.
 */

public class MarkerTemplate implements Serializable
{
    private static final long serialVersionUID = 1L;

    // m_markerType values
    public static final int MARKER_TYPE_NULL = 0;
    public static final int MARKER_TYPE_RECT = 1;
    public static final int MARKER_TYPE_OVAL = 2;
    public static final int MARKER_TYPE_DIAMOND = 3;
    public static final int MARKER_TYPE_REFERENCELINE = 4;
    public static final int MARKER_TYPE_PLUS = 5;
    public static final int MARKER_TYPE_TRIANGLE_DN = 6;
    public static final int MARKER_TYPE_TRIANGLE_UP = 7;
    public static final int MARKER_TYPE_DRILL_UP = 8;                               // The drill up marker is validated like MARKER_TYPE_RECT.
    public static final int MARKER_TYPE_BUBBLE = 9;                                 // Each bubble is drawn in its own rect
    public static final int MARKER_TYPE_DATALINE = 10;
    public static final int MARKER_TYPE_HUMAN = 11;                                 // A human shape.

    public static final int MARKER_TYPE_CUSTOM = 12;
                
    // Some generic-size polygons
    public static final int UNIT = 1000;                                            // The size relative to which all the polygons below should be derived.
    /**
     * THIRD is 333 after integer division, so the plus arms are 666 wide rather than exactly two
     * thirds of 2*UNIT.
     */
    private static final int THIRD = UNIT / 3;                                      // One third of UNIT, used by the plus polygon.

    /**
     * Centered on the origin and spanning 2*UNIT each way, which is the largest size isValid
     * accepts for rect-based markers.
     */
    public static final Rectangle MARKER_SQUARE = new Rectangle(-UNIT, -UNIT, 2*UNIT, 2*UNIT);
    
    public static final Rectangle MARKER_LINE = new Rectangle(-UNIT, (-UNIT)/2, 2 * UNIT, UNIT/2);

    /**
     * A strip two units high and 2*UNIT wide, so its bounds still have a nonzero height and pass
     * the polygon check in isValid.
     */
    private static final int []MARKER_REF_X = {-UNIT, UNIT, UNIT, -UNIT, };
    private static final int []MARKER_REF_Y = {-1, -1, 1, 1, };
    public static final Polygon MARKER_REFERENCE_LINE = new Polygon(MARKER_REF_X, MARKER_REF_Y, 4);

    /**
     * Truncated to an int: UNIT * cos(45 degrees) is about 707.1, giving 707.
     */
    private static final int nXFortyFiveDeg = (int)(UNIT * Math.cos(Math.PI/4.0));   // X coordinate at 45 degrees in our unit size
    private static final int nYFortyFiveDeg = (int)(UNIT * Math.sin(Math.PI/4.0));  // Y coordinate at 45 degrees in our unit size
    /**
     * Eight points at 45-degree steps around a circle of radius UNIT, giving an octagon that
     * stands in for a circle.
     */
    private static final int[] MARKER_DEPTHCIRCLE_X = {UNIT, nXFortyFiveDeg, 0, -nXFortyFiveDeg, -UNIT, -nXFortyFiveDeg, 0, nXFortyFiveDeg, };
    private static final int [] MARKER_DEPTHCIRCLE_Y = {0, nYFortyFiveDeg, UNIT, nYFortyFiveDeg, 0, -nYFortyFiveDeg,  -UNIT, -nYFortyFiveDeg, };
    public static final Polygon MARKER_DEPTHCIRCLE = new Polygon(MARKER_DEPTHCIRCLE_X, MARKER_DEPTHCIRCLE_Y, 8);

    // Icons for scatter-graphs

    private static final int[] MARKER_DIAMOND_X = { UNIT, 0, -UNIT,  0, }; 
    private static final int[] MARKER_DIAMOND_Y = {  0, UNIT,  0, -UNIT, }; 
    public static final Polygon MARKER_DIAMOND = new Polygon(MARKER_DIAMOND_X, MARKER_DIAMOND_Y, 4);

    /**
     * The twelve corners of a plus traced in order; each arm is 2*THIRD wide and reaches out to
     * UNIT.
     */
    private static final int []MARKER_PLUS_X = {UNIT,  THIRD, THIRD,     -THIRD, -THIRD, -UNIT, -UNIT, -THIRD, -THIRD,   THIRD,  THIRD,   UNIT, };
    private static final int []MARKER_PLUS_Y = {THIRD, THIRD,  UNIT,       UNIT,  THIRD,  THIRD, -THIRD, -THIRD, -UNIT,  -UNIT, -THIRD, -THIRD, };
    public static final Polygon MARKER_PLUS = new Polygon(MARKER_PLUS_X, MARKER_PLUS_Y, 12);
    
    // The triangles
    private static final int YVAL = (int)((UNIT * Math.sqrt(3.0))/2.0); // half the height of an equilateral triangle with side 2*UNIT
    private static final int []MARKER_TRIANGLE_DN_X = {UNIT,   0,   -UNIT,  };
    private static final int []MARKER_TRIANGLE_DN_Y = {YVAL, -YVAL,  YVAL,  };
    public static final Polygon MARKER_TRIANGLE_DN = new Polygon(MARKER_TRIANGLE_DN_X, MARKER_TRIANGLE_DN_Y, 3);
    private static final int []MARKER_TRIANGLE_UP_X = {UNIT,   0,   -UNIT,  };
    private static final int []MARKER_TRIANGLE_UP_Y = {-YVAL,  YVAL, -YVAL,  };
    public static final Polygon MARKER_TRIANGLE_UP = new Polygon(MARKER_TRIANGLE_UP_X, MARKER_TRIANGLE_UP_Y, 3);

    /**
     * For UNIT 1000 this truncates to 666.
     */
    private static final int TWO_THIRDS = (int)((2.0/3.0) * UNIT);
    /**
     * Each triple of points starts and ends at the origin, so the twelve points trace four
     * triangular blades meeting at the center.
     */
    private static final int []MARKER_PIRATE_PLUS_X = {0,       -TWO_THIRDS, TWO_THIRDS, 0,      UNIT,  UNIT,  0,      TWO_THIRDS, -TWO_THIRDS,  0,      -UNIT, -UNIT,  };
    private static final int []MARKER_PIRATE_PLUS_Y = {0,       UNIT,        UNIT,       0,      TWO_THIRDS, -TWO_THIRDS,  0,      -UNIT,      -UNIT,     0,      -TWO_THIRDS, TWO_THIRDS,  };
    public static final Polygon MARKER_PIRATE_PLUS = new Polygon(MARKER_PIRATE_PLUS_X, MARKER_PIRATE_PLUS_Y, 12);    
    
    Rectangle m_rect;                       // For a RECT marker, the points defining the rectangle.
    Polygon m_polygon;                      // For a POLYGON marker, the points defining the polygon.
    int m_markerType;                       // The marker type. See above.
    
    int m_nLineWidth;                       // Width of lines to be drawn.
    Color m_LineColor;                      // Color of lines to be drawn.
    int m_nLineWidthVC;                     // Line width for the "very constrained" case.
    int m_nLineStyle;						// Line style
  
    /**
     * A marker of type NULL with no geometry; isValid accepts it.
     */
    public MarkerTemplate()
    {
        m_markerType = MARKER_TYPE_NULL;
    }

    public MarkerTemplate(Polygon polygon, int markerType)
    {
        // Only the polygon is set and the rect stays null, so a rect-based type built this way
        // fails isValid.
        this(null, polygon, markerType);
    }

    public MarkerTemplate(Polygon polygon)
    {
        // The type is NULL even though a polygon is given, so isValid and toString treat it as a
        // null marker.
        this(null, polygon, MARKER_TYPE_NULL);
    }

    public MarkerTemplate(Rectangle rect)
    {
        this(rect, null, MARKER_TYPE_RECT);
    }

    public MarkerTemplate(Rectangle rect, int markerType)
    {
        this(rect, null, markerType);
    }

    public MarkerTemplate(Rectangle rect, Polygon polygon, int markerType)
    {
        m_rect = rect;
        m_polygon = polygon;
        m_markerType = markerType;
    }

    /**
     * This is just a convenience method for whether a marker should be elliptical. Otherwise the rect is
     * used as-is
     * @param rect
     * @param bOval True if we're drawing an oval
     */
    public MarkerTemplate(Rectangle rect, boolean bOval)
    {
        this(rect, null, MARKER_TYPE_RECT);
        if (bOval)
        {
            m_markerType = MARKER_TYPE_OVAL;
        }
    }

    /**
     * Make sure the marker is valid: the geometry required by its type is present and within size limits.
     * @return true if the marker is valid
     */
    protected boolean isValid()
    {
        boolean bValid = true;
        switch (m_markerType)
        {
        case MARKER_TYPE_NULL:
            break;
        case MARKER_TYPE_RECT:
        case MARKER_TYPE_OVAL:
        case MARKER_TYPE_DRILL_UP:
            if ((m_rect == null) || (m_rect.width <= 0) ||
                (m_rect.width > (UNIT * 2)) || (m_rect.height <= 0) || (m_rect.height > (UNIT * 2)))
            {
                bValid = false;
            }
            break;
        case MARKER_TYPE_DATALINE:
        case MARKER_TYPE_REFERENCELINE:
        case MARKER_TYPE_DIAMOND:
        case MARKER_TYPE_PLUS:
        case MARKER_TYPE_TRIANGLE_DN:
        case MARKER_TYPE_TRIANGLE_UP:
            if (m_polygon == null)
            {
                bValid = false;
                break;
            }
            // The bounds here are the polygon's own coordinates before any scaling, so a polygon
            // built at UNIT size fits the 2*UNIT limit.
            Rectangle r = m_polygon.getBounds();
            if ((r == null) || (r.width <= 0) || (r.width > (UNIT * 2)) ||
                (r.height <= 0) || (r.height > (UNIT * 2)))
            {
                bValid = false;
            }
            break;
        case MARKER_TYPE_BUBBLE:
        case MARKER_TYPE_HUMAN:
            if ((m_rect == null) || (m_rect.width <= 0) || (m_rect.height <= 0))
            {
                bValid = false;
            }
            break;
        default:
            bValid = false;
            break;
        }
        return bValid;
    }

    public String toString()
    {
        String s;
        switch (m_markerType)
        {
        case MARKER_TYPE_NULL:
            s = "Null Marker";
            break;
        case MARKER_TYPE_RECT:
            s = "Rect = " + m_rect;
            break;
        case MARKER_TYPE_OVAL:
            s = "Oval whose rect = " + m_rect;
            break;
        case MARKER_TYPE_HUMAN:
            s = "Human whose rect = " + m_rect;
            break;
        case MARKER_TYPE_DIAMOND:
        case MARKER_TYPE_REFERENCELINE:
        case MARKER_TYPE_DATALINE:
            s = "Polygon = " + m_polygon;
            break;
        case MARKER_TYPE_DRILL_UP:
            s = "Drill-up icon";
            break;
        case MARKER_TYPE_BUBBLE:
            s = "Bubble whose rect = " + m_rect;
            break;
        default:
            // PLUS, the triangles and CUSTOM also land here, even though they are defined above.
            s = "Unknown marker type!";
            break;
        }
        return s;
    }
    public int getMarkerType() 
    {
        return m_markerType;
    }
    public void setMarkerType(int markerType) 
    {
        m_markerType = markerType;
    }

    /**
     * Fields not passed here (the line style and the very-constrained width) stay at 0.
     */
    public MarkerTemplate(Rectangle rect, int markerType, int nLineWidth, Color clr)
    {
        this(rect, null, markerType, nLineWidth, clr);
    }

    public MarkerTemplate(Rectangle rect, Polygon polygon, int markerType, int nLineWidth, Color color)
    {
        m_rect = rect;
        m_polygon = polygon;
        m_markerType = markerType;
        m_nLineWidth = nLineWidth;
        m_LineColor = color;
    }

    public MarkerTemplate(Polygon polygon, int markerType, int nLineWidth, Color color)
    {
        m_rect = null;
        m_polygon = polygon;
        m_markerType = markerType;
        m_nLineWidth = nLineWidth;
        m_LineColor = color;
    }

    public void setLineWidth(int lineWidth)
    {
        m_nLineWidth = lineWidth;
    }

    public int getLineWidth()
    {
        return m_nLineWidth;
    }

    public void setLineStyle(int style)
    {
        m_nLineStyle = style;
    }

    public int getLineStyle()
    {
        return m_nLineStyle;
    }

    public void setLineWidthVC(int lineWidth)
    {
        m_nLineWidthVC = lineWidth;
    }

    public int getLineWidthVC()
    {
        return m_nLineWidthVC;
    }

    public Color getLineColor()
    {
        return m_LineColor;
    }

    public void setLineColor(Color c)
    {
        m_LineColor = c;
    }
}
