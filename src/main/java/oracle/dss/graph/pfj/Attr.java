package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Rectangle;

/**
 * Keys of the chart look and of the graph-wide properties. Each key holds the value used while
 * nothing is stored for it.
 */
public class Attr
{
    public static final Color DEFAULT_SPARKCHART_BACKGROUND_COLOR = Color.WHITE;
    public static final Color DEFAULT_SPARKCHART_COLOR = new Color(0x336699);

    /** -1: not set by the application. */
    public static final Attr MaxBarWidth = new Attr(Integer.valueOf(-1));
    public static final Attr ViewableGroups = new Attr(Integer.valueOf(0));
    /** 1 = label outside with feeler. */
    public static final Attr PieFeelerTextDisplay = new Attr(Integer.valueOf(1));
    /** 0 none, 1 gradient, 2 automatic gradient, 3 pattern. */
    public static final Attr SeriesEffect = new Attr(Integer.valueOf(0));
    public static final Attr DataScrollerPresenceX1 = new Attr(Integer.valueOf(0));
    public static final Attr DataScrollerPresenceGroups = new Attr(Integer.valueOf(0));
    public static final Attr DataScrollerPresenceY1 = new Attr(Integer.valueOf(0));
    public static final Attr DataScrollerPresenceY2 = new Attr(Integer.valueOf(0));

    /** Default series colours. */
    public static final Attr[] SeriesFillColor = {
        new Attr(new Color(0x336699)),
        new Attr(new Color(0x99CC33)),
        new Attr(new Color(0xCC3333)),
        new Attr(new Color(0xFFCC33)),
        new Attr(new Color(0x6666CC)),
        new Attr(new Color(0x33CCCC)),
        new Attr(new Color(0xFF9933)),
        new Attr(new Color(0x999999)),
        new Attr(new Color(0x006633)),
        new Attr(new Color(0xCC6699)),
        new Attr(new Color(0x996633)),
        new Attr(new Color(0x3399FF))
    };

    /** Legend rect (PFJ form); default: the legend on side 2. */
    public static final Attr LegendAreaRect = new Attr(new Rectangle(12203 - 2062, -13239, 5535, 25051));
    /** 0 = off. */
    public static final Attr AutomaticPlacement = new Attr(Integer.valueOf(1));
    public static final Attr AlongGraphEdge = new Attr(Boolean.FALSE);
    public static final Attr LegendAlternateRect = new Attr(null);
    /** Sides 0..3. */
    public static final Attr LegendPosition = new Attr(Integer.valueOf(2));
    public static final Attr LegendAlternatePosition = new Attr(Integer.valueOf(1));
    /** Title rects (PFJ form). */
    public static final Attr TitleRect = new Attr(new Rectangle(-12000, 14000, 24000, 1500));
    public static final Attr SubtitleRect = new Attr(new Rectangle(-12000, 12500, 24000, 1300));
    public static final Attr FootnoteRect = new Attr(new Rectangle(-15000, -15500, 15000, 1200));
    public static final Attr DefaultColor = new Attr(null);
    public static final Attr ThresholdCount = new Attr(Integer.valueOf(0));
    public static final Attr SeriesLineWidthDefault = new Attr(Integer.valueOf(1));

    private final Object m_default;

    private Attr(Object defaultValue)
    {
        m_default = defaultValue;
    }

    public Object getDefault()
    {
        return m_default;
    }
}
