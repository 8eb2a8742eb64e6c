package oracle.dss.util.xml;

/**
 * An XML element with typed properties.
 */
public class ObjectNode
{
    private final String m_name;

    public ObjectNode(String name)
    {
        m_name = name;
    }

    public void addProperty(String name, String value)
    {
        throw new UnsupportedOperationException();
    }

    public void addProperty(String name, int value)
    {
        throw new UnsupportedOperationException();
    }

    public void addProperty(String name, double value)
    {
        throw new UnsupportedOperationException();
    }

    public void addProperty(String name, boolean value)
    {
        throw new UnsupportedOperationException();
    }

    public void addContainer(ContainerNode child)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the property, or null when absent
     */
    public PropertyNode getProperty(String name)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the container, or null when absent
     */
    public ContainerNode getContainer(String name)
    {
        throw new UnsupportedOperationException();
    }
}
