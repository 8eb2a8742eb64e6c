package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.SwingConstants;

import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.DataStyleType;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;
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
  private boolean m_bTruncatedText;

  private Perspective m_Perspective;
  private Access m_Access;
  private JChart_Base m_Chart;
  private LegendObj m_Legend;
  private RelativeAxisObj m_Y1Axis;

  /** The items in order: marker ident, label ident, label text, and whether the marker is a line. */
  private final Vector<IdentObj> m_markerIds = new Vector<IdentObj>();
  private final Vector<IdentObj> m_labelIds = new Vector<IdentObj>();
  private final Vector<String> m_labels = new Vector<String>();
  private final Vector<Boolean> m_lineMarkers = new Vector<Boolean>();

  /** Marker size and the gap after it, in virtual units. */
  private int m_nMarkerWidth;
  private int m_nMarkerHeight;
  private int m_nGap;

  LegendMarkersLabels(Perspective p, Access access, JChart_Base chart, LegendObj legend)
  {
    m_Perspective = p;
    m_Access = access;
    m_Chart = chart;
    m_Legend = legend;
  }

  /**
   * Sets the number of wrapped lines of each label, and whether text was truncated.
   */
  void setWrappedLines(int[] lines, boolean truncatedText)
  {
    m_wrappedLines = lines;
    m_bTruncatedText = truncatedText;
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

  void loadDataStyleVectorsSection(DataStyleType type)
  {
    throw new UnsupportedOperationException();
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
      if (m_Perspective.getDisplay(idText))
      {
        Color color = m_Perspective.getFillColor(id);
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

  void loadThresholdVectors()
  {
    throw new UnsupportedOperationException();
  }

  void loadSpectralVectors()
  {
    throw new UnsupportedOperationException();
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
    int nFont = m_Perspective.getFontSizeAbsolute(id) ? m_Perspective.getFontSize(id)
                                                      : vc.virtToDestHeight(m_Perspective.getFontSizeVC(id));
    int nCell = vc.virtToDestHeight(m_Legend.getDimCell(m_Legend.getSeriesStart()).height);
    int nSize = Math.max(Math.min(nFont, nCell * 3 / 4), 2);
    m_nMarkerWidth = vc.destToVirtWidth(nSize);
    m_nMarkerHeight = vc.destToVirtHeight(nSize);
  }

  /** The label takes the cell right of its marker, after a gap. */
  void calcLabelSize()
  {
    m_nGap = m_Legend.BOX_MARGIN_W;
  }

  /** Draws the marker of each item in view at the start of its cell. */
  void calcMarkers()
  {
    int nStart = m_Legend.getSeriesStart();
    int nCount = m_Legend.getSeriesRange() - nStart;
    for (int rel = 0; rel < nCount; rel++)
    {
      int item = getItem(rel, nStart, nCount);
      Rectangle cell = m_Legend.getCellRect(rel);
      boolean bLine = m_lineMarkers.get(item).booleanValue();
      // a line is a flat bar in the line's colour, without border
      int nHeight = bLine ? Math.max(m_nMarkerHeight / 3, 1) : m_nMarkerHeight;
      int x = m_Legend.m_nBiDiLocale ? cell.x + cell.width - m_nMarkerWidth : cell.x;
      Rectangle r = new Rectangle(x, cell.y + (cell.height - nHeight) / 2, m_nMarkerWidth, nHeight);
      BlackBoxIF bb = getMarkerBlackBox(m_markerIds.get(item));
      if (bLine)
        bb.setTransparentBorderColor(true);
      new DetRect(m_Perspective.getDetectiv(), m_markerIds.get(item), r, bb, (Rectangle)null);
    }
  }

  /** Draws the label of each item in view beside its marker, in the legend text's font. */
  void calcLabels()
  {
    IdentObj idText = new IdentObj(LEGEND_TEXT);
    boolean bBiDi = m_Legend.m_nBiDiLocale;
    TextStyleObj style = new TextStyleObj(m_Perspective.getFontCache(),
                                          m_Perspective.getFontName(idText),
                                          m_Perspective.getFontStyle(idText),
                                          m_Perspective.getFontSizeAbsolute(idText),
                                          m_Perspective.getFontSize(idText),
                                          m_Perspective.getFontSizeVC(idText),
                                          0,
                                          bBiDi ? SwingConstants.RIGHT : SwingConstants.LEFT,
                                          SwingConstants.CENTER,
                                          false, false, true,
                                          m_Perspective.getLocale());
    int nStart = m_Legend.getSeriesStart();
    int nCount = m_Legend.getSeriesRange() - nStart;
    int nIndent = m_nMarkerWidth + m_nGap;
    for (int rel = 0; rel < nCount; rel++)
    {
      int item = getItem(rel, nStart, nCount);
      Rectangle cell = m_Legend.getCellRect(rel);
      Rectangle r = new Rectangle(bBiDi ? cell.x : cell.x + nIndent, cell.y, Math.max(cell.width - nIndent, 0), cell.height);
      // the text is black unless the legend text has a colour of its own
      new DetLabel(m_Perspective.getDetectiv(), m_labelIds.get(item), m_labels.get(item), r, style,
                   new BlackBoxObj(m_Perspective, idText), false);
    }
  }

  void setY1Axis(RelativeAxisObj axis)
  {
    m_Y1Axis = axis;
  }

  void releaseReferences()
  {
    m_Perspective = null;
    m_Access = null;
    m_Chart = null;
    m_Legend = null;
    m_Y1Axis = null;
  }

  private void clear()
  {
    m_markerIds.clear();
    m_labelIds.clear();
    m_labels.clear();
    m_lineMarkers.clear();
  }

  private void addItem(IdentObj idMarker, IdentObj idText, String text, boolean bLine)
  {
    m_markerIds.add(idMarker);
    m_labelIds.add(idText);
    m_labels.add(text);
    m_lineMarkers.add(Boolean.valueOf(bLine));
  }

  /** Returns the item shown in cell rel; a reversed legend shows the last item first. */
  private int getItem(int rel, int nStart, int nCount)
  {
    return m_Legend.getLegendReverse() ? nStart + nCount - 1 - rel : nStart + rel;
  }

  /** A series marker takes the series' colour, a reference object's marker the object's. */
  private BlackBoxIF getMarkerBlackBox(IdentObj idMarker)
  {
    if (idMarker.getObjectID() == REFERENCE_MARKER)
    {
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
    return type == null || type.intValue() == 0;
  }

  /** Returns the label of series s from the data, or "" when there is none. */
  private String getSeriesLabel(int s)
  {
    CommonGraph cg = m_Perspective.getCommonGraph();
    if (cg == null || cg.getDataAccess() == null)
      return "";
    try
    {
      Object label = cg.getDataAccess().getMemberMetadata(m_Perspective.getSeriesAreRows() ? 1 : 0, 0, s, "label");
      return (label == null) ? "" : label.toString();
    }
    catch (Exception e)
    {
      return "";
    }
  }

  private String getReferenceLabel(IdentObj id)
  {
    String text = m_Perspective.getReferenceObjectTextString(id);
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
