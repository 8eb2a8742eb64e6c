package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.DataCallback;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.event.TDGEventManager;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;

/**
 * The chart engine: keeps the look (per IdentObj, a map from Attr to value), the graph-wide
 * properties under IdentObj.GLOBAL, the layout and the current chart object.
 */
public class Perspective
{
  /** Solid line style; 1 is dashed, 2 dotted, 3 dash-dot. */
  static final int SOLID = 0;
  VC m_VC;
  FontCache m_fontCache;
  DataStorage m_DataStorage;
  DataRange m_DataRange;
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

  /** The look: for each ident, its stored values by key. */
  private final Map<IdentObj, Map<Attr, Object>> m_look = new HashMap<IdentObj, Map<Attr, Object>>();
  private int m_renderMode;
  private boolean m_bNoXMLMode;
  private final ErrorHandler m_errorHandler = new DefaultErrorHandler();

  /** Returns the riser width percent of bars. */
  protected int calcRiserWidth()
  {
    throw new UnsupportedOperationException();
  }

  /** Releases the engine's resources. */
  protected void askForRelease()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns a value above 0 once the chart is calculated. */
  protected int getChartState()
  {
    throw new UnsupportedOperationException();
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

  public int getGraphType()
  {
    throw new UnsupportedOperationException();
  }

  JGraphType getJGraphType()
  {
    throw new UnsupportedOperationException();
  }

  public JChart_Base getGraphObject()
  {
    return m_chart;
  }

  public CommonGraph getCommonGraph()
  {
    throw new UnsupportedOperationException();
  }

  Detectiv getDetectiv()
  {
    throw new UnsupportedOperationException();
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
    throw new UnsupportedOperationException();
  }

  /** Returns a graph-wide integer property, or -1 when it is neither set nor has a default. */
  protected int getIntegerProp(Attr attr)
  {
    Object value = getObjProp(attr);
    return (value instanceof Integer) ? ((Integer) value).intValue() : -1;
  }

  void setIntegerProp(int value, Attr attr)
  {
    setObjProp(Integer.valueOf(value), attr);
  }

  void setBooleanProp(boolean value, Attr attr)
  {
    setObjProp(Boolean.valueOf(value), attr);
  }

  /** Returns a graph-wide property: the stored value, else the key's default (null when none). */
  public Object getObjProp(Attr attr)
  {
    Object value = getFromLook2(IdentObj.GLOBAL, attr);
    return (value != null) ? value : attr.getDefault();
  }

  void setObjProp(Object value, Attr attr)
  {
    putToLookNoCalc(IdentObj.GLOBAL, attr, value, true);
  }

  /** Returns the value stored for an ident and key, or null when unset. */
  Object getFromLook2(IdentObj id, Attr attr)
  {
    Map<Attr, Object> look = m_look.get(id);
    return (look != null) ? look.get(attr) : null;
  }

  /** Stores a value for an ident and key without recalculating the chart. */
  void putToLookNoCalc(IdentObj id, Attr attr, Object value, boolean b)
  {
    m_look.computeIfAbsent(id, k -> new HashMap<Attr, Object>()).put(attr, value);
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

  public IdentObj getSeries(int s)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the number of series in view. */
  protected int getNumSeries()
  {
    throw new UnsupportedOperationException();
  }

  protected int getNumTotalSeries()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the number of groups in view. */
  protected int getNumGroups()
  {
    throw new UnsupportedOperationException();
  }

  int getNumTotalGroups()
  {
    throw new UnsupportedOperationException();
  }

  protected int getScrollOffsetSeries()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the viewable series count; 0 or less is unlimited. */
  protected int getViewableSeries()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 0 when zoom and scroll is off. */
  protected int getZoomAndScroll()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the series type: 0 default, 1 bar. */
  protected int getSeriesType(int s)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the series' axis: 1 is Y2. */
  protected int getAxisAssignment(int s)
  {
    throw new UnsupportedOperationException();
  }

  int getEffectiveSeriesIndex(int s)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the number of distinct series colours. */
  int getSeriesLooping()
  {
    throw new UnsupportedOperationException();
  }

  boolean getSeriesAreRows()
  {
    throw new UnsupportedOperationException();
  }

  boolean isColorByGroup()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the colour mode, one of JChart_Base.CM_* (0 to 4). */
  int getEffectiveColorMode()
  {
    throw new UnsupportedOperationException();
  }

  IdentObj getColorByHeight()
  {
    throw new UnsupportedOperationException();
  }

  boolean getAutoshading()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 0 auto, 1 off, 2 on. */
  int getRiserBorderMode()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 0 when missing data is not filled in. */
  int getFillMissingData()
  {
    throw new UnsupportedOperationException();
  }

  int getNumMissingDataSegments()
  {
    throw new UnsupportedOperationException();
  }

  boolean getShadowDisplay(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  boolean getZeroLabelDisplay()
  {
    throw new UnsupportedOperationException();
  }

  /** Axis ids 2004, 2005, 2012 to 2014 are Y1 to Y5. */
  boolean getDisplayOffScale(int axisId)
  {
    throw new UnsupportedOperationException();
  }

  boolean isX1AxisPresent()
  {
    throw new UnsupportedOperationException();
  }

  /** Axis ids: 2003 X1, 2004 Y1, 2005 Y2. */
  boolean isDataAxisScrollerPresent(int axisId)
  {
    throw new UnsupportedOperationException();
  }

  boolean isGroupScrollerPresent()
  {
    throw new UnsupportedOperationException();
  }

  boolean isIrregularTimeAxis()
  {
    throw new UnsupportedOperationException();
  }

  boolean isMixedFreqTimeAxis()
  {
    throw new UnsupportedOperationException();
  }

  boolean isContinuousTimeAxis()
  {
    throw new UnsupportedOperationException();
  }

  boolean isTimeAxis()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the date frequency; 3 is quarterly. */
  int getDateFrequency()
  {
    throw new UnsupportedOperationException();
  }

  boolean getY1LogScale()
  {
    throw new UnsupportedOperationException();
  }

  boolean getY2LogScale()
  {
    throw new UnsupportedOperationException();
  }

  boolean getY3LogScale()
  {
    throw new UnsupportedOperationException();
  }

  boolean getY4LogScale()
  {
    throw new UnsupportedOperationException();
  }

  boolean getY5LogScale()
  {
    throw new UnsupportedOperationException();
  }

  boolean getX1LogScale()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the fill colour, or null when unset and m_getDefault is false. */
  public Color getFillColor(IdentObj id)
  {
    return getFillColor(id, m_getDefault);
  }

  /** Returns the fill colour, or null when unset. */
  public Color getFillColor(IdentObj id, boolean useDefault)
  {
    throw new UnsupportedOperationException();
  }

  /** The colour may be null. */
  public void setFillColor(IdentObj id, Color color)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns null when no fill type is set. */
  Object getFillTypeObj(IdentObj id, boolean useDefault)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns null when unset. */
  public Integer getFillTypeObj(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 1 colour, 2 gradient, 3 texture, 4 pattern. */
  public int getFillType(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setFillType(IdentObj id, int type)
  {
    throw new UnsupportedOperationException();
  }

  public void setTransparentFillColor(IdentObj id, boolean transparent)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 2 for an automatic gradient; above 0 means a gradient. */
  int getSeriesGradientEffect(int s)
  {
    throw new UnsupportedOperationException();
  }

  void setSeriesGradientEffect(int s, int effect)
  {
    throw new UnsupportedOperationException();
  }

  void setSeriesPatternEffect(int s, int effect)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the stored, possibly reversed, direction. */
  public int getGradientDirection(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setGradientDirection(IdentObj id, int dir)
  {
    throw new UnsupportedOperationException();
  }

  public Integer getGradientDirectionObj(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the stop colour; may be null. */
  public Color getGradientPinRightColor(IdentObj id, int pin)
  {
    throw new UnsupportedOperationException();
  }

  public Color getGradientPinLeftColor(IdentObj id, int pin)
  {
    throw new UnsupportedOperationException();
  }

  public void setGradientPinRightColor(IdentObj id, Color color, int pin)
  {
    throw new UnsupportedOperationException();
  }

  public void setGradientPinLeftColor(IdentObj id, Color color, int pin)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns a fraction from 0 to 1. */
  public double getGradientPinPosition(IdentObj id, int pin)
  {
    throw new UnsupportedOperationException();
  }

  public void setGradientPinPosition(IdentObj id, double pos, int pin)
  {
    throw new UnsupportedOperationException();
  }

  public Double getGradientPinPositionObj(IdentObj id, int pin)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the number of pins; may be 0. */
  public int getGradientNumPins(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setGradientNumPins(IdentObj id, int n)
  {
    throw new UnsupportedOperationException();
  }

  public Integer getGradientNumPinsObj(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public boolean getGradientReversed(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setGradientReversed(IdentObj id, boolean reversed)
  {
    throw new UnsupportedOperationException();
  }

  public Boolean getGradientReversedObj(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns one of IdentObj.TDM_*. */
  public int getTextureDisplayMode(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setTextureDisplayMode(IdentObj id, int mode)
  {
    throw new UnsupportedOperationException();
  }

  public Integer getTextureDisplayModeObj(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the texture URL or name. */
  public String getTexture(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  /** An empty URL clears the texture. */
  public void setTextureURL(IdentObj id, String url)
  {
    throw new UnsupportedOperationException();
  }

  public void setTextureURL(IdentObj id, String imageName, Image image)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the plot-area frame. */
  public IdentObj getFrame()
  {
    throw new UnsupportedOperationException();
  }

  public IdentObj getFrameSide()
  {
    throw new UnsupportedOperationException();
  }

  public IdentObj getFrameBottom()
  {
    throw new UnsupportedOperationException();
  }

  public IdentObj getFrameSeparator()
  {
    throw new UnsupportedOperationException();
  }

  public IdentObj getCubeFloor()
  {
    throw new UnsupportedOperationException();
  }

  IdentObj getPieFrame()
  {
    throw new UnsupportedOperationException();
  }

  IdentObj getFunnelFrame()
  {
    throw new UnsupportedOperationException();
  }

  IdentObj getChartBackground()
  {
    throw new UnsupportedOperationException();
  }

  IdentObj getLegendArea()
  {
    throw new UnsupportedOperationException();
  }

  IdentObj getTitle()
  {
    throw new UnsupportedOperationException();
  }

  IdentObj getSubtitle()
  {
    throw new UnsupportedOperationException();
  }

  IdentObj getFootnote()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the data-label ident (object 260). */
  IdentObj getDataText()
  {
    throw new UnsupportedOperationException();
  }

  /** State 0 normal, 1 hover, 2 active. */
  public IdentObj getRangeSliderTheme(int state)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the rectangle in virtual coordinates; may be null. */
  protected Rectangle getRect(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  void setRect(IdentObj id, Rectangle rect)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the frame rectangle. */
  public Rectangle getFrameRect(boolean b)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the legend box in virtual coordinates. */
  Rectangle getLegendRect()
  {
    throw new UnsupportedOperationException();
  }

  public boolean getDisplay(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setDisplay(IdentObj id, boolean visible)
  {
    throw new UnsupportedOperationException();
  }

  public Boolean getDisplayObj(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  String getTextString(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  String getFontName(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  int getFontStyle(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  int getFontSize(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  int getFontSizeVC(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  boolean getFontSizeAbsolute(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  int getTextRotation(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  int getTextJustHoriz(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  int getTextJustVert(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  boolean getTextWrap(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  boolean getAutofit(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  int getTextAutofitMin()
  {
    throw new UnsupportedOperationException();
  }

  int getTextAutofitMax()
  {
    throw new UnsupportedOperationException();
  }

  FontCache getFontCache()
  {
    return m_fontCache;
  }

  FontMetricsResolver getFontMetricsResolver()
  {
    throw new UnsupportedOperationException();
  }

  Graphics getGraphicsContext()
  {
    throw new UnsupportedOperationException();
  }

  Locale getLocale()
  {
    throw new UnsupportedOperationException();
  }

  boolean isBIDILocale()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the margin in device units. */
  int updateMargin(int margin, boolean bVertical)
  {
    throw new UnsupportedOperationException();
  }

  public int getLineWidth(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setLineWidth(IdentObj id, int width)
  {
    throw new UnsupportedOperationException();
  }

  public Integer getLineWidthObj(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 0 solid to 3 dash-dot. */
  public int getLineStyle(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setLineStyle(IdentObj id, int style)
  {
    throw new UnsupportedOperationException();
  }

  public Integer getLineStyleObj(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setSelection(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public IdentObj getSelectionID()
  {
    throw new UnsupportedOperationException();
  }

  /** Creates a reference object; its misc id is the reference object id. */
  public IdentObj createReferenceObject()
  {
    throw new UnsupportedOperationException();
  }

  public IdentObj getReferenceObjectDefault(int index)
  {
    throw new UnsupportedOperationException();
  }

  public IdentObj getReferenceLegendText(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 0 line, 1 area; null when unset. */
  public Integer getReferenceObjectType(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setReferenceObjectType(IdentObj id, Integer type)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 0 front, 1 back. */
  public Integer getReferenceObjectLocation(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setReferenceObjectLocation(IdentObj id, Integer location)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 41 X1 axis, 46 Y1 axis, 51 Y2 axis, 31 series. */
  public Integer getReferenceAssociation(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setReferenceAssociation(IdentObj id, Integer association)
  {
    throw new UnsupportedOperationException();
  }

  public Integer getReferenceSeries(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setReferenceSeries(IdentObj id, Integer series)
  {
    throw new UnsupportedOperationException();
  }

  public String getReferenceObjectTextString(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setReferenceObjectTextString(IdentObj id, String text)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns null when not set. */
  public String getShortDesc(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setShortDesc(IdentObj id, String desc)
  {
    throw new UnsupportedOperationException();
  }

  public ToolTipCallBack getToolTipCallBack()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns null when unset. */
  public Double getReferenceLineValue(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  /** Dates arrive as epoch milliseconds. */
  public void setReferenceLineValue(IdentObj id, double value)
  {
    throw new UnsupportedOperationException();
  }

  public Double getReferenceAreaLowValue(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setReferenceAreaLowValue(IdentObj id, double value)
  {
    throw new UnsupportedOperationException();
  }

  public Double getReferenceAreaHighValue(IdentObj id)
  {
    throw new UnsupportedOperationException();
  }

  public void setReferenceAreaHighValue(IdentObj id, double value)
  {
    throw new UnsupportedOperationException();
  }

  /** Layer 1 is the back layer. */
  void calcReferenceObjects(int layer)
  {
    throw new UnsupportedOperationException();
  }

  void calcAnnotations(GraphConstants.AnnotationLocation location)
  {
    throw new UnsupportedOperationException();
  }

  public int getFunnelTextDisplay()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns a label position from 1 to 4. */
  public int getPieFeelerTextDisplay()
  {
    throw new UnsupportedOperationException();
  }

  public void setPieFeelerTextDisplay(int position)
  {
    throw new UnsupportedOperationException();
  }

  boolean getTransparentMarkers()
  {
    throw new UnsupportedOperationException();
  }

  boolean getConnectLineMarkers()
  {
    throw new UnsupportedOperationException();
  }

  boolean getFrameDisplay()
  {
    throw new UnsupportedOperationException();
  }

  boolean getDualAxisLineDisplay()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns a percentage. */
  int getDualAxisSplitPosition()
  {
    throw new UnsupportedOperationException();
  }

  boolean isNumberFormatCallBack()
  {
    throw new UnsupportedOperationException();
  }

  NumberFormatCallBack getNumberFormatCallBack()
  {
    throw new UnsupportedOperationException();
  }

  int getDataTextFormat()
  {
    throw new UnsupportedOperationException();
  }

  String getDataTextFormatPattern()
  {
    throw new UnsupportedOperationException();
  }

  boolean getOverdrawSkip()
  {
    throw new UnsupportedOperationException();
  }

  boolean getScaleFromZero()
  {
    throw new UnsupportedOperationException();
  }

  boolean getDisplayBarAsPictograph()
  {
    throw new UnsupportedOperationException();
  }

  int getDataLineThickness()
  {
    throw new UnsupportedOperationException();
  }

  boolean getNonZeroBaseline(IdentObj axisId)
  {
    throw new UnsupportedOperationException();
  }

  double getNonZeroBaselineValue(IdentObj axisId)
  {
    throw new UnsupportedOperationException();
  }

  int getDepthRadius()
  {
    throw new UnsupportedOperationException();
  }

  int getDepthAngle()
  {
    throw new UnsupportedOperationException();
  }

  boolean isExportingToXML()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 0 rectangle, 1 cylinder, 2 or 3 split bar. */
  int getBarShape()
  {
    throw new UnsupportedOperationException();
  }

  boolean getScaleMaxAuto(IdentObj axisId)
  {
    throw new UnsupportedOperationException();
  }

  boolean getScaleMinAuto(IdentObj axisId)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns null when absent. */
  public RangeSlider getHorzRangeSlider()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns null when absent. */
  public RangeSlider getY1RangeSlider()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns null when absent. */
  public RangeSlider getY2RangeSlider()
  {
    throw new UnsupportedOperationException();
  }

  /** Only tested against null by its callers. */
  Object getHorzPosRS()
  {
    throw new UnsupportedOperationException();
  }

  public VC getRangeSliderVC()
  {
    throw new UnsupportedOperationException();
  }

  /** Object id 77 is Y2. */
  public VC getRangeSliderVC(int objectId)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns null if none. */
  public IdentObj getExceptionalRiser(int s, int g)
  {
    throw new UnsupportedOperationException();
  }

  public boolean isExceptionalAllowed()
  {
    throw new UnsupportedOperationException();
  }

  public boolean isSplitY(int graphType)
  {
    throw new UnsupportedOperationException();
  }

  public boolean isChartOrientHorz()
  {
    throw new UnsupportedOperationException();
  }

  public boolean isChartBubble()
  {
    throw new UnsupportedOperationException();
  }

  boolean isChartFunnelType()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 1 for automatic scrolling. */
  int getLegendScrolling()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns 0 none, 1 when the paging count is below the items, 2 always. */
  int getLegendScroll()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns the paging count; 0 is off. */
  int getLegendSeriesCount()
  {
    throw new UnsupportedOperationException();
  }

  int getLegendSeriesStart()
  {
    throw new UnsupportedOperationException();
  }

  boolean getLegendAutomatic()
  {
    throw new UnsupportedOperationException();
  }

  boolean getLegendReverse()
  {
    throw new UnsupportedOperationException();
  }

  /** Returns one of LegendObj.LAYOUT_*. */
  int getLegendOrient()
  {
    throw new UnsupportedOperationException();
  }

  int getLegendMarkersPerRow()
  {
    throw new UnsupportedOperationException();
  }

  boolean isLegendMultiSection()
  {
    throw new UnsupportedOperationException();
  }

  boolean getLegendDisplay()
  {
    throw new UnsupportedOperationException();
  }

  GraphConstants.LegendItemSpacing getLegendItemSpacing()
  {
    throw new UnsupportedOperationException();
  }

  void setLegendLabelsTruncated(boolean truncated)
  {
    throw new UnsupportedOperationException();
  }

  public void setFormFactor(GraphConstants.FormFactor formFactor)
  {
    throw new UnsupportedOperationException();
  }

  public EnumSet<GraphConstants.Markers> getDefaultMarkers()
  {
    throw new UnsupportedOperationException();
  }

  public void setDefaultMarkers(EnumSet<GraphConstants.Markers> markers)
  {
    throw new UnsupportedOperationException();
  }

  public Color getDefaultMarkerColor(GraphConstants.Markers marker)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns null when unset. */
  Color getDefaultMarkerColor(GraphConstants.Markers marker, boolean useDefault)
  {
    throw new UnsupportedOperationException();
  }

  public void setDefaultMarkerColor(GraphConstants.Markers marker, Color color)
  {
    throw new UnsupportedOperationException();
  }

  void setMarkerDisplay(boolean display)
  {
    throw new UnsupportedOperationException();
  }

  /** Returns a percent; 100 is the template size. */
  int getMarkerSizeDefault()
  {
    throw new UnsupportedOperationException();
  }

  protected DataCallback getDataGridCallback()
  {
    throw new UnsupportedOperationException();
  }

  /** Marks the layout for recalculation. */
  public void needRecalc()
  {
    throw new UnsupportedOperationException();
  }
}
