/*
 * Places the graph legend on one of four sides, numbered 0 to 3, and keeps the plot frame and
 * titles in line with that choice. calcAutomaticPosition picks a side from the space left after
 * titles and axes. setAutomaticPosition applies a side: it writes a default legend rectangle,
 * resizes the frame through setFrameSize and, for a legend along the graph edge, moves the titles.
 * setPositionForRect works the other way and derives the side from an existing legend rectangle.
 * Two sets of legend settings are kept, one for 3D surface graphs and one for all other graphs;
 * m_bThreeDSurfaceGraph decides which set lives on the legend area and which is parked in the
 * alternate Perspective properties. Rectangles use a virtual space from -16000 to 16000, and a
 * Perspective-side rectangle has its y lower by its height than the graph-side one.
 */
package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Rectangle;

import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.GraphFootnote;
import oracle.dss.graph.GraphSubtitle;
import oracle.dss.graph.GraphTitle;
import oracle.dss.graph.ThickGraph;

public class LegendLayout {
	// flags for the 3DSurface graphs
  private boolean           m_bThreeDSurfaceGraph = false;
  /**
   * Written only through setRectDefault and the two set methods, and returned by the is methods;
   * nothing in this class reads them to make a choice.
   */
  private boolean           m_bStandardRectDefault = true;
  private boolean           m_bThreeDSurfaceRectDefault = true;
  /**
   * Last side applied or derived, 0 to 3. A new instance starts at 0, but resetToDefault sets it
   * to 2.
   */
  protected int             m_automaticPosition;
  /**
   * Source of every legend, frame and title property read or written here; getCommonGraph is
   * called on it once, in the constructor.
   */
  private Perspective       m_pfj;
  private CommonGraph       m_commonGraph;

  public LegendLayout(Perspective pfj) {
  	m_commonGraph = pfj.getCommonGraph();
  	m_pfj = pfj;
	}

  /**
   * Sends the flag to whichever of the two settings sets is currently live.
   */
  public void setRectDefault(boolean bDefault) {
    if (m_bThreeDSurfaceGraph)
      setThreeDSurfaceRectDefault(bDefault);
    else
      setStandardRectDefault(bDefault);
  }
  /**
   * Gives the default legend rectangle in Perspective coordinates for a side: 0 at positive y, 1
   * at negative y, 2 at positive x, 3 at negative x. Along the edge, each rectangle reaches the
   * 16000 bound; for example, case 0 gives y 13937 and height 2063, so it ends at 16000. Otherwise
   * it is inset from the bound. Any other position is logged and yields null.
   */
  public Rectangle getDefaultPFJRect(int position,boolean bAlongGraphEdge)
  {
    switch(position) {
      case 0:
        return bAlongGraphEdge?new Rectangle(-16000,15000-1063,32000,2063):new Rectangle(-12432,12456-2062,25072,2063); 
      case 1:
        return bAlongGraphEdge?new Rectangle(-16000,-16000,32000,2063):new Rectangle(-12540,-13966,25072,2063); 
      case 2:
        return bAlongGraphEdge?new Rectangle(13000-2535,-16000,5535,32000):new Rectangle(12203-2062,-13239,5535,25051); 
      case 3:
        return bAlongGraphEdge?new Rectangle(-16000,-16000,5535,32000):new Rectangle(-15405,-13255,5535,25051); 
      default:
        m_commonGraph.getErrorHandler().log("invalid position",getClass().getName(),"getDefaultRectForPosition(int position)");
        return null; 
    }
  }
  /**
   * Cases 0 to 3 fall through to one body, which stores the side's default rectangle (passing
   * !reset to putToLookNoCalc), records the side, forces automatic frame size and resizes the
   * frame. Any other value is logged and changes nothing.
   */
  public void setAutomaticPosition(int position, boolean reset)
  {
    switch(position) {
      case 0:
      case 1:
      case 2:
      case 3:
        m_pfj.putToLookNoCalc(m_pfj.getLegendArea(), Attr.LegendAreaRect, 
        getDefaultPFJRect(position, m_commonGraph.getLegendArea().isAlongGraphEdge()), !reset);
      m_automaticPosition = position;
      if(!m_commonGraph.isFrameSizeAutomatic())
        m_commonGraph.setFrameSizeAutomatic(true);
      // setFrameSize reads the side from the legend area rather than from position, so the frame
      // follows what that area reports.
      setFrameSize(m_commonGraph.getGraphType());
  		// Titles are realigned only for a legend along the edge; otherwise their rectangles are
  		// left as they were.
  		if (m_commonGraph.getLegendArea().isAlongGraphEdge())
  			adjustTitlesForLegendAlongEdge(getAutomaticPosition(),m_commonGraph.getLegendArea().isAlongGraphEdge());
			break;
      default:
        m_commonGraph.getErrorHandler().log("invalid position",getClass().getName(),"void setAutomaticPosition(int position)");
        return; 
    }
  }

  public int getAutomaticPosition() {
    return m_automaticPosition;
  }

  /**
   * 3D surface graph types always get 1. Otherwise the space rule decides, and in a BIDI locale a
   * result of 2 becomes 3, so the legend mirrors to the other side; results 0 and 1 are kept.
   */
  public int calcAutomaticPosition()
  {
  	if(_isThreeDSurfaceGraph(m_commonGraph.getGraphType()))
  		return 1;
  	int position = _calcAutomaticPosition();
  	if(position == 2 && m_pfj.isBIDILocale())
  		return 3;
  	return position;
  }
  /**
   * Picks the legend position from the space left for the plot area.
   * @return the calculated legend position
   */
  private int _calcAutomaticPosition() {
		Dimension destSize = null;
    // Sizes are measured in device units: the thick dataview's own size when it is showing,
    // otherwise the image size.
    ThickGraph thick_df = (ThickGraph)m_commonGraph.getThickDataview();
		if (thick_df!=null && thick_df.isShowing())
			destSize = thick_df.getThickPFJ().getSize();
		else
			destSize = m_commonGraph.getImageSize();
		double availableWidth = destSize.width;
		double availableHeight = destSize.height;
		// Each visible title, subtitle and footnote takes its virtual height off the available
		// height, after the VC converts that height to device units.
		if (m_commonGraph.getTitle().isVisible()) {
			Rectangle r = m_pfj.getRect(m_pfj.getTitle());
			availableHeight -= m_pfj.getVC().virtToDestHeight(r.height);
		}
		if (m_commonGraph.getSubtitle().isVisible()) {
			Rectangle r = m_pfj.getRect(m_pfj.getSubtitle());
			availableHeight -= m_pfj.getVC().virtToDestHeight(r.height);
		}
		if (m_commonGraph.getFootnote().isVisible()) {
			Rectangle r = m_pfj.getRect(m_pfj.getFootnote());
			availableHeight -= m_pfj.getVC().virtToDestHeight(r.height);
		}
		// Axis labels cost a flat share of the space. A visible O1 axis takes 20% of the width on
		// horizontal graphs, or 20% of the height when its tick labels are rotated 90 or 270.
		if (m_commonGraph.isO1AxisSupported() && m_commonGraph.getO1Axis().isVisible()) {
			if (m_commonGraph.isHorizontal())
				availableWidth *= 0.8;
			else {
				int rot = m_commonGraph.getO1TickLabel().getTextRotation();
				if (rot == 90 || rot == 270)
					availableHeight *= 0.8;
			}
		}
		int graphType = m_commonGraph.getGraphType();
		// Dual Y graphs with both Y axes visible lose 10% of the height when horizontal, or of the
		// width otherwise.
		if (_isDualY(graphType) && m_commonGraph.getY1Axis().isVisible() && m_commonGraph.getY2Axis().isVisible()) {
			if( m_commonGraph.isHorizontal())
				availableHeight *= 0.9;
			else
				availableWidth *= 0.9;
		}
		// PIE_BAR and RING_BAR also count as pie here. With slice labels visible they lose 10%
		// twice, leaving 81% of the width.
		if(_isPie(graphType) && m_commonGraph.getSliceLabel().isVisible()) {
			availableWidth *= 0.9;
		}
		if(graphType == GraphConstants.PIE_BAR || graphType == GraphConstants.RING_BAR) {
			availableWidth *= 0.9;
		}
		// Radar needs a clearly wider area before it uses side 2. For 800 by 600, 800 > 840 is
		// false, so the result is 1. Polar needs only a factor of 1.2, and 800 > 720 picks 2.
		if( graphType == GraphConstants.RADAR_LINE || graphType == GraphConstants.RADAR_AREA) {
			if(availableWidth > availableHeight*1.4)
				return 2;
			return 1;
		}
		else if( graphType == GraphConstants.POLAR || graphType == GraphConstants.POLAR_2Y) {
			if(availableWidth > availableHeight*1.2)
				return 2;
			return 1;
		} else {
			// For other graphs, an area taller than it is wide gives 1 and any other gives 2, so a
			// square area gets 2.
			if(availableHeight > availableWidth)
				return 1;
			return 2;
		}
	}

	/**
	 * The listed graph types report false; every other type, including values outside
	 * GraphConstants, reports true.
	 */
	boolean isSupported(int graphType)
  {
    switch(graphType) {
      case GraphConstants.THREED_BAR:
      case GraphConstants.THREED_PYRAMID:
      case GraphConstants.THREED_OCTAGON:
      case GraphConstants.THREED_CUBE:
      case GraphConstants.THREED_DIAMOND:
      case GraphConstants.THREED_AREA_SERIES:
      case GraphConstants.THREED_RIBBON_SERIES:
      case GraphConstants.THREED_AREA_GROUP:
      case GraphConstants.THREED_RIBBON_GROUP:
      case GraphConstants.STOCK_OHLC_CANDLE:
      case GraphConstants.STOCK_OHLC_CANDLE_VOLUME:
      case GraphConstants.STOCK_CANDLE:
      case GraphConstants.STOCK_HILO_CLOSE:
      case GraphConstants.STOCK_CANDLE_VOLUME:
      case GraphConstants.HIST_VERT:
      case GraphConstants.HIST_HORIZ:
      case GraphConstants.PARETO:
        return false; 
    }
    return true;
  }
  /**
   * Derives a side from the current legend rectangle and stores it, with automatic placement and
   * along-edge both turned off.
   */
  public void setPositionForRect()
  {
    Rectangle rect = m_pfj.getRect(m_pfj.getLegendArea());
    // switch off automatic placement before deriving the position from the rect
    m_pfj.setIntegerProp(0,Attr.AutomaticPlacement);
    // choose the side nearest to the legend's center
    int xCenter = rect.x + rect.width/2;
    int yCenter = rect.y + rect.height/2;
    // The larger distance of the center from 0 decides between a y side and an x side. Example: x
    // -16000, y -16000, width 5535, height 32000 give the center (-13233, 0); y is not positive, x
    // is negative and 0 < 13233, so the side is 3. On a tie the result is 3 or 2 when y is
    // positive, and 1 otherwise.
    if(yCenter > 0) 
    {
      if(xCenter < 0)
      {
        if(Math.abs(yCenter) > Math.abs(xCenter))
          setLegendPositionProp(0);
        else
          setLegendPositionProp(3);
      }
      else
      {
        if(Math.abs(yCenter) > Math.abs(xCenter))
          setLegendPositionProp(0);
        else
          setLegendPositionProp(2);
      }
    }
    else
    {
      if(xCenter < 0)
      {
        if(Math.abs(yCenter) < Math.abs(xCenter))
          setLegendPositionProp(3);
        else
          setLegendPositionProp(1);
      }
      else
      {
        if(Math.abs(yCenter) < Math.abs(xCenter))
          setLegendPositionProp(2);
        else
          setLegendPositionProp(1);
      }
      
    }
    // Cleared after the side is stored, so a legend placed this way is no longer marked as along
    // the graph edge.
    m_pfj.setBooleanProp(false, Attr.AlongGraphEdge);
  }
  /**
     * Checks if the specified graph type is a Dual Y graph. 
     * @param graphType
     * @return true if the graph is Dual Y, false otherwise.
     */
    private boolean _isDualY(int graphType) {
    	// Includes volume stock types such as STOCK_VOLUME, which therefore get the dual Y
    	// reduction in _calcAutomaticPosition.
    	switch (graphType) {
    		case GraphConstants.BAR_VERT_CLUST2Y:
    		case GraphConstants.BAR_VERT_STACK2Y:
    		case GraphConstants.BAR_VERT_CLUST_SPLIT2Y:
    		case GraphConstants.BAR_VERT_STACK_SPLIT2Y:
    		case GraphConstants.BAR_HORIZ_CLUST_2Y:
    		case GraphConstants.BAR_HORIZ_STACK_2Y:
    		case GraphConstants.BAR_HORIZ_CLUST_SPLIT2Y:
    		case GraphConstants.BAR_HORIZ_STACK_SPLIT2Y:
    		case GraphConstants.AREA_VERT_ABS_SPLIT2Y:
    		case GraphConstants.AREA_VERT_STACK_SPLIT2Y:
    		case GraphConstants.AREA_HORIZ_ABS_SPLIT2Y:
    		case GraphConstants.AREA_HORIZ_STACK_SPLIT2Y:
    		case GraphConstants.LINE_VERT_ABS_2Y:
    		case GraphConstants.LINE_VERT_STACK_2Y:
    		case GraphConstants.LINE_VERT_ABS_SPLIT2Y:
    		case GraphConstants.LINE_VERT_STACK_SPLIT2Y:
    		case GraphConstants.LINE_HORIZ_ABS_2Y:
    		case GraphConstants.LINE_HORIZ_STACK_2Y:
    		case GraphConstants.LINE_HORIZ_ABS_SPLIT2Y:
    		case GraphConstants.LINE_HORIZ_STACK_SPLIT2Y:
    		case GraphConstants.SCATTER_2Y:
    		case GraphConstants.SCATTER_LABELS_2Y:
    		case GraphConstants.STOCK_OHLC_CANDLE_VOLUME:
    		case GraphConstants.STOCK_HILO_2Y:
    		case GraphConstants.STOCK_HILO_SPLIT2Y:
    		case GraphConstants.STOCK_HILO_CLOSE2Y:
    		case GraphConstants.STOCK_HILO_CLOSE_SPLIT2Y:
    		case GraphConstants.STOCK_2Y:
    		case GraphConstants.STOCK_SPLIT_2Y:
    		case GraphConstants.STOCK_HILO_VOLUME:
    		case GraphConstants.STOCK_VOLUME:
    		case GraphConstants.STOCK_CANDLE_VOLUME:
    		case GraphConstants.STOCK_HILO_CLOSE_VOLUME:
    		case GraphConstants.BUBBLE_2Y:
    		case GraphConstants.BUBBLE_LABELS_2Y:
    		case GraphConstants.COMBINATION_VERT_ABS_2Y:
    			return true;
    	}
    	return false;
    }
    /**
     * Checks if the specified graph type is a Pie graph. 
     * @param graphType
     * @return true if the graph is Pie, false otherwise.
     */
    private boolean _isPie(int graphType) {
    	switch (graphType) {
    		case GraphConstants.PIE: 
    	    case GraphConstants.RING: 
    	    case GraphConstants.PIE_MULTI: 
    	    case GraphConstants.RING_MULTI:
    	    case GraphConstants.PIE_MULTI_PROP:
    	    case GraphConstants.RING_MULTI_PROP:
    	    case GraphConstants.PIE_BAR:
    	    case GraphConstants.RING_BAR:
    			return true;
    	}
    	return false;
    }
    /**
     * Only switches which set is live; it does not move values between the legend area and the
     * alternate properties.
     */
    public void setThreeDSurfaceGraph(boolean b) {
      m_bThreeDSurfaceGraph = b;
    }
    /**
     * Checks the three surface types by graph type alone, separate from the m_bThreeDSurfaceGraph
     * flag.
     */
    private boolean _isThreeDSurfaceGraph(int type)
    {
      return type == GraphConstants.THREED_SURFACE || type == GraphConstants.THREED_SURFACE_SIDES || 
             type == GraphConstants.THREED_SURFACE_HONEYCOMB;
    }
    // ThreeDSurface layout properties accessors
    public Rectangle getThreeDSurfaceRect()
    {
      return getLegendRect(true);
    }
    public void setThreeDSurfaceRect(Rectangle rect)
    {
      setLegendRect(rect, true);
    }
    public Object getThreeDSurfacePosition()
    {
      return getLegendPosition(true);
    }
    public void setThreeDSurfacePosition(int position)
    {
      setLegendPosition(position, true);
    }
    public boolean isThreeDSurfaceRectDefault()
    {
      return m_bThreeDSurfaceRectDefault;
    }
    public void setThreeDSurfaceRectDefault(boolean b)
    {
      m_bThreeDSurfaceRectDefault = b;
    }

    // Standard graph layout accessors
    public Rectangle getStandardRect()
    {
      return getLegendRect(false);
    }
    public void setStandardRect(Rectangle rect)
    {
      setLegendRect(rect, false);
    }
    public Object getStandardPosition()
    {
      return getLegendPosition(false);
    }
    public void setStandardPosition(int position)
    {
      setLegendPosition(position, false);
    }
  
    public boolean isStandardRectDefault()
    {
      return m_bStandardRectDefault;
    }
    public void setStandardRectDefault(boolean b)
    {
      m_bStandardRectDefault = b;
    }

    /**
     * When the requested set is live, the legend area's rectangle is returned. Otherwise the
     * parked rectangle is copied and its y raised by its height, which undoes the shift in
     * setLegendRect; for example, a stored y of -5000 with height 2000 comes back as -3000.
     * Returns null when nothing is parked.
     */
    public Rectangle getLegendRect(boolean bThreeDSurface) {
      if((bThreeDSurface && m_bThreeDSurfaceGraph) || (!bThreeDSurface && !m_bThreeDSurfaceGraph))
        return m_commonGraph.getLegendArea().getRect();
      Rectangle pfjRect = (Rectangle)m_pfj.getObjProp(Attr.LegendAlternateRect);
      if (pfjRect == null)
        return null;
      Rectangle rect = new Rectangle(pfjRect);
      rect.y += rect.height;
      return rect;
    }
    /**
     * The reverse of getLegendRect: the parked copy is stored with its y lowered by its height, so
     * rect must not be null on that path.
     */
    public void setLegendRect(Rectangle rect, boolean bThreeDSurface)
    {
      if((bThreeDSurface && m_bThreeDSurfaceGraph) || (!bThreeDSurface && !m_bThreeDSurfaceGraph))
        m_commonGraph.getLegendArea().setRect(rect);
      else
      {
        Rectangle r = new Rectangle(rect);
        r.y -= r.height;
        m_pfj.setObjProp(r, Attr.LegendAlternateRect);
      }
    }
    /**
     * The live set reads LegendPosition and the parked set reads LegendAlternatePosition, both as
     * raw Perspective property objects.
     */
    public Object getLegendPosition(boolean bThreeDSurface) {
      if((bThreeDSurface && m_bThreeDSurfaceGraph) || (!bThreeDSurface && !m_bThreeDSurfaceGraph))
        return m_pfj.getObjProp(Attr.LegendPosition);
      return m_pfj.getObjProp(Attr.LegendAlternatePosition);
    }
    /**
     * For the live set, the legend area takes the side and m_automaticPosition follows it. For the
     * parked set, the alternate rectangle is reset to that side's default, so a custom parked
     * rectangle must be set after the position, not before.
     */
    public void setLegendPosition(int position, boolean bThreeDSurface)
    {
      if((bThreeDSurface && m_bThreeDSurfaceGraph) || (!bThreeDSurface && !m_bThreeDSurfaceGraph))
      {
        m_commonGraph.getLegendArea().setPosition(position);
        m_automaticPosition = position;
      }
      else
      {
        m_pfj.setIntegerProp(position, Attr.LegendAlternatePosition);
        // The position is read back from the property rather than taken from the argument. A side
        // outside 0 to 3 stores a null rectangle.
        m_pfj.setObjProp(getDefaultPFJRect(m_pfj.getIntegerProp(Attr.LegendAlternatePosition),m_commonGraph.getLegendArea().isAlongGraphEdge()), Attr.LegendAlternateRect);
      }
    }
  /**
   * Rebuilds the title, subtitle and footnote rectangles from their defaults on every call, so
   * earlier placements are replaced even when alongEdge is false.
   */
  public void adjustTitlesForLegendAlongEdge(int position,boolean alongEdge)
  {
    // Each default is copied and the copy is shifted, which leaves the objects returned by
    // getDefault unchanged. Raising y by the height moves the rectangle into graph coordinates.
    Rectangle newTitleRect = new Rectangle((Rectangle)Attr.TitleRect.getDefault());
    newTitleRect.y += newTitleRect.height;
    Rectangle newSubtitleRect = new Rectangle((Rectangle)Attr.SubtitleRect.getDefault());
    newSubtitleRect.y += newSubtitleRect.height;
    Rectangle newFootnoteRect = new Rectangle((Rectangle)Attr.FootnoteRect.getDefault());
    newFootnoteRect.y += newFootnoteRect.height;
    if(alongEdge)
    {
      // The legend rectangle gets the same y shift so that all four rectangles use one convention;
      // only its width and height are used below.
      Rectangle legendRect = m_pfj.getRect(m_pfj.getLegendArea());
      if (legendRect != null)
      {
        Rectangle rect = new Rectangle(legendRect);
        rect.y += rect.height;
        legendRect = rect;
      }
      // Side 0 lowers the y of the title and subtitle by the legend height, and side 1 raises the
      // footnote's y by it.
      if(position == 0)
      {
        newTitleRect.y -= legendRect.height;
        newSubtitleRect.y -= legendRect.height;
      }
      else if(position == 1)
        newFootnoteRect.y += legendRect.height;
      else if(position == 3)
      {
        // Side 3 narrows each rectangle by the legend width and centers it in the span after the
        // legend. Example: a legend width of 5535 and a narrowed width of 20000 give x = -16000 +
        // 5535 + (32000 - 5535 - 20000) / 2 = -7233, with integer division.
        newTitleRect.width -= legendRect.width;
        newSubtitleRect.width -= legendRect.width;
        newFootnoteRect.width -= legendRect.width;
        newTitleRect.x = -16000 + legendRect.width + (32000-legendRect.width-newTitleRect.width)/2;
        newSubtitleRect.x = -16000 + legendRect.width + (32000-legendRect.width-newSubtitleRect.width)/2;
        newFootnoteRect.x = -16000 + legendRect.width + (32000-legendRect.width-newFootnoteRect.width)/2;
      }
      else if(position == 2)
      {
        // Side 2 narrows the same way and centers in the span from -16000 up to 16000 minus the
        // legend width.
        newTitleRect.width -= legendRect.width;
        newSubtitleRect.width -= legendRect.width;
        newFootnoteRect.width -= legendRect.width;
        newTitleRect.x = -16000 + (32000-legendRect.width-newTitleRect.width)/2;
        newSubtitleRect.x = -16000 + (32000-legendRect.width-newSubtitleRect.width)/2;
        newFootnoteRect.x = -16000 + (32000-legendRect.width-newFootnoteRect.width)/2;
      }
    }
    ((GraphTitle)m_commonGraph.getTitle()).setRect(newTitleRect);
    ((GraphSubtitle)m_commonGraph.getSubtitle()).setRect(newSubtitleRect);
    ((GraphFootnote)m_commonGraph.getFootnote()).setRect(newFootnoteRect);
  }
  /**
   * The pie-type table is tried first, then the general one; a type in neither table leaves the
   * frame unchanged. Each table rectangle has its y lowered by its height before it is written.
   */
  public void setFrameSize(int type)
  {
    int position = m_commonGraph.getLegendArea().getPosition();
    Rectangle rect = getPieFrameRect(type, position);
    if(rect != null)
    {
      // Example: a pie at side 0 is (-15405, 9518, 30540, 22481) and is written with y 9518 -
      // 22481 = -12963.
      Rectangle pfjRect = new Rectangle(rect.x,rect.y-rect.height,rect.width,rect.height);
      // The funnel shares the pie table but writes to the funnel frame.
      if(type == GraphConstants.FUNNEL)
        m_pfj.setRect(m_pfj.getFunnelFrame(), pfjRect);
      else
        m_pfj.setRect(m_pfj.getPieFrame(), pfjRect);
      return;
    }
    rect = getFrameRect(type, position);
    if(rect != null)
    {
        Rectangle pfjRect = new Rectangle(rect.x,rect.y-rect.height,rect.width,rect.height);
      m_pfj.setRect(m_pfj.getFrame(), pfjRect);
      return;
    }
  }

    /**
     * PIE_BAR and RING_BAR have their own table; any other type or side yields null. Sides 0 and 1
     * share one size, while sides 2 and 3 share a narrower, taller one, with side 3 starting at a
     * larger x.
     */
    public Rectangle getPieFrameRect(int type, int position)
    {
      Rectangle rect = null;
      switch(type) 
      {
        case GraphConstants.PIE: 
        case GraphConstants.RING: 
        case GraphConstants.PIE_MULTI: 
        case GraphConstants.RING_MULTI: 
        case GraphConstants.PIE_MULTI_PROP: 
        case GraphConstants.RING_MULTI_PROP: 
        case GraphConstants.FUNNEL:
          switch(position) 
          {
            case 0:
              rect = new Rectangle(-15405,17810-8292,30540,22481); 
              break;
            case 1:
              rect = new Rectangle(-15405,20087-8292,30540,22481); 
              break;
            case 2:
              rect = new Rectangle(-15405,20087-8292,24864,24992); 
              break;
            case 3:
              rect = new Rectangle(-9459,20087-8292,24864,24992); 
              break;
          }
          break;
        case GraphConstants.PIE_BAR:
        case GraphConstants.RING_BAR:
          switch(position) 
          {
            case 0:
              rect = new Rectangle(-15405,17752-8292,27459,22131); 
              break;
            case 1:
              rect = new Rectangle(-15405,20027-8292,27459,22131); 
              break;
            case 2:
              rect = new Rectangle(-15405,20027-8292,21729,24934); 
              break;
            case 3:
              rect = new Rectangle(-9135, 20029-8292, 21729, 24934); 
              break;
          }
          break;
      }
      return rect;
    }

    /**
     * Returns null for types that are not listed. STOCK_OHLC_CANDLE, STOCK_OHLC_CANDLE_VOLUME and
     * PARETO ignore the position. STOCK_HILO_CLOSE_VOLUME uses its default branch for position 2 and
     * for any unknown position.
     */
    public Rectangle getFrameRect(int type, int position)
    {
      // Within each group, sides 0 and 1 share a wide size and sides 2 and 3 share a narrower,
      // taller one, with side 3 starting at a larger x. The vertical dual Y group is narrower than
      // the single-axis vertical group.
      Rectangle rect = null;
      switch(type) {
      case GraphConstants.BAR_VERT_CLUST:
      case GraphConstants.BAR_VERT_STACK:
      case GraphConstants.BAR_VERT_PERCENT:
      case GraphConstants.SCATTER:
      case GraphConstants.STOCK_HILO_CLOSE:
      case GraphConstants.BUBBLE:
      case GraphConstants.COMBINATION_VERT_ABS:
      case GraphConstants.LINE_SELECT_POINT:
        switch(position) 
        {
          case 0:
            rect = new Rectangle(-11360,21267-11807,26540,19912); 
            break;
          case 1:
            rect = new Rectangle(-11360,23614-11807,26540,19912); 
            break;
          case 2:
            rect = new Rectangle(-11360,23614-11807,20811,22814); 
            break;
          case 3:
            rect = new Rectangle(-5459, 23585-11807, 20811, 22814); 
            break;
        }
        break;

      case GraphConstants.BAR_VERT_CLUST2Y:
      case GraphConstants.BAR_VERT_STACK2Y:
      case GraphConstants.BAR_VERT_CLUST_SPLIT2Y:
      case GraphConstants.BAR_VERT_STACK_SPLIT2Y:
      case GraphConstants.AREA_VERT_ABS:
      case GraphConstants.AREA_VERT_STACK:
      case GraphConstants.AREA_VERT_ABS_SPLIT2Y:
      case GraphConstants.AREA_VERT_STACK_SPLIT2Y:
      case GraphConstants.AREA_VERT_PERCENT:
      case GraphConstants.LINE_VERT_ABS:
      case GraphConstants.LINE_VERT_STACK:
      case GraphConstants.LINE_VERT_ABS_2Y:
      case GraphConstants.LINE_VERT_STACK_2Y:
      case GraphConstants.LINE_VERT_ABS_SPLIT2Y:
      case GraphConstants.LINE_VERT_STACK_SPLIT2Y:
      case GraphConstants.LINE_VERT_PERCENT:
      case GraphConstants.SCATTER_2Y:
      case GraphConstants.BUBBLE_2Y:
      case GraphConstants.COMBINATION_VERT_ABS_2Y:
        switch(position) 
        {
          case 0:
            rect = new Rectangle(-11360,21267-11807,23567,19912); 
            break;
          case 1:
            rect = new Rectangle(-11360,23614-11807,23567,19912); 
            break;
          case 2:
            rect = new Rectangle(-11360,23614-11807,17190,22814); 
            break;
          case 3:
            rect = new Rectangle(-5459, 23585-11807, 17190, 22814); 
            break;
        }
        break;

      case GraphConstants.BAR_HORIZ_CLUST:
      case GraphConstants.BAR_HORIZ_STACK:
      case GraphConstants.BAR_HORIZ_PERCENT: {
          switch (position) {
          case 0:
              rect = new Rectangle(-10604, 9460, 25729, 19854);
              break;
          case 1:
              rect = new Rectangle(-10604, 11807, 25729, 19854);
              break;
          case 2:
              rect = new Rectangle(-10604, 11807, 20054, 22814);
              break;
          case 3:
              rect = new Rectangle(-4648, 11807,20054, 22814);
              break;
          }
      }
          break;

    case GraphConstants.BAR_HORIZ_CLUST_2Y:
    case GraphConstants.BAR_HORIZ_STACK_2Y:
    case GraphConstants.BAR_HORIZ_CLUST_SPLIT2Y:
    case GraphConstants.BAR_HORIZ_STACK_SPLIT2Y:
      {
      switch(position) 
      {
        case 0:
          rect = new Rectangle(-10604,7708,25729,18277); 
          break;
        case 1:
          rect = new Rectangle(-10604,10006,25729,18277); 
          break;
        case 2:
          rect = new Rectangle(-10604,10006,20054,21013); 
          break;
        case 3:
          rect = new Rectangle(-4648,10006,20054,21013); 
          break;
      }
    }
    break;

      case GraphConstants.POLAR:
      case GraphConstants.RADAR_LINE:
        switch(position) 
        {
          case 0:
            rect = new Rectangle(-13677,9577,28108,21781); 
            break;
          case 1:
            rect = new Rectangle(-13677,11735,28108,21781); 
            break;
          case 2:
            rect = new Rectangle(-13677,11735,21837,23824); 
            break;
          case 3:
            rect = new Rectangle(-7945, 11735, 21837, 23824); 
            break;
        }
            break;

        case GraphConstants.STOCK_OHLC_CANDLE:
            rect = new Rectangle(-11792,11807,26972,22814); 
            break;

        case GraphConstants.STOCK_OHLC_CANDLE_VOLUME:
            rect = new Rectangle(-11792,11807,23567,22814); 
            break;

        case GraphConstants.STOCK_HILO_CLOSE_VOLUME:
            switch(position) 
            {
              case 0:
                rect = new Rectangle(-11360,9518,22540,20496); 
              break;
              case 1:
                rect = new Rectangle(-11360,11807,22540,20496); 
              break;
              case 3:
                rect = new Rectangle(-5459, 23585-11807, 17190, 23474); 
              break;
              default:
                rect = new Rectangle(-11360,11807,17190,23474); 
              break;
            }
        break;

        case GraphConstants.PARETO:
            rect = new Rectangle(-11360,11807,23567,22814); 
            break;
      }
      return rect;
    }

    public void setLegendPositionProp(int position) {
      // only write the property when the value changes
      if (m_pfj.getIntegerProp(Attr.LegendPosition) != position) {
        m_pfj.setIntegerProp(position, Attr.LegendPosition);
      }
      // Updated even when the property already held this value, so the field always follows the
      // last request.
      m_automaticPosition = position;
  }
	
  /**
   * Makes the standard set live, marks both rectangles as default and sets side 2; Perspective
   * properties and the legend area are left untouched.
   */
  public void resetToDefault() {
  	m_bThreeDSurfaceGraph = false;
    m_bStandardRectDefault = true;
    m_bThreeDSurfaceRectDefault = true;
    m_automaticPosition = 2;
  }
}
