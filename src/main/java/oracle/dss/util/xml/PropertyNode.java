package oracle.dss.util.xml;

/**
 * A property of an XML element. The value is kept as the text it has in XML and read as the
 * type the caller asks for.
 */
public class PropertyNode
{
    private final String m_value;

    PropertyNode(String value)
    {
        m_value = value;
    }

    public String getValueAsString()
    {
        return m_value;
    }

    /**
     * Throws NumberFormatException on null or non-integer text.
     */
    public int getValueAsInteger()
    {
        return Integer.parseInt(m_value);
    }

    public double getValueAsDouble()
    {
        return Double.parseDouble(m_value);
    }

    /**
     * Only "true", in any letter case, gives true; null and any other text give false.
     */
    public boolean getValueAsBoolean()
    {
        return Boolean.parseBoolean(m_value);
    }
}
