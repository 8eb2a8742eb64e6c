package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingConstants;

import oracle.dss.dataView.ThresholdOutOfRangeException;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.DataStyleType;
import oracle.dss.graph.Threshold;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

/**
 * Loads the legend's markers and labels (series, data styles, thresholds, reference objects) and
 * lays them out.
 */
public class LegendMarkersLabels
{
  /** Object id of a series' legend marker; the series colour goes with it. */
  static final int LEGEND_MARKER = 13;
  /** Object id of a legend label; its text style is the legend text's. */
  static final int LEGEND_TEXT = 14;
  /** Object id of a reference object's legend marker; misc id is the reference object's. */
  static final int REFERENCE_MARKER = 504;

  private int[] m_wrappedLines;

  private Perspective m_Perspective;
  private Access m_Access;
  private JChart_Base m_Chart;
  private LegendObj m_Legend;

  /**
   * The items in order: marker ident, label ident, label text, whether the marker is a line, and
   * its colour (null: the series' or reference object's colour).
   */
  private final Vector<IdentObj> m_markerIds = new Vector<IdentObj>();
  private final Vector<IdentObj> m_labelIds = new Vector<IdentObj>();
  private final Vector<String> m_labels = new Vector<String>();
  private final Vector<Boolean> m_lineMarkers = new Vector<Boolean>();
  private final Vector<Color> m_markerColors = new Vector<Color>();

  /** Marker size in virtual units; the legend's box margin is the gap after it. */
  private int m_nMarkerWidth;
  private int m_nMarkerHeight;
  /** The labels' text style, its font fitted to the cells by calcLabelSize. */
  private TextStyleObj m_LabelStyle;

  LegendMarkersLabels(Perspective p, Access access, JChart_Base chart, LegendObj legend)
  {
    m_Perspective = p;
    m_Access = access;
    m_Chart = chart;
    m_Legend = legend;
  }

  /**
   * Sets the number of wrapped lines of each label; the legend has no use for truncatedText.
   */
  void setWrappedLines(int[] lines, boolean truncatedText)
  {
    m_wrappedLines = lines;
  }

  /**
   * Returns the line count of each label, or null when labels are not wrapped.
   */
  int[] getWrappedLines()
  {
    return m_wrappedLines;
  }

  /** Starts the items of a multi-section legend afresh. */
  void initMultiSection()
  {
    clear();
  }

  /** True when the graph has series to show. */
  boolean seriesShowing()
  {
    return m_Access.getNumTotalSeries() > 0;
  }

  /**
   * Adds an item per key of a scatter data style to the multi-section legend, in the order the
   * keys came, labelled with the key: a marker shape in gray, an underlay shape in the default
   * underlay colour, a colour as a square of it.
   */
  void loadDataStyleVectorsSection(DataStyleType type)
  {
    ScatterGraphDataStyle ds = m_Perspective.m_ScatterGraphDataStyle;
    // A style type with no keys adds no items.
    if (ds.getStyleKeys(type) == null)
      return;
    // The keys are copied and then sorted by style id, so items appear in id order. Sorting the
    // copy leaves the data style's own collection as it was.
    List<Object> keys = new ArrayList<Object>(ds.getStyleKeys(type));
    keys.sort(Comparator.comparingInt(key -> ds.getStyleId(type, key)));
    boolean bShape = (type == DataStyleType.MARKER_SHAPE || type == DataStyleType.UNDERLAY_SHAPE);
    for (Object key : keys)
    {
      Object style = ds.getContext(type, key).getStyle();
      // A shape type whose style is not a MarkerTemplate falls back to the default shape. Colour
      // types always use the default shape.
      MarkerTemplate shape = (bShape && style instanceof MarkerTemplate) ? (MarkerTemplate)style : ds.getDefaultShape();
      // Marker shapes are shown in gray. Underlay shapes, and colour keys whose style is not a
      // Color, take the default colour.
      Color color = (!bShape && style instanceof Color) ? (Color)style
                    : (type == DataStyleType.MARKER_SHAPE) ? Color.GRAY : ds.getDefaultColor();
      m_Legend.m_legendArea.addItem(GraphDrawUtils.createMarker(shape, String.valueOf(key),
                                                                new IdentObj(LEGEND_MARKER, -3, -3, ds.getStyleId(type, key)),
                                                                new IdentObj(LEGEND_TEXT), color, null));
    }
  }

  /** Adds an item per series, in its colour, to the multi-section legend. */
  void loadSeriesVectorsSection()
  {
    int n = m_Access.getNumTotalSeries();
    for (int s = 0; s < n; s++)
    {
      Color color = m_Perspective.getFillColor(m_Perspective.getSeries(s));
      m_Legend.m_legendArea.addItem(GraphDrawUtils.createMarker(createTemplate(isLineSeries(s), color), getSeriesLabel(s),
                                                                new IdentObj(LEGEND_MARKER, s), new IdentObj(LEGEND_TEXT, s)));
    }
  }

  /** Adds an item per reference object shown in the legend to the multi-section legend. */
  void loadReferenceObjectsSection()
  {
    for (int i = 0; i < m_Perspective.m_referenceObjects.size(); i++)
    {
      IdentObj id = (IdentObj)m_Perspective.m_referenceObjects.get(i);
      IdentObj idText = m_Perspective.getReferenceLegendText(id);
      // Only reference objects whose legend text is displayed get an item.
      if (m_Perspective.getDisplay(idText))
      {
        Color color = m_Perspective.getFillColor(id);
        // The marker ident carries the reference object's misc id, as in loadReferenceObjects.
        m_Legend.m_legendArea.addItem(GraphDrawUtils.createMarker(createTemplate(isReferenceLine(id), color),
                                                                  getReferenceLabel(id),
                                                                  new IdentObj(REFERENCE_MARKER, -3, -3, id.getMiscID()),
                                                                  idText));
      }
    }
  }

  /** The first time, the items are loaded afresh. */
  void init(boolean bFirstTime)
  {
    if (bFirstTime)
      clear();
  }

  /** The graph does not drill, so there is no drill-up marker to load. */
  void loadDrillMarker()
  {
  }

  /**
   * Loads an item per threshold that has a colour, a box in that colour labelled with the band
   * of values it colours: up to its maximum, the last one all values above the one before.
   */
  void loadThresholdVectors()
  {
    // An item is added for each threshold index from 0 to count - 1, except those without a
    // colour.
    int count = m_Perspective.getIntegerProp(Attr.ThresholdCount);
    Threshold threshold = m_Perspective.getCommonGraph().getThreshold();
    try
    {
      for (int i = 0; i < count; i++)
      {
        Color color = threshold.getColor(i);
        // A threshold without a colour gets no item, but its maximum still bounds the bands of its
        // neighbours.
        if (color == null)
          continue;
        // With three thresholds whose maxima are 10 and 20, the labels are "<= 10", "10 - 20" and
        // "> 20". With a single threshold both ends are NaN, so its label is "".
        double lo = (i > 0) ? threshold.getMaxValue(i - 1) : Double.NaN;
        double hi = (i < count - 1) ? threshold.getMaxValue(i) : Double.NaN;
        addItem(new IdentObj(LEGEND_MARKER, -3, -3, i), new IdentObj(LEGEND_TEXT), getBandLabel(lo, hi), false, color);
      }
    }
    catch (ThresholdOutOfRangeException e)
    {
      // Every index used lies within the threshold count, so an out-of-range exception is turned
      // into an assertion failure.
      throw new AssertionException(e.getMessage());
    }
  }

  /**
   * Loads the spectrum: the data values from the lowest to the highest, cut into one even band
   * per series, each a box in its series' colour labelled with its band.
   */
  void loadSpectralVectors()
  {
    int nSeries = m_Access.getNumTotalSeries();
    // The limits start at the infinities. If no series has any non-NaN value, min stays above max
    // and nothing is loaded. This also covers zero series, so the step is never a division by
    // zero.
    double min = Double.POSITIVE_INFINITY;
    double max = Double.NEGATIVE_INFINITY;
    for (int s = 0; s < nSeries; s++)
    {
      for (int g = 0; g < m_Access.getNumTotalGroups(); g++)
      {
        double value = m_Access.getDataAsDouble(s, g, DataItem.DI_GENERAL, false);
        if (!Double.isNaN(value))
        {
          min = Math.min(min, value);
          max = Math.max(max, value);
        }
      }
    }
    if (min > max)
      return;
    // For example, min 0, max 100 and four series give a step of 25 and the bands 0 - 25, 25 - 50,
    // 50 - 75 and 75 - 100. The last band ends at max itself, so rounding in the step cannot leave
    // the top value out. If min equals max, every band reads "v - v".
    double step = (max - min) / nSeries;
    for (int s = 0; s < nSeries; s++)
      addItem(new IdentObj(LEGEND_MARKER, -3, -3, s), new IdentObj(LEGEND_TEXT),
              getBandLabel(min + s * step, (s == nSeries - 1) ? max : min + (s + 1) * step), false,
              m_Perspective.getFillColor(m_Perspective.getSeries(s)));
  }

  /** Loads an item per series: its colour and its label from the data. */
  void loadSeriesVectors()
  {
    int n = m_Access.getNumTotalSeries();
    for (int s = 0; s < n; s++)
      addItem(new IdentObj(LEGEND_MARKER, s), new IdentObj(LEGEND_TEXT, s), getSeriesLabel(s), isLineSeries(s));
  }

  /**
   * The chart draws no marker of its own for a selected point, so the legend has no entry to
   * load for one.
   */
  void loadSelectPointMarker()
  {
  }

  /**
   * Loads an item per reference object whose legend text is shown: a line marker for a
   * reference line, a box for a reference area, in its colour.
   */
  void loadReferenceObjects()
  {
    for (int i = 0; i < m_Perspective.m_referenceObjects.size(); i++)
    {
      IdentObj id = (IdentObj)m_Perspective.m_referenceObjects.get(i);
      IdentObj idText = m_Perspective.getReferenceLegendText(id);
      if (m_Perspective.getDisplay(idText))
        addItem(new IdentObj(REFERENCE_MARKER, -3, -3, id.getMiscID()), idText, getReferenceLabel(id), isReferenceLine(id));
    }
  }

  int getNumLabels()
  {
    return m_labels.size();
  }

  /**
   * Sizes the markers: a square of most of the cell height, at most the legend text's height.
   */
  void calcMarkerSize()
  {
    VC vc = m_Perspective.getVC();
    IdentObj id = new IdentObj(LEGEND_TEXT);
    int nFont = m_Perspective.getFontSizeDest(id);
    // The cell height is converted to device units so it can be compared with the font size.
    int nCell = vc.virtToDestHeight(m_Legend.getDimCell(m_Legend.getSeriesStart()).height);
    // For example, font 12 and cell 20 give min(12, 15) = 12, while a cell of 8 gives 6. The size
    // never falls below 2 device units.
    int nSize = Math.max(Math.min(nFont, nCell * 3 / 4), 2);
    // The one device size is converted back per axis, so the marker stays square on the device
    // even when the two virtual scales differ.
    m_nMarkerWidth = vc.destToVirtWidth(nSize);
    m_nMarkerHeight = vc.destToVirtHeight(nSize);
  }

  /**
   * The label takes the cell right of its marker, after a gap, in the legend text's font made
   * smaller, when needed, until a line of it and the widest label in view fit in that space.
   */
  void calcLabelSize()
  {
    IdentObj idText = new IdentObj(LEGEND_TEXT);
    VC vc = m_Perspective.getVC();
    m_LabelStyle = new TextStyleObj(m_Perspective.getFontCache(),
                                    m_Perspective.getFontName(idText),
                                    m_Perspective.getFontStyle(idText),
                                    m_Perspective.getFontSizeAbsolute(idText),
                                    m_Perspective.getFontSize(idText),
                                    m_Perspective.getFontSizeVC(idText),
                                    0,
                                    m_Legend.m_bBiDiLocale ? SwingConstants.RIGHT : SwingConstants.LEFT,
                                    SwingConstants.CENTER,
                                    false, false, true,
                                    m_Perspective.getLocale());
    int nFont = m_LabelStyle.getFont(vc).getSize();
    Dimension cell = m_Legend.getDimCell(m_Legend.getSeriesStart());
    Dimension dimLabel = new Dimension(cell.width - m_nMarkerWidth - m_Legend.BOX_MARGIN_W, cell.height);
    // getSeriesRange is an end index, used exclusively. Only the labels in view are fitted, so a
    // long label scrolled out of view does not shrink the font.
    Vector<String> labels = new Vector<String>(m_labels.subList(m_Legend.getSeriesStart(), m_Legend.getSeriesRange()));
    m_LabelStyle.formatAndAutofit(m_Perspective.getGraphicsContext(), m_Perspective, true, 1, nFont,
                                  m_Perspective.getFontSizeVC(idText), labels, dimLabel, vc);
  }

  /** Draws the marker of each item in view at the start of its cell. */
  void calcMarkers()
  {
    int nStart = m_Legend.getSeriesStart();
    // The count is end index minus start. An empty range draws nothing.
    int nCount = m_Legend.getSeriesRange() - nStart;
    for (int rel = 0; rel < nCount; rel++)
    {
      int item = getItem(rel, nStart, nCount);
      Rectangle cell = m_Legend.getCellRect(rel);
      boolean bLine = m_lineMarkers.get(item).booleanValue();
      // a line is a flat bar in the line's colour, without border
      int nHeight = bLine ? Math.max(m_nMarkerHeight / 3, 1) : m_nMarkerHeight;
      // In a right-to-left locale the marker sits at the right end of the cell and the label goes
      // to its left.
      int x = m_Legend.m_bBiDiLocale ? cell.x + cell.width - m_nMarkerWidth : cell.x;
      // The marker is centred vertically. A cell height of 30 with a marker height of 10 places it
      // 10 below the cell top.
      Rectangle r = new Rectangle(x, cell.y + (cell.height - nHeight) / 2, m_nMarkerWidth, nHeight);
      // An explicit colour, set by threshold and spectrum items, overrides the series or reference
      // object colour.
      BlackBoxIF bb = (m_markerColors.get(item) != null) ? createColorBlackBox(m_Perspective, m_markerColors.get(item))
                                                         : getMarkerBlackBox(m_markerIds.get(item));
      if (bLine)
        bb.setTransparentBorderColor(true);
      new DetRect(m_Perspective.getDetectiv(), m_markerIds.get(item), r, bb, null);
    }
  }

  /** Draws the label of each item in view beside its marker, in the font calcLabelSize chose. */
  void calcLabels()
  {
    IdentObj idText = new IdentObj(LEGEND_TEXT);
    boolean bBiDi = m_Legend.m_bBiDiLocale;
    int nStart = m_Legend.getSeriesStart();
    int nCount = m_Legend.getSeriesRange() - nStart;
    int nIndent = m_nMarkerWidth + m_Legend.BOX_MARGIN_W;
    for (int rel = 0; rel < nCount; rel++)
    {
      int item = getItem(rel, nStart, nCount);
      Rectangle cell = m_Legend.getCellRect(rel);
      // The width is clamped at 0 for a cell narrower than the marker plus its margin.
      Rectangle r = new Rectangle(bBiDi ? cell.x : cell.x + nIndent, cell.y, Math.max(cell.width - nIndent, 0), cell.height);
      // the text is black unless the legend text has a colour of its own
      new DetLabel(m_Perspective.getDetectiv(), m_labelIds.get(item), m_labels.get(item), r, m_LabelStyle,
                   new BlackBoxObj(m_Perspective, idText), false);
    }
  }

  /** The legend does not depend on the Y1 axis. */
  void setY1Axis(RelativeAxisObj axis)
  {
  }

  void releaseReferences()
  {
    // After this call, any method reaching the perspective, access, chart or legend throws
    // NullPointerException. The item vectors are kept.
    m_Perspective = null;
    m_Access = null;
    m_Chart = null;
    m_Legend = null;
  }

  private void clear()
  {
    m_markerIds.clear();
    m_labelIds.clear();
    m_labels.clear();
    m_lineMarkers.clear();
    m_markerColors.clear();
  }

  private void addItem(IdentObj idMarker, IdentObj idText, String text, boolean bLine)
  {
    addItem(idMarker, idText, text, bLine, null);
  }

  private void addItem(IdentObj idMarker, IdentObj idText, String text, boolean bLine, Color color)
  {
    // All five vectors grow together, so one index names the same item in each. calcMarkers and
    // calcLabels rely on this when they index them in step.
    m_markerIds.add(idMarker);
    m_labelIds.add(idText);
    m_labels.add(text);
    m_lineMarkers.add(Boolean.valueOf(bLine));
    m_markerColors.add(color);
  }

  /** Returns "lo - hi", "<= hi" with no lo, "> lo" with no hi (NaN), or "" with neither. */
  private String getBandLabel(double lo, double hi)
  {
    // The band numbers use the grouping and decimal marks of the perspective's locale.
    NumberFormat format = NumberFormat.getInstance(m_Perspective.getLocale());
    if (Double.isNaN(lo))
      return Double.isNaN(hi) ? "" : "<= " + format.format(hi);
    return Double.isNaN(hi) ? "> " + format.format(lo) : format.format(lo) + " - " + format.format(hi);
  }

  /** A box filled with the colour, without border. */
  static SimpleBlackBoxObj createColorBlackBox(Perspective p, Color color)
  {
    SimpleBlackBoxObj bb = new SimpleBlackBoxObj(p);
    bb.setFillType(IdentObj.FT_COLOR);
    bb.setFillColor(color);
    bb.setTransparentBorderColor(true);
    return bb;
  }

  /** Returns the item shown in cell rel; a reversed legend shows the last item first. */
  private int getItem(int rel, int nStart, int nCount)
  {
    // For example, with nStart 2 and nCount 3, a reversed legend maps rel 0, 1, 2 to items 4, 3,
    // 2. Otherwise it maps them to 2, 3, 4.
    return m_Legend.getLegendReverse() ? nStart + nCount - 1 - rel : nStart + rel;
  }

  /** A series marker takes the series' colour, a reference object's marker the object's. */
  private BlackBoxIF getMarkerBlackBox(IdentObj idMarker)
  {
    if (idMarker.getObjectID() == REFERENCE_MARKER)
    {
      // The misc id is one more than the reference object's index; see loadReferenceObjects.
      BlackBoxObj bb = new BlackBoxObj(m_Perspective, (IdentObj)m_Perspective.m_referenceObjects.get(idMarker.getMiscID() - 1));
      bb.setTransparentBorderColor(true);
      return bb;
    }
    return m_Chart.assignSeriesColor(idMarker.getSeriesID(), false);
  }

  /** True when series s is drawn as a line: a line series, or any series of a line graph. */
  private boolean isLineSeries(int s)
  {
    int type = m_Perspective.getSeriesType(s);
    return type == 2 || (type == 0 && m_Perspective.getJGraphType().isLine());
  }

  private boolean isReferenceLine(IdentObj id)
  {
    Integer type = m_Perspective.getReferenceObjectType(id);
    // A reference object with no recorded type is drawn as a line.
    return type == null || type.intValue() == BaseGraphComponent.RO_LINE;
  }

  /** Returns the label of series s from the data, or "" when there is none. */
  private String getSeriesLabel(int s)
  {
    return m_Perspective.getMemberLabel(true, s);
  }

  private String getReferenceLabel(IdentObj id)
  {
    String text = m_Perspective.getReferenceObjectTextString(id);
    // A missing text becomes "", so the label vector never holds null.
    return (text == null) ? "" : text;
  }

  /** A box marker, or a line marker of the given colour. */
  private static MarkerTemplate createTemplate(boolean bLine, Color color)
  {
    if (bLine)
      return new MarkerTemplate(MarkerTemplate.MARKER_LINE, MarkerTemplate.MARKER_TYPE_REFERENCELINE, 2, color);
    return new MarkerTemplate(MarkerTemplate.MARKER_SQUARE, MarkerTemplate.MARKER_TYPE_RECT);
  }
}
