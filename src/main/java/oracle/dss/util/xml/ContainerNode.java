package oracle.dss.util.xml;

import java.util.Enumeration;

/**
 * An XML element that also holds child objects.
 */
public class ContainerNode extends ObjectNode
{
    public ContainerNode(String name)
    {
        super(name);
    }

    public void addContainedObject(ObjectNode child)
    {
        // Shares the list with addContainer, so containers and contained objects keep one combined
        // order when written.
        m_children.addElement(child);
    }

    /**
     * @return the child objects, as ObjectNodes; child containers are among them, since XML
     * text does not tell the two apart
     */
    public Enumeration getContainedObject()
    {
        return m_children.elements();
    }
}
