package oracle.dss.graph;

import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;

/**
 * Base of the graph components that stand for data objects, such as pie slices.
 */
public abstract class BaseDataComponent extends BaseGraphComponent
{
    /**
     * Subclasses that override getStyleXML must override setStyleXML so that what one writes the
     * other reads.
     */
    public BaseDataComponent(CommonGraph graph, IdentObj identObj)
    {
        super(graph);
        m_identObj = identObj;
    }

    /**
     * Adds the style properties of this component to the node.
     *
     * @return true if a property was written
     */
    public boolean getStyleXML(boolean allProperties, ObjectNode node)
    {
        // the base class has no style properties of its own
        return false;
    }

    /**
     * Applies the style properties held by the node.
     */
    public void setStyleXML(ObjectNode node)
    {
        // the base class has no style properties of its own
    }
}
