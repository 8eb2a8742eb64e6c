package oracle.dss.dataView;

import java.util.HashMap;

import oracle.dss.util.xml.ObjectNode;

/**
 * Base class of the components that persist themselves as XML.
 */
public abstract class BaseComponentXML
{
    /**
     * When not null, setXML stores the parsed values in this map instead of
     * applying them.
     */
    protected HashMap m_jsfHashMap;

    /**
     * @return the tag name of this component in XML
     */
    protected abstract String getComponentName();

    /**
     * Applies the properties in the given node to this component. The base class has no
     * properties of its own; components that have some override this.
     */
    protected void setXML(ObjectNode node)
    {
    }

    /**
     * Reads the given node into the given map, for the duration of the call.
     */
    protected void setXML(ObjectNode node, HashMap map)
    {
        // The map is set only while setXML(node) runs, so a subclass sees m_jsfHashMap only during
        // this call.
        m_jsfHashMap = map;
        try
        {
            setXML(node);
        }
        finally
        {
            // Cleared even when parsing throws, so a later plain setXML applies values again.
            m_jsfHashMap = null;
        }
    }
}
