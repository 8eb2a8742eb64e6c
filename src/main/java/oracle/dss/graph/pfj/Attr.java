package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.EnumSet;

import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Keys of the chart look and of the graph-wide properties. Each key holds the value used while
 * nothing is stored for it.
 */
public class Attr
{
    public static final Color DEFAULT_SPARKCHART_BACKGROUND_COLOR = Color.WHITE;
    /**
     * This is the same colour as the first default series colour.
     */
    public static final Color DEFAULT_SPARKCHART_COLOR = new Color(0x336699);

    /** -1: not set by the application. */
    public static final Attr MaxBarWidth = new Attr(Integer.valueOf(-1));
    public static final Attr ViewableGroups = new Attr(Integer.valueOf(0));
    /** Slice label position (1 = outside with feeler when unset); no default, so only a set one is written. */
    public static final Attr PieFeelerTextDisplay = new Attr(null);
    /** 0 none, 1 gradient, 2 automatic gradient, 3 pattern. */
    public static final Attr SeriesEffect = new Attr(Integer.valueOf(GraphConstants.SE_NONE));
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
    /**
     * There is no default, so an alternate rectangle exists only once one is stored.
     */
    public static final Attr LegendAlternateRect = new Attr(null);
    /** Sides 0..3. */
    public static final Attr LegendPosition = new Attr(Integer.valueOf(BaseGraphComponent.LAP_RIGHT));
    public static final Attr LegendAlternatePosition = new Attr(Integer.valueOf(BaseGraphComponent.LAP_BOTTOM));
    /** Title rects (PFJ form). */
    public static final Attr TitleRect = new Attr(new Rectangle(-12000, 14000, 24000, 1500));
    /**
     * In PFJ form y is the bottom edge: the subtitle spans 12500 to 13800, just under the title's
     * 14000 to 15500.
     */
    public static final Attr SubtitleRect = new Attr(new Rectangle(-12000, 12500, 24000, 1300));
    /**
     * The footnote spans x -15000 to 0 and y -15500 to -14300.
     */
    public static final Attr FootnoteRect = new Attr(new Rectangle(-15000, -15500, 15000, 1200));
    /**
     * With no default, Series.getDefaultColor returns null until a colour is set.
     */
    public static final Attr DefaultColor = new Attr(null);
    /**
     * Threshold keeps this at one more than the highest index set; 0 means none is set.
     */
    public static final Attr ThresholdCount = new Attr(Integer.valueOf(0));
    /**
     * Series.setDefaultLineWidth writes this key.
     */
    public static final Attr SeriesLineWidthDefault = new Attr(Integer.valueOf(1));
    /** Chart (Perspective): default marker size in percent; 100 is the marker template size. */
    public static final Attr MarkerSizeDefault = new Attr(Integer.valueOf(100));

    /** Fill and its effects, per ident. */
    public static final Attr FillColor = new Attr(null);
    /** 1 colour, 2 gradient, 3 texture, 4 pattern. */
    public static final Attr FillType = new Attr(Integer.valueOf(IdentObj.FT_COLOR));
    public static final Attr TransparentFill = new Attr(Boolean.FALSE);
    public static final Attr SeriesGradientEffect = new Attr(Integer.valueOf(0));
    public static final Attr SeriesPatternEffect = new Attr(Integer.valueOf(0));
    public static final Attr GradientDirection = new Attr(Integer.valueOf(IdentObj.GD_RIGHT));
    public static final Attr GradientNumPins = new Attr(Integer.valueOf(2));
    public static final Attr GradientReversed = new Attr(Boolean.FALSE);
    /** Kept per pin index. */
    public static final Attr GradientPinRightColor = new Attr(null);
    /**
     * The pin keys have no default, so an unset pin reads as null.
     */
    public static final Attr GradientPinLeftColor = new Attr(null);
    public static final Attr GradientPinPosition = new Attr(null);
    public static final Attr TextureDisplayMode = new Attr(Integer.valueOf(IdentObj.TDM_TILED));
    public static final Attr Texture = new Attr(null);
    public static final Attr TextureImage = new Attr(null);
    /** Lines, display and text, per ident. */
    public static final Attr LineWidth = new Attr(Integer.valueOf(1));
    public static final Attr LineStyle = new Attr(Integer.valueOf(0));
    /**
     * Components are shown until their display is stored as false.
     */
    public static final Attr Display = new Attr(Boolean.TRUE);
    public static final Attr ShadowDisplay = new Attr(Boolean.FALSE);
    public static final Attr TextString = new Attr(null);
    public static final Attr ShortDesc = new Attr(null);
    public static final Attr FontName = new Attr("SansSerif");
    public static final Attr FontStyle = new Attr(Integer.valueOf(BaseGraphComponent.FS_PLAIN));
    /** Device pixels, used while FontSizeAbsolute is true. */
    public static final Attr FontSize = new Attr(Integer.valueOf(10));
    /** Virtual units, used while FontSizeAbsolute is false. */
    public static final Attr FontSizeVC = new Attr(Integer.valueOf(1000));
    /**
     * Since this is TRUE, FontSize applies by default and FontSizeVC does not.
     */
    public static final Attr FontSizeAbsolute = new Attr(Boolean.TRUE);
    public static final Attr TextRotation = new Attr(Integer.valueOf(0));
    /** Justification 0 = centre. */
    public static final Attr TextJustHoriz = new Attr(Integer.valueOf(0));
    public static final Attr TextJustVert = new Attr(Integer.valueOf(0));
    public static final Attr TextWrap = new Attr(Boolean.FALSE);
    public static final Attr Autofit = new Attr(Boolean.FALSE);
    /** Per axis ident. */
    public static final Attr LogScale = new Attr(Boolean.FALSE);
    public static final Attr DisplayOffScale = new Attr(Boolean.TRUE);
    public static final Attr NonZeroBaseline = new Attr(Boolean.FALSE);
    public static final Attr NonZeroBaselineValue = new Attr(Double.valueOf(0));
    /**
     * Both ends of the scale are automatic until they are set.
     */
    public static final Attr ScaleMaxAuto = new Attr(Boolean.TRUE);
    public static final Attr ScaleMinAuto = new Attr(Boolean.TRUE);
    /** Reference objects, per reference-object ident; the defaults are those the XML readers fall back to. */
    public static final Attr ReferenceObjectType = new Attr(Integer.valueOf(BaseGraphComponent.RO_AREA));
    public static final Attr ReferenceObjectLocation = new Attr(Integer.valueOf(BaseGraphComponent.RO_BACK));
    public static final Attr ReferenceAssociation = new Attr(Integer.valueOf(GraphConstants.Y1AXIS));
    public static final Attr ReferenceSeries = new Attr(Integer.valueOf(0));
    /**
     * None of these have a default, so a reference line or area has no value until one is stored.
     */
    public static final Attr ReferenceLineValue = new Attr(null);
    public static final Attr ReferenceAreaLowValue = new Attr(null);
    public static final Attr ReferenceAreaHighValue = new Attr(null);
    /** Colour mode, JChart_Base.CM_*. */
    public static final Attr ColorMode = new Attr(Integer.valueOf(JChart_Base.CM_SERIES));
    public static final Attr Autoshading = new Attr(Boolean.FALSE);
    public static final Attr RiserBorderMode = new Attr(Integer.valueOf(0));
    public static final Attr ZeroLabelDisplay = new Attr(Boolean.FALSE);
    public static final Attr TransparentMarkers = new Attr(Boolean.FALSE);
    public static final Attr ConnectLineMarkers = new Attr(Boolean.TRUE);
    public static final Attr MarkerDisplay = new Attr(Boolean.FALSE);
    public static final Attr FrameDisplay = new Attr(Boolean.TRUE);
    public static final Attr DualAxisLineDisplay = new Attr(Boolean.TRUE);
    public static final Attr DualAxisSplitPosition = new Attr(Integer.valueOf(50));
    public static final Attr NumberFormatCallBack = new Attr(null);
    public static final Attr DataTextFormat = new Attr(Integer.valueOf(0));
    public static final Attr DataTextFormatPattern = new Attr(null);
    public static final Attr OverdrawSkip = new Attr(Boolean.FALSE);
    public static final Attr ScaleFromZero = new Attr(Boolean.TRUE);
    public static final Attr DisplayBarAsPictograph = new Attr(Boolean.FALSE);
    public static final Attr DataLineThickness = new Attr(Integer.valueOf(1));
    public static final Attr DepthRadius = new Attr(Integer.valueOf(0));
    public static final Attr DepthAngle = new Attr(Integer.valueOf(0));
    public static final Attr BarShape = new Attr(Integer.valueOf(GraphConstants.BAR_SHAPE_RECTANGLE));
    public static final Attr TextAutofitMin = new Attr(Integer.valueOf(8));
    public static final Attr TextAutofitMax = new Attr(Integer.valueOf(16));
    /** Legend: 1 = automatic scrolling; scroll 0 none, 1 below the paging count, 2 always. */
    public static final Attr LegendScrolling = new Attr(Integer.valueOf(1));
    public static final Attr LegendScroll = new Attr(Integer.valueOf(0));
    public static final Attr LegendSeriesCount = new Attr(Integer.valueOf(0));
    public static final Attr LegendSeriesStart = new Attr(Integer.valueOf(0));
    public static final Attr LegendAutomatic = new Attr(Boolean.TRUE);
    public static final Attr LegendReverse = new Attr(Boolean.FALSE);
    /** LegendObj.LAYOUT_*: 2 = automatic. */
    public static final Attr LegendOrient = new Attr(Integer.valueOf(LegendObj.LAYOUT_AUTO));
    public static final Attr LegendMarkersPerRow = new Attr(Integer.valueOf(0));
    public static final Attr LegendMultiSection = new Attr(Boolean.FALSE);
    /**
     * LegendItemSpacing and FormFactor hold enum constants, not Integers, so readers must cast to
     * those enums.
     */
    public static final Attr LegendItemSpacing = new Attr(GraphConstants.LegendItemSpacing.AUTO);
    public static final Attr LegendLabelsTruncated = new Attr(Boolean.FALSE);
    public static final Attr FormFactor = new Attr(GraphConstants.FormFactor.AUTO);
    /** Spark chart markers; the colours are kept per marker. */
    public static final Attr DefaultMarkers = new Attr(EnumSet.of(GraphConstants.Markers.AUTO));
    public static final Attr DefaultMarkerColor = new Attr(null);
    /** Series: the colour of the markers of the data points (Series.setDefaultMarkerColor). */
    public static final Attr SeriesMarkerColorDefault = new Attr(null);
    /** Data (Perspective): GraphConstants.TAT_* time axis type, set by CommonGraph.setTimeAxisType. */
    public static final Attr TimeAxisType = new Attr(Integer.valueOf(GraphConstants.TAT_OFF));
    /** Data: series shown at a time, set by CommonGraph.setDisplaySeries; 0 = all. */
    public static final Attr ViewableSeries = new Attr(Integer.valueOf(0));
    /** Data, per series ident: 0 the graph type's own, 1 bar, 2 line, 3 area. */
    public static final Attr SeriesType = new Attr(Integer.valueOf(0));
    /** Data: 0 = missing data stays missing, else it is filled in. */
    public static final Attr FillMissingData = new Attr(Integer.valueOf(0));
    public static final Attr NumMissingDataSegments = new Attr(Integer.valueOf(0));

    private final Object m_default;

    /**
     * Because the constructor is private, the set of keys is fixed to the constants above, and
     * keys compare by identity.
     */
    private Attr(Object defaultValue)
    {
        m_default = defaultValue;
    }

    public Object getDefault()
    {
        // This returns the one instance the key holds, so a mutable default such as a Rectangle or
        // the EnumSet must be copied before it is changed.
        return m_default;
    }
}
