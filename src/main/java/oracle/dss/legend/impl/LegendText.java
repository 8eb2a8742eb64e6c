package oracle.dss.legend.impl;

import java.awt.Font;

/**
 * A text of a legend: a legend title or the label of an item.
 */
public class LegendText
{
    private String m_text;
    private Font m_font;
    private Object m_customID;

    /**
     * Only the text is set here; the font and custom id stay null until set.
     */
    public LegendText(String text)
    {
        m_text = text;
    }

    public void setFont(Font font)
    {
        m_font = font;
    }

    /** id is kept as property LegendItem.LEGEND_ID_KEY of the rendered text. */
    public void setCustomID(Object id)
    {
        m_customID = id;
    }

    public String getText()
    {
        return m_text;
    }

    /** Returns the font, or null for the legend's. */
    public Font getFont()
    {
        return m_font;
    }

    public Object getCustomID()
    {
        return m_customID;
    }
}
