package oracle.dss.legend.impl;

import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.Stroke;

/**
 * The marker of a legend item: a standard shape or a named one ("" = empty). The legend draws no
 * line through a marker, so markerWithLine and lineStroke are not kept.
 */
public class LegendMarker
{
    /** The standard marker shapes. */
    public enum MarkerShape
    {
        CIRCLE,
        DIAMOND,
        LINE,
        PLUS,
        TRIANGLE_DN,
        TRIANGLE_UP,
        RECTANGLE
    }

    /**
     * Each constructor sets exactly one of m_shape and m_shapeName and leaves the other null;
     * getShape and getShapeName tell the two kinds apart by this.
     */
    private MarkerShape m_shape;
    private String m_shapeName;
    private Object m_customID;
    /**
     * Fill, border and custom id stay null until set.
     */
    private Fill m_fill;
    private Stroke m_border;

    /**
     * markerWithLine and lineStroke are dropped, so this builds the same marker as
     * LegendMarker(shape).
     */
    public LegendMarker(LegendMarker.MarkerShape shape, boolean markerWithLine, Stroke lineStroke)
    {
        m_shape = shape;
    }

    public LegendMarker(LegendMarker.MarkerShape shape)
    {
        m_shape = shape;
    }

    public LegendMarker(String shape)
    {
        m_shapeName = shape;
    }

    /**
     * Same as LegendMarker(String): the line arguments are not kept.
     */
    public LegendMarker(String shape, boolean markerWithLine, Stroke lineStroke)
    {
        m_shapeName = shape;
    }

    public void setCustomID(Object id)
    {
        m_customID = id;
    }

    public void setFill(Fill fill)
    {
        m_fill = fill;
    }

    public void setBorder(Stroke border)
    {
        m_border = border;
    }

    /** Returns the standard shape, or null for a named one. */
    public MarkerShape getShape()
    {
        return m_shape;
    }

    /** Returns the name of a named shape ("" = empty), or null for a standard one. */
    public String getShapeName()
    {
        return m_shapeName;
    }

    public Object getCustomID()
    {
        return m_customID;
    }

    public Fill getFill()
    {
        return m_fill;
    }

    public Stroke getBorder()
    {
        return m_border;
    }
}
