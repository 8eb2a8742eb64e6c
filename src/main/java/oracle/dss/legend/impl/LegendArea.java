package oracle.dss.legend.impl;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import oracle.dss.legend.LegendItem;
import oracle.dss.legend.LegendOrientation;
import oracle.dss.legend.LegendScrolling;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Ellipse;
import oracle.dss.util.shapes.FillColor;
import oracle.dss.util.shapes.Label;
import oracle.dss.util.shapes.Line;
import oracle.dss.util.shapes.Path;

/**
 * A multi-section legend: lays out its title and items in a device rectangle and renders them as
 * drawable objects.
 */
public class LegendArea
{
    private Rectangle m_bounds;
    private Graphics m_graphics;
    private Font m_font;
    private Object m_customID;
    private LegendScrolling m_scrolling;
    private LegendOrientation m_orientation;
    private LegendText m_title;
    private final List<ListLegendItem> m_items = new ArrayList<ListLegendItem>();

    /** The laid-out places, relative to the top left corner of the bounds. */
    private Rectangle m_titleRect;
    /**
     * One marker and one label rectangle per item, at the same index as in m_items.
     */
    private final List<Rectangle> m_markerRects = new ArrayList<Rectangle>();
    private final List<Rectangle> m_labelRects = new ArrayList<Rectangle>();
    private int m_contentHeight;

    /** Space around the content and between a marker and its label, in pixels. */
    private static final int PAD = 4;
    /** Width of the scroll bar of a legend longer than its bounds. */
    private static final int SCROLLBAR = 8;

    public LegendArea(Rectangle boundsDest, Graphics g, Font font)
    {
        // Copied so that the position and size setters never change the caller's rectangle.
        m_bounds = new Rectangle(boundsDest);
        m_graphics = g;
        m_font = font;
    }

    /** The layout does not depend on the locale. */
    public void setLocale(Locale locale)
    {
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

    /** Adds an item after the others. */
    public void addItem(ListLegendItem item)
    {
        m_items.add(item);
    }

    /**
     * Lays out the title and items; the height becomes the laid-out content height. A vertical
     * legend puts an item on each line; a horizontal one fills a line before starting the next.
     */
    public void calc()
    {
        FontMetrics fm = m_graphics.getFontMetrics(m_font);
        int line = fm.getHeight();
        // The marker is three quarters of the ascent and at least 2 pixels, so ascent 12 gives 9.
        int marker = Math.max(fm.getAscent() * 3 / 4, 2);
        int y = PAD;
        m_titleRect = null;
        if (m_title != null)
        {
            FontMetrics tfm = m_graphics.getFontMetrics(getFont(m_title));
            // The title width is capped to the bounds width less the padding on both sides.
            m_titleRect = new Rectangle(PAD, y, Math.min(tfm.stringWidth(m_title.getText()), m_bounds.width - 2 * PAD), tfm.getHeight());
            y += tfm.getHeight() + PAD;
        }
        boolean bHorz = m_orientation == LegendOrientation.HORIZONTAL;
        m_markerRects.clear();
        m_labelRects.clear();
        int x = PAD;
        for (ListLegendItem item : m_items)
        {
            LegendText label = item.getLabel();
            int width = m_graphics.getFontMetrics(getFont(label)).stringWidth(label.getText());
            // Only a line that already holds an item wraps, so an over-wide first item stays put
            // instead of making endless empty lines.
            if (bHorz && x > PAD && x + marker + PAD + width > m_bounds.width - PAD)
            {
                x = PAD;
                y += line;
            }
            m_markerRects.add(new Rectangle(x, y + (line - marker) / 2, marker, marker));
            m_labelRects.add(new Rectangle(x + marker + PAD, y, width, line));
            if (bHorz)
                x += marker + 3 * PAD + width;
            else
                y += line;
        }
        // y is still at the top of the last row, so one line is added to include it.
        if (bHorz && !m_items.isEmpty())
            y += line;
        m_contentHeight = y + PAD;
        // calc overrides any earlier setHeight. A setHeight after calc that shortens the legend
        // cuts items off and, with AUTO, shows the scroll bar.
        m_bounds.height = m_contentHeight;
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

    /**
     * Returns the title, markers and labels in device coordinates, each with the custom id of its
     * part. What does not fit into the bounds is left out; with automatic scrolling a scroll bar
     * at the right edge shows which part of a longer legend is in view.
     */
    public List<DrawableObject> render()
    {
        List<DrawableObject> list = new ArrayList<DrawableObject>();
        int x0 = m_bounds.x;
        int y0 = m_bounds.y;
        boolean bScroll = false;
        if (m_titleRect != null)
            list.add(createLabel(m_title, m_titleRect, x0, y0));
        for (int i = 0; i < m_items.size(); i++)
        {
            // The rectangles come from calc, which must run after the last addItem. Otherwise the
            // lists are shorter than m_items and this get fails.
            Rectangle r = m_labelRects.get(i);
            // The first label reaching past the bounds height ends the list, and every later item
            // is left out. The rectangles are relative to the bounds top.
            if (r.y + r.height > m_bounds.height)
            {
                bScroll = m_scrolling == LegendScrolling.AUTO;
                break;
            }
            ListLegendItem item = m_items.get(i);
            DrawableObject marker = createMarker(item.getMarker(), m_markerRects.get(i), x0, y0);
            if (marker != null)
                list.add(marker);
            list.add(createLabel(item.getLabel(), r, x0, y0));
        }
        if (bScroll)
        {
            // The 1-pixel offsets keep the bar inside the right, top and bottom edges.
            int x = x0 + m_bounds.width - SCROLLBAR - 1;
            int h = m_bounds.height - 2;
            list.add(createBox(x, y0 + 1, SCROLLBAR, h, new Color(0xE0E0E0)));
            // The thumb is proportional to the visible share, at least 4 pixels, and sits at the
            // top because the first items are the ones shown. For example, height 100 and content
            // 250 give 98 * 100 / 250 = 39.
            list.add(createBox(x, y0 + 1, SCROLLBAR, Math.max(h * m_bounds.height / m_contentHeight, 4), Color.GRAY));
        }
        return list;
    }

    private Font getFont(LegendText text)
    {
        // A label without its own font uses the legend font.
        return (text.getFont() != null) ? text.getFont() : m_font;
    }

    /** A label in black. */
    private Label createLabel(LegendText text, Rectangle r, int x0, int y0)
    {
        Label label = new Label(text.getText(), getFont(text), new Rectangle2D.Double(x0 + r.x, y0 + r.y, r.width, r.height));
        FillColor fill = new FillColor();
        fill.setColor(Color.BLACK);
        label.setFill(fill);
        // Labels carry their own text's id. Boxes of the legend itself carry the legend's id.
        label.setProperty(LegendItem.LEGEND_ID_KEY, text.getCustomID());
        return label;
    }

    /** A box of the legend itself, such as the scroll bar. */
    private DrawableObject createBox(int x, int y, int w, int h, Color color)
    {
        oracle.dss.util.shapes.Rectangle box = new oracle.dss.util.shapes.Rectangle(new Rectangle2D.Double(x, y, w, h));
        FillColor fill = new FillColor();
        fill.setColor(color);
        box.setFill(fill);
        box.setProperty(LegendItem.LEGEND_ID_KEY, m_customID);
        return box;
    }

    /**
     * The marker's shape in r: a line across it for LINE, a box for a rectangle or a named shape,
     * nothing for the empty name.
     */
    private DrawableObject createMarker(LegendMarker marker, Rectangle r, int x0, int y0)
    {
        Rectangle2D.Double b = new Rectangle2D.Double(x0 + r.x, y0 + r.y, r.width, r.height);
        LegendMarker.MarkerShape shape = marker.getShape();
        DrawableObject d;
        if (shape == null)
        {
            // Only the empty name means no marker. A null name, like any other name, draws a box.
            if ("".equals(marker.getShapeName()))
                return null;
            d = new oracle.dss.util.shapes.Rectangle(b);
        }
        else
        {
            switch (shape)
            {
            case LINE:
                d = new Line(b.x, b.getCenterY(), b.x + b.width, b.getCenterY());
                break;
            case CIRCLE:
                d = new Ellipse(b);
                break;
            case RECTANGLE:
                d = new oracle.dss.util.shapes.Rectangle(b);
                break;
            default:
                d = new Path(createPolygon(shape, x0 + r.x, y0 + r.y, r.width, r.height));
                break;
            }
        }
        d.setFill(marker.getFill());
        d.setStroke(marker.getBorder());
        d.setProperty(LegendItem.LEGEND_ID_KEY, marker.getCustomID());
        return d;
    }

    /** The diamond, triangle or plus in the box (x, y, w, h). */
    private static Polygon createPolygon(LegendMarker.MarkerShape shape, int x, int y, int w, int h)
    {
        int cx = x + w / 2;
        int cy = y + h / 2;
        switch (shape)
        {
        case DIAMOND:
            // The diamond's corners run top, right, bottom, left.
            return new Polygon(new int[]{cx, x + w, cx, x}, new int[]{y, cy, y + h, cy}, 4);
        case TRIANGLE_UP:
            return new Polygon(new int[]{x, cx, x + w}, new int[]{y + h, y, y + h}, 3);
        case TRIANGLE_DN:
            // The down triangle's tip is at the bottom centre.
            return new Polygon(new int[]{x, cx, x + w}, new int[]{y, y + h, y}, 3);
        default:
            // The plus arms are a third of the width thick, at least 2 pixels, so width 12 gives t
            // 2 and arms 4 pixels wide.
            int t = Math.max(w / 6, 1);
            return new Polygon(new int[]{cx - t, cx + t, cx + t, x + w, x + w, cx + t, cx + t, cx - t, cx - t, x, x, cx - t},
                               new int[]{y, y, cy - t, cy - t, cy + t, cy + t, y + h, y + h, cy + t, cy + t, cy - t, cy - t}, 12);
        }
    }
}
