package oracle.dss.graph;

import java.awt.Color;
import java.util.Date;
import java.util.HashMap;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Allows you to add a reference line to the graph.  Reference lines are lines or areas that are drawn across
 * a graph along an axis at a designated value (line), or within a range of values (area).  These lines or
 * areas can be associated with an axis or a series.
 */
public class ReferenceObject extends BaseGraphComponent
{
    private final static String x1axis = "X1AXIS";
    private final static String y1axis = "Y1AXIS";
    private final static String y2axis = "Y2AXIS";
    private final static String series = "SERIES";
    
    protected SFX   m_sfx;
    protected Object  m_value;
    protected int   m_display;
    protected String m_elementName;
    protected boolean[] m_legend;

    // properties fields
    public static final boolean      d_referenceLineVisible              = false;
	public static final int          d_referenceLineWidth                = 1;
	public static final int          d_referenceLineStyle                = LS_SOLID;
	public static final double       d_referenceLineValue                = 0.0;
	public static final boolean      d_referenceLineDisplayedInLegend    = false;

    /**
     * Constructor for this class.  Defaults are grabbed and applied to this object while XML generation
     * is suppressed.
     * 
     * @param  graph  The Graph object under which this reference object is created.
     */
    public ReferenceObject(CommonGraph graph)
    {
        super(graph);
        m_identObj = m_pfj.createReferenceObject();
        
        // copy any default settings down to this object
        int index = getID();
        // The caller's no-XML mode is saved here and restored at the end of the constructor, so
        // copying the defaults below does not count as user changes that XML generation would
        // write out.
        boolean isNoXML = m_pfj.isNoXMLMode();
        // do not take this as a signal to generate XML
        m_pfj.setNoXMLMode(true);
        // The fill colour comes from the default object for this ID. It is applied only when it
        // differs from the current colour, so an unchanged value is not recorded as a setting.
        Color fillColor = m_pfj.getFillColor(m_pfj.getReferenceObjectDefault(index), false);
        if( fillColor != null && !fillColor.equals(getColor()) ) {
            setColor(fillColor);
        }
        // Each SFX field is copied only when it differs from this object's current SFX. Fields
        // that already match are left untouched, which keeps them out of the written XML.
        SFX sfx = m_commonGraph.getReferenceObjectDefaultSFX(index);
        if( sfx != null ) {
            if( sfx.getFillType() != getSFX().getFillType() ) {
                getSFX().setFillType(sfx.getFillType());
            }
            if( sfx.getGradientDirection() != getSFX().getGradientDirection() ) {
                getSFX().setGradientDirection(sfx.getGradientDirection());
            }
            if( sfx.getGradientNumStops() != getSFX().getGradientNumStops() ) {
                getSFX().setGradientNumStops(sfx.getGradientNumStops());
            }
            if( sfx.getTextureDisplayMode() != getSFX().getTextureDisplayMode() ) {
                getSFX().setTextureDisplayMode(sfx.getTextureDisplayMode());
            }
            // Texture URLs are compared by reference, not with equals. An equal string held in a
            // different instance is therefore still copied.
            if( sfx.getTextureURL() != getSFX().getTextureURL() ) {
                getSFX().setTextureURL(sfx.getTextureURL());
            }
            if( sfx.isGradientReversed() != getSFX().isGradientReversed() ) {
                getSFX().setGradientReversed(sfx.isGradientReversed());
            }
            // Stops are copied up to the default's stop count, which was copied just above.
            // Colours are compared by reference, so an equal colour in a different Color instance
            // is still set.
            for( int i = 0; i < sfx.getGradientNumStops(); i++ ) {
                if( sfx.getGradientStopColor(i) != getSFX().getGradientStopColor(i) ) {
                    getSFX().setGradientStopColor(sfx.getGradientStopColor(i), i);
                }
                if( sfx.getGradientStopPosition(i) != getSFX().getGradientStopPosition(i) ) {
                    getSFX().setGradientStopPosition(sfx.getGradientStopPosition(i), i);
                }
            }
        }
        // Restores whatever no-XML mode the caller had. Without this the graph would stay in
        // no-XML mode after construction.
        m_pfj.setNoXMLMode(isNoXML);
    }

    /**
     * Select the reference line or area.
     * @param series a series object (not used).
     * @param group a group object (not used).
     * @return True, if the object was selected.
     */
    @Override
    public boolean selectObject(int series, int group)
    {
        m_pfj.setSelection(m_identObj);
        // Selection counts as successful only if the graph's current selection is this object's ID
        // after the set call. The series and group arguments are ignored.
        if ((m_identObj.equals(m_pfj.getSelectionID())))
            return true;
        else
            return false;
    }

    /**
     * Return the type of reference object.
     * @return One of two type IDs -- RO_LINE for reference line, or RO_AREA for reference area.
     */
    public int getType()
    {
        return m_pfj.getReferenceObjectType(m_identObj);
    }

    /**
     * Set the type of reference object.
     * @param type One of two values -- RO_LINE for reference line, RO_AREA for a reference area.
     */
    public void setType(int type)
    {
        m_pfj.setReferenceObjectType(m_identObj, new Integer(type));
    }
    
    /**
     * Return the location of the reference object with respect to the data of the graph.
     * @return One of two constant values -- RO_FRONT to display the object in front of the data, 
     *      or RO_BACK to display the object behind the data.
     */
    public int getLocation()
    {
        return m_pfj.getReferenceObjectLocation(m_identObj);
    }

    /**
     * Set the location of the reference object with respect to the data of the graph.
     * @param location One of two constant values -- RO_FRONT to display the object in front of the data, 
     *      or RO_BACK to display the object behind the data.
     */
    public void setLocation(int location)
    {
        m_pfj.setReferenceObjectLocation(m_identObj, new Integer(location));
    }
    
    /**
     * Return the association of this reference object, that is, what the object takes its values from.
     * @return An axis id or SERIES if this reference object is tied to a series.
     */
    public int getAssociation()
	{
		return m_pfj.getReferenceAssociation(m_identObj);
	}

    /**
     * Sets the association of this reference object, that is, what the object takes its values from.
     * @param component An axis id or SERIES if you want this reference object to be tied to a series.
     */
	public void setAssociation(int component)
	{
		m_pfj.setReferenceAssociation(m_identObj, new Integer(component));
	}

    /**
     * Return the series number of this reference object.
     * @return The series number of this reference object.
     */
	public int getSeries()
	{
		return m_pfj.getReferenceSeries(m_identObj);
	}

    /**
     * Set the series number of this reference object.
     * @param series The series number of this reference object.
     */
	public void setSeries(int series)
	{
		m_pfj.setReferenceSeries(m_identObj, new Integer(series));
	}

    /**
     * Returns the color of the reference line or the fill color of the reference area.
     * @return The Color object of this reference object.
     */
    public Color getColor()
    {
        return m_pfj.getFillColor(m_identObj);
    }

    /**
     * Sets the color of the reference line or the fill color of the reference area.
     * @param newColor The new color for this reference object.
     */
    public void setColor( Color newColor )
    {
        m_pfj.setFillColor(m_identObj,newColor);
    }

    /** 
     * Returns the line width in pixels of the reference line or line surrounding the reference area.
     * @return The pixel width of the line of this reference object.
     */
    public int getLineWidth()
    {
        return m_pfj.getLineWidth(m_identObj);
    }

    /**
     * Sets the line width in pixels of the reference line or line surrounding the reference area.
     * @param width The new pixel width of the line of this reference object.
     */
    public void setLineWidth(int width)
    {
        m_pfj.setLineWidth(m_identObj, width);
    }

    /** 
     * Returns the line style of the reference line or line surrounding the reference area.
     * @return The integer that defines the line style in this reference object.
     */
    public int getLineStyle()
    {
        return m_pfj.getLineStyle(m_identObj);
    }

    /**
     * Sets the line style used in the reference line or line surrounding the reference area.
     * Invalid values are logged and ignored.
     * @param  style   integer from 0 to 3, inclusive, defining one of the line style constants.
     */
    public void setLineStyle(int style)
    {
        // Only styles 0 to 3 are accepted. Out-of-range values are logged and the current style is
        // kept.
        if ((style >= LS_SOLID) && (style <= LS_DASH_DOT))
            m_pfj.setLineStyle(m_identObj, style);
        else
            m_commonGraph.getErrorHandler().log("invalid line style", getClass().getName(),
                "setLineStyle (int style)");
    }

    /** 
     * Returns the text displayed in the reference object.
     * @return The String that is displayed if a reference line is text enabled.
     */
    public String getText()
    {
        return m_pfj.getReferenceObjectTextString(m_identObj);
    }

    /** 
     * Sets the text displayed in the reference object.
     * @param str The String to be displayed in the text component of the reference line.
     */
    public void setText(String str)
    {
        m_pfj.setReferenceObjectTextString(m_identObj, str);
    }

    /**
     * Return the short description for this reference object
     * @return The short description.
     */
	public String getShortDesc()
	{
	    String shortDesc = m_pfj.getShortDesc(m_identObj);
		if(shortDesc!=null) {
			return shortDesc;
		} else {
			// When no short description has been set explicitly, the text comes from the graph's
			// tooltip callback.
			return m_pfj.getToolTipCallBack().getReferenceObjectShortDesc(m_identObj);
		}
	}
	
    /**
     * Set the short description for this reference object
     * @param shortDesc The short description.
     */
	public void setShortDesc(String shortDesc)
	{
		m_pfj.setShortDesc(m_identObj, shortDesc);
	}

    /**
     * Question whether the reference object is displayed in the legend.
     * @return True if it is being displayed in the legend.
     */
    public boolean isDisplayedInLegend()
    {
        // Legend visibility is held on the legend-text object linked to this reference object, not
        // on the reference object itself.
        return m_pfj.getDisplay(m_pfj.getReferenceLegendText(m_identObj));
    }
 
    /**
     * Set the reference object to be displayed in the legend or not.
     * @param visible True if it is being displayed in the legend.
     */
    public void setDisplayedInLegend(boolean visible)
    {
        m_pfj.setDisplay(m_pfj.getReferenceLegendText(m_identObj), visible);
    }
    
    /**
     * Return the value of the reference line.
     * @return The value of the reference line.
     */
    public Object getLineValue()
    {
        return m_pfj.getReferenceLineValue(m_identObj);
    }

    /**
     * Set the value at which you want the reference line set.  Numbers and dates are accepted;
     * null or other types are ignored.
     * @param value The value at which you want the reference line set.
     */
    public void setLineValue(Object value)
    {
        // Null and types other than Number or Date leave the stored value unchanged.
        if( value != null ) {
             // numeric axis
            if( value instanceof Number ) {
                // Any Number subtype is reduced to a double. Long values above 2^53 lose
                // precision.
                m_pfj.setReferenceLineValue(m_identObj, ((Number)value).doubleValue());
            // date axis
            } else if( value instanceof Date ) {
                // A Date is stored as its milliseconds since the epoch, as a double. For example,
                // new Date(1000) is stored as 1000.0. A date axis and a numeric axis therefore
                // share one value slot.
                m_pfj.setReferenceLineValue(m_identObj, Long.valueOf(((Date)value).getTime()).doubleValue());
            }
        }        
    }

    /**
     * Return the low value of the reference area.
     * @return The low value of the reference area.
     */
    public Object getLowValue()
    {
        return m_pfj.getReferenceAreaLowValue(m_identObj);
    }
    
    /**
     * Set the low value of the reference area.  Numbers and dates are accepted;
     * null or other types are ignored.
     * @param value The low value of the reference area.
     */
    public void setLowValue(Object value)
    {
        if( value != null ) {
             // numeric axis
            if( value instanceof Number ) {
                m_pfj.setReferenceAreaLowValue(m_identObj, ((Number)value).doubleValue());
            // date axis
            } else if( value instanceof Date ) {
                // A Date is stored as its epoch milliseconds as a double, the same encoding
                // setLineValue uses.
                m_pfj.setReferenceAreaLowValue(m_identObj, Long.valueOf(((Date)value).getTime()).doubleValue());
            }
        }        
    }

    /**
     * Return the high value of the reference area.
     * @return The high value of the reference area.
     */
    public Object getHighValue()
    {
        return m_pfj.getReferenceAreaHighValue(m_identObj);
    }

    /**
     * Set the high value of the reference area.  Numbers and dates are accepted;
     * null or other types are ignored.
     * @param value The high value of the reference area.
     */
    public void setHighValue(Object value)
    {
        if( value != null ) {
             // numeric axis
            if( value instanceof Number ) {
                m_pfj.setReferenceAreaHighValue(m_identObj, ((Number)value).doubleValue());
            // date axis
            } else if( value instanceof Date ) {
                // A Date is stored as its epoch milliseconds as a double, the same encoding
                // setLineValue uses.
                m_pfj.setReferenceAreaHighValue(m_identObj, Long.valueOf(((Date)value).getTime()).doubleValue());
            }
        }        
    }

    /**
     * Returns the Fill, Texture, and Gradient settings associated with this reference object.
     * @return SFX settings for this reference object.
     */
    public SFX getSFX()
    {
        // The SFX wrapper is created lazily on first use and cached. Later calls return the same
        // instance bound to this object's ID.
        if (m_sfx == null)
            m_sfx = new SFX(m_commonGraph, m_identObj);
        return m_sfx;
    }

    /**
     * Returns an integer identifier for this reference object.
     * @return The integer identifier of this reference object.
     */
    public int getID()
    {
        return m_identObj.getMiscID();
    }

    /**
	 * Returns the hard-coded name of this object in the DOM tree.  
     * @return String 
     */
	@Override
	protected String getComponentName()
	{
		return "ReferenceObject";
	}

    /**
     * Builds an XML element object describing the properties of
     * this object.
     * @param allProperties true if all properties are to be written;
     *          otherwise, only the modified properties are written.
     * @param allOverriddenProperties true if all overridden properties are to
     *          be written; otherwise, only the modified properties are written.
     * @return The generated XML document for this object, or null if nothing was written.
     */
	protected ObjectNode getXML(boolean allProperties, boolean allOverriddenProperties)
	{
		// Becomes true once any property or the SFX container is written. If nothing is written,
		// null is returned so that no empty element is emitted.
		boolean nodeExists = false;
		ObjectNode node = new ObjectNode(getComponentName());
		Object val;

		val = m_pfj.getReferenceAssociation(m_identObj);
		if (val != null)
		{
			// The association is written as a name, not a number. convertAssociationToString maps
			// unknown ids to Y1AXIS.
			node.addProperty("association", convertAssociationToString(((Integer) val).intValue()));
			nodeExists = true;
		}

		val = m_pfj.getReferenceSeries(m_identObj);
		if (val != null)
		{
			node.addProperty("series", ((Integer) val).intValue());
			nodeExists = true;
		}
		
        val = m_pfj.getReferenceObjectType(m_identObj);
        if (val != null)
		{
			node.addProperty("type", convertTypeToString(((Integer) val).intValue()));
            nodeExists = true;
		}
        
		val = m_pfj.getReferenceObjectLocation(m_identObj);
		if (val != null)
		{
			node.addProperty("location", convertLocationToString(((Integer) val).intValue()));
            nodeExists = true;
		}
		
        val = m_pfj.getReferenceObjectTextString(m_identObj);
        if (val != null)
		{
			node.addProperty("text", (String) val);
            nodeExists = true;
		}
        
        val = m_pfj.getShortDesc( m_identObj );
        if (val != null)
		{
			node.addProperty("shortDesc", (String) val);
            nodeExists = true;
		}
        
        val = m_pfj.getReferenceLineValue(m_identObj);
		if (val != null)
		{
			node.addProperty("lineValue", ((Double) val).doubleValue());
            nodeExists = true;
		}
		
		val = m_pfj.getReferenceAreaLowValue(m_identObj);
		if (val != null)
		{
			node.addProperty("low", ((Double) val).doubleValue());
            nodeExists = true;
		}
        
        val = m_pfj.getReferenceAreaHighValue(m_identObj);
		if (val != null)
		{
			node.addProperty("high", ((Double) val).doubleValue());
            nodeExists = true;
		}

		val = m_pfj.getFillColor(m_identObj);
		if (val != null)
		{
			// The colour is written as a hex string built from getRGB, which includes the alpha
			// channel. The readers below rebuild it with alpha enabled.
			node.addProperty("color", toHexString(((Color) val).getRGB()));
            nodeExists = true;
		}
				
		val = m_pfj.getLineWidthObj(m_identObj);
		if (val != null)
		{
			node.addProperty("lineWidth", ((Integer) val).intValue());
            nodeExists = true;
		}
		
		val = m_pfj.getLineStyleObj(m_identObj);
		if (val != null)
		{
			node.addProperty("lineStyle", convertLineStyleToString(((Integer) val).intValue()));
            nodeExists = true;
		}

		val = m_pfj.getDisplayObj(m_pfj.getReferenceLegendText(m_identObj));
		if (val != null)
		{
			node.addProperty("displayedInLegend", ((Boolean) val).booleanValue());
            nodeExists = true;
		}
        
		// SFX output is nested as a child container and by itself is enough to make the node
		// non-null.
		ContainerNode sfxNode = getSFX().getXML(allProperties, allOverriddenProperties);
		if (sfxNode != null)
		{
			node.addContainer(sfxNode);
            nodeExists = true;
		}

        if (nodeExists)
			return node;
		else
			return null;
	}
	
    /**
	 * Sets the properties of this object based on values in the
     * given XML document. Only line-related values are
     * applied. All others are ignored.
     * @param referenceNode The XML document for this object.
	 */
	protected void setReferenceLineXML(ObjectNode referenceNode)
	{
        PropertyNode pNode = referenceNode.getProperty("lineWidth");
        if (pNode != null)
            setLineWidth(pNode.getValueAsInteger());

        pNode = referenceNode.getProperty("lineStyle");
        if (pNode != null)
            setLineStyle(convertLineStyleToInt(pNode.getValueAsString()));
        
        pNode = referenceNode.getProperty("text");
        if (pNode != null)
            setText(pNode.getValueAsString());
        
        // In this line-only reader the value property is named value, whereas setXML reads
        // lineValue.
        pNode = referenceNode.getProperty("value");
        if (pNode != null)
            setLineValue(pNode.getValueAsDouble());

        pNode = referenceNode.getProperty("displayedInLegend");
        if (pNode != null)
            setDisplayedInLegend(pNode.getValueAsBoolean());

        pNode =  referenceNode.getProperty("lineColor");
        if (pNode !=null) {
			Color c = null;
			// An empty colour string means no colour, and setColor is then passed null.
			if (pNode.getValueAsString().equals("")) {
				c = null;
			} else {
				c = new Color(hexStringToInt (pNode.getValueAsString ()), true);
			}
            setColor(c);
        }
    }
    
    @Override
    public void setXML(ObjectNode referenceNode, HashMap map)
    {
        // The map is kept only for the duration of this call.
        m_jsfHashMap = map;
        try {
            setXML(referenceNode);
        } finally {
            m_jsfHashMap = null;
        }
    }

	/**
	 * Sets the properties of this object based on values in the
     * given XML document.
     * @param referenceNode The XML document for this object.
	 */
	@Override
	public void setXML(ObjectNode referenceNode)
	{
        // When a map is supplied, a fresh per-object map is registered under this object's misc
        // ID. Values are then placed in that map instead of being applied to the object.
        HashMap map = new HashMap();
        if (m_jsfHashMap != null)
            m_jsfHashMap.put(new Integer(m_identObj.getMiscID()), map);

        PropertyNode pNode = referenceNode.getProperty("association");
        if (pNode != null) {
            // In map mode the association is stored as the raw integer. In direct mode it is
            // parsed from its string name.
            if (m_jsfHashMap != null)
                map.put("association", new Integer(pNode.getValueAsInteger()));
            else
                setAssociation(convertAssociationToInt(pNode.getValueAsString()));
        }
        
        pNode = referenceNode.getProperty("series");
        if (pNode != null) {
            if (m_jsfHashMap != null)
                map.put("series", new Integer(pNode.getValueAsInteger()));
            else
			    setSeries(pNode.getValueAsInteger());
        }
		
        pNode = referenceNode.getProperty("type");
        if (pNode != null) {
            // In map mode the type is read as an integer, but in direct mode it is converted from
            // its name, so the two modes read the property differently.
            if (m_jsfHashMap != null)
                map.put("type", new Integer(pNode.getValueAsInteger()));
            else
			    setType(convertTypeToInt(pNode.getValueAsString()));
        }
        
		pNode = referenceNode.getProperty("location");
        if (pNode != null) {
            if (m_jsfHashMap != null)
                map.put("location", new Integer(pNode.getValueAsInteger()));
            else
			    setLocation(convertLocationToInt(pNode.getValueAsString()));
        }
        
        pNode = referenceNode.getProperty("text");
        if (pNode != null) {
            if (m_jsfHashMap != null)
                map.put("text", pNode.getValueAsString());
            else
                setText(pNode.getValueAsString());
        }

        pNode = referenceNode.getProperty("shortDesc");
        if (pNode != null) {
            if (m_jsfHashMap != null)
                map.put("shortDesc", pNode.getValueAsString());
            else
                setShortDesc(pNode.getValueAsString());
        }
        
        pNode = referenceNode.getProperty("lineValue");
        if (pNode != null) {
            if (m_jsfHashMap != null)
                map.put("lineValue", new Double(pNode.getValueAsDouble()));
            else
                setLineValue(pNode.getValueAsDouble());
        }
        
        pNode = referenceNode.getProperty("low");
        if (pNode != null) {
            if (m_jsfHashMap != null)
                map.put("low", new Double(pNode.getValueAsDouble()));
            else
                setLowValue(pNode.getValueAsDouble());
        }

        pNode = referenceNode.getProperty("high");
        if (pNode != null) {
            if (m_jsfHashMap != null)
                map.put("high", new Double(pNode.getValueAsDouble()));
            else
                setHighValue(pNode.getValueAsDouble());
        }

        pNode =  referenceNode.getProperty("color");
        if (pNode !=null) {
			Color c = null;
			if (pNode.getValueAsString().equals("")) {
				c = null;
			} else {
				// The hex value is taken as ARGB, with the alpha channel kept because the second
				// argument is true.
				c = new Color(hexStringToInt (pNode.getValueAsString ()),true);
			}
            if (m_jsfHashMap != null)
                map.put("color", c);
            else
                setColor(c);
        }
        
        pNode = referenceNode.getProperty("lineWidth");
        if (pNode != null) {
            if (m_jsfHashMap != null)
                map.put("lineWidth", new Integer(pNode.getValueAsInteger()));
            else
                setLineWidth(pNode.getValueAsInteger());
        }
        
        // Line style, legend display and SFX are always applied directly, even in map mode.
        pNode = referenceNode.getProperty("lineStyle");
        if (pNode != null)
            setLineStyle(convertLineStyleToInt(pNode.getValueAsString()));
        
        pNode = referenceNode.getProperty("displayedInLegend");
        if (pNode != null)
            setDisplayedInLegend(pNode.getValueAsBoolean());

        ContainerNode sfx = referenceNode.getContainer("SFX");
        if (sfx != null)
            getSFX().setXML(sfx, true);
    }

    /**
     * Converts the integer value into the corresponding string.
     *
     * @param type an integer representing a reference object type
     * @return the string corresponding to the integer
     */ 
    private String convertTypeToString( int type )
    {
        String typeTxt;
        // Only 0 maps to RO_LINE. Every other value, including out-of-range ones, is written as
        // RO_AREA.
        if (type == RO_LINE)
            typeTxt = "RO_LINE";
        else
            typeTxt = "RO_AREA";
        
        return typeTxt;
    }
    
    /**
     * Converts the integer value into the corresponding string.
     *
     * @param location an integer representing a reference object location
     * @return the string corresponding to the integer.
     */
     private String convertLocationToString( int location )
     {
        String locationTxt;
        // Only 0 maps to RO_FRONT. Every other value is written as RO_BACK.
        if (location == RO_FRONT)
            locationTxt = "RO_FRONT";
        else
            locationTxt = "RO_BACK";
        
        return locationTxt;
     }
     
     /**
      * Converts an integer value into the corresponding string based
      * on an axis id or SERIES that the reference object is associated
      * with.  Unknown values map to the Y1 axis.
      *
      * @param association the axis id or SERIES.
      * @return the string corresponding to the axis id.
      */
     private String convertAssociationToString( int association )
     {
        String associationTxt;
        // An association not listed below is written as Y1AXIS.
        switch (association)
        {
            case GraphConstants.X1AXIS:
            {
                associationTxt = x1axis;
                break;
            }
            case GraphConstants.Y1AXIS:
            {
                associationTxt = y1axis;
                break;
            }
            case GraphConstants.Y2AXIS:
            {
                associationTxt = y2axis;
                break;
            }
            case GraphConstants.SERIES:
            {
                associationTxt = series;
                break;
            }
            default:
            {
                associationTxt = y1axis;
                break;
            }
        }
        
        return associationTxt;
     }
}
