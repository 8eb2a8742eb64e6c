package oracle.dss.legend.impl;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.List;
import java.util.Locale;

import oracle.dss.legend.LegendOrientation;
import oracle.dss.legend.LegendScrolling;
import oracle.dss.util.shapes.DrawableObject;

/**
 * A multi-section legend: lays out its title and items in a device rectangle and renders them as
 * drawable objects.
 */
public class LegendArea
{
    private Rectangle m_bounds;
    private Graphics m_graphics;
    private Font m_font;
    private Locale m_locale;
    private Object m_customID;
    private LegendScrolling m_scrolling;
    private LegendOrientation m_orientation;
    private LegendText m_title;

    public LegendArea(Rectangle boundsDest, Graphics g, Font font)
    {
        m_bounds = new Rectangle(boundsDest);
        m_graphics = g;
        m_font = font;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    /** id is kept as property LegendItem.LEGEND_ID_KEY of the rendered drawables. */
    public void setCustomID(Object id)
    {
        m_customID = id;
    }

    public void setScrolling(LegendScrolling scrolling)
    {
        m_scrolling = scrolling;
    }

    public void setLayoutOrientation(LegendOrientation orientation)
    {
        m_orientation = orientation;
    }

    public void setTitle(LegendText title)
    {
        m_title = title;
    }

    /** Lays out the title and items; the height becomes the laid-out content height. */
    public void calc()
    {
        throw new UnsupportedOperationException();
    }

    public int getHeight()
    {
        return m_bounds.height;
    }

    public void setPosition(int x, int y)
    {
        m_bounds.setLocation(x, y);
    }

    public void setWidth(int w)
    {
        m_bounds.width = w;
    }

    public void setHeight(int h)
    {
        m_bounds.height = h;
    }

    public List<DrawableObject> render()
    {
        throw new UnsupportedOperationException();
    }
}
