package oracle.dss.util.xml;

/**
 * A property of an XML element.
 */
public class PropertyNode
{
    public String getValueAsString()
    {
        throw new UnsupportedOperationException();
    }

    public int getValueAsInteger()
    {
        throw new UnsupportedOperationException();
    }

    public double getValueAsDouble()
    {
        throw new UnsupportedOperationException();
    }

    public boolean getValueAsBoolean()
    {
        throw new UnsupportedOperationException();
    }
}
