package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.DataCallback;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;
import oracle.dss.graph.pfj.event.TDGEventManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * The chart engine: keeps the look (per IdentObj, a map from Attr to value), the graph-wide
 * properties under IdentObj.GLOBAL, the layout and the current chart object.
 */
public abstract class Perspective
{
  /** Solid line style; 1 is dashed, 2 dotted, 3 dash-dot. */
  static final int SOLID = 0;
  /**
   * Null until the first calcGraph, which makes a new one for each image size; everything that
   * converts coordinates needs it.
   */
  VC m_VC;
  final FontCache m_fontCache = new FontCache();
  DataStorage m_DataStorage = new DataStorage(this);
  DataRange m_DataRange;
  /** The graph type: a GraphConstants graph type, which is also the engine's type number. */
  private int m_nGraphType = GraphConstants.BAR_VERT_CLUST;
  /** Normally true; while false getFillColor returns null when no explicit fill is set. */
  boolean m_getDefault = true;
  /** When true, series indices are mapped to effective indices. */
  boolean m_bUseEffectiveSeriesIndex;
  /** IdentObj of each reference object; misc id is a 1-based index into it. */
  Vector m_referenceObjects = new Vector();
  /** The scatter data styles; may be null. */
  ScatterGraphDataStyle m_ScatterGraphDataStyle;
  /** The current graph object. */
  JChart_Base m_chart;
  /** Style ids (as strings) of hidden data styles. */
  protected Set<String> m_filteredKeys = new HashSet<String>();

  /** The look: for each ident, its stored values by key (an Attr, or an Attr and an index). */
  private final Map<IdentObj, Map<Object, Object>> m_look = new HashMap<IdentObj, Map<Object, Object>>();
  /** For each ident, the keys set while not in no-XML mode: what the XML writes. */
  private final Map<IdentObj, Set<Object>> m_userSet = new HashMap<IdentObj, Set<Object>>();
  private CommonGraph m_commonGraph;
  private IdentObj m_selection;
  /** Without a short description, a reference object's tooltip is its text. */
  private final ToolTipCallBack m_toolTipCallBack = this::getReferenceObjectTextString;
  private int m_renderMode;
  private boolean m_bNoXMLMode;
  private final ErrorHandler m_errorHandler = new DefaultErrorHandler();

  /** The display list of the calculated graph. */
  private Detectiv m_Detectiv;
  private final TDGEventManager m_eventManager = new TDGEventManager();
  /** Above 0 once the graph is calculated. */
  private int m_nChartState;
  /** Measures text while the graph is calculated. */
  private Graphics m_graphics;
  /** The rectangles set for idents (PFJ form, virtual coordinates). */
  private final Map<IdentObj, Rectangle> m_rects = new HashMap<IdentObj, Rectangle>();
  /** The frame laid out for the image when none was set. */
  private Rectangle m_rLayoutFrame;

  /** Returns the riser width percent of bars. */
  protected abstract int calcRiserWidth();

  /** Releases the engine's resources. */
  protected void askForRelease()
  {
    // The display list is emptied and the state falls to 0, so getChartState reports an
    // uncalculated graph until the next calcGraph.
    if (m_Detectiv != null)
      m_Detectiv.resetList();
    m_chart = null;
    m_nChartState = 0;
  }

  /** Returns a value above 0 once the chart is calculated. */
  protected int getChartState()
  {
    return m_nChartState;
  }

  /** Returns the render mode; 1 is hidden. */
  public int getRenderMode()
  {
    return m_renderMode;
  }

  public void setRenderMode(int mode)
  {
    m_renderMode = mode;
  }

  /**
   * Returns the engine's graph type number, the GraphConstants graph type that was set.
   */
  public int getGraphType()
  {
    return m_nGraphType;
  }

  /**
   * Sets the graph type, one of the GraphConstants graph types.
   */
  public void setGraphType(int graphType)
  {
    m_nGraphType = graphType;
  }

  JGraphType getJGraphType()
  {
    return new JGraphType(m_nGraphType);
  }

  public JChart_Base getGraphObject()
  {
    return m_chart;
  }

  public CommonGraph getCommonGraph()
  {
    return m_commonGraph;
  }

  public void setCommonGraph(CommonGraph graph)
  {
    m_commonGraph = graph;
  }

  /**
   * Calculates the graph for an image of the given size: creates the chart object for the graph
   * type (JChart_2D_BLA for the bar, line and area types, JChart_2D_Radar for the radar types;
   * other types draw no chart object), lays out the frame around its labels, applies the spark chart properties for the spark chart form factor and builds
   * the display list. With no data the no-data text is drawn. g measures text.
   */
  public void calcGraph(java.awt.Dimension size, Graphics g)
  {
    m_VC = new VC(new Rectangle(0, 0, size.width, size.height));
    // Kept for measuring text; when null, getGraphicsContext makes one from a 1 by 1 image
    // instead.
    m_graphics = g;
    Detectiv det = getDetectiv();
    det.resetList();
    calcDataStyles();
    // Cleared so that a type without a chart object never keeps the chart of an earlier
    // calculation.
    m_chart = null;
    if (getJGraphType().isBLAType())
    {
      m_chart = new JChart_2D_BLA();
      m_chart.init(this);
    }
    else if (getJGraphType().isRadar())
    {
      m_chart = new JChart_2D_Radar();
      m_chart.init(this);
    }
    // Must follow the chart's creation, since calcLayoutFrame measures that chart's axis and group
    // labels, and must precede layoutLegendAndTitles, which shrinks this frame.
    m_rLayoutFrame = calcLayoutFrame();
    if (getFormFactor() == GraphConstants.FormFactor.SPARKCHART)
      SparkchartUtils.applySparkchartProperties(this);
    layoutLegendAndTitles();
    IdentObj idBack = getChartBackground();
    // The rectangle (-16000, -16000, 32000, 32000) is the whole virtual space, i.e. the whole
    // image.
    new DetRect(det, idBack, new Rectangle(-16000, -16000, 32000, 32000), new BlackBoxObj(this, idBack), null);
    drawTitles();
    // With no series or no groups only the no-data text is drawn; the chart, its scrollers,
    // reference objects and legend are skipped.
    if (getNumTotalSeries() == 0 || getNumTotalGroups() == 0)
      drawNoDataText();
    else if (m_chart != null)
    {
      m_chart.calc();
      m_chart.calcDataScrollers();
      // Only reference objects at location 0 are drawn here; those at location 1, the back layer,
      // are not drawn by this method.
      calcReferenceObjects(0);
      calcLegend();
    }
    // Set even when only the no-data text or no chart was drawn.
    m_nChartState = 1;
  }

  /**
   * Places the titles and the legend and shrinks the frame to leave them room. The legend goes
   * on the side that automatic placement chooses from the image's shape, or, with automatic
   * placement off, on its position, in the rectangle set for it or else the side's default.
   * The chart's legend is made here.
   */
  private void layoutLegendAndTitles()
  {
    CommonGraph graph = getCommonGraph();
    // Without a CommonGraph nothing is placed and the frame keeps only its margins.
    if (graph == null)
      return;
    // the room taken from each edge of the image: top, bottom, left, right
    int[] room = new int[4];
    IdentObj[] titles = {getTitle(), getSubtitle(), getFootnote()};
    Attr[] defaults = {Attr.TitleRect, Attr.SubtitleRect, Attr.FootnoteRect};
    for (int i = 0; i < titles.length; i++)
    {
      // A title without a rectangle gets its key's default, even when hidden, so later getRect
      // calls return one.
      if (getRect(titles[i]) == null)
        setRect(titles[i], (Rectangle)defaults[i].getDefault());
      // Title and subtitle take room from the top edge, the footnote from the bottom.
      if (isTitleShown(titles[i]))
        takeRoom(room, (i < 2) ? 0 : 1, getRect(titles[i]));
    }
    if (m_chart != null && getLegendDisplay() && m_chart.wantLegend())
    {
      LegendLayout layout = new LegendLayout(this);
      boolean bAlongEdge = graph.getLegendArea().isAlongGraphEdge();
      int position;
      Rectangle rLegend = null;
      // An unset AutomaticPlacement without a default reads as -1, which counts as on.
      if (getIntegerProp(Attr.AutomaticPlacement) != 0)
        position = layout.calcAutomaticPosition();
      else
      {
        position = graph.getLegendArea().getPosition();
        rLegend = (Rectangle)getFromLook2(getLegendArea(), Attr.LegendAreaRect);
      }
      // Copied so that growing it below leaves the stored LegendAreaRect unchanged.
      rLegend = (rLegend == null) ? layout.getDefaultPFJRect(position, bAlongEdge) : new Rectangle(rLegend);
      setRect(getLegendArea(), rLegend);
      m_chart.createLegend();
      // By the edge map below, positions 0 and 1 are the top and bottom legends; only these grow,
      // and a multi-section legend is left as placed.
      if (position < 2 && !isLegendMultiSection())
      {
        // a legend along the top or bottom grows from the graph's edge until its rows fit
        LegendObj legend = m_chart.m_Legend;
        legend.init();
        java.awt.Font font = getFontDest(new IdentObj(LegendMarkersLabels.LEGEND_TEXT));
        // Line height in virtual units, so it compares with the legend rectangle's height.
        int nLine = m_VC.destToVirtHeight(getGraphicsContext().getFontMetrics(font).getHeight());
        // Example: 3 rows of 600 virtual units with a double margin of 200 need 2000.
        int nNeeded = legend.getNumOfRows(legend.getNumOfCols()) * nLine + legend.DOUBLE_BOX_MARGIN_HT;
        if (nNeeded > rLegend.height)
        {
          // y grows upward, so lowering y keeps the top edge y + height in place and a top legend
          // grows down from the image's edge; a bottom legend keeps y and grows up.
          if (position == BaseGraphComponent.LAP_TOP)
            rLegend.y -= nNeeded - rLegend.height;
          rLegend.height = nNeeded;
          setRect(getLegendArea(), rLegend);
        }
      }
      // Maps position to edge: 0 top, 1 bottom, 2 right, 3 left.
      takeRoom(room, new int[]{0, 1, 3, 2}[position], rLegend);
    }
    Rectangle f = m_rLayoutFrame;
    // The room is measured from the image edges, so it adds to the frame's margins; y is shifted
    // by the bottom room as y grows upward. Example: a left legend ending at x -12000 takes 4000,
    // moving the frame's left side 4000 further in.
    m_rLayoutFrame = new Rectangle(f.x + room[2], f.y + room[1], f.width - room[2] - room[3], f.height - room[0] - room[1]);
  }

  /** Keeps in room[edge] (0 top, 1 bottom, 2 left, 3 right) the most that r takes from that edge. */
  private static void takeRoom(int[] room, int edge, Rectangle r)
  {
    // Each entry is the distance from that image edge to the rectangle's far side, e.g. a top
    // title from y 14000 to 16000 takes 2000 from the top. Taking the maximum means title and
    // subtitle on one edge never add up; the farther one covers both.
    int[] taken = {16000 - r.y, r.y + r.height + 16000, r.x + r.width + 16000, 16000 - r.x};
    room[edge] = Math.max(room[edge], taken[edge]);
  }

  /** True when a title, subtitle or footnote is shown and has text. */
  public boolean isTitleShown(IdentObj id)
  {
    String text = getTextString(id);
    // Null or empty text counts as hidden even when display is on.
    return getDisplay(id) && text != null && text.length() > 0;
  }

  /** Draws the title, subtitle and footnote in their rectangles. */
  private void drawTitles()
  {
    if (getCommonGraph() == null)
      return;
    for (IdentObj id : new IdentObj[]{getTitle(), getSubtitle(), getFootnote()})
    {
      if (!isTitleShown(id))
        continue;
      TextStyleObj style = new TextStyleObj(m_fontCache, getFontName(id), getFontStyle(id), getFontSizeAbsolute(id),
          getFontSize(id), getFontSizeVC(id), getTextRotation(id), getTextJustHoriz(id), getTextJustVert(id),
          getAutofit(id), false, true, getLocale());
      new DetLabel(getDetectiv(), id, getTextString(id), getRect(id), style, new BlackBoxObj(this, id), true);
    }
  }

  /**
   * Draws the chart's legend, if it has one; a multi-section legend is first laid out in the
   * legend's rectangle.
   */
  private void calcLegend()
  {
    LegendObj legend = m_chart.m_Legend;
    if (legend == null)
      return;
    if (isLegendMultiSection())
    {
      // A multi-section legend is laid out in device pixels, so the virtual rectangle is converted
      // first.
      Rectangle r = m_VC.virtToDest(getLegendRect());
      legend.initMultiSection(r.width, r.height);
    }
    m_chart.calcLegend();
  }

  /**
   * Paints the calculated graph.
   */
  public void paint(Graphics g)
  {
    getDetectiv().paint(g, m_VC);
  }

  /**
   * Returns the frame for the current image, inside margins (top, bottom, left, right) of at
   * least 12, 25, 45 and 15 pixels that grow to hold the tick labels of the shown value axes and
   * the group labels of a bar, line or area chart, measured as JChart_2D_Standard.drawFrameAndAxes
   * formats and places them: beside the frame a label takes its width and two 4 pixel gaps, below
   * or above it a row takes the line height and 3 pixels, and the end labels of a row are centred
   * on the frame's edges at most.
   */
  private Rectangle calcLayoutFrame()
  {
    // Minimum margins in device pixels, in the order top, bottom, left, right.
    int[] room = {12, 25, 45, 15};
    if (m_chart instanceof JChart_2D_Standard)
    {
      JChart_2D_Standard chart = (JChart_2D_Standard)m_chart;
      chart.copyParams();
      // The axes are scaled over the whole virtual space only to learn their tick values; the real
      // frame does not exist yet.
      chart.calcAxes(new Rectangle(-16000, -16000, 32000, 32000));
      FontMetrics fm = getGraphicsContext().getFontMetrics(chart.createLabelStyle().getFont(m_VC));
      CommonGraph cg = getCommonGraph();
      // the widest label with its gaps: Y1, Y2, groups
      int[] w = new int[3];
      for (int a = 0; a < 2; a++)
      {
        Axis2DObj axis = (a == 0) ? chart.m_Y1Axis : chart.m_Y2Axis;
        // An axis adds no room when the chart has none or the CommonGraph hides it.
        if (axis == null || (cg != null && !(a == 0 ? cg.getY1Axis() : cg.getY2Axis()).isVisible()))
          continue;
        // Inclusive bound: n major grids have n + 1 labels.
        for (int i = 0; i <= axis.getNumMajorGrids(); i++)
          w[a] = Math.max(w[a], fm.stringWidth(TDGNumberFormat.toString(this, 0, axis.getMajorGridValue(i), null)) + 8);
      }
      // A hidden O1 axis ends the loop at once, so group labels take no room.
      for (int g = 0; g < getNumTotalGroups() && (cg == null || cg.getO1Axis().isVisible()); g++)
        w[2] = Math.max(w[2], fm.stringWidth(getMemberLabel(false, g)) + 8);
      int nRow = fm.getHeight() + 3;
      // Half the widest value label: that much overhangs each end of a row whose end labels are
      // centred on the frame's edges.
      int nEnds = Math.max(w[0], w[1]) / 2;
      // Horizontal bars put value labels in rows (Y1 below, Y2 above only when it has labels) and
      // groups at the left; vertical ones put Y1 at the left, Y2 at the right and groups in a row
      // below. Example, vertical: Y1 labels 48 and groups 68 wide give max(48, 34) = 48, kept over
      // the 45 minimum.
      int[] need = chart.m_bHorz ? new int[]{(w[1] > 0) ? nRow : 0, nRow, Math.max(w[2], nEnds), nEnds}
                                 : new int[]{0, nRow, Math.max(w[0], w[2] / 2), Math.max(w[1], w[2] / 2)};
      for (int i = 0; i < 4; i++)
        room[i] = Math.max(room[i], need[i]);
    }
    // Converted to virtual units; the bottom room moves y, as y grows upward.
    int left = m_VC.destToVirtWidth(room[2]);
    int right = m_VC.destToVirtWidth(room[3]);
    int top = m_VC.destToVirtHeight(room[0]);
    int bottom = m_VC.destToVirtHeight(room[1]);
    return new Rectangle(-16000 + left, -16000 + bottom, 32000 - left - right, 32000 - top - bottom);
  }

  /**
   * Draws the graph's no-data text in the middle of the image.
   */
  private void drawNoDataText()
  {
    CommonGraph graph = getCommonGraph();
    String text = (graph != null) ? graph.getNoDataErrorText() : null;
    // Without a no-data text the graph stays empty apart from background and titles.
    if (text == null || text.length() == 0)
      return;
    TextStyleObj style = new TextStyleObj(m_fontCache, "Dialog", java.awt.Font.PLAIN, true, 12, m_VC.destToVirtHeight(12),
        0, 0, 0, false, false, true, getLocale());
    SimpleBlackBoxObj bb = new SimpleBlackBoxObj(this);
    bb.setFillColor(Color.DARK_GRAY);
    new DetLabel(getDetectiv(), new IdentObj(GraphConstants.GRAPH), text, new Rectangle(-16000, -16000, 32000, 32000),
                 style, bb, true);
  }

  public Detectiv getDetectiv()
  {
    // Created on first use, so the display list exists before the first calcGraph.
    if (m_Detectiv == null)
      m_Detectiv = new Detectiv(this);
    return m_Detectiv;
  }

  public VC getVC()
  {
    return m_VC;
  }

  ErrorHandler getErrorHandler()
  {
    return m_errorHandler;
  }

  TDGEventManager getEventManager()
  {
    return m_eventManager;
  }

  /** Returns a graph-wide integer property, or -1 when it is neither set nor has a default. */
  protected int getIntegerProp(Attr attr)
  {
    Object value = getObjProp(attr);
    // Anything that is not an Integer, including an unset key without a default, reads -1; callers
    // testing against 0 take it as set.
    return (value instanceof Integer) ? ((Integer) value).intValue() : -1;
  }

  public void setIntegerProp(int value, Attr attr)
  {
    setObjProp(Integer.valueOf(value), attr);
  }

  public void setBooleanProp(boolean value, Attr attr)
  {
    setObjProp(Boolean.valueOf(value), attr);
  }

  /** Returns a graph-wide property: the stored value, else the key's default (null when none). */
  public Object getObjProp(Attr attr)
  {
    return getOr(IdentObj.GLOBAL, attr);
  }

  public void setObjProp(Object value, Attr attr)
  {
    putToLookNoCalc(IdentObj.GLOBAL, attr, value, true);
  }

  /** Returns the value stored for an ident and key, or null when unset. */
  public Object getFromLook2(IdentObj id, Attr attr)
  {
    return get(id, attr);
  }

  /** Stores a value for an ident and key without recalculating the chart. */
  public void putToLookNoCalc(IdentObj id, Attr attr, Object value, boolean b)
  {
    put(id, attr, value);
  }

  /** True when the value of an ident and key was set outside no-XML mode, i.e. by the user. */
  public boolean isSetByUser(IdentObj id, Attr attr)
  {
    // A key set only in no-XML mode reads as not set by the user.
    return getSet(id, attr) != null;
  }

  private Object get(IdentObj id, Object key)
  {
    Map<Object, Object> look = m_look.get(id);
    return (look != null) ? look.get(key) : null;
  }

  /** Stores a value (null removes it); outside no-XML mode it is recorded as set by the user. */
  private void put(IdentObj id, Object key, Object value)
  {
    // Both maps get an entry for the ident even when a value is removed.
    Map<Object, Object> look = m_look.computeIfAbsent(id, k -> new HashMap<Object, Object>());
    Set<Object> keys = m_userSet.computeIfAbsent(id, k -> new HashSet<Object>());
    if (value == null)
    {
      // Removing always clears the user mark too, in no-XML mode as well.
      look.remove(key);
      keys.remove(key);
    }
    else
    {
      look.put(key, value);
      // In no-XML mode an earlier user mark is kept, so the XML then writes the new value.
      if (!m_bNoXMLMode)
        keys.add(key);
    }
  }

  /** Returns the stored value, or the key's default. */
  public Object getOr(IdentObj id, Attr attr)
  {
    Object value = get(id, attr);
    return (value != null) ? value : attr.getDefault();
  }

  private int getInt(IdentObj id, Attr attr)
  {
    return ((Integer) getOr(id, attr)).intValue();
  }

  private boolean getBool(IdentObj id, Attr attr)
  {
    return ((Boolean) getOr(id, attr)).booleanValue();
  }

  /** Returns the value only when the user set it, else null: what the XML writers ask for. */
  private Object getSet(IdentObj id, Object key)
  {
    Set<Object> keys = m_userSet.get(id);
    return (keys != null && keys.contains(key)) ? get(id, key) : null;
  }

  /** The key of a value kept per index (gradient pin, marker). */
  private static Object indexed(Attr attr, int index)
  {
    // A List compares and hashes by content, so a freshly built key finds the value stored under
    // an equal one.
    return Arrays.asList(attr, Integer.valueOf(index));
  }

  /** An unset pin of a gradient fill is white. */
  private Color getGradientPinDefaultColor(IdentObj id, int pin)
  {
    // White only for a pin inside the pin count of a gradient fill; every other unset pin is null.
    return (getFillType(id) == IdentObj.FT_GRADIENT && pin >= 0 && pin < getGradientNumPins(id))
        ? Color.white : null;
  }

  public boolean isNoXMLMode()
  {
    return m_bNoXMLMode;
  }

  /** While true, property changes are applied but not recorded for the XML. */
  public void setNoXMLMode(boolean noXML)
  {
    m_bNoXMLMode = noXML;
  }

  /** Returns the ident of series s (any object). */
  public IdentObj getSeries(int s)
  {
    return new IdentObj(-3, s);
  }

  /** Returns the number of series in view. */
  protected int getNumSeries()
  {
    int nTotal = getNumTotalSeries();
    int nViewable = getViewableSeries();
    // Example: 10 series; viewable 4 gives 4, while 0, -1 (unset) or 12 give all 10.
    return (nViewable > 0 && nViewable < nTotal) ? nViewable : nTotal;
  }

  protected int getNumTotalSeries()
  {
    return m_DataStorage.getNumSeries();
  }

  /** Returns the number of groups in view: all of them, as there is no zoom and scroll. */
  protected int getNumGroups()
  {
    return getNumTotalGroups();
  }

  int getNumTotalGroups()
  {
    return m_DataStorage.getNumGroups();
  }

  /** Returns the first series in view; the series are not scrolled, so 0. */
  protected int getScrollOffsetSeries()
  {
    return 0;
  }

  /** Returns the viewable series count; 0 or less is unlimited. */
  protected int getViewableSeries()
  {
    return getIntegerProp(Attr.ViewableSeries);
  }

  /** Returns 0 when zoom and scroll is off; it is never turned on here. */
  protected int getZoomAndScroll()
  {
    return 0;
  }

  /** Returns the series type: 0 default (the graph type's), 1 bar, 2 line, 3 area. */
  protected int getSeriesType(int s)
  {
    return getInt(getSeries(s), Attr.SeriesType);
  }

  /** Sets the type of series s: 0 the graph type's, 1 bar, 2 line, 3 area. */
  public void setSeriesType(int s, int type)
  {
    putToLookNoCalc(getSeries(s), Attr.SeriesType, Integer.valueOf(type), true);
  }

  /**
   * Returns the series' axis: 1 is Y2. Only dual-Y types have one; there a series with no axis
   * set is on Y2 when it is in the later half of the series.
   */
  protected int getAxisAssignment(int s)
  {
    if (!getJGraphType().isDualY())
    {
      return 0;
    }
    // Example: of 5 series, 3 and 4 are on Y2; of 4, series 2 and 3 are.
    return (s >= (getNumTotalSeries() + 1) / 2) ? 1 : 0;
  }

  /** Returns the index whose colours series s takes: its own, as series are not remapped. */
  int getEffectiveSeriesIndex(int s)
  {
    return s;
  }

  /** Returns the number of distinct series colours. */
  int getSeriesLooping()
  {
    return Attr.SeriesFillColor.length;
  }

  /** True when the series run along the data rows (edge 1). */
  boolean getSeriesAreRows()
  {
    CommonGraph graph = getCommonGraph();
    return (graph == null) || graph.isDataRowShownAsASeries();
  }

  /**
   * Returns the label of series index (bSeries) or of group index from the graph's data, or ""
   * when there is none.
   */
  String getMemberLabel(boolean bSeries, int index)
  {
    CommonGraph cg = getCommonGraph();
    if (cg == null || cg.getDataAccess() == null)
      return "";
    try
    {
      // The series labels are on edge 1 when series are rows and on edge 0 otherwise; group labels
      // take the other edge.
      Object label = cg.getDataAccess().getMemberMetadata((getSeriesAreRows() == bSeries) ? 1 : 0, 0, index, "label");
      return (label == null) ? "" : label.toString();
    }
    catch (Exception e)
    {
      // Any failure of the data access reads as no label.
      return "";
    }
  }

  boolean isColorByGroup()
  {
    return getEffectiveColorMode() == JChart_Base.CM_GROUP;
  }

  /** Returns the colour mode, one of JChart_Base.CM_* (0 to 4). */
  int getEffectiveColorMode()
  {
    return getInt(IdentObj.GLOBAL, Attr.ColorMode);
  }

  IdentObj getColorByHeight()
  {
    return new IdentObj(2001);
  }

  boolean getAutoshading()
  {
    return getBool(IdentObj.GLOBAL, Attr.Autoshading);
  }

  /** Returns 0 auto, 1 off, 2 on. */
  int getRiserBorderMode()
  {
    return getInt(IdentObj.GLOBAL, Attr.RiserBorderMode);
  }

  /** Returns 0 when missing data is not filled in. */
  int getFillMissingData()
  {
    return getIntegerProp(Attr.FillMissingData);
  }

  /** Returns the number of segments a line through filled-in missing data is drawn in; 0 none. */
  int getNumMissingDataSegments()
  {
    return getIntegerProp(Attr.NumMissingDataSegments);
  }

  boolean getShadowDisplay(IdentObj id)
  {
    return getBool(id, Attr.ShadowDisplay);
  }

  boolean getZeroLabelDisplay()
  {
    return getBool(IdentObj.GLOBAL, Attr.ZeroLabelDisplay);
  }

  /** Axis ids 2004, 2005, 2012 to 2014 are Y1 to Y5. */
  boolean getDisplayOffScale(int axisId)
  {
    return getBool(new IdentObj(axisId), Attr.DisplayOffScale);
  }

  /** True for the graph types with a value X axis: scatter and bubble. */
  boolean isX1AxisPresent()
  {
    JGraphType gt = getJGraphType();
    return gt.isScatter() || gt.isBubble();
  }

  /** Axis ids: 2003 X1, 2004 Y1, 2005 Y2. */
  boolean isDataAxisScrollerPresent(int axisId)
  {
    return false;
  }

  boolean isGroupScrollerPresent()
  {
    return false;
  }

  /** True for the irregular time axis (GraphConstants.TAT_IRREGULAR, strict or not). */
  boolean isIrregularTimeAxis()
  {
    int type = getIntegerProp(Attr.TimeAxisType);
    return type == GraphConstants.TAT_IRREGULAR || type == GraphConstants.TAT_IRREGULAR_STRICT;
  }

  /** True for the mixed-frequency time axis (GraphConstants.TAT_MIXED_FREQUENCY, strict or not). */
  boolean isMixedFreqTimeAxis()
  {
    int type = getIntegerProp(Attr.TimeAxisType);
    return type == GraphConstants.TAT_MIXED_FREQUENCY || type == GraphConstants.TAT_MIXED_FREQUENCY_STRICT;
  }

  /** True when groups are placed at their dates rather than one per slot. */
  boolean isContinuousTimeAxis()
  {
    return isIrregularTimeAxis() || isMixedFreqTimeAxis();
  }

  /** True when the groups are dates: any time axis type but TAT_OFF. */
  boolean isTimeAxis()
  {
    return getIntegerProp(Attr.TimeAxisType) != GraphConstants.TAT_OFF;
  }

  /**
   * Returns the date frequency of the groups: 3 when each group date is three months after the
   * one before (quarterly), else 0.
   */
  int getDateFrequency()
  {
    return m_DataStorage.getDateFrequency();
  }

  boolean getY1LogScale()
  {
    return getBool(new IdentObj(2004), Attr.LogScale);
  }

  boolean getY2LogScale()
  {
    return getBool(new IdentObj(2005), Attr.LogScale);
  }

  boolean getY3LogScale()
  {
    return getBool(new IdentObj(2012), Attr.LogScale);
  }

  boolean getY4LogScale()
  {
    return getBool(new IdentObj(2013), Attr.LogScale);
  }

  boolean getY5LogScale()
  {
    return getBool(new IdentObj(2014), Attr.LogScale);
  }

  boolean getX1LogScale()
  {
    return getBool(new IdentObj(2003), Attr.LogScale);
  }

  /** Returns the fill colour, or null when unset and m_getDefault is false. */
  public Color getFillColor(IdentObj id)
  {
    return getFillColor(id, m_getDefault);
  }

  /**
   * Returns the fill colour in use, a series datum falling back to its series and then to the
   * default series colours; without useDefault only a colour the user set (else null).
   */
  public Color getFillColor(IdentObj id, boolean useDefault)
  {
    int s = id.getSeriesID();
    IdentObj series = getSeries(s);
    if (!useDefault)
    {
      Color color = (Color) getSet(id, Attr.FillColor);
      // Without defaults a datum falls back only to its series' user colour, never to the
      // defaults.
      return (color == null && s >= 0) ? (Color) getSet(series, Attr.FillColor) : color;
    }
    Color color = (Color) get(id, Attr.FillColor);
    // Only idents with a series (s >= 0) fall back; any other ident without its own colour returns
    // null.
    if (color == null && s >= 0)
    {
      color = (Color) get(series, Attr.FillColor);
      if (color == null)
        color = (Color) get(IdentObj.GLOBAL, Attr.DefaultColor);
      if (color == null)
        color = (Color) Attr.SeriesFillColor[s % Attr.SeriesFillColor.length].getDefault();
    }
    return color;
  }

  /** The colour may be null. */
  public void setFillColor(IdentObj id, Color color)
  {
    put(id, Attr.FillColor, color);
  }

  /** Returns null when no fill type is set. */
  Object getFillTypeObj(IdentObj id, boolean useDefault)
  {
    return useDefault ? getOr(id, Attr.FillType) : get(id, Attr.FillType);
  }

  /** Returns null when unset. */
  public Integer getFillTypeObj(IdentObj id)
  {
    return (Integer) getSet(id, Attr.FillType);
  }

  /** Returns 1 colour, 2 gradient, 3 texture, 4 pattern. */
  public int getFillType(IdentObj id)
  {
    return getInt(id, Attr.FillType);
  }

  public void setFillType(IdentObj id, int type)
  {
    put(id, Attr.FillType, Integer.valueOf(type));
  }

  public void setTransparentFillColor(IdentObj id, boolean transparent)
  {
    put(id, Attr.TransparentFill, Boolean.valueOf(transparent));
  }

  public boolean getTransparentFillColor(IdentObj id)
  {
    return getBool(id, Attr.TransparentFill);
  }

  /** Returns 2 for an automatic gradient; above 0 means a gradient. */
  int getSeriesGradientEffect(int s)
  {
    return getInt(getSeries(s), Attr.SeriesGradientEffect);
  }

  void setSeriesGradientEffect(int s, int effect)
  {
    put(getSeries(s), Attr.SeriesGradientEffect, Integer.valueOf(effect));
  }

  void setSeriesPatternEffect(int s, int effect)
  {
    put(getSeries(s), Attr.SeriesPatternEffect, Integer.valueOf(effect));
  }

  /** Returns the stored, possibly reversed, direction. */
  public int getGradientDirection(IdentObj id)
  {
    return getInt(id, Attr.GradientDirection);
  }

  public void setGradientDirection(IdentObj id, int dir)
  {
    put(id, Attr.GradientDirection, Integer.valueOf(dir));
  }

  public Integer getGradientDirectionObj(IdentObj id)
  {
    return (Integer) getSet(id, Attr.GradientDirection);
  }

  /** Returns the stop colour; may be null. */
  public Color getGradientPinRightColor(IdentObj id, int pin)
  {
    Color color = (Color) get(id, indexed(Attr.GradientPinRightColor, pin));
    return (color == null) ? getGradientPinDefaultColor(id, pin) : color;
  }

  public Color getGradientPinLeftColor(IdentObj id, int pin)
  {
    Color color = (Color) get(id, indexed(Attr.GradientPinLeftColor, pin));
    return (color == null) ? getGradientPinDefaultColor(id, pin) : color;
  }

  public void setGradientPinRightColor(IdentObj id, Color color, int pin)
  {
    put(id, indexed(Attr.GradientPinRightColor, pin), color);
  }

  public void setGradientPinLeftColor(IdentObj id, Color color, int pin)
  {
    put(id, indexed(Attr.GradientPinLeftColor, pin), color);
  }

  /** Returns a fraction from 0 to 1. */
  public double getGradientPinPosition(IdentObj id, int pin)
  {
    Double pos = (Double) get(id, indexed(Attr.GradientPinPosition, pin));
    int n = getGradientNumPins(id);
    // unset pins are spread evenly
    return (pos != null) ? pos.doubleValue() : (n > 1 ? pin / (double) (n - 1) : 0.0);
  }

  public void setGradientPinPosition(IdentObj id, double pos, int pin)
  {
    put(id, indexed(Attr.GradientPinPosition, pin), Double.valueOf(pos));
  }

  public Double getGradientPinPositionObj(IdentObj id, int pin)
  {
    return (Double) getSet(id, indexed(Attr.GradientPinPosition, pin));
  }

  /** Returns the number of pins; may be 0. */
  public int getGradientNumPins(IdentObj id)
  {
    return getInt(id, Attr.GradientNumPins);
  }

  public void setGradientNumPins(IdentObj id, int n)
  {
    put(id, Attr.GradientNumPins, Integer.valueOf(n));
  }

  public Integer getGradientNumPinsObj(IdentObj id)
  {
    return (Integer) getSet(id, Attr.GradientNumPins);
  }

  public boolean getGradientReversed(IdentObj id)
  {
    return getBool(id, Attr.GradientReversed);
  }

  public void setGradientReversed(IdentObj id, boolean reversed)
  {
    put(id, Attr.GradientReversed, Boolean.valueOf(reversed));
  }

  public Boolean getGradientReversedObj(IdentObj id)
  {
    return (Boolean) getSet(id, Attr.GradientReversed);
  }

  /** Returns one of IdentObj.TDM_*. */
  public int getTextureDisplayMode(IdentObj id)
  {
    return getInt(id, Attr.TextureDisplayMode);
  }

  public void setTextureDisplayMode(IdentObj id, int mode)
  {
    put(id, Attr.TextureDisplayMode, Integer.valueOf(mode));
  }

  public Integer getTextureDisplayModeObj(IdentObj id)
  {
    return (Integer) getSet(id, Attr.TextureDisplayMode);
  }

  /** Returns the texture URL or name. */
  public String getTexture(IdentObj id)
  {
    return (String) get(id, Attr.Texture);
  }

  /** An empty URL clears the texture. */
  public void setTextureURL(IdentObj id, String url)
  {
    // An empty URL is stored as null, which removes the texture, and any image from the other
    // overload is dropped with it.
    put(id, Attr.Texture, "".equals(url) ? null : url);
    put(id, Attr.TextureImage, null);
  }

  public void setTextureURL(IdentObj id, String imageName, Image image)
  {
    put(id, Attr.Texture, imageName);
    put(id, Attr.TextureImage, image);
  }

  /** Returns the plot-area frame. */
  public IdentObj getFrame()
  {
    return new IdentObj(271);
  }

  public IdentObj getFrameSide()
  {
    return new IdentObj(272);
  }

  public IdentObj getFrameBottom()
  {
    return new IdentObj(281);
  }

  public IdentObj getFrameSeparator()
  {
    return new IdentObj(282);
  }

  public IdentObj getCubeFloor()
  {
    return new IdentObj(285);
  }

  public IdentObj getPieFrame()
  {
    return new IdentObj(5);
  }

  public IdentObj getFunnelFrame()
  {
    return new IdentObj(6);
  }

  public IdentObj getChartBackground()
  {
    return new IdentObj(1);
  }

  public IdentObj getLegendArea()
  {
    return new IdentObj(12);
  }

  public IdentObj getTitle()
  {
    return new IdentObj(2);
  }

  public IdentObj getSubtitle()
  {
    return new IdentObj(3);
  }

  public IdentObj getFootnote()
  {
    return new IdentObj(4);
  }

  /** Returns the data-label ident (object 260). */
  public IdentObj getDataText()
  {
    return new IdentObj(260);
  }

  /** State 0 normal, 1 hover, 2 active. */
  public IdentObj getRangeSliderTheme(int state)
  {
    return new IdentObj(630 + state);
  }

  /** Returns the rectangle in virtual coordinates; may be null. */
  protected Rectangle getRect(IdentObj id)
  {
    Rectangle r = m_rects.get(id);
    // The frame falls back to the frame laid out by calcGraph; a copy is returned so callers may
    // change it freely.
    if (r == null && id.equals(getFrame()))
      r = m_rLayoutFrame;
    return (r != null) ? new Rectangle(r) : null;
  }

  public void setRect(IdentObj id, Rectangle rect)
  {
    // Stored as a copy, so later changes to rect do not move the ident.
    m_rects.put(id, new Rectangle(rect));
  }

  /** Returns the frame rectangle. */
  public Rectangle getFrameRect(boolean b)
  {
    return getRect(getFrame());
  }

  /** Returns the legend box in virtual coordinates. */
  Rectangle getLegendRect()
  {
    return getRect(getLegendArea());
  }

  public boolean getDisplay(IdentObj id)
  {
    Boolean display = (Boolean) get(id, Attr.Display);
    // a reference object is not shown in the legend unless asked
    return (display != null) ? display.booleanValue() : id.getObjectID() != 505;
  }

  public void setDisplay(IdentObj id, boolean visible)
  {
    put(id, Attr.Display, Boolean.valueOf(visible));
  }

  public Boolean getDisplayObj(IdentObj id)
  {
    return (Boolean) getSet(id, Attr.Display);
  }

  String getTextString(IdentObj id)
  {
    return (String) get(id, Attr.TextString);
  }

  String getFontName(IdentObj id)
  {
    return (String) getOr(id, Attr.FontName);
  }

  int getFontStyle(IdentObj id)
  {
    return getInt(id, Attr.FontStyle);
  }

  int getFontSize(IdentObj id)
  {
    return getInt(id, Attr.FontSize);
  }

  int getFontSizeVC(IdentObj id)
  {
    return getInt(id, Attr.FontSizeVC);
  }

  boolean getFontSizeAbsolute(IdentObj id)
  {
    return getBool(id, Attr.FontSizeAbsolute);
  }

  /** The font size in device pixels: the absolute size, or the virtual size through the VC. */
  int getFontSizeDest(IdentObj id)
  {
    // A size in virtual units needs m_VC, so it needs a calculated graph first.
    return getFontSizeAbsolute(id) ? getFontSize(id) : m_VC.virtToDestHeight(getFontSizeVC(id));
  }

  /** The font of an ident: its name, its style as a Java font style, and its device size. */
  java.awt.Font getFontDest(IdentObj id)
  {
    return new java.awt.Font(getFontName(id), BILabelLayout.getJavaFontStyle(getFontStyle(id)), getFontSizeDest(id));
  }

  public int getTextRotation(IdentObj id)
  {
    return getInt(id, Attr.TextRotation);
  }

  int getTextJustHoriz(IdentObj id)
  {
    return getInt(id, Attr.TextJustHoriz);
  }

  int getTextJustVert(IdentObj id)
  {
    return getInt(id, Attr.TextJustVert);
  }

  boolean getTextWrap(IdentObj id)
  {
    return getBool(id, Attr.TextWrap);
  }

  boolean getAutofit(IdentObj id)
  {
    return getBool(id, Attr.Autofit);
  }

  int getTextAutofitMin()
  {
    return getInt(IdentObj.GLOBAL, Attr.TextAutofitMin);
  }

  int getTextAutofitMax()
  {
    return getInt(IdentObj.GLOBAL, Attr.TextAutofitMax);
  }

  FontCache getFontCache()
  {
    return m_fontCache;
  }

  FontMetricsResolver getFontMetricsResolver()
  {
    return null;
  }

  Graphics getGraphicsContext()
  {
    // Without a graphics of its own, text is measured with one from a 1 by 1 image, kept for later
    // calls.
    if (m_graphics == null)
      m_graphics = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_ARGB).createGraphics();
    return m_graphics;
  }

  Locale getLocale()
  {
    CommonGraph graph = getCommonGraph();
    Locale locale = (graph != null) ? graph.getLocale() : null;
    // Without a graph or graph locale the JVM default is used.
    return (locale != null) ? locale : Locale.getDefault();
  }

  boolean isBIDILocale()
  {
    return !java.awt.ComponentOrientation.getOrientation(getLocale()).isLeftToRight();
  }

  /** Returns the margin in device units. */
  int updateMargin(int margin, boolean bVertical)
  {
    return margin;
  }

  public int getLineWidth(IdentObj id)
  {
    return getInt(id, Attr.LineWidth);
  }

  public void setLineWidth(IdentObj id, int width)
  {
    put(id, Attr.LineWidth, Integer.valueOf(width));
  }

  public Integer getLineWidthObj(IdentObj id)
  {
    return (Integer) getSet(id, Attr.LineWidth);
  }

  /** Returns 0 solid to 3 dash-dot. */
  public int getLineStyle(IdentObj id)
  {
    return getInt(id, Attr.LineStyle);
  }

  public void setLineStyle(IdentObj id, int style)
  {
    put(id, Attr.LineStyle, Integer.valueOf(style));
  }

  public Integer getLineStyleObj(IdentObj id)
  {
    return (Integer) getSet(id, Attr.LineStyle);
  }

  public void setSelection(IdentObj id)
  {
    m_selection = id;
  }

  public IdentObj getSelectionID()
  {
    return m_selection;
  }

  /** Creates a reference object; its misc id is the reference object id. */
  public IdentObj createReferenceObject()
  {
    // numbered after the last one, so from 1 again once all are destroyed
    int last = m_referenceObjects.isEmpty() ? 0
        : ((IdentObj) m_referenceObjects.lastElement()).getMiscID();
    IdentObj id = new IdentObj(357, -3, -3, last + 1);
    m_referenceObjects.add(id);
    return id;
  }

  /** Drops a reference object and its look. */
  public void destroyReferenceObject(IdentObj id)
  {
    m_referenceObjects.remove(id);
    // The legend text ident's look is dropped too, so a reused id starts with no old values.
    for (IdentObj look : new IdentObj[] {id, getReferenceLegendText(id)})
    {
      m_look.remove(look);
      m_userSet.remove(look);
    }
  }

  public IdentObj getReferenceObjectDefault(int index)
  {
    return new IdentObj(2000, -3, -3, index);
  }

  public IdentObj getReferenceLegendText(IdentObj id)
  {
    return new IdentObj(505, -3, -3, id.getMiscID());
  }

  /** Returns 0 line, 1 area; the key's default 1 when unset. */
  public Integer getReferenceObjectType(IdentObj id)
  {
    return (Integer) getOr(id, Attr.ReferenceObjectType);
  }

  public void setReferenceObjectType(IdentObj id, Integer type)
  {
    put(id, Attr.ReferenceObjectType, type);
  }

  /** Returns 0 front, 1 back. */
  public Integer getReferenceObjectLocation(IdentObj id)
  {
    return (Integer) getOr(id, Attr.ReferenceObjectLocation);
  }

  public void setReferenceObjectLocation(IdentObj id, Integer location)
  {
    put(id, Attr.ReferenceObjectLocation, location);
  }

  /** Returns 41 X1 axis, 46 Y1 axis, 51 Y2 axis, 31 series. */
  public Integer getReferenceAssociation(IdentObj id)
  {
    return (Integer) getOr(id, Attr.ReferenceAssociation);
  }

  public void setReferenceAssociation(IdentObj id, Integer association)
  {
    put(id, Attr.ReferenceAssociation, association);
  }

  public Integer getReferenceSeries(IdentObj id)
  {
    return (Integer) getOr(id, Attr.ReferenceSeries);
  }

  public void setReferenceSeries(IdentObj id, Integer series)
  {
    put(id, Attr.ReferenceSeries, series);
  }

  public String getReferenceObjectTextString(IdentObj id)
  {
    return (String) get(id, Attr.TextString);
  }

  public void setReferenceObjectTextString(IdentObj id, String text)
  {
    put(id, Attr.TextString, text);
  }

  /** Returns null when not set. */
  public String getShortDesc(IdentObj id)
  {
    return (String) get(id, Attr.ShortDesc);
  }

  public void setShortDesc(IdentObj id, String desc)
  {
    put(id, Attr.ShortDesc, desc);
  }

  public ToolTipCallBack getToolTipCallBack()
  {
    return m_toolTipCallBack;
  }

  /** Returns null when unset. */
  public Double getReferenceLineValue(IdentObj id)
  {
    return (Double) get(id, Attr.ReferenceLineValue);
  }

  /** Dates arrive as epoch milliseconds. */
  public void setReferenceLineValue(IdentObj id, double value)
  {
    put(id, Attr.ReferenceLineValue, Double.valueOf(value));
  }

  public Double getReferenceAreaLowValue(IdentObj id)
  {
    return (Double) get(id, Attr.ReferenceAreaLowValue);
  }

  public void setReferenceAreaLowValue(IdentObj id, double value)
  {
    put(id, Attr.ReferenceAreaLowValue, Double.valueOf(value));
  }

  public Double getReferenceAreaHighValue(IdentObj id)
  {
    return (Double) get(id, Attr.ReferenceAreaHighValue);
  }

  public void setReferenceAreaHighValue(IdentObj id, double value)
  {
    put(id, Attr.ReferenceAreaHighValue, Double.valueOf(value));
  }

  /** Layer 1 is the back layer. */
  void calcReferenceObjects(int layer)
  {
    // Only standard 2D charts draw reference objects.
    if (!(m_chart instanceof JChart_2D_Standard))
      return;
    for (int i = 0; i < m_referenceObjects.size(); i++)
    {
      IdentObj id = (IdentObj) m_referenceObjects.get(i);
      Integer location = getReferenceObjectLocation(id);
      // An object whose location is null is never drawn.
      if (location != null && location.intValue() == layer)
        ((JChart_2D_Standard) m_chart).drawReferenceObject(id);
    }
  }

  void calcAnnotations(GraphConstants.AnnotationLocation location)
  {
    // the graph has no annotations to draw
  }

  /** A funnel's label position, which Slice.setLabelPosition stores as the pie's. */
  public int getFunnelTextDisplay()
  {
    return getPieFeelerTextDisplay();
  }

  /** Returns a label position from 1 to 4. */
  public int getPieFeelerTextDisplay()
  {
    Object position = getObjProp(Attr.PieFeelerTextDisplay);
    // 1 when unset and the key has no default.
    return (position != null) ? ((Integer) position).intValue() : 1;
  }

  public void setPieFeelerTextDisplay(int position)
  {
    setIntegerProp(position, Attr.PieFeelerTextDisplay);
  }

  boolean getTransparentMarkers()
  {
    return getBool(IdentObj.GLOBAL, Attr.TransparentMarkers);
  }

  boolean getConnectLineMarkers()
  {
    return getBool(IdentObj.GLOBAL, Attr.ConnectLineMarkers);
  }

  boolean getFrameDisplay()
  {
    return getBool(IdentObj.GLOBAL, Attr.FrameDisplay);
  }

  boolean getDualAxisLineDisplay()
  {
    return getBool(IdentObj.GLOBAL, Attr.DualAxisLineDisplay);
  }

  /** Returns a percentage. */
  int getDualAxisSplitPosition()
  {
    return getInt(IdentObj.GLOBAL, Attr.DualAxisSplitPosition);
  }

  boolean isNumberFormatCallBack()
  {
    return getNumberFormatCallBack() != null;
  }

  NumberFormatCallBack getNumberFormatCallBack()
  {
    return (NumberFormatCallBack) get(IdentObj.GLOBAL, Attr.NumberFormatCallBack);
  }

  int getDataTextFormat()
  {
    return getInt(IdentObj.GLOBAL, Attr.DataTextFormat);
  }

  String getDataTextFormatPattern()
  {
    return (String) get(IdentObj.GLOBAL, Attr.DataTextFormatPattern);
  }

  boolean getOverdrawSkip()
  {
    return getBool(IdentObj.GLOBAL, Attr.OverdrawSkip);
  }

  boolean getScaleFromZero()
  {
    return getBool(IdentObj.GLOBAL, Attr.ScaleFromZero);
  }

  boolean getDisplayBarAsPictograph()
  {
    return getBool(IdentObj.GLOBAL, Attr.DisplayBarAsPictograph);
  }

  int getDataLineThickness()
  {
    return getInt(IdentObj.GLOBAL, Attr.DataLineThickness);
  }

  boolean getNonZeroBaseline(IdentObj axisId)
  {
    return getBool(axisId, Attr.NonZeroBaseline);
  }

  double getNonZeroBaselineValue(IdentObj axisId)
  {
    return ((Double) getOr(axisId, Attr.NonZeroBaselineValue)).doubleValue();
  }

  int getDepthRadius()
  {
    return getInt(IdentObj.GLOBAL, Attr.DepthRadius);
  }

  int getDepthAngle()
  {
    return getInt(IdentObj.GLOBAL, Attr.DepthAngle);
  }

  /** False: the XML export writes a display list already calculated for the image. */
  boolean isExportingToXML()
  {
    return false;
  }

  /** Returns 0 rectangle, 1 cylinder, 2 or 3 split bar. */
  int getBarShape()
  {
    return getInt(IdentObj.GLOBAL, Attr.BarShape);
  }

  boolean getScaleMaxAuto(IdentObj axisId)
  {
    return getBool(axisId, Attr.ScaleMaxAuto);
  }

  boolean getScaleMinAuto(IdentObj axisId)
  {
    return getBool(axisId, Attr.ScaleMinAuto);
  }

  /** Returns null when absent. */
  public RangeSlider getHorzRangeSlider()
  {
    return null;
  }

  /** Returns null when absent. */
  public RangeSlider getY1RangeSlider()
  {
    return null;
  }

  /** Returns null when absent. */
  public RangeSlider getY2RangeSlider()
  {
    return null;
  }

  /** Only tested against null by its callers. */
  Object getHorzPosRS()
  {
    return null;
  }

  public VC getRangeSliderVC()
  {
    return m_VC;
  }

  /** Object id 77 is Y2. */
  public VC getRangeSliderVC(int objectId)
  {
    return m_VC;
  }

  /** Returns null if none. */
  public IdentObj getExceptionalRiser(int s, int g)
  {
    return null;
  }

  public boolean isExceptionalAllowed()
  {
    return false;
  }

  /** True for the split dual-Y graph types. */
  public boolean isSplitY(int graphType)
  {
    return new JGraphType(graphType).isBipolar();
  }

  public boolean isChartOrientHorz()
  {
    return getJGraphType().isOrientHorz();
  }

  public boolean isChartBubble()
  {
    return getJGraphType().isBubble();
  }

  boolean isChartFunnelType()
  {
    return m_nGraphType == GraphConstants.FUNNEL;
  }

  /** Returns 1 for automatic scrolling. */
  int getLegendScrolling()
  {
    return getInt(IdentObj.GLOBAL, Attr.LegendScrolling);
  }

  /** Returns 0 none, 1 when the paging count is below the items, 2 always. */
  int getLegendScroll()
  {
    return getInt(IdentObj.GLOBAL, Attr.LegendScroll);
  }

  /** Returns the paging count; 0 is off. */
  int getLegendSeriesCount()
  {
    return getInt(IdentObj.GLOBAL, Attr.LegendSeriesCount);
  }

  int getLegendSeriesStart()
  {
    return getInt(IdentObj.GLOBAL, Attr.LegendSeriesStart);
  }

  boolean getLegendAutomatic()
  {
    return getBool(IdentObj.GLOBAL, Attr.LegendAutomatic);
  }

  boolean getLegendReverse()
  {
    return getBool(IdentObj.GLOBAL, Attr.LegendReverse);
  }

  /** Returns one of LegendObj.LAYOUT_*. */
  int getLegendOrient()
  {
    return getInt(IdentObj.GLOBAL, Attr.LegendOrient);
  }

  int getLegendMarkersPerRow()
  {
    return getInt(IdentObj.GLOBAL, Attr.LegendMarkersPerRow);
  }

  boolean isLegendMultiSection()
  {
    return getBool(IdentObj.GLOBAL, Attr.LegendMultiSection);
  }

  boolean getLegendDisplay()
  {
    return getDisplay(getLegendArea());
  }

  GraphConstants.LegendItemSpacing getLegendItemSpacing()
  {
    return (GraphConstants.LegendItemSpacing) getOr(IdentObj.GLOBAL, Attr.LegendItemSpacing);
  }

  void setLegendLabelsTruncated(boolean truncated)
  {
    setBooleanProp(truncated, Attr.LegendLabelsTruncated);
  }

  public void setFormFactor(GraphConstants.FormFactor formFactor)
  {
    setObjProp(formFactor, Attr.FormFactor);
  }

  public GraphConstants.FormFactor getFormFactor()
  {
    return (GraphConstants.FormFactor) getObjProp(Attr.FormFactor);
  }

  public EnumSet<GraphConstants.Markers> getDefaultMarkers()
  {
    // A copy, so callers cannot change the stored set; an unset value without a default throws.
    return EnumSet.copyOf((EnumSet<GraphConstants.Markers>) getObjProp(Attr.DefaultMarkers));
  }

  public void setDefaultMarkers(EnumSet<GraphConstants.Markers> markers)
  {
    // Stored as a copy; null removes the setting.
    setObjProp((markers != null) ? EnumSet.copyOf(markers) : null, Attr.DefaultMarkers);
  }

  public Color getDefaultMarkerColor(GraphConstants.Markers marker)
  {
    return getDefaultMarkerColor(marker, true);
  }

  /** Without useDefault only a colour the user set, else null. */
  public Color getDefaultMarkerColor(GraphConstants.Markers marker, boolean useDefault)
  {
    Object key = indexed(Attr.DefaultMarkerColor, marker.ordinal());
    if (!useDefault)
      return (Color) getSet(IdentObj.GLOBAL, key);
    // an unset marker takes the colour of the first series
    Color color = (Color) get(IdentObj.GLOBAL, key);
    return (color != null) ? color : getFillColor(getSeries(0), true);
  }

  public void setDefaultMarkerColor(GraphConstants.Markers marker, Color color)
  {
    put(IdentObj.GLOBAL, indexed(Attr.DefaultMarkerColor, marker.ordinal()), color);
  }

  void setMarkerDisplay(boolean display)
  {
    setBooleanProp(display, Attr.MarkerDisplay);
  }

  boolean getMarkerDisplay()
  {
    return getBool(IdentObj.GLOBAL, Attr.MarkerDisplay);
  }

  /** Returns a percent; 100 is the template size. */
  int getMarkerSizeDefault()
  {
    return getIntegerProp(Attr.MarkerSizeDefault);
  }

  /**
   * Returns the data-grid callback: the value of an analytic layer at a cell of the graph's data,
   * read as DataAccess.getValue(row, col, layerName).
   */
  protected DataCallback getDataGridCallback()
  {
    // The graph and its data access are looked up on each call, so both must be set by then.
    return (row, col, layerName) -> getCommonGraph().getDataAccess().getValue(row, col, layerName);
  }

  /**
   * Makes the data styles of a scatter or bubble graph (other types have none) and adds the style
   * keys of every data cell, the rows in order from 0.
   */
  void calcDataStyles()
  {
    JGraphType type = getJGraphType();
    if (!type.isScatter() && !type.isBubble())
    {
      m_ScatterGraphDataStyle = null;
      return;
    }
    m_ScatterGraphDataStyle = new ScatterGraphDataStyle(getCommonGraph());
    boolean bRows = getSeriesAreRows();
    // Rows and columns swap with the series' orientation. Example: 3 series and 4 groups with
    // series as rows give 3 rows of 4 cells each.
    int nRows = bRows ? getNumTotalSeries() : getNumTotalGroups();
    int nCols = bRows ? getNumTotalGroups() : getNumTotalSeries();
    for (int row = 0; row < nRows; row++)
    {
      for (int col = 0; col < nCols; col++)
        m_ScatterGraphDataStyle.addStyleKeys(row, col);
    }
  }

  /** Marks the layout for recalculation. */
  public void needRecalc()
  {
    // Only the state falls to 0; the display list keeps the last graph until the next calcGraph.
    m_nChartState = 0;
  }
}
