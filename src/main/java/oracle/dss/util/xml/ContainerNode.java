package oracle.dss.util.xml;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An XML element that also holds child objects.
 */
public class ContainerNode extends ObjectNode
{
    private final Vector<ObjectNode> m_containedObjects = new Vector<ObjectNode>();

    public ContainerNode(String name)
    {
        super(name);
    }

    public void addContainedObject(ObjectNode child)
    {
        m_containedObjects.addElement(child);
    }

    /**
     * @return the child objects, as ObjectNodes
     */
    public Enumeration getContainedObject()
    {
        return m_containedObjects.elements();
    }
}
