package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.presutil.PresUtils;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Allows you to set properties of the scrollbar
 */
public class Scrollbar 
{
    private PFJ          m_pfj;
    private CommonGraph  m_graph;
    /**
     * Indexes into the range-slider theme that back the three scrollbar states.
     */
    private static final int NORMAL = 0;
	private static final int HOVER  = 1;
	private static final int ACTIVE = 2;

    /**
     * Create the Scrollbar object.
     * 
     * @see oracle.dss.graph.CommonGraph
     */
    public Scrollbar(CommonGraph graph)
    {
        m_pfj   = graph.getPFJ();
        m_graph = graph;
    }
    
    /**
     * Reset the Scrollbar style. There is currently nothing to reset.
     */
    public void resetStyle()
    {
    }

    /**
     * Builds an XML element object describing the Style properties of
     * this Scrollbar.
     * @param allProperties true if all properties are to be written;
     * otherwise, only the modified properties are written.
     * @return The generated XML document for this Scrollbar, or null if nothing was written.
     */
	protected ObjectNode getXML(boolean allProperties)
	{
		ObjectNode node = new ObjectNode(getComponentName());
        // Returns the node only when getXML added at least one property, so an unstyled scrollbar
        // produces no element.
        return getXML(allProperties, node) ? node : null;
    }

    /**
     * Builds an XML element object describing the Style properties of
     * this Scrollbar.
     * @param allProperties true if all properties are to be written;
     * otherwise, only the modified properties are written.
     * @param node the XML element object to add properties to
     * @return the boolean stating if properties have been set
     */
    protected boolean getXML(boolean allProperties, ObjectNode node)
	{
		// This flag is never set in this method, so the result depends only on styleOverridden.
		boolean overallStyleOverridden = false; // returned value
		boolean styleOverridden = false;
		Object val;

        val = getThemeColor();
        Object val2 = getThemeHoverColor();
        Object val3 = getThemeActiveColor();     
        // When every property is being written, an unset hover or active colour falls back to the
        // normal colour, if that is set.
        if ((val != null) || (val2 != null) || (val3 != null) || allProperties)
        {
            if (val != null) {
                // Colours are written with alpha so that setXML can restore them with the alpha
                // channel kept.
                node.addProperty("normalColor", PresUtils.toHexStringWithAlpha(((Color)val).getRGB()));
                styleOverridden = true;
            }
 
            if ((val2 != null) || (allProperties && val != null)) {
                node.addProperty("hoverColor", PresUtils.toHexStringWithAlpha(((Color)(val2 != null ? val2 : val)).getRGB()));
                styleOverridden = true;
            }
 
            if ((val3 != null) || (allProperties && val != null)) {
                node.addProperty("activeColor", PresUtils.toHexStringWithAlpha(((Color)(val3 != null ? val3 : val)).getRGB()));
                styleOverridden = true;
            }
        }
		return overallStyleOverridden || styleOverridden;
	}

    /**
     * Sets the style XML for this Scrollbar.
     * @param node XML node
     */
    protected void setXML(ObjectNode node)
    {
		PropertyNode pNode;
		pNode = node.getProperty("normalColor");
		if (pNode != null)
		    setThemeColor(new Color(PresUtils.hexStringWithAlphaToInt(pNode.getValueAsString()),true));
        pNode = node.getProperty("hoverColor");
		if (pNode != null)
		    setThemeHoverColor(new Color(PresUtils.hexStringWithAlphaToInt(pNode.getValueAsString()),true));
        pNode = node.getProperty("activeColor");
		if (pNode != null)
		    setThemeActiveColor(new Color(PresUtils.hexStringWithAlphaToInt(pNode.getValueAsString()),true));   
    }

    /**
     * Set the Scrollbar color.
     * 
     * @param color     the color to use as the normal color for the Scrollbar.
     * @see     java.awt.Color
     */
    public void setThemeColor( Color color )
    {
        // The scrollbar colours are stored on the range-slider theme objects, so setting them also
        // changes what the range slider reads.
        m_pfj.setFillColor(m_pfj.getRangeSliderTheme(NORMAL), color);
    }

    /**
     * Set the Scrollbar hover color.
     * 
     * @param color     the color to use as the hover color for the Scrollbar.
     * @see     java.awt.Color
     */
    public void setThemeHoverColor( Color color )
    {
        m_pfj.setFillColor(m_pfj.getRangeSliderTheme(HOVER), color);
    }

    /**
     * Set the Scrollbar active color.
     * 
     * @param color     the color to use as the active color for the Scrollbar.
     * @see     java.awt.Color
     */
    public void setThemeActiveColor( Color color )
    {
        m_pfj.setFillColor(m_pfj.getRangeSliderTheme(ACTIVE), color);
    }

    /**
     * Get the Scrollbar color.
     * 
     * @see     java.awt.Color
     * @return  The color of the Scrollbar
     */
    public Color getThemeColor()
    {
        return m_pfj.getFillColor(m_pfj.getRangeSliderTheme(NORMAL));
    }
    
    /**
     * Get the Scrollbar hover color.
     * 
     * @see     java.awt.Color
     * @return  The hover color of the Scrollbar
     */
    public Color getThemeHoverColor()
    {
        return m_pfj.getFillColor(m_pfj.getRangeSliderTheme(HOVER));
    }

    /**
     * Get the Scrollbar active color.
     * 
     * @see     java.awt.Color
     * @return  The active color of the Scrollbar
     */
    public Color getThemeActiveColor()
    {
        return m_pfj.getFillColor(m_pfj.getRangeSliderTheme(ACTIVE));
    }

	private String getComponentName()
	{
		return "Scrollbar";
	}

}
