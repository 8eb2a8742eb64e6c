package oracle.dss.graph;

import oracle.dss.graph.pfj.Attr;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * This class controls <b>Pie</b> and <b>Funnel</b> graph slices.
 */
public class Slice extends BaseDataComponent
{
    public Slice(CommonGraph graph, IdentObj identObj)
    {
        super(graph, identObj);
    }
    
    /**
     * Gives you the type of label position you are using on a slice.  The position can be <i>inside</i>, outside with or without a feeler.
     * @return An indicator of label position with respect to the slice.
     * @see #setLabelPosition
     */
    public int getLabelPosition()
    {
        // The funnel graph type reads the funnel label setting. All other types read the pie feeler
        // setting.
        if (m_commonGraph.getGraphType() == GraphConstants.FUNNEL)
            return m_pfj.getFunnelTextDisplay();
        else
            return m_pfj.getPieFeelerTextDisplay();
    }

    /**
     * Sets the label position for this slice. The position can be one of
     * <code>LP_NO_LABELS</code>,
     * <code>LP_OUTSIDE_WITH_FEELER</code>,
     * <code>LP_OUTSIDE_WITHOUT_FEELER</code>,
     * <code>LP_INSIDE</code>, or
     * <code>LP_OUTSIDE_FEELER_IF_NEEDED</code>.
     *
     * @param position  The label position to set
     * @see #getLabelPosition
     */
    public void setLabelPosition(int position)
    {
        // Valid positions are 0 to 4. Anything else is logged and ignored, leaving both label
        // visibility and position unchanged.
        if ((position >= LP_NO_LABELS) && (position <= LP_OUTSIDE_FEELER_IF_NEEDED))
        {
            // Position 0 only hides the slice labels. The previously stored position is kept and
            // comes back when labels are shown again.
            if (position == LP_NO_LABELS)  // display no labels
            {
                m_commonGraph.getSliceLabel().setVisible(false);
            }
            else
            {
                // Any non-zero position first makes the labels visible, so choosing a position is
                // enough to show them.
                if (!m_commonGraph.getSliceLabel().isVisible())
                    m_commonGraph.getSliceLabel().setVisible(true);
                m_pfj.setPieFeelerTextDisplay(position);
            }
        }
        else m_commonGraph.getErrorHandler().log("invalid label position",
            "oracle.dss.graph.Slice", "setLabelPosition(int position)");
    }
    
    /**
     * Converts the integer value into the corresponding string 
     * used by the XML.
     *
     * @param value an integer representing the label position
     * @return the string corresponding to the integer
     */ 
    public static String convertLabelPositionToString(int value)
    {
        // The default string is returned for 0 and for unknown values. LP_NO_LABELS is therefore
        // never written, since a hidden label is expressed through label visibility instead.
        String lPosition = "LP_OUTSIDE_WITH_FEELER";
        switch (value)
        {
            case LP_INSIDE :
            {
                lPosition = "LP_INSIDE";
                break;
            }
            case LP_OUTSIDE_WITH_FEELER :
            {
                lPosition = "LP_OUTSIDE_WITH_FEELER";
                break;
            }
            case LP_OUTSIDE_WITHOUT_FEELER :
            {
                lPosition = "LP_OUTSIDE_WITHOUT_FEELER";
                break;
            }
            case LP_OUTSIDE_FEELER_IF_NEEDED :
            {
                lPosition = "LP_OUTSIDE_FEELER_IF_NEEDED";
                break;
            }
            default:
                break;
        }
        
        return lPosition;
    }

    /**
     * Converts the string into the corresponding integer.
     *
     * @param string the string corresponding to label position
     * @return an integer corresponding to the string, or -1 if unknown.
     * @see #convertLabelPositionToString
     */
   public static int convertLabelPositionToInt( String string )
    {
        // A null string throws here, because equals is called on the argument.
        if (string.equals("LP_NO_LABELS"))
            return LP_NO_LABELS;
        else if (string.equals("LP_OUTSIDE_WITH_FEELER"))
            return LP_OUTSIDE_WITH_FEELER;
        else if (string.equals("LP_OUTSIDE_WITHOUT_FEELER"))
            return LP_OUTSIDE_WITHOUT_FEELER;
        else if (string.equals("LP_INSIDE"))
            return LP_INSIDE;
        else if (string.equals("LP_OUTSIDE_FEELER_IF_NEEDED"))
            return LP_OUTSIDE_FEELER_IF_NEEDED;

        // Unknown names give -1. setLabelPosition rejects that value and logs it, and nothing is
        // changed.
        return -1;
    }

	/**
	 * Returns the hard-coded name of this object in the DOM tree.  
     * @return String 
	 */
	@Override
	protected String getComponentName()
	{
		return "Slice";
	}

    /**
     * Sets the object's ID
     *
     * @param id    the ID of the object
     */
    protected void setObjectId(IdentObj id)
    {
        m_identObj = id;
    }

    /**
     * Builds an XML element object describing the Style properties of
     * this Slice.
     * @param allProperties true if all properties are to be written;
     * otherwise, only the modified properties are written.
     * @param node the XML node to which to add any new properties
     * @return true if any property was written.
     */
	@Override
	public boolean getStyleXML(boolean allProperties, ObjectNode node)
	{
        boolean nodeExists = super.getStyleXML(allProperties, node);
		Object val;

        // The position is read from the pie feeler attribute whatever the graph type, matching
        // what setLabelPosition writes.
        val  = m_pfj.getObjProp(Attr.PieFeelerTextDisplay);
        if (val != null)
		{
			node.addProperty("labelPosition", convertLabelPositionToString(((Integer) val).intValue()));
			nodeExists = true;
		}
        // the visibility of the slice labels, which position 0 sets
        ContainerNode labelNode = m_commonGraph.getSliceLabel().getXML(allProperties);
        if (labelNode != null)
        {
            node.addContainer(labelNode);
            nodeExists = true;
        }

        return nodeExists;
    }

    /**
     * Resets the slice by hiding the slice labels.
     */
    protected void resetStyle()
    {
        // Resetting passes position 0, which hides the labels but leaves the stored position in
        // place.
        setLabelPosition(LP_NO_LABELS);
    }

    /**
     * Sets the style XML for this Slice.
     *
     * @param node XML node
     */
    @Override
    public void setStyleXML(ObjectNode node)
    {
        super.setStyleXML(node);
        PropertyNode pNode = node.getProperty("labelPosition");
		if (pNode != null){
			int pos = convertLabelPositionToInt(pNode.getValueAsString());
            // In map mode the parsed integer, possibly -1, is stored as is, without the range
            // check that setLabelPosition applies.
            if (m_jsfHashMap != null)
                m_jsfHashMap.put("labelPosition", new Integer(pos));
            else
			    setLabelPosition(pos);
        }
        // read after the position, which shows the labels
        ContainerNode labelNode = node.getContainer("SliceLabel");
        if (labelNode != null)
            m_commonGraph.getSliceLabel().setXML(labelNode);
    }
}
