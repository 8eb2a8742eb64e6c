package oracle.dss.dataView.managers;

import oracle.dss.rules.Mergeable;
import oracle.dss.util.xml.ObjectNode;

/**
 * A style that rules resolve and merge. A plain view style holds no values;
 * subclasses add theirs to clone, merge and the XML.
 */
public class ViewStyle implements Mergeable, Cloneable
{
    @Override
    public Object clone()
    {
        try
        {
            // A shallow copy: subclass fields holding objects are shared with the clone.
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // Cannot be reached while the class implements Cloneable.
            throw new InternalError(e);
        }
    }

    /**
     * Merges the given style over this one: the values set in other replace
     * those of this style.
     */
    public void merge(ViewStyle other)
    {
    }

    /**
     * Adds the values set in this style to the node.
     */
    protected void getXML(ObjectNode node)
    {
    }

    /**
     * Sets the values the node holds.
     */
    protected void setXML(ObjectNode node)
    {
    }
}
