package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.dss.graph.DataStyleType;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetMetadata;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;
import oracle.dss.legend.LegendOrientation;
import oracle.dss.legend.LegendScrolling;
import oracle.dss.legend.impl.LegendArea;
import oracle.dss.legend.impl.LegendText;

/**
 * <code>LegendObj</code> lays out and draws the legend.
 */
public class LegendObj implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final int LAYOUT_VERT = 0;
  public static final int LAYOUT_HORZ = 1;
  public static final int LAYOUT_AUTO = 2;

  public int     BOX_MARGIN_HT;
  public int     DOUBLE_BOX_MARGIN_HT;
  public int     BOX_MARGIN_W;
  public int     DOUBLE_BOX_MARGIN_W;
  protected Perspective     m_Perspective;
  
  protected Detectiv        m_Detectiv;
  protected IdentObj        m_id;
  protected Access          m_Access;
  protected JChart_Base              m_Chart;

  // layout info
  protected boolean  					m_bLegendReverse;
  protected boolean  					m_bBiDiLocale;
  protected Rectangle                 m_rVirtLegendBoxCell;
  protected Rectangle                 m_rLegendBox;
  protected int              		    m_nLayoutOrient;
  protected boolean                   m_bAutomatic;
  protected DataScroller	          m_ScrollerSeries;
  protected LegendScroller            m_ScrollerLegend;
  protected boolean			          m_bDataScrollerActive;
  protected boolean                   m_bLegendScrollerActive;
  protected int                       m_nNumberCol;
  protected int                       m_nNumberRow;


  // the markers and labels of the legend
  protected LegendMarkersLabels       m_MarkersLabels;

  // flag to keep from reloading m_MarkersLabels every time LegendObj.calc() is called
  private boolean  m_bIsInitialized = false;

  // indicates if this is a spectral legend
  protected boolean  m_bSpectralLegend;

  // the scrollable region of the legend, if any
  protected Rectangle m_scrollableLegendRect = null;
  
  // the bounds of the legend title, set when the title is laid out
  protected Rectangle m_legendTitleRect = null;

  // the legend used for multi-section layouts
  protected LegendArea m_legendArea = null;
  /**
   * A mapping of index to cell dimension, which depends on the number of columns
   */
  protected Map<Integer, Dimension> cellDimMap = new HashMap<Integer, Dimension>();
  /**
   * Constructor
   * @param perspective a Perspective object
   * @param access an Access object
   * @param chart a JChart_Base object
   * @param bSpectralLegend true if this is a spectral legend
   */
  public LegendObj(Perspective perspective, Access access, JChart_Base chart, boolean bSpectralLegend)
  {
    m_Perspective = perspective;
	m_id = new IdentObj(12);
    m_Access = access;  
    m_Chart = chart; 
    m_Detectiv = m_Perspective.getDetectiv();  
    m_bSpectralLegend = bSpectralLegend;
    
    // Cache Constants (points <--> virtual c.s.)
    BOX_MARGIN_W        = m_Perspective.getVC().destToVirtWidth (m_Perspective.updateMargin(GraphConstants.LEGEND_MARGIN_SPACING_HORZ, false));
    DOUBLE_BOX_MARGIN_W = 2 * BOX_MARGIN_W;
    BOX_MARGIN_HT       = m_Perspective.getVC().destToVirtHeight(m_Perspective.updateMargin(GraphConstants.LEGEND_MARGIN_SPACING_VIRT, true));
    DOUBLE_BOX_MARGIN_HT= 2 * BOX_MARGIN_HT;

    m_MarkersLabels = new LegendMarkersLabels(perspective, access, chart, this);   // first let's create the Markers & Labels obj, then init will... init it...


  }


  /**
   * exported APIs
   */
  public void setWrappedLines(int[] lines, boolean truncatedText)
  {
	  m_MarkersLabels.setWrappedLines(lines,truncatedText);
  }
  
  /**
   * Perform the initialization for a multi-section layout
   * @param w the width of the legend section
   * @param h the height of the legend section
   * @return the populated <code>LegendArea</code> for rendering
   */
  public LegendArea initMultiSection(int w, int h) {
    m_MarkersLabels.initMultiSection();
  
    m_rLegendBox = m_Perspective.getLegendRect();
    Rectangle rLegendDest = m_Perspective.getVC().virtToDest(m_rLegendBox);
    rLegendDest.width = w;
    rLegendDest.height = h;

    // Multi-section layouts choose orientation purely from the box shape, ignoring the configured
    // orientation.
    m_nLayoutOrient = (m_rLegendBox.width > m_rLegendBox.height) ? LAYOUT_HORZ : LAYOUT_VERT;

    // Create the legend drawable using the new graphics context
    Font font = m_Perspective.getFontDest(new IdentObj(LegendMarkersLabels.LEGEND_TEXT));
    m_legendArea = new LegendArea(rLegendDest, m_Perspective.getGraphicsContext(), font);
    // set the locale for the legend
    m_legendArea.setLocale(m_Perspective.getLocale());
    // set the custom ID on the LegendArea so it can be identified later on
    m_legendArea.setCustomID(new IdentObj(12));
    
    // set the scrolling mode of the legend
    if (m_Perspective.getLegendScrolling() == GraphConstants.LS_AUTO) {
      m_legendArea.setScrolling(LegendScrolling.AUTO);
    } else {
      m_legendArea.setScrolling(LegendScrolling.NONE);
    }
    
    // set the orientation of the legend
    if (m_nLayoutOrient == LAYOUT_HORZ) {
      m_legendArea.setLayoutOrientation(LegendOrientation.HORIZONTAL);
    }
   
    // set the title 
    IdentObj titleID = new IdentObj(74);
    if (m_Perspective.getDisplay(titleID)) {
      String text = m_Perspective.getTextString(titleID);
      if ((text != null) && (!text.equals(""))) {
        Font titleFont = m_Perspective.getFontDest(titleID);
        LegendText legendTitle = new LegendText(text);
        legendTitle.setFont(titleFont);
        legendTitle.setCustomID(titleID);
        m_legendArea.setTitle(legendTitle);
      }
    }
    
    // add the markers and labels to the legend
    boolean bMarkerShape = false;
    boolean bMarkerColor = false;
    boolean bUnderlayShape = false;
    boolean bUnderlayColor = false;
    if (m_Perspective.m_ScatterGraphDataStyle != null)
    {
        bMarkerShape =  m_Perspective.m_ScatterGraphDataStyle.isMarkerShapePresent();
        bMarkerColor =  m_Perspective.m_ScatterGraphDataStyle.isMarkerColorPresent();
        bUnderlayShape =  m_Perspective.m_ScatterGraphDataStyle.isUnderlayShapePresent();
        bUnderlayColor =  m_Perspective.m_ScatterGraphDataStyle.isUnderlayColorPresent();
    }
    // Marker shape or color entries, candle stock types, and hidden series all replace the
    // per-series entries. Underlay entries are added in both cases.
    if (bMarkerShape || bMarkerColor || m_Perspective.getJGraphType().isStockCandleType() || !m_MarkersLabels.seriesShowing())
    {
      if (bMarkerShape)
        m_MarkersLabels.loadDataStyleVectorsSection(DataStyleType.MARKER_SHAPE);
      if (bMarkerColor)
        m_MarkersLabels.loadDataStyleVectorsSection(DataStyleType.MARKER_COLOR);
    }
    else
    {
      m_MarkersLabels.loadSeriesVectorsSection();
    }
    if (bUnderlayShape)
      m_MarkersLabels.loadDataStyleVectorsSection(DataStyleType.UNDERLAY_SHAPE);
    if (bUnderlayColor)
      m_MarkersLabels.loadDataStyleVectorsSection(DataStyleType.UNDERLAY_COLOR);
	
	// Reference objects are loaded last, so they follow the series or data-style entries.
	m_MarkersLabels.loadReferenceObjectsSection(); 
    
    // then all we do is lay out the legend; it is rendered in calcMultiSection()
    m_legendArea.calc();
    
    return m_legendArea;
  }
  
  /**
   * Method init
   */
  public void init()
  {
    m_rLegendBox = m_Perspective.getLegendRect();

    m_rVirtLegendBoxCell = new Rectangle(m_rLegendBox.x, 
                                         m_rLegendBox.y, 
                                         m_rLegendBox.width, 
                                         m_rLegendBox.height);
    
    m_bBiDiLocale = m_Perspective.isBIDILocale();
    m_bAutomatic     	   	 = m_Perspective.getLegendAutomatic();
    m_bLegendReverse  	   	 = m_Perspective.getLegendReverse();
    m_nLayoutOrient          = m_Perspective.getLegendOrient();
    // Automatic orientation goes horizontal only when the box is strictly wider than it is tall,
    // so a square box is laid out vertically.
    if (m_nLayoutOrient == LAYOUT_AUTO)
    {
      m_nLayoutOrient      = 
        (m_rVirtLegendBoxCell.width > m_rVirtLegendBoxCell.height) ? LAYOUT_HORZ : LAYOUT_VERT;
    }

	// for these graph types a vertical legend is shown in reverse order
	switch (m_Perspective.getGraphType())
	{
	case GraphConstants.BAR_VERT_STACK:
	case GraphConstants.BAR_VERT_STACK2Y:
	case GraphConstants.BAR_VERT_STACK_SPLIT2Y:
	case GraphConstants.BAR_VERT_PERCENT:
	case GraphConstants.AREA_VERT_STACK:
	case GraphConstants.AREA_VERT_STACK_SPLIT2Y:
	case GraphConstants.AREA_VERT_PERCENT:
	case GraphConstants.LINE_VERT_STACK:
	case GraphConstants.LINE_VERT_STACK_2Y:
	case GraphConstants.LINE_VERT_STACK_SPLIT2Y:
	case GraphConstants.LINE_VERT_PERCENT:
		// Reversal is forced only for a vertical layout of these types. A horizontal layout keeps
		// the configured order.
		if (m_nLayoutOrient == LAYOUT_VERT)
			m_bLegendReverse = true;
		break;
	}

	// load the markers and labels
    m_MarkersLabels.init(!m_bIsInitialized);   // pass info to the MarkersLabels init to indicate if we've already been initialized
    if (!m_bIsInitialized)
    {
      // see if we need to include a drill marker
      m_MarkersLabels.loadDrillMarker();

      // load the series vectors into the MarkersLabels
      if (isThresholdLegend())
        m_MarkersLabels.loadThresholdVectors();
      else if (m_bSpectralLegend)
        m_MarkersLabels.loadSpectralVectors();
      else
        m_MarkersLabels.loadSeriesVectors();

	  if(m_Chart.m_gt.isLineSelectPoint())
	  	m_MarkersLabels.loadSelectPointMarker();

      m_MarkersLabels.loadReferenceObjects(); 
    }

    // compute the number of columns
    if (m_bAutomatic)
    {
      // A zero-width box makes this ratio infinite, which yields 1 column. A zero-by-zero box
      // gives NaN, which yields 0 and is then corrected below.
      double fHeightWidthRatio = (double) m_rVirtLegendBoxCell.height/(double)m_rVirtLegendBoxCell.width;
      int nNumLabels = getSeriesCount();
      m_nNumberCol = getNumColByNumSeriesAndAspectRatio(nNumLabels, fHeightWidthRatio);
    }
    else
    {
      m_nNumberCol = m_Perspective.getLegendMarkersPerRow();
    }
    // Make sure the number of columns isn't set to something stupid
    if (m_nNumberCol <= 0)
    {
      switch (m_nLayoutOrient)
      {
      case LAYOUT_VERT:
	    m_nNumberCol = 1;
		break;
      default:
	    m_nNumberCol  = getSeriesCount();
		break;
      }
    }
    // now, create the scrollers
    boolean bVertical = (m_nLayoutOrient == LAYOUT_VERT);
    m_ScrollerSeries = new DataScroller(m_Perspective, m_rLegendBox, bVertical, false);
    m_ScrollerLegend = new LegendScroller(m_Perspective, this, m_rLegendBox, bVertical);

    m_bIsInitialized = true;
  }

  /**
   * Method getNumColByNumSeriesAndAspectRatio
   * Starts from the square root of the number of series and scales it
   * by how far the height/width ratio is from a square.
   * @return int
   * @param nNumSeries int
   * @param fHeightWidthRatio double
   */
  protected int getNumColByNumSeriesAndAspectRatio(int nNumSeries, double fHeightWidthRatio)
  {
    double fMarkerPerCol;
    // get default count for square aspect ratio
	double fSquareRootNumSeries = Math.sqrt(nNumSeries);
    // A wide box only ever raises the count above the square root. A tall box lowers it, and the
    // floor of 1 applies only on this tall side.
    if (fHeightWidthRatio < 1)
    {
      // wider than tall
      double fAdjust = 1-fHeightWidthRatio;
      fMarkerPerCol = fSquareRootNumSeries + fAdjust * fSquareRootNumSeries;
    }
    else
    {
      // taller than wide
      double fAdjust = fHeightWidthRatio-1;
      fMarkerPerCol = fSquareRootNumSeries - fAdjust * fSquareRootNumSeries;
      if (fMarkerPerCol <=1)
        fMarkerPerCol = 1;
    }
    // The cast truncates toward zero, so 4.9 becomes 4 and not 5.
    return (int) fMarkerPerCol;
  }


  public void calcMultiSection()
  {
	// The height is captured before the area is resized to the legend rectangle, so the metadata
	// reports the laid-out content height.
	int scrollHeight = m_legendArea.getHeight();
    // reset the position and size of the legend
    m_rLegendBox = m_Perspective.getLegendRect();
    Rectangle rLegendDest = m_Perspective.getVC().virtToDest(m_rLegendBox);
    m_legendArea.setPosition(rLegendDest.x, rLegendDest.y);
    m_legendArea.setWidth(rLegendDest.width);
    m_legendArea.setHeight(rLegendDest.height);

    // if scrolling is on and the orientation is not horizontal, then
    // we need to populate our m_scrollableLegendRect metadata
    // the metadata name is always the same
    if (m_Perspective.getLegendScrolling() == GraphConstants.LS_AUTO &&
        (m_nLayoutOrient != LAYOUT_HORZ) && 
        (m_scrollableLegendRect != null))
    {
      new DetMetadata.StartHandle(m_Detectiv, 
                                  "scrollableLegend"); 
    }
    
    // render the legend and hand the drawables over
    GraphDrawUtils.processDrawableObjects(m_Perspective, m_legendArea.render());   

    if (m_Perspective.getLegendScrolling() == GraphConstants.LS_AUTO &&
        (m_nLayoutOrient != LAYOUT_HORZ) && 
        (m_scrollableLegendRect != null))
    {
      new DetMetadata.EndHandle(m_Detectiv, 
                                "scrollableLegend"); 
      
      // add one pixel to the scrollable rect value to account for any
      // aliasing
      m_scrollableLegendRect.width = m_scrollableLegendRect.width+1; 
      DetMetadata.newScrollableLegendMetadata(m_Detectiv,
                                              m_scrollableLegendRect,
                                              scrollHeight);
    } 
  }

  public void calc()
  {
    if (m_Perspective.isLegendMultiSection()) {
      calcMultiSection();
      return;
    }
  
    // init() runs on every calc, but the markers and labels are loaded only on the first pass,
    // because m_bIsInitialized guards that step. Layout values are recomputed each time.
    init();

    // basically, if we have labels OR our title is on, the legend (empty or not) will draw
    IdentObj id = new IdentObj(74);
    if ((m_MarkersLabels.getNumLabels() > 0) || (m_Perspective.getDisplay(id)))
    {
      // calcLegendTitle must run after calcLegendBox and before layoutCells, because it takes the
      // title's height out of m_rVirtLegendBoxCell.
      calcLegendBox();
      calcLegendTitle();

      if (m_Perspective.getLegendDisplay() && m_MarkersLabels.getNumLabels() > 0)
      {
        layoutCells();

        m_MarkersLabels.calcMarkerSize();
        m_MarkersLabels.calcLabelSize();

	    // The start and end handles bracket only the markers and labels, so the scrollable
	    // metadata covers the items and excludes the box and title.
	    if(m_scrollableLegendRect != null)
		    new DetMetadata.StartHandle(m_Detectiv, 
                                    "scrollableLegend");       
        m_MarkersLabels.calcMarkers();
        m_MarkersLabels.calcLabels();
	    if(m_scrollableLegendRect != null)
		    new DetMetadata.EndHandle(m_Detectiv, 
                                  "scrollableLegend");       
        
 	    // This must follow calcLabels. It also moves m_scrollableLegendRect in place to exclude
 	    // the title, so repeated calls keep shifting it down.
 	    calcScrollableLegendBox();
        
        if (m_bDataScrollerActive)
          m_ScrollerSeries.calc();
        if (m_bLegendScrollerActive)
          m_ScrollerLegend.calc();
      }
    }
  }

  public void calcLegendTitle()
  {
    // The legend title consumes the top portion of the legend's box; the
    // legend cells are laid out across the balance of that box.

    IdentObj id = new IdentObj(74);
    if ( !m_Perspective.getDisplay(id))
    {
      return;
    }
    
    String text = m_Perspective.getTextString(id);

    if ((text == null) || (text.equals("")))
    {
      return;
    }

    TextStyleObj textStyleObj = new TextStyleObj( m_Perspective.m_fontCache,
                           m_Perspective.getFontName(id),
                           m_Perspective.getFontStyle(id),
                           m_Perspective.getFontSizeAbsolute(id),
                           m_Perspective.getFontSize(id),
                           m_Perspective.getFontSizeVC(id),
                           m_Perspective.getTextRotation(id),
                           m_Perspective.getTextJustHoriz(id),
                           m_Perspective.getTextJustVert(id),
                           m_Perspective.getAutofit(id),
                           false,  // expandToFit
                           true, // leadSpecial
                           m_Perspective.getLocale());


	int legendTitleHeight = calcLegendTitleDim(m_rVirtLegendBoxCell.width - DOUBLE_BOX_MARGIN_W, m_Perspective).height;
    // The title takes space from the top of the cell box. Its rectangle starts at the top edge
    // minus the title height, and the cells keep the remaining height.
    int legendHeight = m_rVirtLegendBoxCell.height - legendTitleHeight;

    // the title sits at the top of the legend box; the remaining
    // cell area shrinks by the title height
    Rectangle rBounds = new Rectangle (m_rVirtLegendBoxCell.x + BOX_MARGIN_W, 
                                         m_rVirtLegendBoxCell.y + m_rVirtLegendBoxCell.height - legendTitleHeight, 
                                         m_rVirtLegendBoxCell.width - DOUBLE_BOX_MARGIN_W,
                                         legendTitleHeight - BOX_MARGIN_HT);

    m_rVirtLegendBoxCell.height = legendHeight;

    BlackBoxObj bb = new BlackBoxObj(m_Perspective, id);
    m_legendTitleRect = new Rectangle(rBounds);
    new DetLabel(
        m_Perspective.getDetectiv(),
        id,
        text,
        rBounds,
        textStyleObj,
        bb,
        true);
  }
  /**
   * Computes the size of the legend title for the given available width.
   */
  public static Dimension calcLegendTitleDim(int availableWidth, Perspective pfj)
  {
    IdentObj id = new IdentObj(74);
    if ( !pfj.getDisplay(id))
    {
      return new Dimension(0, 0);
    }
    
    String text = pfj.getTextString(id);

    if ((text == null) || (text.equals("")))
    {
      return new Dimension(0, 0);
    }
    boolean bTitleFontSizeAbsolute = pfj.getFontSizeAbsolute(id);
    int fontSize;
    // A relative font size is stored in virtual units and must be converted to a device size
    // before a Font is built.
    if( !pfj.getFontSizeAbsolute(id) )
	    fontSize = pfj.getVC().virtToDestHeight(pfj.getFontSizeVC(id));
    else
	    fontSize = pfj.getFontSize(id);
    int fontStyle = BILabelLayout.getJavaFontStyle(pfj.getFontStyle(id));
    String fontName = pfj.getFontName(id);
    Font font = new Font(fontName, fontStyle, fontSize);

    FontMetrics fm = pfj.getGraphicsContext().getFontMetrics(font);
    int fontHeight = TextStyleObj.getFontHeight(fm, pfj.getFontMetricsResolver());
    int fontHeightVc = pfj.getVC().destToVirtHeight(fontHeight);

    TextStyleObj textStyleObj = new TextStyleObj(pfj.m_fontCache,
        pfj.getFontName(id),
        pfj.getFontStyle(id),
        bTitleFontSizeAbsolute,
        pfj.getFontSize(id),
        pfj.getFontSizeVC(id),
        pfj.getTextRotation(id),
        pfj.getTextJustHoriz(id),
        pfj.getTextJustVert(id),
        pfj.getAutofit(id),
        false, // expandToFit
        true, // leadSpecial
	      pfj.getLocale());

    Vector strs = new Vector();
    // Wrapping is measured in device units, so the available virtual width is converted first.
    textStyleObj.setTextTruncate(true, -1, 1);
    int numWrappedLines = textStyleObj.extractLinesWordWrap(text, 
                                                          strs, 
                                                          pfj.getVC().virtToDestWidth(availableWidth), fm, 
                                                          pfj.getFontMetricsResolver());
    // The title height is the wrapped line count times the line height, plus a fixed margin, all
    // in virtual units. For example, 2 lines of height 120 plus a margin of 40 gives 280.
    int legendTitleHeight = fontHeightVc * numWrappedLines + 
                            pfj.getVC().destToVirtHeight(pfj.updateMargin(GraphConstants.LEGEND_MARGIN_SPACING_VIRT, true));
    int legendTitleWidth = availableWidth;		
	// Only a single-line title is measured to its real text width. A wrapped title reports the
	// full available width.
	if ( numWrappedLines == 1 )
		legendTitleWidth = pfj.getVC().destToVirtWidth(fm.stringWidth(text));  
	return new Dimension( legendTitleWidth, legendTitleHeight );
  }

  /**
   * Should this legend be scrolling (static)
   * @return boolean true if so
   */
  public boolean canScrollLegend()
  {
    // When the scroll setting is 1, the legend scrolls only if a paging count is set and smaller
    // than the number of items. When it is 2, it always scrolls. The legend never scrolls while a
    // data scroller is present.
    boolean bLegendScroll = 
      ((m_Perspective.getLegendScroll() == 1) && 
       (m_Perspective.getLegendSeriesCount() != 0)) ||
      (m_Perspective.getLegendScroll() == 2); 

    if (m_Perspective.getLegendScroll() == 1)
      bLegendScroll = bLegendScroll && (m_Perspective.getLegendSeriesCount() < getNumItemsInLegend()); 

    bLegendScroll = bLegendScroll && !( m_ScrollerSeries.isPresent());

    return bLegendScroll;
  }



  /**
   * Method calcCellDimFromCols.
   * @param dimStartCell
   * @param nNumColumns
   */
  private void calcCellDimFromCols(Dimension dimStartCell, int nNumColumns)
  {
    PfjAssert.pfjAssert( nNumColumns > 0 );
    PfjAssert.pfjAssert(m_MarkersLabels.getNumLabels() > 0);

    int nSeriesStart = getSeriesStart();
    int nSeriesRange = getSeriesRange();
    int nNumRows = getNumOfRows(nNumColumns);

    int[] wrappedLines = m_MarkersLabels.getWrappedLines();
	if ( wrappedLines != null )
	{
		// split the height according to each item's share of the wrapped lines
		double lineCount = 0;
		cellDimMap.clear();
		for ( int i : wrappedLines )
		{
			lineCount += i;
		}
		// Items are indexed by absolute series number here, so wrappedLines must have an entry for
		// every index below nSeriesRange.
		for ( int series = nSeriesStart; series < nSeriesRange; series++ )
		{
			int height = wrappedLines[series];
			// Each item gets a share of the height in proportion to its wrapped line count. For
			// lines {1, 2, 1} and a height of 100, the shares are 25, 50 and 25. Every cell takes
			// an equal share of the width.
			double ratio = height/lineCount;
            int nWidth = dimStartCell.width / nNumColumns;
            int nHeight = (int)(ratio * dimStartCell.height);
            Dimension cellDim = new Dimension(nWidth, nHeight);
            cellDimMap.put(series, cellDim);
		}
	}
    else
    {
		// If a horizontal single-row legend uses spacing other than AUTO, the map is neither
		// cleared nor refilled. Any dimensions already stored, for example through setDimCell,
		// stay in use.
		if (m_nLayoutOrient == LAYOUT_VERT || nNumRows > 1 ||
				GraphConstants.LegendItemSpacing.AUTO.equals(m_Perspective.getLegendItemSpacing()))
		{

			cellDimMap.clear();
			for ( int series = nSeriesStart; series < nSeriesRange; series++ )
			{
	            int nWidth = dimStartCell.width / nNumColumns;
	            // The cells form a uniform grid. For example, a 300 x 90 area with 3 columns and 3
	            // rows gives 100 x 30 cells.
	            int nHeight = dimStartCell.height / nNumRows;
	            Dimension cellDim = new Dimension(nWidth, nHeight);
	            cellDimMap.put(series, cellDim);
			}
		}
	}
  }

  /**
   * Method getNumOfRows The result is cached
   * on m_nNumberRow and also returned for convenience.
   * @return int
   * @param nNumColumns int
   */
  public int getNumOfRows(int nNumColumns)
  {
    int nNumLabels = getSeriesCount();
    // This is ceiling division: 7 labels in 3 columns need 3 rows. nNumColumns must be positive,
    // or the division throws.
    int nNumRows = nNumLabels/nNumColumns;
    int nMod = nNumLabels % nNumColumns;
    if (nMod != 0)
      nNumRows++;

    // The row count is cached as a side effect, and getNumOfRows() returns that cached value.
    m_nNumberRow = nNumRows;
    return nNumRows;
  }
  /**
   * Method getNumOfCols
   *
   * @return int
   */
  public int getNumOfCols()
  {
    return m_nNumberCol;
  }
  /**
   * Method getNumOfRows
   *
   * @return int
   */
  public int getNumOfRows()
  {
    return m_nNumberRow;
  }

  // running x offset of the cells within the current row of a horizontal legend
  private int m_runningTotal = 0;
  /**
   * Method getCellRect get the cell rectangle for the
   * nSeriesRel position.
   * @return Rectangle
   * @param nSeriesRel int
   */
  public Rectangle getCellRect(int nSeriesRel)
  {                     
    // Virtual y grows upward here. Cells are placed from the top edge (y + height) by subtracting
    // their heights, so the first row sits at the top.
    int nTop =  m_rVirtLegendBoxCell.y+m_rVirtLegendBoxCell.height;
    int yOffset = 0;
    Dimension cellDim = getDimCell(nSeriesRel+getSeriesStart());
    int nXGridOffset;
    int nYGridOffset;
  
    switch(m_nLayoutOrient)
    {
      // A vertical layout fills column-major. For example, with 7 items in 3 columns there are 3
      // rows, so item 4 lands in column 1, row 1.
      case LAYOUT_VERT:
        int nNumRows = getNumOfRows(m_nNumberCol);
        nXGridOffset = nSeriesRel / nNumRows;
        // In a right-to-left locale the column order is mirrored, so column 0 is drawn rightmost.
        if (m_bBiDiLocale && (m_nNumberCol > 1))
        {
          nXGridOffset = m_nNumberCol - nXGridOffset - 1;
        }
        nXGridOffset = nXGridOffset * cellDim.width;
        nYGridOffset = nSeriesRel % nNumRows;
        yOffset += -cellDim.height - nYGridOffset*cellDim.height;
        break;
      // A horizontal layout fills row-major. The x position comes from m_runningTotal, which
      // accumulates the widths of the earlier cells in the row. Callers must therefore request
      // cells in ascending order, starting at each row's first item, or the offsets will be wrong.
      case LAYOUT_HORZ:
      default:
        nYGridOffset = nSeriesRel/m_nNumberCol;
        // reset running total
        if (nSeriesRel%m_nNumberCol == 0)
            m_runningTotal = 0;
        // In a right-to-left layout the cell's own width is added first, so its left edge is
        // measured back from the right side of the box.
        if (m_bBiDiLocale)
        {
          m_runningTotal += cellDim.width;
          nXGridOffset = (m_rVirtLegendBoxCell.width - m_runningTotal) - (2*BOX_MARGIN_W); 
        }
        else
        {
          nXGridOffset = m_runningTotal;
          m_runningTotal += cellDim.width;
        }
        yOffset += -cellDim.height - nYGridOffset*cellDim.height;
        break;
    }
    int nX = m_rVirtLegendBoxCell.x + BOX_MARGIN_W;
    nX += nXGridOffset;
    int nY = nTop - BOX_MARGIN_HT;
    nY += yOffset;

    Rectangle rCellTrans = new Rectangle(cellDim);
    rCellTrans.translate(nX,nY);
    return rCellTrans;
  }
  /**
   * Method calcLegendBox
   */
  public void calcLegendBox()
  {  	

    BlackBoxObj blackBox = new BlackBoxObj( m_Perspective, m_id );
    
    // While scrolling, the box is drawn around the scrollable region, converted back from device
    // to virtual units.
    if (m_Perspective.getLegendScrolling()==GraphConstants.LS_AUTO && m_scrollableLegendRect != null)
	{		
		Rectangle legendBox = m_Perspective.getVC().destToVirt(m_scrollableLegendRect);
	    new DetRect(
	        m_Detectiv,
	        m_id,
	        legendBox.x,
	        legendBox.y,
	        legendBox.width,
	        legendBox.height,
	        blackBox,
	        true,
	        true);		
	}
	else
	{		
	    new DetRect(
	        m_Detectiv,
	        m_id,
	        m_rLegendBox.x,
	        m_rLegendBox.y,
	        m_rLegendBox.width,
	        m_rLegendBox.height,
	        blackBox,
	        true,
	        true);
	}
  }

  public void setScrollableLegendRect(Rectangle r)
  {
	  m_scrollableLegendRect = r;
  }
  public void calcScrollableLegendBox()
  {		
		if(m_scrollableLegendRect != null)
		{
			int legendHeight = m_Perspective.getVC().virtToDestHeight(m_rLegendBox.height);
			if( m_legendTitleRect != null )
	    {
	       // leave the title out of the scrollable region
	       int titleHeight = m_Perspective.getVC().virtToDestHeight(m_legendTitleRect.height);
	       // The scrollable rectangle is in device units, so the title height is converted before
	       // the region is moved below the title.
	       m_scrollableLegendRect.y += titleHeight;
	       if(m_Perspective.getHorzPosRS() != null)
	       {
	           Rectangle rsRect = m_Perspective.getVC().virtToDest(m_Perspective.getHorzRangeSlider().getRect()); 
	           // With a horizontal range slider, the region is stretched to end 2 units past the
	           // bottom of the slider instead of just shrinking by the title height.
	           m_scrollableLegendRect.height = (rsRect.y+rsRect.height) - m_scrollableLegendRect.y + 2;
	       }
	       else
	           m_scrollableLegendRect.height -= m_Perspective.getVC().virtToDestHeight(m_legendTitleRect.height);
	       if( m_rLegendBox != null )
	         legendHeight = m_Perspective.getVC().virtToDestHeight(m_rLegendBox.height - m_legendTitleRect.height);
			}
	    DetMetadata.newScrollableLegendMetadata(m_Detectiv, 
	                                            m_scrollableLegendRect,
	                                            legendHeight);			
		}		
	}
  /**
   * Method isHorz
   *
   * @return boolean
   */
  public boolean isHorz()
  {
    return (m_nLayoutOrient == LAYOUT_HORZ);
  }
  /**
   * Method layoutCells
   */
  public void layoutCells()
  {
    // The margins are removed from both sides before the scrollers take their space.
    Dimension dimStartCell = 
      new Dimension(m_rVirtLegendBoxCell.width, m_rVirtLegendBoxCell.height);
    dimStartCell.width -= DOUBLE_BOX_MARGIN_W;
    dimStartCell.height -= DOUBLE_BOX_MARGIN_HT;
    // Order matters here. Both adjusters shrink m_rVirtLegendBoxCell, so the legend scroller's
    // one-third test is measured against a box the data scroller has already narrowed.
    adjustForDataScroller(dimStartCell);
    adjustForLegendScroller(dimStartCell);
    calcCellDimFromCols(dimStartCell, m_nNumberCol);
  }

  public void adjustForDataScroller(Rectangle rect)
  {
    boolean bScrollerPresent = m_ScrollerSeries.isPresent();

    if (bScrollerPresent)
    {
      if (m_nLayoutOrient == LAYOUT_VERT)
      {
        int nScrollerWidth = m_ScrollerSeries.getScrollerWidthVC();
        // This reverses the Dimension overload. The test uses the width before the scroller was
        // removed, and the space is handed back by moving x left.
        if (nScrollerWidth < (rect.width+nScrollerWidth)/3)
        {
          rect.width += nScrollerWidth;
          rect.x -= nScrollerWidth;
          // keep x from going too far negative
          if (rect.x < -16000)
          {
            rect.x += nScrollerWidth;
          }
        }
      }
      else
      {
        int nScrollerHeight = m_ScrollerSeries.getScrollerHeightVC();
        // This applies the same restoration in the vertical direction, growing the height and
        // moving y down.
        if (nScrollerHeight < (rect.height+nScrollerHeight)/3)
        {
          rect.height += nScrollerHeight;
          rect.y -= nScrollerHeight;
        }
      }
    }
  }

  public void adjustForLegendScroller(Rectangle rect)
  {
    m_bLegendScrollerActive = false;

    // Unlike the data scroller, the legend scroller flag is reset first, so it ends up true only
    // when space was actually granted.
    if (canScrollLegend())
    {
      if (m_nLayoutOrient == LAYOUT_VERT)
      {
        int nScrollerWidth = m_ScrollerLegend.getScrollerWidthVC();
        if (nScrollerWidth < (rect.width+nScrollerWidth)/3)
        {
          m_bLegendScrollerActive = true;
          rect.width += nScrollerWidth;
          rect.x -= nScrollerWidth;
          // keep x from going too far negative
          if (rect.x < -16000)
          {
            rect.x += nScrollerWidth;
          }
        }
      }
      else
      {
        int nScrollerHeight = m_ScrollerLegend.getScrollerHeightVC();
        if (nScrollerHeight < (rect.height+nScrollerHeight)/3)
        {
          m_bLegendScrollerActive = true;
          rect.height += nScrollerHeight;
          rect.y -= nScrollerHeight;
        }
      }
    }
  }

  /**
   * Method adjustForDataScroller
   */
  protected  void adjustForDataScroller(Dimension startCell)
  {
    boolean bScrollerPresent = m_ScrollerSeries.isPresent();
    m_bDataScrollerActive = false;

    if (bScrollerPresent)
    {
      if (m_nLayoutOrient == LAYOUT_VERT)
      {
        int nScrollerWidth = m_ScrollerSeries.getScrollerWidthVC();
        // A scroller is placed only if it is under a third of the box. Otherwise it is left
        // inactive and the cells keep the full space. For example, a 30-wide scroller fits a
        // 100-wide box but not an 80-wide one.
        if (nScrollerWidth < m_rVirtLegendBoxCell.width/3)
        {
          m_bDataScrollerActive = true;
          startCell.width -= nScrollerWidth;
          // The box shifts right or up past the scroller so the cells never overlap it.
          m_rVirtLegendBoxCell.x += nScrollerWidth;               
          m_rVirtLegendBoxCell.width -= nScrollerWidth;               
        }
      }
      else
      {
        int nScrollerHeight = m_ScrollerSeries.getScrollerHeightVC();
        if (nScrollerHeight < m_rVirtLegendBoxCell.height/3)
        {
          m_bDataScrollerActive = true;
          startCell.height -= nScrollerHeight;
          m_rVirtLegendBoxCell.y += nScrollerHeight;               
          m_rVirtLegendBoxCell.height -= nScrollerHeight;               
        }
      }
    }
  }

  /**
   * Method adjustForLegendScroller
   */
  protected  void adjustForLegendScroller(Dimension startCell)
  {
    m_bLegendScrollerActive = false;

    if (canScrollLegend())
    {
      if (m_nLayoutOrient == LAYOUT_VERT)
      {
        int nScrollerWidth = m_ScrollerLegend.getScrollerWidthVC();
        if (nScrollerWidth < m_rVirtLegendBoxCell.width/3)
        {
          m_bLegendScrollerActive = true;
          startCell.width -= nScrollerWidth;
          m_rVirtLegendBoxCell.x += nScrollerWidth;               
          m_rVirtLegendBoxCell.width -= nScrollerWidth;               
        }
      }
      else
      {
        int nScrollerHeight = m_ScrollerLegend.getScrollerHeightVC();
        if (nScrollerHeight < m_rVirtLegendBoxCell.height/3)
        {
          m_bLegendScrollerActive = true;
          startCell.height -= nScrollerHeight;
          m_rVirtLegendBoxCell.y += nScrollerHeight;               
          m_rVirtLegendBoxCell.height -= nScrollerHeight;               
        }
      }
    }
  }

  /**
   * Method getSeriesStart
   *
   * @return int
   */
  public  int getSeriesStart()
  {
    int nSeriesStart = 0;
    int nCount = m_Perspective.getLegendSeriesCount();
    boolean bDataScrolling = dataScrolling();
    
    // Data scrolling overrides the configured start and always begins at 0.
    if (nCount != 0 &&
        !m_bDataScrollerActive && !bDataScrolling)  // if we are data scrolling, then return a 0 for series start
    {
      nSeriesStart = m_Perspective.getLegendSeriesStart();
      int nNumItems = getNumItemsInLegend();
      int nMinSeriesStart = nNumItems - nCount;
      // The start is clamped so that a full page of nCount items still fits. With 10 items and a
      // count of 4, a start of 8 becomes 6. A negative start, or one past the end, falls back to
      // 0.
      if (nSeriesStart > nMinSeriesStart)
        nSeriesStart = nMinSeriesStart;
      if (nSeriesStart < 0)
        nSeriesStart = 0;
      if (nSeriesStart >= nNumItems)
        nSeriesStart = 0;
    }
    return nSeriesStart;
  }

  /*
   * True if fewer series are viewable than there are items in the legend.
   */
  private boolean dataScrolling() {   
    boolean bDataScrolling = false;
    int nViewableSeries = m_Perspective.getViewableSeries();
  	// A viewable series value of 0 or less means no limit, so it never counts as scrolling.
  	bDataScrolling = (nViewableSeries > 0 && nViewableSeries < getNumItemsInLegend());
  	return bDataScrolling;
  }
  
  /**
   * Method getNumItemsInLegend
   *
   * @return int
   */
  public int getNumItemsInLegend()
  {
    // unified logic method to count the number of items in the legend

    return m_MarkersLabels.getNumLabels();
  }

  /**
   * Method getSeriesCount
   *
   * @return int
   */
  public int getSeriesCount()
  {
    int nSeriesCount = 0;
    int nSeriesStart = getSeriesStart();
    int nNumItems = getNumItemsInLegend();
    int nLegendSeriesCount = m_Perspective.getLegendSeriesCount();
  	boolean bDataScrolling = dataScrolling();
    
    if (nLegendSeriesCount != 0 &&
        !m_bDataScrollerActive && !bDataScrolling)
    {
      // The requested count is trimmed so it does not run past the last item. For example, with
      // start 6, count 4 and 8 items, the count becomes 2.
      nSeriesCount = nLegendSeriesCount;
      int nSeriesRange = getSeriesStart()+nSeriesCount;
      if (nSeriesRange >= nNumItems)
      {
               nSeriesCount = nNumItems - nSeriesStart;  
      }
    }
    else
    {
      // Without a paging count every item is shown. While data scrolling, the count is capped to
      // the legend series count when that is smaller.
      nSeriesCount = nNumItems;
      if ((m_bDataScrollerActive || bDataScrolling) && nLegendSeriesCount != 0 &&
          nLegendSeriesCount < nSeriesCount)
        nSeriesCount = nLegendSeriesCount;
    }
    return nSeriesCount;
  }

  /**
   * Method getSeriesRange
   *
   * @return int
   */
  public int getSeriesRange()
  {

	int nSeriesStart = getSeriesStart();
	int nSeriesRange = nSeriesStart + getSeriesCount();
	int nNumItems = getNumItemsInLegend();
	// The range is an exclusive end index and is clamped so it never exceeds the number of items.
	if (nSeriesRange > nNumItems)
	  nSeriesRange = nNumItems;

	return nSeriesRange;
  }
  /**
   * Method getMarkersLabels
   *
   * @return LegendMarkersLabels
   */
  public LegendMarkersLabels getMarkersLabels()
  {
    return m_MarkersLabels;
  }
  /**
   * Method getLegendReverse
   *
   * @return boolean
   */
  public boolean getLegendReverse()
  {
    return m_bLegendReverse;
  }
  /**
   * Method getLayoutOrient
   *
   * @return int
   */
  public int getLayoutOrient()
  {
    return m_nLayoutOrient;
  }

  /**
   * Method getDimCell
   * @param itemIndex an <code>int</code> value
   * @return a <code>Dimension</code> value
   */
  public Dimension getDimCell(int itemIndex){
      Dimension dim = cellDimMap.get(itemIndex);
      // A missing entry returns an empty 0 x 0 cell rather than null, so callers do not need a
      // null check.
      return dim != null ? dim : new Dimension(0, 0);
  }

  /**
   * Method setting cell dimension
   * @param itemIndex an <code>int</code> array index
   * @param dim a <code>Dimension</code> value
   */
  protected void setDimCell(int itemIndex,
			    Dimension dim){
      cellDimMap.put(itemIndex, dim);
  }

  public boolean isSpectralLegend()
  {
    return m_bSpectralLegend;
  }
  
  public boolean isThresholdLegend()
  {
    return (m_bSpectralLegend && m_Perspective.isChartFunnelType());
  }
  public boolean isDataScrollerActive()
  {
    return m_bDataScrollerActive;
  }

  public void setY1Axis(RelativeAxisObj Y1Axis)
  {
    m_MarkersLabels.setY1Axis(Y1Axis);
  }
  
  /**
   * Release references to the view state data
   */
  public void releaseReferences()
  {
    // After this call m_Perspective is null, so no other method may be called on this object.
    // A multi-section legend has no scrollers.
    if (m_ScrollerSeries != null)
      m_ScrollerSeries.releaseReferences();
    if (m_ScrollerLegend != null)
      m_ScrollerLegend.releaseReferences();
    m_MarkersLabels.releaseReferences();
    m_Perspective = null;
  }
}
