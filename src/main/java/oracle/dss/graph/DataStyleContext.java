package oracle.dss.graph;

import java.util.ArrayList;

/**
 * One data styling key: the layer it comes from, its value, the style assigned to it and the
 * series that use it.
 */
public class DataStyleContext
{
    private String m_attributeName;
    private Object m_attributeValue;
    private Object m_style;
    private DataStyleType m_type;
    private ArrayList<Integer> m_series;
    private int m_id;

    /**
     * The series list is kept as given, not copied. Later changes to it by the caller show through
     * getSeries.
     */
    public DataStyleContext(String attributeName, Object attributeValue, Object style,
                            DataStyleType type, ArrayList<Integer> series, int id)
    {
        m_attributeName = attributeName;
        m_attributeValue = attributeValue;
        m_style = style;
        m_type = type;
        m_series = series;
        m_id = id;
    }

    public Object getStyle()
    {
        return m_style;
    }

    /**
     * Returns the live list of the series that use this style.
     */
    public ArrayList<Integer> getSeries()
    {
        // Returns the same list the context was built with, so changes through it are seen by
        // every holder.
        return m_series;
    }

    public DataStyleType getType()
    {
        return m_type;
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    public Object getAttributeValue()
    {
        return m_attributeValue;
    }

    public int getID()
    {
        return m_id;
    }
}
