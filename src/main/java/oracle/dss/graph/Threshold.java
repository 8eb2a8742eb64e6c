package oracle.dss.graph;

import java.awt.Color;
import java.util.Enumeration;

import oracle.dss.dataView.ThresholdOutOfRangeException;
import oracle.dss.graph.pfj.Attr;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.presutil.PresUtils;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The thresholds of the graph: each index maps to a colour and a maximum value. Indexes run from
 * 0 to GraphConstants.THRESHOLDOBJECTCOUNTLIMIT - 1; the graph's ThresholdCount property is one
 * more than the highest index set.
 */
public class Threshold
{
    private final CommonGraph m_graph;
    /**
     * Both arrays are sized to the limit, and unset entries stay null.
     */
    private final Color[] m_colors = new Color[GraphConstants.THRESHOLDOBJECTCOUNTLIMIT];
    private final Double[] m_maxValues = new Double[GraphConstants.THRESHOLDOBJECTCOUNTLIMIT];

    public Threshold(CommonGraph graph)
    {
        m_graph = graph;
    }

    public void setColor(Color color, int index) throws ThresholdOutOfRangeException
    {
        // The index is checked before anything is written, so an index outside 0 to limit - 1
        // throws and changes nothing.
        checkIndex(index);
        m_colors[index] = color;
        // The count is raised when the index is at or above it: setting index 4 with a count of 2
        // makes the count 5.
        updateCount(index);
    }

    /**
     * @return the colour of the threshold, or null when none is set
     */
    public Color getColor(int index) throws ThresholdOutOfRangeException
    {
        checkIndex(index);
        return m_colors[index];
    }

    public void setMaxValue(int index, double max) throws ThresholdOutOfRangeException
    {
        checkIndex(index);
        m_maxValues[index] = Double.valueOf(max);
        updateCount(index);
    }

    /**
     * @return the maximum value of the threshold, 0 when none is set
     */
    public double getMaxValue(int index) throws ThresholdOutOfRangeException
    {
        checkIndex(index);
        // An unset maximum reads as 0, the same value getXML writes for it when allProperties is
        // set.
        return (m_maxValues[index] != null) ? m_maxValues[index].doubleValue() : 0.0;
    }

    /**
     * @return the number of thresholds: one more than the highest index set
     */
    private int getCount()
    {
        // The count is kept in the PFJ, not in this object; a missing value reads as 0.
        Object count = m_graph.getPFJ().getFromLook2(IdentObj.GLOBAL, Attr.ThresholdCount);
        return (count != null) ? ((Integer)count).intValue() : 0;
    }

    private void checkIndex(int index) throws ThresholdOutOfRangeException
    {
        if (index < 0 || index >= GraphConstants.THRESHOLDOBJECTCOUNTLIMIT)
            throw new ThresholdOutOfRangeException();
    }

    private void updateCount(int index)
    {
        // The count only ever grows here.
        if (index >= getCount())
            m_graph.getPFJ().setIntegerProp(index + 1, Attr.ThresholdCount);
    }

    /**
     * Returns the XML of the thresholds set, one ThresholdItem per index, or null when none is
     * set.
     */
    protected ContainerNode getXML(boolean allProperties)
    {
        int count = getCount();
        // With no threshold set, no Threshold node is written at all.
        if (count == 0)
            return null;
        ContainerNode node = new ContainerNode("Threshold");
        // Every index below the count gets an item, even one with neither a colour nor a maximum.
        for (int i = 0; i < count; i++)
        {
            ObjectNode item = new ObjectNode("ThresholdItem");
            item.addProperty("index", i);
            if (m_colors[i] != null)
                item.addProperty("color", PresUtils.toHexStringWithAlpha(m_colors[i].getRGB()));
            // A maximum is written when it is set, or as 0 when allProperties is on.
            if (m_maxValues[i] != null || allProperties)
                item.addProperty("maxValue", (m_maxValues[i] != null) ? m_maxValues[i].doubleValue() : 0.0);
            node.addContainedObject(item);
        }
        return node;
    }

    protected void setXML(ContainerNode node)
    {
        // The try spans the whole loop: an out-of-range index stops the read at that item, earlier
        // items stay applied, and one message is logged.
        try
        {
            Enumeration e = node.getContainedObject();
            while (e.hasMoreElements())
            {
                ObjectNode item = (ObjectNode)e.nextElement();
                PropertyNode indexNode = item.getProperty("index");
                // Items without an index are skipped.
                if (indexNode == null)
                    continue;
                int index = indexNode.getValueAsInteger();
                PropertyNode pNode = item.getProperty("color");
                // The colour and the maximum each raise the count to index + 1.
                if (pNode != null)
                    setColor(new Color(PresUtils.hexStringWithAlphaToInt(pNode.getValueAsString()), true), index);
                pNode = item.getProperty("maxValue");
                if (pNode != null)
                    setMaxValue(index, pNode.getValueAsDouble());
            }
        }
        catch (ThresholdOutOfRangeException e)
        {
            m_graph.getErrorHandler().log("invalid threshold index", getClass().getName(), "setXML(ContainerNode node)");
        }
    }
}
