/*
 * Turns chart data into drawing objects for bar risers, filled area polygons and line markers on
 * one or two value axes, flat or with depth. calc runs the sequence: base calculation, depth
 * offsets, ordinal coordinates, back reference objects and annotations, then areas, grids, bars
 * and lines, then data labels and fit lines. calcDataAbsolute fills m_numYCoords and m_dataOK for
 * each series and group, and the drawing steps read those arrays to decide what to draw and where.
 * Area drawing first gathers PointInfo entries per series into vectors, then turns them into flat
 * polygons or 2.5D faces. Bar drawing orders the series of each group and hands each one to
 * drawOneBarRiser. The non-zero baseline state in m_bNonZeroBaseline and m_baseLineYCoord is
 * written while one series is processed and read by the later polygon steps.
 */
package oracle.dss.graph.pfj;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;

/**
 * This is the 2D BLA chart class. This class implements the methods specific to
 * drawing BLA graphs.
 */
public class JChart_2D_BLA extends JChart_2D_Standard
{
	private static final long serialVersionUID = 1L;
	public static final double DEPTH_FACTOR = 12.0;
	public static final boolean DRAW_NEG_SERIES = true;
	public static final boolean DRAW_POS_SERIES = false;
	/**
	 * Filled by copyParams from the perspective and graph type; m_bFromZero is the default that
	 * wantRisersFromZero starts from, and m_bBipolar and m_bDualY decide how bars and areas are
	 * split across the two value axes.
	 */
	boolean m_bFromZero;
	boolean m_bBipolar;
	boolean m_bDualY;
	boolean m_bBarAsPictograph;
	int m_nLineThick;
	/**
	 * Refreshed at the start of each calc; when set, area and line drawing add transparent markers
	 * in place of, or next to, the visible ones.
	 */
	boolean m_bTransparentMarkers = false;
	/**
	 * Rewritten for the axis of each series by drawAreaRisers and drawOneBarRiser, so readers such
	 * as drawAreaRiserFromVector see the value left by the last series processed rather than one
	 * per series.
	 */
	boolean m_bNonZeroBaseline = false;
	/**
	 * Axis coordinate of the non-zero baseline, clamped to the axis base minimum or maximum when
	 * the baseline lies off the scale; reset to 0 at the start of calc and only meaningful while
	 * m_bNonZeroBaseline and m_bAbsolute both hold.
	 */
	int m_baseLineYCoord = 0;
	protected Point m_o1AxisStart;
	protected Point m_o1AxisEnd;
	/**
	 * Size in device pixels given to a riser whose value collapses to zero height or width, so
	 * that it still gets a drawing object; it is converted to virtual units through the VC before
	 * use.
	 */
	private static final int INVISIBLE_RECT_SIZE = 3;

	// JChart_2D_BLA class implementation
	
	/**
	 * Calculates all the properties of the Graph object.
	 */
	@Override
	public void calc()
	{
		// Transparent markers
		m_bTransparentMarkers = m_Perspective.getTransparentMarkers();

		// Initialize base line information
		m_baseLineYCoord = 0;

		// The transparent-marker flag and the baseline coordinate are reset before the base
		// calculation, so no value from an earlier calc survives into this one.
		super.calc();
		// The hidden render mode stops after the base calculation, so no risers, labels or fit lines
		// are built.
		if (m_Perspective.getRenderMode() == GraphConstants.RENDER_MODE_HIDDEN)
		{
			return;
		}

		// Run before any riser is built, because the depth drawing below reads the per-series
		// front and back offsets.
		calcFrontBackOffsets();

		// Calculate ordinal coordinates
		if(m_gt.isRiserBar() && isComboWithBar() || m_Perspective.isContinuousTimeAxis()) 
		{
			//BAR chart
			calcBarOrdinalCoords();
		} else {
			// In the condition above, && binds tighter than ||, so a continuous time axis alone
			// selects the bar spacing whatever the riser type; every other chart gets the plain
			// ordinal spacing here.
			calcOrdinalCoords();
		}

		// Draw all objects in the "back".
		m_Perspective.calcReferenceObjects( 1 );
		// The back-layer reference objects and annotations are created here, before any riser
		// object exists.
		m_Perspective.calcAnnotations( GraphConstants.AnnotationLocation.BACK );
		// With two value axes and depth, the bipolar path draws each axis as a unit in depth
		// order; otherwise the flat order is dual axis line, areas, grids, bars and lines.
		if (m_bBipolar && wantDepthEffect())
		{
			calcBiPolarTwoHalfD();
		} else {

			// Make sure dual axis lines are drawn before risers
			if (m_bBipolar)
				drawDualAxisLine();

			// Area charts
			drawAreaRisers();

			// Calculated grid's for Y1 Axis and Y2 Axis
			AxisDescriptor axisDescriptor = m_gt.getAxisDescriptor();
			// Grids are calculated after the areas and before the bars; the Y2 grid only when the
			// axis descriptor reports a Y2 axis.
			if (m_Y1Axis != null) {
				m_Y1Axis.calculateGrid();
			}
			if (axisDescriptor.hasY2() && m_Y2Axis != null) {
				m_Y2Axis.calculateGrid();
			}
			// Bar charts
			drawBarRisers();

			// Line charts
			drawLineRisers();
		}

		// Draw the data textual descriptors if necessary
		if(m_bDataTextDisplay)
		{
			// Labels are placed after every riser exists; m_DataLabel is filled during the data
			// calculation only while data text display is on.
			drawDataValues();
		}

		// Draw fit lines if needed
		if (m_bAbsolute)
			drawFitLines();
	}

	/**
	 * This method is used to calculate 2.5D values
	 * 
	 */
	private void calcBiPolarTwoHalfD() {
		// Y1 goes first only for horizontal charts seen from a depth angle above 90; otherwise Y2
		// areas and bars are created before Y1. Example: horizontal with angle 120 gives Y1 first,
		// while a vertical chart at any angle gives Y2 first.
		boolean bY1first = ((m_bHorz && (m_nDepthAngle > 90)) ? true : false);

		drawDualAxisLine();
		
		// The two calls pass complementary axis flags, so together they cover both axes exactly
		// once.
		drawAreaRisers(true, bY1first, !bY1first);
		drawAreaRisers(true, !bY1first, bY1first);
		if (m_Y1Axis != null)
			m_Y1Axis.calculateGrid();
		if (m_Y2Axis != null)
			m_Y2Axis.calculateGrid();
		// Lines sit between the two area passes and the two bar passes, so all area objects come
		// before the lines and all bar objects after them.
		drawLineRisers();
		
		drawAxisBarRisers(bY1first, !bY1first);
		drawAxisBarRisers(!bY1first, bY1first);
	}


	/**
	 * This is the grid line between Y axes
	 * 
	 */
	private void drawDualAxisLine() {
		if (m_Perspective.getFrameDisplay() &&
			m_Perspective.getDualAxisLineDisplay())
		{
			// The split position is a percentage; for example 40 becomes 0.4 before it is handed
			// to the frame separator.
			double fSplit = m_Perspective.getDualAxisSplitPosition() / 100.0;
			m_Frame.drawSeparator( m_bHorz, fSplit);
		}
	}
		
	// 2D BLA calculation methods.
	
	/**
	 *  Get the data which is to be rendered. The 
	 *  x coordinates of the data are determined to their 
	 *  values and the y coordinates (ordinal coords) are 
	 *  determined to the pixel point. Calculates values specifically 
	 *  for the BLA custom graph.
	 */
	@Override
	protected void calcDataAbsolute()
	{
		// A continuous time axis uses the inherited computation entirely, labels included, and the
		// overdraw elimination below is not applied in that case.
		if(m_Perspective.isContinuousTimeAxis()) 
		{
			super.calcDataAbsolute();
			return;
		}
		int s, g;
		SeriesEnumerator sEnum = getResetSeriesEnumerator();
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		double fValue = 0.0;

		// Measured before any coordinate is filled; it decides whether calcOverdrawEliminate thins
		// out the series at the end.
		int nSeriesPerPixel = calcRisersPerPixel();
		
		boolean bNumberFormatCallBackActive = m_Perspective.isNumberFormatCallBack();
		int nDataFormat = m_Perspective.getDataTextFormat();
		String szFormatPattern = m_Perspective.getDataTextFormatPattern();

		// Both arrays are sized by the total series and group counts, so entries for series or
		// groups the enumerators skip stay at 0 and false.
		m_numYCoords = new int[m_nTotalSeries][m_nTotalGroups];
		m_dataOK = new boolean[m_nTotalSeries][m_nTotalGroups];

		if(m_bDataTextDisplay)
		{
			m_DataLabel = new String[m_nTotalSeries][m_nTotalGroups];
		}

		sEnum.reset();
		while(sEnum.hasMoreElements())
		{
			s = sEnum.nextSeries();

			gEnum.reset();
			while(gEnum.hasMoreElements())
			{
				g = gEnum.nextGroup();

				// A point starts valid and is cleared when the datum is not OK, when a
				// non-positive value sits on a log axis, or when an ignored off-scale value is
				// met; in the last two cases the value is forced to 0 so the coordinate and label
				// can still be computed.
				m_dataOK[s][g] = true;
				RelativeAxisObj axisObj = whichAxisForSeries(s, null);
				if(axisObj != null) 
				{
					DatumObj dObj = getDataValue(s, g, DataItem.DI_GENERAL);
					fValue = dObj.m_fValue;
					if(dObj.m_bOK == false)
					{
						m_dataOK[s][g] = false;
					}

					// cover the case where there's a zero or negative in
					// a series whose axis is log-scaled

					if(fValue <= 0.0 && axisObj.isLogScale())
					{
						m_dataOK[s][g] = false;
						fValue = 0.0;
					}

					// cover the off scale instances
					if(isIgnoredOffScale(axisObj, fValue))
					{
						m_dataOK[s][g] = false;
						fValue = 0.0;
					}

					// The coordinate is stored even for invalid points; later steps check m_dataOK
					// before using it.
					m_numYCoords[s][g] = (int)axisObj.getValueCoord(fValue);
					if(m_bDataTextDisplay)
					{
						if (bNumberFormatCallBackActive)
						{
							// Perform number formatting callback to get data label
							int nAxisID = axisAssignedToSeries(s, DataItem.DI_GENERAL);
							// The callback is primed with this series, group and the axis assigned
							// to the series before it formats the value; the remaining state
							// arguments are fixed codes passed through as they stand.
							m_Perspective.getNumberFormatCallBack().setState(3, s, g, nAxisID, -3);
							m_DataLabel[s][g] = m_Perspective.getNumberFormatCallBack().toString(fValue);
						} else {
							// Perform automatic number formatting to get data label				
							m_DataLabel[s][g] = TDGNumberFormat.toString(
													m_Perspective, 
													nDataFormat,
													fValue,
													szFormatPattern);
						}
					}
				}
			}
		}
		// Runs only after every coordinate is known, since it compares coordinates within a group.
		calcOverdrawEliminate(nSeriesPerPixel);
	}

	/**
	 * When overdraw skipping is on and more than four series share one pixel, keeps only the valid
	 * points with the lowest and highest coordinate in each group and each middle bunch of series,
	 * and marks the others invalid. Example: 20 series at 5 per pixel give nBunchEnd 3, so bunches
	 * 1 and 2 (relative series 5 to 9 and 10 to 14) are thinned, while 0 to 4 and 15 to 19 keep
	 * all their points.
	 */
	private void calcOverdrawEliminate(int nSeriesPerPixel) {
		SeriesEnumerator sEnum = getResetSeriesEnumerator();
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);

	    int g, iBunch, nBunchEnd;
	    int s, nBunchStart, nBunchMax;
	    int nCoord, nMinCoord, nMaxCoord;
	    // Slot 0 holds the series with the smallest coordinate in the bunch and slot 1 the one
	    // with the largest; -1 means no valid series has been found yet.
	    int ssToRetain[] = new int[2];

	    // handle the hi-low marker elimination when several series
	    // share one pixel
	    
	    if(m_Perspective.getOverdrawSkip() == true && 
	    		nSeriesPerPixel > 4)
	    {
	        // Loop over the groups
	    	gEnum.reset();
	        while (gEnum.hasMoreElements()) { 
				g = gEnum.nextGroup();

	          // Each bunch will consist of nSeriesPerPixel series
	          // Note - special caution is required for the last "bunch"

	          nBunchEnd = ((m_nSeries / nSeriesPerPixel) - 1);

	          // Loop over bunches needing consideration
	          for (iBunch = 1; iBunch < nBunchEnd; iBunch++) {

	            nBunchStart = iBunch * nSeriesPerPixel;
	            nBunchMax = nBunchStart + nSeriesPerPixel;
	            PfjAssert.pfjAssert(nBunchMax <= m_nSeries);
	            ssToRetain[0] = ssToRetain[1] = -1;

	            // find the 2 markers to retain in this bunch
	            // find the min marker from a valid series

	            nMinCoord = 0x7fffffff;     // max positive int
	            // One above Integer.MIN_VALUE, so any real coordinate replaces it; with a single
	            // valid series in the bunch, both slots end up holding that series.
	            nMaxCoord = 0x80000001;     // max negative int (to avoid same coords)

	            // look for a min. Also, search for a max in case all the
	            // series are negative

					for (int sRel = nBunchStart;sRel < nBunchMax;sRel++) {
	              // find the actual series
	              // watch for hidden series, etc.
						s = sEnum.seriesAt(sRel);
	              	PfjAssert.pfjAssert(s >= 0 && s < m_nTotalSeries);
	              	if (m_dataOK[s][g]) {
	                	nCoord = m_numYCoords[s][g];
	                	if (nCoord < nMinCoord) {
	                  		ssToRetain[0] = s;
	                  		nMinCoord = nCoord;
	                	}
	                	if (nCoord > nMaxCoord) {
	                  		ssToRetain[1] = s;
	                  		nMaxCoord = nCoord;
	                	}
	              	}
	            }

	            // hide every other series of this bunch
	            if (ssToRetain[0] != -1) {
						// Reached only when the bunch has at least one valid point; a bunch with
						// none is left as it is.
						for (int sRel = nBunchStart;sRel < nBunchMax;sRel++) {
							s = sEnum.seriesAt(sRel);
		                	PfjAssert.pfjAssert(s >= 0 && s < m_nTotalSeries);
		                	if (s == ssToRetain[0] || s == ssToRetain[1])
		                    	continue; // skip the hi and low series for this group

		                	// Hiding works only through m_dataOK, so the drawing code skips these
		                	// points while their coordinates stay in place.
		                	m_dataOK[s][g] = false;
	            		}
	            	}
	          	}
	     	}
	    }
	}

	/**
	 * Copies parameters specific to the JChart_2D_BLA derivation from
	 * m_Perspective into this object. Provides a single method accessing these
	 * parameters so that the optimizer can perform a global optimization.
	 */
	@Override
	protected void copyParams()
	{
		// The inherited parameters are copied first; the values below are then read from the same
		// perspective and graph type.
		super.copyParams();
		m_bFromZero = m_Perspective.getScaleFromZero();
		m_bBipolar  = m_gt.isBipolar();
		m_bDualY = m_gt.isDualY();
		// Pictograph bars are turned off whenever a depth radius is set, so pictographs can only
		// appear on flat bars.
		m_bBarAsPictograph = m_nDepthRadius > 0 ? false : m_Perspective.getDisplayBarAsPictograph();
		m_nLineThick = m_Perspective.getDataLineThickness();
	}
	
	// 2D BLA drawing helper methods
	
	/**
	 * Draw the areas in the graph.
	 */
	private void drawAreaRisers()
	{
		// At least two groups are needed, because areas are built from segments between one group
		// and the next.
		if (m_nGroups >= 2)
		{
			if (wantDepthEffect())
			{
				// In the bipolar case the Y2 areas are gathered before the Y1 areas; otherwise a
				// single call with the Y1 flag covers every area series, since the axis filter in
				// drawAreaRisers applies only to bipolar charts.
				if (m_bBipolar)
				{
					drawAreaRisers( true, false, true );
				}
				drawAreaRisers( true, true, false );
			} else {
				if (m_bBipolar)
				{
					drawAreaRisers( false, false, true );
				}
				drawAreaRisers( false, true, false );
			}
			// Sparkcharts add markers over the areas when their settings ask for them.
			if (isSparkchart()) {
				if (SparkchartUtils.isDrawingMarkers(m_Perspective)) {
					drawMarkers();
				}
			}
		}
	}

	/**
	 * Draw the area risers in 2D or 2.5D depending on area25D.
	 * 
	 * @param area25D	draw with depth
	 * @param bDrawY1	draw Y1 data
	 * @param bDrawY2   draw Y2 data
	 */
	private void drawAreaRisers(boolean area25D, boolean bDrawY1, boolean bDrawY2)
	{
		// Works in two phases: for each series with type code 3 on the requested axis it records
		// one PointInfo per group, holding the ends of the segments that meet there, clipped to
		// the axis range; then one of the drawAreaRiserFromVector methods turns the collected
		// vectors into polygons.
		GroupsEnumerator gEnum = new GroupsEnumerator( m_Perspective, m_Access, true );
		
		RelativeAxisObj yAxisObj = null;
		
		int s;
		int g = 0;
		Point p = null;
		Point p0 = null;
		int nZeroCoord = 0;
		int baseCoord = 0; 
		boolean bReverseSeries = false;
		
		boolean bRightToLeft = getRightToLeftOrder();
		
		boolean bNegNZValue = false;
		boolean bNegData = false;
		double fBaseline = 0.0;
		
		Point finalp = null;
		Point startp = null;
		
		Vector allVectPoints = new Vector();
		boolean bDescending = false;
		
		// The axis direction comes from Y1 when Y1 is drawn and from Y2 otherwise; it sets the
		// series order and the swap of the axis bounds below.
		if(bDrawY1) {
			bDescending = m_Y1Axis.isDescending();
		} else {
			bDescending = m_Y2Axis.isDescending();
		}

		// Flat areas reverse the series whenever the chart is not absolute; 2.5D areas reverse
		// only when neither absolute nor stacked, and then by axis direction. Example: a
		// horizontal 2.5D chart with a descending axis and right-to-left order gives true XOR
		// true, so the series run forward.
		if (area25D) {
			bReverseSeries = !m_bAbsolute && 
							 !m_bStacked  &&
							(m_bHorz ? ((bDescending ^ bRightToLeft)) : bDescending); 
		} else {
			bReverseSeries = !m_bAbsolute; 
		}
		    
		boolean bForwardSeries = !bReverseSeries;

		SeriesEnumerator sEnum = getResetSeriesEnumerator(bForwardSeries);
		while (sEnum.hasMoreElements()) {
			s = sEnum.nextSeries();
			
			PfjAssert.pfjAssert ( s >= 0 && s < m_nTotalSeries );
			startp = null;		
			Vector seriesVect = new Vector();
			int count = 0;
			// Only series with type code 3 are collected; the others get no vector, so
			// allVectPoints holds one vector per collected series, in enumeration order.
			if (m_seriesTypes[s] != 3) {
				continue;
			}
			
			yAxisObj = whichAxisForSeries(s, null);
			// Axis range in coordinates; after the swap for a descending axis, maxCoord serves as
			// the upper and minCoord as the lower bound in the clamps below.
			int maxCoord = (int)yAxisObj.getValueCoord(yAxisObj.getMaxValue());
			int minCoord = (int)yAxisObj.getValueCoord(yAxisObj.getMinValue());
			if(bDescending) {
				int temp = minCoord;
				minCoord = maxCoord;
				maxCoord = temp;
			}
			if(yAxisObj != null) 
			{
				int axisID = yAxisObj.getAxisObjID();
				if(bDrawY1) {
					// In a bipolar chart only series on axis id 0 pass in the Y1 pass and only
					// series on axis id 1 in the Y2 pass; other charts accept every series.
					if(axisID != 0 && m_bBipolar) 
						continue;
				} else if(bDrawY2) {
					if(axisID != 1 && m_bBipolar) 
						continue;
				}
				// Base and zero coordinates are clamped into the axis range, so an area never
				// extends past the plot when zero lies off the scale. Example: minCoord 50,
				// maxCoord 400 and zero at 430 give nZeroCoord 400.
				baseCoord = (int)yAxisObj.getBaseCoord();
				nZeroCoord = (int)yAxisObj.getValueCoord(0.0);
				
				if (baseCoord > maxCoord) {
					baseCoord = maxCoord;
				} else if (baseCoord < minCoord) {
					baseCoord = minCoord;
				}
				if (nZeroCoord > maxCoord) {
					nZeroCoord = maxCoord;
				} else if (nZeroCoord < minCoord) {
					nZeroCoord= minCoord;
				}
				
				IdentObj id = yAxisObj.getAxisIdentObj();
				// The non-zero baseline is read per axis and dropped on a log axis when it is not
				// positive, since such a value has no position there.
				m_bNonZeroBaseline = m_Perspective.getNonZeroBaseline(id);
				if (m_bNonZeroBaseline && m_bAbsolute) {
					fBaseline= m_Perspective.getNonZeroBaselineValue(id);
					
					if(yAxisObj.isLogScale() && fBaseline <= 0.0) 
						m_bNonZeroBaseline = false;
				}

				// A negative baseline below the axis minimum falls back to the coordinate of
				// getBaseMin, and a positive one above the maximum to that of getBaseMax;
				// otherwise the baseline value itself is mapped.
				if (m_bNonZeroBaseline && m_bAbsolute) {  // cache coords if nonzero baseline	
					bNegNZValue = (fBaseline < 0.0) ? true : false;

					if (bNegNZValue) {
						if (fBaseline >= yAxisObj.getMinValue())
							m_baseLineYCoord = (int)yAxisObj.getValueCoord(fBaseline);
						else
							m_baseLineYCoord = (int)yAxisObj.getValueCoord(yAxisObj.getBaseMin());
					} else {
						if (fBaseline <= yAxisObj.getMaxValue())
							m_baseLineYCoord = (int)yAxisObj.getValueCoord(fBaseline);
						else
							m_baseLineYCoord = (int)yAxisObj.getValueCoord(yAxisObj.getBaseMax());
					}

					DatumObj dObj = getDataValue(s,g,DataItem.DI_GENERAL);
					bNegData =  (dObj.m_fValue < 0.0) ? true : false;
				}
				
				gEnum.reset();
				while (gEnum.hasMoreElements()) {
					g = gEnum.nextGroup();
					
					PfjAssert.pfjAssert ( g >= 0 && g < m_nTotalGroups );
					// The last group has no successor, so it only takes part through the segment
					// of the group before it.
					if (gEnum.hasMoreElements() == false) {
						continue;
					}
					// peekAtNextGroup reads the following group without advancing, so each group
					// is still visited once as g.
					int gNext = gEnum.peekAtNextGroup();
					if(m_Perspective.isTimeAxis()) 
					{
						int dateFrequency = m_Perspective.getDateFrequency();
						// With date frequency code 3, gNext is pushed forward past groups without
						// valid data and those groups are consumed from the enumerator, so a gap
						// is bridged by one segment instead of breaking the area.
						if(dateFrequency == 3)
						{
							// skip over groups without data
							if(!m_dataOK[s][gNext]) {
								while(gEnum.hasMoreElements()) {
									if(m_dataOK[s][gNext]) {
										break;
									} 
									gNext = gEnum.nextGroup();
									if(gEnum.hasMoreElements())  {
										gNext = gEnum.peekAtNextGroup();
									}
								}
							}
						}
					}
					PfjAssert.pfjAssert ( gNext >= 0 && gNext < m_nTotalGroups );

					// A segment is built only when both of its ends are valid; otherwise the
					// current run is closed below.
					if(m_dataOK[s][g] && m_dataOK[s][gNext])
					{
						// getPointInfo returns the last entry when it already belongs to this
						// group, so the entry made as pInfoNext in the previous step is reused as
						// pInfo here.
						PointInfo pInfo = getPointInfo(seriesVect, s, g);
						PointInfo pInfoNext = getPointInfo(seriesVect, s, gNext);

						// Get color
						BlackBoxIF blackBox = assignSeriesColor(s, g, false);

						// Check rules
						blackBox = blackBox.runRules(s, g);
						// The clamps below may change p0 and p; finalp and startp keep unclamped
						// copies for the start and end checks.
						p0 = getCoords(s, g);
						p = getCoords(s, gNext);
						finalp = new Point(p);
						startp = new Point(p0);
						// If both ends are beyond the upper bound, the whole segment is flattened
						// onto maxCoord; if only one is, that end is moved onto the maxCoord line
						// at the position calcyPosition or calcxPosition returns for the segment.
						// The value coordinate is x for horizontal charts and y for vertical ones.
						if ((m_numYCoords[s][g] > maxCoord) && (m_numYCoords[s][gNext] > maxCoord)) {
							if (m_bHorz) {
								p.x = maxCoord; 
								p0.x = maxCoord;
							} else {
								p.y = maxCoord;
								p0.y = maxCoord;
							}
						} else if (m_numYCoords[s][g] > maxCoord) {
							if (m_bHorz) {
								double newy = calcyPosition(p0, p, maxCoord);
								p0.x = maxCoord;
								p0.y = (int) newy;
							} else {
								double newx = calcxPosition(p0, p, maxCoord);
								p0.y = maxCoord;
								p0.x = (int) newx;
							}
						} else if (m_numYCoords[s][gNext] > maxCoord) {
							if (m_bHorz) {
								double newy = calcyPosition(p0, p, maxCoord);
								p.x = maxCoord;
								p.y = (int) newy;
							} else {
								double newx = calcxPosition(p0, p, maxCoord);
								p.y = maxCoord;
								p.x = (int) newx;
							}
						}
						// The same three cases for the lower bound, applied after the upper clamp.
						if ((m_numYCoords[s][g] < minCoord) && (m_numYCoords[s][gNext] < minCoord)) {
							if (m_bHorz) {
								p.x = minCoord; 
								p0.x = minCoord;
							} else {
								p.y = minCoord;
								p0.y = minCoord;
							}
						} else if (m_numYCoords[s][g] < minCoord) {
							if (m_bHorz) {
								double newy = calcyPosition(p0, p, minCoord);
								p0.x = minCoord;
								p0.y = (int) newy;
							} else {
								double newx = calcxPosition(p0, p, minCoord);
								p0.y = minCoord;
								p0.x = (int) newx;
							}
						} else if (m_numYCoords[s][gNext] < minCoord) {
							if (m_bHorz) {
								double newy = calcyPosition(p0, p, minCoord);
								p.x = minCoord;
								p.y = (int) newy;
							} else {
								double newx = calcxPosition(p0, p, minCoord);
								p.y = minCoord;
								p.x = (int) newx;
							}
						}

						// Initialize shape and draw region
						if (count == 0 && !m_bHorz) {
							
							// At the start of a run, the left end of the first entry comes from
							// checkStartPointVertical or checkStartPointHorizontal, given the
							// unclamped and the clamped start points.
							Point st = checkStartPointVertical(startp, s, g, p0);
							pInfo.lt = st;
						} else if (count == 0 && m_bHorz) {
							Point st = checkStartPointHorizontal(startp, s, g, p0);
							pInfo.lt = st;
						}
						// The clamped ends become the right end of this group and the left end of
						// the next, so each entry joins the segment arriving at it with the one
						// leaving it.
						pInfo.rt = p0;
						pInfoNext.lt = p; 
						count++;
						// Keeps finalp's y in step with the clamped next point for the end check
						// made when the run closes.
						finalp.y = p.y;
					} else {
						// Get left corner and right corner.
						if (count != 0) {
							// Closing a run: the right end of the current group comes from the end
							// check, and count is reset so the next valid segment starts a new
							// run.
							if (m_bHorz) {
								Point last = checkEndPointHorizontal(finalp, s, g, p);
								PointInfo pInfoNext = getPointInfo(seriesVect, s, g);
								pInfoNext.rt = last;
							} else {
								Point last = checkEndPointVertical(finalp, s, g, p);
								PointInfo pInfoNext = getPointInfo(seriesVect, s, g);
								pInfoNext.rt = last;
							}
							count = 0;
						}


						// Mark missing data points
						if (!m_dataOK[s][g] || (g == 0 && !m_dataOK[s][gNext])) {
							// Invalid points, and the first group when its successor is invalid,
							// get a NULL_STATUS entry whose two ends are the raw coordinate; these
							// entries split the vector into zones later.
							PointInfo pInfo = getPointInfo(seriesVect, s, g);
							pInfo.setStatus(PointInfo.NULL_STATUS);
							pInfo.lt = getCoords(s, g);
							pInfo.rt = pInfo.lt;
						}
						// The last group is never visited as g, so it gets its NULL_STATUS entry
						// here when the segment leading to it is not drawn.
						if (gNext == m_nTotalGroups - 1) {
							PointInfo pInfo = getPointInfo(seriesVect, s, gNext);
							pInfo.setStatus(PointInfo.NULL_STATUS);
							pInfo.lt = getCoords(s, gNext);
							pInfo.rt = pInfo.lt;
						}
					}

				}
				// A run still open when the groups end is closed with the same end check, using
				// the last g and p values.
				if (count != 0) {
					if (m_bHorz) {
						Point last = checkEndPointHorizontal(finalp, s, g, p);
						PointInfo pInfoNext = getPointInfo(seriesVect, s, g);
						pInfoNext.rt = last;
					} else {
						Point last = checkEndPointVertical(finalp, s, g, p);
						PointInfo pInfoNext = getPointInfo(seriesVect, s, g);
						pInfoNext.rt = last;
					}
				}

				// The vector is added even when it holds no entries, so positions in allVectPoints
				// keep matching the order of collected series.
				allVectPoints.add(seriesVect);
			}
		}
		
		// The axis, zero and base coordinates passed on are those of the last series collected,
		// and they serve every vector.
		if (area25D) {
			drawAreaRiserFromVector25D(allVectPoints, yAxisObj, nZeroCoord, baseCoord, bForwardSeries);
		} else {
			drawAreaRiserFromVector(allVectPoints, yAxisObj, nZeroCoord, baseCoord);
		}

		// Flat areas add transparent markers here; the 2.5D path adds them per series inside
		// drawAreaRiserFromVector25D.
		if (!area25D && m_bTransparentMarkers) {
			drawTransparentMarkers(3);	
		}
	}

	/**
	 * Draw the bar risers of the given axes, using the absolute, dual Y
	 * stacked or stacked variant.
	 */
	private void drawAxisBarRisers(boolean bDrawY1, boolean bDrawY2)
	{
		// Absolute charts draw every bar from its own base; stacked dual-Y charts that are not
		// bipolar stack each axis separately; all other stacked charts use one stacked pass.
		if (m_bAbsolute)
		{
			drawAxisBarRisersAbsolute(bDrawY1, bDrawY2);
		} else if (m_bDualY && !m_bBipolar) {
			drawAxisBarRisersStackedDualY(bDrawY1, bDrawY2);
		} else {
			drawAxisBarRisersStacked(bDrawY1, bDrawY2);
		}
	}
	
	/**
	 * This method draws the Y1 and Y2 axis bar risers of an absolute chart.
	 *
	 */
	private void drawAxisBarRisersAbsolute(boolean bDrawY1, boolean bDrawY2)
	{
		int s, g;

		boolean bForwardSeries, bForwardGroups;
		boolean bReverseSeries, bReverseGroups;
		boolean bRightToLeft = getRightToLeftOrder();

		// Horizontal bars with depth reverse both groups and series; vertical bars follow the
		// right-to-left order; horizontal bars without depth run forward.
		if (m_bHorz)
		{
			if ((m_Perspective.getDepthRadius() > 0) && (m_Perspective.getDepthAngle() > 0))
			{
				bReverseGroups = true;
				bReverseSeries = true;
			} else {
				bReverseGroups = false;
				bReverseSeries = false;
			}
		} else {
			bReverseGroups = bRightToLeft;
			bReverseSeries = bRightToLeft;
		}
		bForwardSeries = !bReverseSeries;
		bForwardGroups = !bReverseGroups;
		
		SeriesEnumerator sEnum = getResetSeriesEnumerator(bForwardSeries);

        GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, bForwardGroups);
        
        sEnum.getFirstSeries();
		sEnum.getLastSeries();
		gEnum.getFirstGroup();
		
        // Group-major order: for each group all Y1 bars are created first, then the Y2 bars, so
        // the bars of one group stay together.
        while (gEnum.hasMoreElements()) {
			g = gEnum.nextGroup();
			PfjAssert.pfjAssert ( g >= 0 && g < m_nTotalGroups );
			
			// FIRST DRAW A BAR FOR Y1 AXIS
			if(bDrawY1) {
				sEnum.reset();
				while (sEnum.hasMoreElements()) {
					s = sEnum.nextSeries();
					PfjAssert.pfjAssert ( s >= 0 && s < m_nTotalSeries );
					
					// only bar series are drawn here
					if (m_seriesTypes[s] == 1)
					{
						RelativeAxisObj yAxisObj = whichAxisForSeries(s, null);
						if(yAxisObj != null) 
						{
							int axisID = yAxisObj.getAxisObjID();
							// Outside bipolar charts every bar series is drawn in this pass,
							// whichever axis it uses.
							if(axisID != 0 && m_bBipolar)
								continue;
							drawOneBarRiser(s, g, sEnum, gEnum);
						}
					}
				}
			}

			// This pass does not filter by series type; drawOneBarRiser itself draws only series
			// with type code 1 and valid data.
			if(bDrawY2 && m_bBipolar) {
				sEnum.reset();
				while (sEnum.hasMoreElements()) {
					s = sEnum.nextSeries();
					PfjAssert.pfjAssert ( s >= 0 && s < m_nTotalSeries );
								
					RelativeAxisObj yAxisObj = whichAxisForSeries(s, null);
						if(yAxisObj != null)
						{
							int axisID = yAxisObj.getAxisObjID();
							if(axisID != 1 && m_bBipolar) 
								continue;
							drawOneBarRiser(s, g, sEnum, gEnum);
						}
				}
			}
		}
	}
	
	/**
	 * Draw risers for stacked series.
	 */
	private void drawAxisBarRisersStacked(boolean bDrawY1, boolean bDrawY2)
	{
		int g;
		boolean bForwardGroups;

		boolean bRightToLeft = getRightToLeftOrder();

		// Groups are reversed for horizontal charts or right-to-left order.
		boolean bReverseGroups = (m_bHorz || bRightToLeft);
		bForwardGroups = !bReverseGroups;

		boolean bDescending = false;
		if(bDrawY1) {
			bDescending = m_Y1Axis.isDescending();	
		} else {
			bDescending = m_Y2Axis.isDescending();
		}
		// Assume x axis is ascending
		boolean bReverseSeries = bDescending; 


		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, bForwardGroups);
		while (gEnum.hasMoreElements()) {
			g = gEnum.nextGroup();
			PfjAssert.pfjAssert ( g >= 0 && g < m_nTotalGroups );

			// Note - the order of processing series is important here.
			// Positive and negative series are drawn in separate passes.
			if(bReverseSeries) {
				// Each group is drawn in two passes, one for positive and one for negative risers.
				// With a descending axis the positives come first with the series reversed;
				// otherwise the negatives come first with the series reversed, and the positives
				// follow in forward order.
				drawBarGroup(g, bDrawY1, bDrawY2, true, false, gEnum);
				drawBarGroup(g, bDrawY1, bDrawY2, false, true, gEnum);
			} else {		
				drawBarGroup(g, bDrawY1, bDrawY2, true, true, gEnum);
				drawBarGroup(g, bDrawY1, bDrawY2, false, false, gEnum);
			}
		}
	}
	
	/**
	 * Draw stacked risers for a dual Y chart.
	 */
	private void drawAxisBarRisersStackedDualY(boolean bDrawY1, boolean bDrawY2) 
	{ 
		int g;
		boolean bForwardGroups;

		boolean bRightToLeft = getRightToLeftOrder();

		boolean bReverseGroups = (m_bHorz || bRightToLeft);
		bForwardGroups = !bReverseGroups;
		
		boolean bReverseSeries = false;
		// The Y2 axis is handled first in the same cases that reverse the groups.
		boolean bY2first = (m_bHorz || bRightToLeft);
			
        boolean bY1Descending = m_Y1Axis.isDescending();
        boolean bY2Descending = m_Y2Axis.isDescending();
			
	    // Per-axis series reversal: for horizontal charts the axis direction XOR right-to-left,
	    // for vertical charts the axis direction alone. Example: horizontal, Y1 ascending and
	    // right-to-left gives true.
	    boolean bY1ReverseSeries = (m_bHorz ? (bY1Descending ^ bRightToLeft) : bY1Descending); 
	    boolean bY2ReverseSeries = (m_bHorz ? (bY2Descending ^ bRightToLeft) : bY2Descending); 

		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, bForwardGroups);
		while (gEnum.hasMoreElements()) {
			g = gEnum.nextGroup();
			PfjAssert.pfjAssert ( g >= 0 && g < m_nTotalGroups );
			
			// Draw the Y2 risers first when rendering right to left or horizontally
			if(bY2first) {
				if(bY2ReverseSeries) {
					// bReverseSeries is always false here, so the first pass of each axis
					// enumerates the series in reverse and the second forward; which sign is drawn
					// first depends on that axis's reversal flag. Passing false for the other axis
					// limits each call to one axis.
					drawBarGroup(g, false, bDrawY2, !bReverseSeries, false, gEnum);
					drawBarGroup(g, false, bDrawY2, bReverseSeries, true, gEnum);
				} else {
					drawBarGroup(g, false, bDrawY2, !bReverseSeries, true, gEnum);
					drawBarGroup(g, false, bDrawY2, bReverseSeries, false, gEnum);
				}
				
				if(bY1ReverseSeries) {
					drawBarGroup(g, bDrawY1, false, !bReverseSeries, false, gEnum);
					drawBarGroup(g, bDrawY1, false, bReverseSeries, true, gEnum);
				} else {
					drawBarGroup(g, bDrawY1, false, !bReverseSeries, true, gEnum);
					drawBarGroup(g, bDrawY1, false, bReverseSeries, false, gEnum);
				}
			} else {
				if(bY1ReverseSeries) {
					drawBarGroup(g, bDrawY1, false, !bReverseSeries, false, gEnum);
					drawBarGroup(g, bDrawY1, false, bReverseSeries, true, gEnum);
				} else {
					drawBarGroup(g, bDrawY1, false, !bReverseSeries, true, gEnum);
					drawBarGroup(g, bDrawY1, false, bReverseSeries, false, gEnum);
				}
				
				if(bY2ReverseSeries) {
					drawBarGroup(g, false, bDrawY2, !bReverseSeries, false, gEnum);
					drawBarGroup(g, false, bDrawY2, bReverseSeries, true, gEnum);
				} else {
					drawBarGroup(g, false, bDrawY2, !bReverseSeries, true, gEnum);
					drawBarGroup(g, false, bDrawY2, bReverseSeries, false, gEnum);
				}	
			}
		}
	}	
		
	/**
	 * This is where risers are drawn if they have to be drawn as a pictograph.
	 */
	private void drawBarAsPictograph(Axis2DObj yAxisObj, Rectangle rVirt, IdentObj id, BlackBoxIF blackBox)
	{
		// Cuts the riser into pieces at each major grid line and creates one rectangle per piece,
		// all sharing the id and black box. Example for an ascending vertical riser from 100 to
		// 350 with grid lines at 200, 300 and 400: pieces 100 to 200 and 200 to 300 are created,
		// then the last piece starts at 300 with the full gap of 100, and its clip is shortened to
		// end at 350.
		Rectangle rPicto = new Rectangle(rVirt);
		
		int nGridlines = yAxisObj.getNumMajorGrids();
		int top = rVirt.y + rVirt.height;
		int bottom = rVirt.y;
		int left = rVirt.x;
		int right = rVirt.x + rVirt.width;
		// Starts at the axis base coordinate and only advances when a piece is actually created.
		double fPrevGridPosVC = yAxisObj.getBaseCoord();
		for(int iGrid = 0;iGrid <= nGridlines; iGrid++)
		{
			double fGridPosRel = yAxisObj.getMajorGridPos(iGrid);
			double fGridPosVC = yAxisObj.scaleToVC(fGridPosRel);
			double gap = (fGridPosVC - fPrevGridPosVC);
			if(m_bHorz) 
			{
				if(yAxisObj.isAscending()) 
				{
					// Ascending horizontal: the left edge follows the previous grid line and each
					// grid line becomes a right edge, until a grid line reaches the far edge of
					// the riser.
					if(fPrevGridPosVC > left)
						left = (int)fPrevGridPosVC;
					
					// watchout for ending cases
					if(fGridPosVC >= rVirt.x + rVirt.width)
					{
						right = rVirt.x + rVirt.width;
						rPicto.x = left;
						rPicto.width = (int)gap;

						// adjust the cliping region for this situation
						Rectangle rClip = new Rectangle(m_rClip);
						if (right < rClip.x + rClip.width)
							rClip.width = right - rClip.x;
						new DetRect(m_Detectiv, id, rPicto, blackBox, rClip);
					} else {
						// skip gridlines that are too close to the previous one

						if (fGridPosVC > left + (gap/10.0)) {
							right = (int)fGridPosVC;
							rPicto.x = left;
							rPicto.width = right - left;
							new DetRect(m_Detectiv, id, rPicto, blackBox, m_rClip);

							// update fPrevGridPosVC only if there really is a change...
							fPrevGridPosVC = fGridPosVC;
						}
					}
				} else {
					// Descending horizontal mirrors this: pieces grow leftward from the previous
					// grid line, and the final piece is clipped at the left edge of the riser.
					if(fPrevGridPosVC < right)
						right = (int)fPrevGridPosVC;
					if(fGridPosVC < rVirt.x) {
						left = rVirt.x;
						rPicto.x = left;
						rPicto.width = right - left;

						Rectangle rClip = new Rectangle(m_rClip);
						if (left > rClip.x)
							rClip.x = left;

						new DetRect(m_Detectiv, id, rPicto, blackBox, rClip);
					} else {
						if (fGridPosVC < right - (gap/10.0)) {
							left = (int)fGridPosVC;
							rPicto.x = left;
							rPicto.width = right - left;

							new DetRect(m_Detectiv, id, rPicto, blackBox, m_rClip);
							fPrevGridPosVC = fGridPosVC;
						}
					}
				}
			} else {
				// Vertical risers use the same scheme on y; unlike the horizontal branches, they
				// return as soon as the final piece has been created.
				if(yAxisObj.isAscending()) {
					if (fPrevGridPosVC > bottom)
						bottom = (int)fPrevGridPosVC;

					if (fGridPosVC >= rVirt.y + rVirt.height) {
						top = rVirt.y + rVirt.height;

						rPicto.y = bottom;
						rPicto.height = (int)gap;

						Rectangle rClip = new Rectangle(m_rClip);
						if (top < rClip.y + rClip.height)
							rClip.height = top - rClip.y;
						new DetRect(m_Detectiv, id, rPicto, blackBox, rClip);
						return;
					}

					// A step of at least a tenth of the gap to the previous grid line is needed
					// before a new piece is created.
					if(fGridPosVC > bottom + (gap/10.0))
					{
						top = (int)fGridPosVC;
						rPicto.y = bottom;			// bottom coordinate stays the same
						rPicto.height = top - bottom;
						new DetRect(m_Detectiv, id, rPicto, blackBox, m_rClip);
						fPrevGridPosVC = fGridPosVC;
					}
				} else {
					if (fPrevGridPosVC < top)
						top = (int)fPrevGridPosVC;

					if (fGridPosVC <= rVirt.y) {
						bottom = rVirt.y;

						rPicto.y = bottom;
						rPicto.height = top - bottom;

						Rectangle rClip = new Rectangle(m_rClip);
						if (bottom > rClip.y)
							rClip.y = bottom;
						new DetRect(m_Detectiv, id, rPicto, blackBox, rClip);
						return;
					}
					if(fGridPosVC < top - (gap/10.0)) {
						bottom = (int)fGridPosVC;
						rPicto.y = bottom;
						rPicto.height = top - bottom;
						new DetRect(m_Detectiv, id, rPicto, blackBox, m_rClip);
						fPrevGridPosVC = fGridPosVC;
					}
				}
			}
		}
	}
	
	/**
	 * This draws all the risers in one group. Separated from the group 
	 * determination in order to get the logic in drawOneBarRiser cleaner.
	 */
	private void drawBarGroup(int g, boolean bDrawY1, boolean bDrawY2, boolean bReverseSeries, boolean bNegative, GroupsEnumerator gEnum)
	{
		// Builds the order of the group's series, then draws those with type code 1 whose sign
		// matches bNegative and whose axis is enabled.
		boolean bForwardSeries = !bReverseSeries;
		gEnum.getFirstGroup();

		SeriesEnumerator sEnum = getResetSeriesEnumerator(bForwardSeries);
		sEnum.getFirstSeries();
		sEnum.getLastSeries();

		// without depth, the series are ordered by their value coordinate
		ArrayList<Integer> seriesList = new ArrayList<Integer>();

		// With a depth radius and angle both set, the enumeration order is used as it stands.
		if((m_Perspective.getDepthRadius() > 0) && (m_Perspective.getDepthAngle() > 0))
		{
			// 3D
			while(sEnum.hasMoreElements())
			{
				int series = sEnum.nextSeries();
				seriesList.add(series);
			}
		} else {

			// Without depth, an insertion sort orders the series by decreasing coordinate in this
			// group, and horizontal charts then reverse the list. Example: coordinates 50, 80 and
			// 20 give the order 80, 50, 20, or 20, 50, 80 when horizontal; equal coordinates keep
			// enumeration order.
			while(sEnum.hasMoreElements())
			{
				int series = sEnum.nextSeries();

				boolean isAdded = false;
				for(int j = 0; j < seriesList.size(); j++) 
				{
					if(m_numYCoords[series][g] > 
					   m_numYCoords[seriesList.get(j)][g]) {
						seriesList.add(j, series);
						isAdded = true;
						break;
					}
				}
				if(!isAdded) {
					seriesList.add(series);
				}
			}
			if(m_bHorz) {
				Collections.reverse(seriesList);
			}
		}
		for(int i = 0; i < seriesList.size(); i++)
		{
			int s = seriesList.get(i);

			PfjAssert.pfjAssert (s >= 0 && s < m_nTotalSeries );
			
			// skip the waterfall deltas if that's what we're doing
			if(m_seriesTypes[s] == 1)
			{
				// In waterfall charts series 0 is skipped.
				if (!m_gt.isWaterfall() || s != 0) {
					RelativeAxisObj yAxisObj = whichAxisForSeries(s, null);
					if(yAxisObj != null) {
						int nZeroCoord = (int)yAxisObj.getValueCoord(0.0);
						boolean bDescending = yAxisObj.isDescending();
						// A riser counts as negative when its coordinate lies on the negative side
						// of the zero coordinate for the axis direction, or when its raw value is
						// below zero.
						boolean bNegValue = bDescending ? (m_numYCoords[s][g] > nZeroCoord) 
							: (m_numYCoords[s][g] < nZeroCoord);
						if(!bNegValue) {
							if(getDataValue(s, g, DataItem.DI_GENERAL).m_fValue < 0) {
								bNegValue = true;
							}
						}
						// Only risers whose sign matches this pass are drawn; axis id 0 is skipped
						// unless Y1 is requested, and axis id 1 unless Y2 is.
						if(bNegValue == bNegative) {
							int axisID = yAxisObj.getAxisObjID();
							if(!bDrawY1 && axisID == 0)
								continue;
							if(!bDrawY2 && axisID == 1)
								continue;
							drawOneBarRiser(s, g, sEnum, gEnum);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Draw all riser bars which may or may not be dual axis.
	 */
	private void drawBarRisers()
	{
		// Draw the bars for cases impacted by multiple axes
		if (m_bBipolar)
		{
			// Bipolar charts create the Y2 bars before the Y1 bars, and dual-Y charts request both
			// axes in one call. Otherwise only Y1 is requested: the absolute path still draws
			// every bar series, while drawBarGroup leaves out bars on axis id 1.
			drawAxisBarRisers(false, true);	
			drawAxisBarRisers(true, false);
		} else if (m_bDualY) {
			drawAxisBarRisers(true, true);
		} else {
			drawAxisBarRisers(true, false);
		}
	}
	
	/**
	 * Draw the lines risers.
	 */
	private void drawLineRisers()
	{
		// Draw lines - lines are straight with no depth.
		if (m_Perspective.getConnectLineMarkers())
		{
			// Connecting lines are created before any marker.
			drawLines(false);
		}
		
		if (wantDepthEffect())
		{
			// With depth and connected markers, no separate markers are drawn.
			if (m_Perspective.getConnectLineMarkers())
				return;
			SeriesEnumerator sEnum = getResetSeriesEnumerator(true);
			while(sEnum.hasMoreElements())
			{
				int s = sEnum.nextSeries();
				drawMarkersWithDepth(s, false);
			}
		} else {
			// Draw all markers
			if (!m_bMarkerDisplay && m_bTransparentMarkers)
			{
				// Transparent markers stand in only when markers are hidden and transparency is
				// on.
				drawTransparentMarkers(2);
			} else {
				drawMarkers();
			}
		}
		
	}
	
	/**
	 * Draw the bar riser of series s in group g.
	 */
	private void drawOneBarRiser(int s, int g, SeriesEnumerator sEnum, GroupsEnumerator gEnum)
	{

		int left = 0, right, top, bottom;
		// Value end of the riser, as stored by the data calculation.
		int nValueCoord = m_numYCoords[s][g];

		double fBaseline = 0.0;
		boolean bNegNZValue = false;
		boolean bNegData = false;
		// A pattern series effect turns off the small-riser simplifications below.
		boolean isPattern= (m_Perspective.getIntegerProp(Attr.SeriesEffect) 
								== GraphConstants.SE_PATTERN);
		// Nothing is created for invalid points or for series whose type code is not 1.
		if (m_dataOK[s][g] && m_seriesTypes[s] == 1 )
		{
			int sFirst = sEnum.getFirstSeries();
			int sLast = sEnum.getLastSeries();
			int gFirst = gEnum.getFirstGroup();
			int gLast = gEnum.getLastGroup();

			// For waterfall charts the series and group bounds are put in ascending order.
			if (m_gt.isWaterfall()) {

				 // Note that the m_numYCoords array is already
				 // set up according to the deltas.

				 // normalize the series and group ranges to ascending order

				if (sLast < sFirst) {
					int nTemp = sLast;
					sLast = sFirst;
					sFirst = nTemp;
				}
		  		if (gLast < gFirst) {
		    		int nTemp = gLast;
		    		gLast = gFirst;
		    		gFirst = nTemp;
		  		}
			}

			Axis2DObj yAxisObj = (Axis2DObj) whichAxisForSeries(s, null);
			if(yAxisObj != null) 
			{
				int nZeroCoord = (int)yAxisObj.getValueCoord(0.0);
				boolean bDescending = yAxisObj.isDescending();
				
				// A pictograph needs more than one major grid line to split the bar.
				boolean bDrawingPictograph = m_bBarAsPictograph &&
											yAxisObj.getNumMajorGrids() > 1;
						
				// The color comes from the series, then the marker color override, then the rules;
				// a missing-data black box replaces the result when one is returned.
				BlackBoxIF blackBox = assignSeriesColor(s, g);

				blackBox = checkForMarkerColorOverride(g, blackBox);

				blackBox = blackBox.runRules(s,g);

				// look for missing value color usage
				BlackBoxIF blackBoxNew = getMissingDataBlackBox(s,g);    
				if(blackBoxNew == null) {
					blackBoxNew = blackBox;
				}

				RelativeAxisObj axisObj = whichAxisForSeries(s,null);
				IdentObj id = axisObj.getAxisIdentObj();
				m_bNonZeroBaseline = m_Perspective.getNonZeroBaseline(id);
				// fBaseline stays 0.0 unless a non-zero baseline applies to an absolute chart, and
				// a baseline that is not positive is dropped on a log axis.
				if(m_bNonZeroBaseline && m_bAbsolute)
				{
					fBaseline = m_Perspective.getNonZeroBaselineValue(id);	
					
					if(yAxisObj.isLogScale() && fBaseline <= 0.0) 
						m_bNonZeroBaseline = false;
				}
			
				
				//
				// LOOK FOR SPECIAL CASES
				// In the case of waterfall charts, the points recorded are, by
				// necessity, deltas. For this reason, we need to obtain the
				// original values in order to determine the bar riser direction.

				int nBaseCoord;
				boolean bNegValue;
				int sPrev;
				// Go find the previous visible series
				if (m_gt.isWaterfall())
				{
					// A datum that is not OK counts as positive here.
					DatumObj dObj = getDataValue(s, g, DataItem.DI_GENERAL);
					bNegValue = dObj.m_bOK && (dObj.m_fValue < 0.0);
					sPrev = prevSeriesForAxis(s,yAxisObj);
				} else {
					// Otherwise the sign comes from the coordinate relative to zero; when
					// searching for the previous series, a value below the baseline also counts as
					// negative, so stacking follows the side of the baseline the value is on.
					bNegValue = bDescending ? (nValueCoord > nZeroCoord)
											: (nValueCoord < nZeroCoord);
					boolean useNegValue = bNegValue;								
					if (!bNegValue) {
						if(getDataValue(s, g, DataItem.DI_GENERAL).m_fValue < fBaseline) {
							useNegValue = true;
						}
					}

					sPrev = prevSeriesForAxis(s,g,yAxisObj,useNegValue);
				}

				//
				// DETERMINE THE BASE COORDINATE
    
				// if this series is not in stacking context, set up base coordinate
				// for this riser according to whether scale should be from zero
				// or from smallest value

				boolean bFromZero = wantRisersFromZero(yAxisObj);
				// Absolute charts, and a previous-series result of -2, start the bar at zero or at
				// the axis base coordinate; otherwise the bar starts at the value end of the
				// previous series.
				if(m_bAbsolute || sPrev == -2 ) {
					if(bFromZero) {
						nBaseCoord = nZeroCoord;
					} else {
						nBaseCoord = (int)yAxisObj.getBaseCoord();
					}
				} else {
					// Stack on top of the previous series. For waterfall charts,
					// walk back while the previous series has the opposite sign.
					
					int sIndex = sPrev;
					
					// Walks back toward series 0 while the candidate has the opposite sign from
					// this value. Example: values 5, -3 and 4 for series 0 to 2, current series 2
					// and sPrev 1: series 1 has the other sign, so the base becomes the coordinate
					// of series 0.
					if(m_gt.isWaterfall())
					{
						double currVal = getDataValue(s, g, DataItem.DI_GENERAL).m_fValue;
						
						DatumObj dObj = getDataValue(sIndex, g, DataItem.DI_GENERAL);
						while(true) {
							if (!((currVal < 0.0 && dObj.m_fValue >= 0.0) ||
								(currVal >= 0.0 && dObj.m_fValue < 0.0)))
							{
								break;
							}

							if(sIndex < 1) 
								break;
							
							dObj = getDataValue
								(--sIndex, g, DataItem.DI_GENERAL);
						}
					}
	
					nBaseCoord = m_numYCoords[sIndex][g];
				}

				//
				// DETERMINE LOW AND HIGH VALUES

				int nLow, nHigh;
				// From zero, low and high swap with the sign and axis direction, so the base is
				// always one end. Example: ascending with base 100 and value coordinate 160 gives
				// low 100 and high 160; a negative value at coordinate 60 gives low 60 and high
				// 100. Without from-zero, only the axis direction decides.
				if(bFromZero) {
					nLow = ((bDescending != bNegValue) ? nValueCoord : nBaseCoord);		    	
					nHigh = ((bDescending != bNegValue) ? nBaseCoord : nValueCoord);		   		
				} else {
					nLow = (bDescending ? nValueCoord : nBaseCoord);
					nHigh = (bDescending ? nBaseCoord : nValueCoord);
				}

				// With a descending axis and a non-zero baseline the ends are swapped once more
				// before the baseline adjustment.
				if((bDescending) && (m_bNonZeroBaseline)) { 
					// previous coords need to be reversed
					int temp = nLow;
					nLow = nHigh;
					nHigh = temp;
				}

				//
				// TRANSLATE LEFT, RIGHT, TOP, AND BOTTOM FROM THE ABSTRACT COORDINATES
				if(m_bHorz) {
					// The value axis runs along x for horizontal charts. The ordinal position is
					// the centre of the bar unless the graph type is a riser bar, where it is the
					// leading edge. Example: ordinal 200 and thickness 30 give 185 to 215 centred,
					// or 200 to 230 for a riser bar.
					left = nLow;
					right = nHigh;
					if(!m_gt.isRiserBar()) {
						bottom = m_ordCoords[s][g] - m_barThickCoord/2;
					} else {
						bottom = m_ordCoords[s][g];
					}
					top = bottom + m_barThickCoord;
				} else {
					bottom = nLow;
					top = nHigh;
					if(!m_gt.isRiserBar()) {
						left = m_ordCoords[s][g] - m_barThickCoord/2;
					} else {
						left = m_ordCoords[s][g];
					}
					right = left + m_barThickCoord;
				}
 
				// handle non zero baseline

				if(m_bNonZeroBaseline && m_bAbsolute) {  // cache coords if nonzero baseline	
					// Same clamping of the baseline coordinate as in drawAreaRisers; bNegData
					// records the sign of this datum.
					bNegNZValue = (fBaseline < 0.0) ? true : false;

					if (bNegNZValue) {
						if (fBaseline >= axisObj.getMinValue())
							m_baseLineYCoord = (int)axisObj.getValueCoord(fBaseline);
						else
							m_baseLineYCoord = (int)axisObj.getValueCoord(axisObj.getBaseMin());
					} else {
						if (fBaseline <= axisObj.getMaxValue())
							m_baseLineYCoord = (int)axisObj.getValueCoord(fBaseline);
						else
							m_baseLineYCoord = (int)axisObj.getValueCoord(axisObj.getBaseMax());
					}

					DatumObj dObj = getDataValue(s,g,DataItem.DI_GENERAL);
					bNegData =  (dObj.m_fValue < 0.0) ? true : false;
				}

				// Moves one end of the bar onto the baseline coordinate, so the bar runs between
				// the baseline and the value, swapping ends when the value lies on the other side.
				// Example, vertical with baseline coordinate 150 and positive data: ends 100 to
				// 200 give a bottom of 150; ends 100 to 120 give a bar from 120 to 150.
				if(m_bNonZeroBaseline && m_bAbsolute) {
					if(m_bHorz) {
					    if (!bNegNZValue) {
							if (bNegData) {
								if (nHigh <= m_baseLineYCoord)
									right = m_baseLineYCoord;
								else if (nHigh > m_baseLineYCoord) {
									right = left;
									left = m_baseLineYCoord;
								}
									
									
							} else {
								if (nHigh >= m_baseLineYCoord)
									left = m_baseLineYCoord;
								else if (nHigh < m_baseLineYCoord) {
									left = right;
									right = m_baseLineYCoord;
								}
							}
					    } else {
					    if (bNegData) {
							if (nLow <= m_baseLineYCoord)
								right = m_baseLineYCoord;
							else if (nLow > m_baseLineYCoord){
						    right = left;
									left = m_baseLineYCoord;
								}
							    
					    } else {
						if (nHigh >= m_baseLineYCoord)
								    left = m_baseLineYCoord;
						else if (nHigh < m_baseLineYCoord){
								left = right;
								right = m_baseLineYCoord;
							    }
					    }
					}
					
				} else {
					if (!bNegNZValue) {
						if (bNegData) {
							if (nHigh <= m_baseLineYCoord)
								top = m_baseLineYCoord;
							else if (nHigh > m_baseLineYCoord) {
								top = bottom;
								bottom = m_baseLineYCoord;
							}
						} else {
							if (nHigh >= m_baseLineYCoord)
								bottom = m_baseLineYCoord;
							else if (nHigh < m_baseLineYCoord){
								bottom = top;
								top = m_baseLineYCoord;
							}
						}
					} else {
						if (bNegData) {
							if (nLow >= m_baseLineYCoord) {
								top = bottom;
								bottom = m_baseLineYCoord;
							} else if (nLow < m_baseLineYCoord)
								    top = m_baseLineYCoord;
					    } else {
							if (nHigh >= m_baseLineYCoord)
								bottom = m_baseLineYCoord;
							else if (nHigh < m_baseLineYCoord){
								bottom = top;
								top = m_baseLineYCoord;
							}
					    }
					}
				}
			
				}
				// Width or height can be negative here when the ends crossed; the depth path below
				// skips such risers.
				Rectangle rVirt = new Rectangle(left, bottom, (right - left), (top - bottom));

				int maxCoord = (int)yAxisObj.getValueCoord(yAxisObj.getMaxValue());
				int minCoord = (int)yAxisObj.getValueCoord(yAxisObj.getMinValue());

				if(bDescending) {
					int temp = minCoord;
					minCoord = maxCoord;
					maxCoord = temp;
				}

				// Risers entirely outside the axis range are dropped and those crossing it are
				// trimmed. Example with minCoord 50 and maxCoord 400: a riser at y 30 with height
				// 100 becomes y 50 with height 80, while one at y 420 with height 10 is dropped.
				if (!m_bHorz) {
					if (((rVirt.y >= maxCoord) && (rVirt.height != 0) && (rVirt.y + rVirt.height >= maxCoord)) ||
						(rVirt.y > maxCoord && rVirt.height == 0) ||
						((rVirt.y <= minCoord) && (rVirt.height != 0) && (rVirt.y + rVirt.height <= minCoord)) ||
						(rVirt.y < minCoord && rVirt.height == 0))
					{
						return;
					}
					if ((rVirt.y < minCoord)) {
						rVirt.height -= minCoord - rVirt.y;
						rVirt.y = minCoord;
					}
					if ((rVirt.y + rVirt.height > maxCoord)) {
						rVirt.height = maxCoord - rVirt.y;
					}
				} else {
					if (((rVirt.x >= maxCoord) && (rVirt.width != 0) && (rVirt.x + rVirt.width >= maxCoord)) ||
						(rVirt.x > maxCoord && rVirt.width == 0) ||
						((rVirt.x <= minCoord) && (rVirt.width != 0) && (rVirt.x + rVirt.width <= minCoord)) ||
						(rVirt.x < minCoord && rVirt.width == 0))
					{
						return;
					}
					if  ((rVirt.x < minCoord)) {
						rVirt.width -= minCoord - rVirt.x;
						rVirt.x = minCoord;
					}
					if ((rVirt.x + rVirt.width > maxCoord)) {
						rVirt.width = maxCoord - rVirt.x;
					}
				}


				// Depth risers go to drawTwoHalfDBarRiser; the flat path below handles
				// pictographs, zero-size risers and the bar shapes.
				if (wantDepthEffect() && m_Frame != null)
				{
					// skip risers with a negative size
					if(rVirt.width < 0 || rVirt.height < 0) {
						return;
					}
					
					VC vc = m_Perspective.getVC();
					// A riser of zero device size whose value lies outside the axis range is
					// skipped.
					if(  (!m_bHorz && 
							(rVirt.height == 0 || 
							 vc.virtToDestHeight(rVirt.height) == 0)) ||
						( m_bHorz &&
		  					(rVirt.width == 0 || 
		  					 vc.virtToDestWidth(rVirt.width) == 0))
						) {
						// don't draw "phantom" (left or top) side bar lines
						// for risers off the normal left or top edge of the frame
						double min = axisObj.getMinValue();
						double max = axisObj.getMaxValue();

						double fValue = getDataValue(s,g,DataItem.DI_GENERAL).m_fValue;
						if(fValue < min || fValue > max) {
							return;
						}
					}
					// Small risers, at most 3 device pixels high, with auto gradient, no pattern
					// and no XML export get a plain black box built from the series identity
					// instead of the riser's own.
					if (m_autoGradient && !m_smallMarker && !isPattern && 
						(m_Perspective.m_VC.virtToDestHeight(rVirt.height) <=3) && !(m_Perspective.isExportingToXML())) {
							BlackBoxIF bb = new SimpleBlackBoxObj(m_Perspective, assignSeriesIdent(s,g), m_bWantRiserBorder);
							bb = bb.runRules(s, g);
							drawTwoHalfDBarRiser(s,g,rVirt, bb);
						} else {
						drawTwoHalfDBarRiser(s,g,rVirt, blackBoxNew);
						}
					
				} else {
					
					IdentObj idFront = new IdentObj(277, s, g);

					if(bDrawingPictograph) 
					{
						drawBarAsPictograph(yAxisObj, rVirt, idFront, blackBoxNew);
						return;
					}
					// drawType stays 0 for normal risers; the zero-size cases below pick a code
					// for DetRect by orientation and sign.
					int drawType = 0;
					RangeSlider horzRS = m_Perspective.getHorzRangeSlider();
					VC vc = (horzRS != null) ? horzRS.getVC() : m_Perspective.getVC();
					boolean isInvisible = false;
					// Zero-height risers whose value lies inside the axis range get
					// INVISIBLE_RECT_SIZE device pixels of height, shifted toward smaller y for
					// negative values, and are marked invisible.
					if (!m_bHorz && (rVirt.height == 0 || vc.virtToDestHeight(rVirt.height) == 0))
					{
						// handle non zero baseline
						double base = 0;
						
						if(m_bAbsolute && m_bNonZeroBaseline) 
						{
							base = fBaseline;
						}
		
						double min = axisObj.getMinValue();
						double max = axisObj.getMaxValue();

						double fValue = getDataValue(s,g,DataItem.DI_GENERAL).m_fValue;
						// give an empty riser inside the scale a minimal invisible size
						if(fValue >= min && fValue <= max) {
							if(fValue < 0.0) {
								rVirt.y -= vc.destToVirtHeight(INVISIBLE_RECT_SIZE);
								rVirt.height = vc.destToVirtHeight(INVISIBLE_RECT_SIZE);
								drawType = 1;
							} else {
								rVirt.height = vc.destToVirtHeight(INVISIBLE_RECT_SIZE);
								drawType = 2;
							}
							isInvisible = true;
						}
					} else if (m_bHorz && (rVirt.width == 0 || vc.virtToDestWidth(rVirt.width) == 0)) 
					{
						double min = axisObj.getMinValue();
						double max = axisObj.getMaxValue();

					    double fValue = getDataValue(s,g,DataItem.DI_GENERAL).m_fValue;
						if(fValue >= min && fValue <= max) 
						{
							if(fValue < 0.0) {
								rVirt.x -= vc.destToVirtWidth(INVISIBLE_RECT_SIZE);
								rVirt.width = vc.destToVirtWidth(INVISIBLE_RECT_SIZE);
								drawType = 4;
							} else {
								rVirt.width = vc.destToVirtWidth(INVISIBLE_RECT_SIZE);
								drawType = 3;
							}
							isInvisible = true;
						}
					}
					
					int barShape = m_Perspective.getBarShape();
					boolean bHoriz = m_Perspective.getJGraphType().isOrientHorz();

					// This simplified path covers auto-gradient, non-pattern risers at most 3
					// device pixels thick along the value axis, except during XML export with the
					// rectangle shape.
					if (m_autoGradient && !isPattern && 
							(!m_Perspective.isExportingToXML() || barShape != GraphConstants.BAR_SHAPE_RECTANGLE) && 
							((!bHoriz && (vc.virtToDestHeight(rVirt.height) <= 3) || 
							  (bHoriz && vc.virtToDestWidth(rVirt.width) <= 3)))) {
						BlackBoxIF bb = new SimpleBlackBoxObj(m_Perspective, assignSeriesIdent(s,g), m_bWantRiserBorder);
						bb = bb.runRules(s, g);
						bb = checkForMarkerColorOverride(g, bb);
						// Invisible risers keep their rectangle but lose fill and border color;
						// visible ones no wider than one device pixel become zero-width rectangles
						// bordered in the fill color.
						if(isInvisible) {
							bb.setTransparentFillColor(true);
							bb.setTransparentBorderColor(true);
						} else {
							// collapse risers of at most one pixel into a line
							// drawn in the fill color
							if(!bHoriz) {
								if(vc.virtToDestWidth(rVirt.width) <= 1) {
									rVirt.width = 0;
									bb.setBorderColor(bb.getFillColor());
									bb.setTransparentBorderColor(false);
								}
							} else {
								if(vc.virtToDestHeight(rVirt.height) <= 1) {
									rVirt.height = 0;
									bb.setBorderColor(bb.getFillColor());
									bb.setTransparentBorderColor(false);
								}
							}
						}
						
						if(barShape == GraphConstants.BAR_SHAPE_RECTANGLE) {
							new DetRect(m_Detectiv, idFront, rVirt, bb, m_rClip);
						} else if(barShape == GraphConstants.BAR_SHAPE_TRIANGLE || barShape == GraphConstants.BAR_SHAPE_DIAMOND) {
							// Triangle and diamond risers are two polygons split across the middle
							// of the bar: left and right halves for vertical bars, upper and lower
							// halves for horizontal ones. The second half is drawn at intensity
							// 0.6 when risers are autoshaded.
							IdentObj idFront2 = new IdentObj(312, s, g);
							Polygon leftRect = null;
							Polygon rightRect = null;
							if (!bHoriz) {
								leftRect = new Polygon();
								leftRect.addPoint(rVirt.x, rVirt.y);
								leftRect.addPoint(rVirt.x+rVirt.width/2, rVirt.y);
								leftRect.addPoint(rVirt.x+rVirt.width/2, rVirt.y+rVirt.height);
								leftRect.addPoint(rVirt.x, rVirt.y+rVirt.height);
								leftRect.addPoint(rVirt.x, rVirt.y);
								
								rightRect = new Polygon();
								rightRect.addPoint(rVirt.x+rVirt.width/2, rVirt.y);
								rightRect.addPoint(rVirt.x+rVirt.width, rVirt.y);
								rightRect.addPoint(rVirt.x+rVirt.width, rVirt.y+rVirt.height);
								rightRect.addPoint(rVirt.x+rVirt.width/2, rVirt.y+rVirt.height);
								rightRect.addPoint(rVirt.x+rVirt.width/2, rVirt.y);
							} else {
								leftRect = new Polygon();
								leftRect.addPoint(rVirt.x, rVirt.y);
								leftRect.addPoint(rVirt.x+rVirt.width, rVirt.y);
								leftRect.addPoint(rVirt.x+rVirt.width, rVirt.y+rVirt.height/2);
								leftRect.addPoint(rVirt.x, rVirt.y+rVirt.height/2);
								leftRect.addPoint(rVirt.x, rVirt.y);
								
								rightRect = new Polygon();
								rightRect.addPoint(rVirt.x, rVirt.y+rVirt.height/2);
								rightRect.addPoint(rVirt.x+rVirt.width, rVirt.y+rVirt.height/2);
								rightRect.addPoint(rVirt.x+rVirt.width, rVirt.y+rVirt.height);
								rightRect.addPoint(rVirt.x, rVirt.y+rVirt.height);
								rightRect.addPoint(rVirt.x, rVirt.y+rVirt.height/2);
							}
							
							
							double fIntensity = 1.0;
				
							new DetPolygon(m_Detectiv, idFront, leftRect, bb, fIntensity);  
										
							fIntensity = 1.0;
							if (m_bColorAutoshadeRisers) {
								fIntensity = 0.6;
							}
							new DetPolygon(m_Detectiv, idFront2, rightRect, bb, fIntensity);
						} else if (barShape == GraphConstants.BAR_SHAPE_CYLINDER) {
							// Cylinder risers use a new black box with the gradient effect
							// applied, and keep drawType.
							BlackBoxIF bbox = new BlackBoxObj(m_Perspective, new IdentObj(-3, s, g));
							bbox = bbox.runRules(s, g);
							
							applyCylinderBarsGradientEffect(bbox);

							new DetRect(m_Detectiv, idFront, rVirt, bbox, m_rClip, drawType);
						}
					} else if (barShape == GraphConstants.BAR_SHAPE_RECTANGLE) {
						BlackBoxIF bb;

						// A new black box is built from the riser's own before it is hidden or
						// made transparent; other black box types are changed directly. drawType
						// is then reset to 0.
						if (isInvisible) {
							if (blackBoxNew instanceof BlackBoxObj)
								bb = new BlackBoxObj((BlackBoxObj)blackBoxNew);
							else if (blackBoxNew instanceof SimpleBlackBoxObj) {
								bb = new SimpleBlackBoxObj(m_Perspective);
								((SimpleBlackBoxObj)bb).copy((SimpleBlackBoxObj)blackBoxNew);
							} else {
								bb = blackBoxNew;
							}
							if(m_Perspective.isExportingToXML()) {
								bb.setHidden(true);
							} else {
								bb.setTransparentFillColor(true);
								bb.setTransparentBorderColor(true);
							}
							drawType = 0;
						} else {
							bb = blackBoxNew;
						}

						// Bars thinner than one device pixel across are widened to one pixel.
						if(!bHoriz) {
							if (vc.virtToDestWidth(rVirt.width) < 1) {
								rVirt.width = vc.destToVirtWidth(1);
							}
						} else {
							if (vc.virtToDestHeight(rVirt.height) < 1) {
								rVirt.height = vc.destToVirtHeight(1);
							}
						}
						new DetRect(m_Detectiv, idFront, rVirt, bb, m_rClip, drawType);
					} else if (barShape == GraphConstants.BAR_SHAPE_TRIANGLE || barShape == GraphConstants.BAR_SHAPE_DIAMOND) {
						// Same halves as in the simplified path, but the first half uses the
						// riser's own black box and the second a fresh one built from the series
						// identity and the rules.
						IdentObj idFront2 = new IdentObj(312, s, g);
						Polygon leftRect = null;
						Polygon rightRect = null;

						if (!bHoriz) {
							leftRect = new Polygon();
							leftRect.addPoint(rVirt.x, rVirt.y);
							leftRect.addPoint(rVirt.x+rVirt.width/2, rVirt.y);
							leftRect.addPoint(rVirt.x+rVirt.width/2, rVirt.y+rVirt.height);
							leftRect.addPoint(rVirt.x, rVirt.y+rVirt.height);
							leftRect.addPoint(rVirt.x, rVirt.y);
							
							rightRect = new Polygon();
							rightRect.addPoint(rVirt.x+rVirt.width/2, rVirt.y);
							rightRect.addPoint(rVirt.x+rVirt.width, rVirt.y);
							rightRect.addPoint(rVirt.x+rVirt.width, rVirt.y+rVirt.height);
							rightRect.addPoint(rVirt.x+rVirt.width/2, rVirt.y+rVirt.height);
							rightRect.addPoint(rVirt.x+rVirt.width/2, rVirt.y);
						} else {
							leftRect = new Polygon();
							leftRect.addPoint(rVirt.x, rVirt.y);
							leftRect.addPoint(rVirt.x+rVirt.width, rVirt.y);
							leftRect.addPoint(rVirt.x+rVirt.width, rVirt.y+rVirt.height/2);
							leftRect.addPoint(rVirt.x, rVirt.y+rVirt.height/2);
							leftRect.addPoint(rVirt.x, rVirt.y);
							
							rightRect = new Polygon();
							rightRect.addPoint(rVirt.x, rVirt.y+rVirt.height/2);
							rightRect.addPoint(rVirt.x+rVirt.width, rVirt.y+rVirt.height/2);
							rightRect.addPoint(rVirt.x+rVirt.width, rVirt.y+rVirt.height);
							rightRect.addPoint(rVirt.x, rVirt.y+rVirt.height);
							rightRect.addPoint(rVirt.x, rVirt.y+rVirt.height/2);
						}

						BlackBoxIF bb = new SimpleBlackBoxObj(m_Perspective, assignSeriesIdent(s,g), m_bWantRiserBorder);
						// Check rules
						bb = bb.runRules(s, g);
						
						double fIntensity = 1.0;
						new DetPolygon(m_Detectiv, idFront, leftRect, blackBoxNew, fIntensity);
						
						fIntensity = 1.0;
						if (m_bColorAutoshadeRisers) {
							fIntensity = 0.6;
						}
						new DetPolygon(m_Detectiv, idFront2, rightRect, bb, fIntensity);

					} else if (barShape == GraphConstants.BAR_SHAPE_CYLINDER) {
						BlackBoxIF bbox = new BlackBoxObj(m_Perspective, new IdentObj(-3, s, g));
						bbox = bbox.runRules(s, g);
						
						applyCylinderBarsGradientEffect(bbox);
						new DetRect(m_Detectiv, idFront, rVirt, bbox, m_rClip, drawType);
					}
					
				} // objects
			} // valid axis obj
		}

		return;
	}
	
	/**
	 * Get the coordinates of the given data item. x and y coordinates are 
	 * determined with in the current view port.
	 *
	 * @return coordinates of a data item (based on a (s,g) pair) that defines
	 * where on the device that object will be drawn.
	 */
	@Override
	protected Point getCoords(int s, int g)
	{
		// Determine the center to be used
		int nCenterOrd;
		
		// With extend-to-frame-edge and no bar combo, the ordinal coordinate is used as it stands;
		// otherwise riser bars shift by half the thickness to the bar centre. Example: ordinal 200
		// and thickness 30 give 215.
		if((m_bIsThisAComboWithBar == false) && (m_bExtendToFrameEdge == true)) 
		{
			nCenterOrd = m_ordCoords[s][g];
		} else {
			if(m_gt.isRiserBar()){
				nCenterOrd = m_ordCoords[s][g] + m_barThickCoord/2;
			} else {
				nCenterOrd = m_ordCoords[s][g];
			}
		}
		
		Point ptCenter;
		if( m_bHorz )
		{
			// Horizontal charts put the value on x and the ordinal position on y.
			ptCenter = new Point( m_numYCoords[s][g], nCenterOrd );
		} else {
			ptCenter = new Point( nCenterOrd, m_numYCoords[s][g] );
		}
		return ptCenter;
	}
	
	/**
	 * Get the coordinates of the specified point. 
	 *
	 * @return position on the device which corresponds to the xy value
	 *  specified, or null if it lies above the axis maximum
	 */
	@Override
	protected Point getVCPositionsXY(int s, double x, double y) throws AssertionException
	{
		SeriesEnumerator sEnum = m_sEnumForward;
		int sFirst = sEnum.getFirstSeries();
		
		Axis2DObj xAxis = (Axis2DObj) m_O1Axis;
		Axis2DObj yAxis = (Axis2DObj) whichAxisForSeries(s, null);
		// The x position uses the series index relative to the first enumerated series.
		int xCoordLow = (int) xAxis.getLowCoord( s - sFirst, x );
		int yCoord = (int) yAxis.getValueCoord( y );
		
		int maxValue = (int)yAxis.getValueCoord(yAxis.getMaxValue());
		// Points above the axis maximum coordinate return null, which callers must handle.
		if (yCoord > maxValue)
			return null;
			
		int graphType = m_Perspective.getGraphType();

		int xCoordMin = (int) xAxis.getLowCoord( s - sFirst, 0 );
		// When the low coordinate of x 0 lies before the axis origin, the position is pushed
		// forward by one bar thickness.
		if (xCoordMin < xAxis.m_axisOrgVC) {
			xCoordLow += m_barThickCoord;
		}
		int xCoord;
		// Graph types in the vertical line and area ranges use the low coordinate; the others are
		// centred on the bar by half the thickness.
		if ((graphType >= GraphConstants.LINE_VERT_ABS && graphType <= GraphConstants.LINE_VERT_PERCENT) || 
			(graphType >= GraphConstants.AREA_VERT_ABS &&
			graphType <= GraphConstants.AREA_VERT_PERCENT)) {
			xCoord = xCoordLow;
		} else {
			xCoord = xCoordLow + m_barThickCoord/2;
		}
		
		// With depth, the point is moved by the series front offset.
		if (wantDepthEffect()) {
			Point	frontOffset = m_seriesFrontOffsets[s];
			xCoord -= frontOffset.x;
			yCoord -= frontOffset.y;
		}
		
		if( m_bHorz )
		{
			return new Point( yCoord, xCoord );
		} else {

			return new Point( xCoord, yCoord );
		}
	}
	
	/**
	 * @return true if the specified series on the stacked area chart
	 *  is at the bottom of the area stack of its axis.
	 * @param s series number.
	 */
	public boolean isBottomStackedArea(int s)
	{
		return isVisibleStackedArea(s, false);
	}
	
	/**
	 * @return true if the specified series on the stacked area chart
	 *  is an area series, and it's at the top of the area stack
	 * @param s series number.
	 */
	public boolean isTopStackedArea(int s)
	{
		return isVisibleStackedArea(s, true);
	}
	
	/**
	 * @return true if the specified series on the stacked area chart is an 
	 *  area series, and it's at the top or bottom of the current axis.
	 * The bTopFace parameter determines which one
	 * is desired.
	 * @param sCurrent series number.
	 * @param bTopFace if true then true will be returned if this series is
	 * the top one on the axis it's assigned to. If false, then true is
	 * returned if this series is the bottom one on the axis it's assigned
	 * to. 
	 */
	public boolean isVisibleStackedArea(int sCurrent, boolean bTopFace)
	{
		// The bottom check scans forward from the first series and the top check backward from the
		// last, stopping at sCurrent; any series with type code 3 on the same axis met before
		// sCurrent makes the answer false. Example: areas 0 to 2 on one axis, bottom check for 1:
		// series 0 is met first, so the answer is false.
		int axisCurrent = getAxisAssignment(sCurrent);
		boolean bForward = !bTopFace;
		boolean bIsTop = true;
		SeriesEnumerator sEnum = getResetSeriesEnumerator(bForward);
		while(bIsTop && sEnum.hasMoreElements())
		{
			int s = sEnum.nextSeries();
			boolean bDone = bForward ? (s>=sCurrent) : (s<=sCurrent);
			if (bDone)
				break;
			if (m_seriesTypes[s]==3) {
				int axis = getAxisAssignment(s);
				if (axis==axisCurrent) {
					bIsTop = false;
				} 
			}
		}
		// For the top check, a false result turns true again when the next series the enumerator
		// yields has type code 3 and a fill color with non-zero alpha.
		if (bForward==false && bIsTop == false) {
			if (sEnum.hasMoreElements()) {
				int s = sEnum.nextSeries();
				if (m_seriesTypes[s] == 3) {
					int alpha = m_Perspective.getFillColor(m_Perspective.getSeries(s)).getAlpha();
					if (alpha>0) {
						bIsTop = true;
					}
				}
			}
		}
		return bIsTop;
	}

	/**
	 * Data text templates are not processed for this chart; the template
	 * is returned unchanged.
	 *
	 * @param dataItems the data items for this value.
	 * @param dataTextTemplate the viewpoint-level data text template to use.
	 * @return the data text template.
	 */ 
	@Override
	protected String processDataTextTemplate(String[] dataItems, String dataTextTemplate)
	{
		return dataTextTemplate;
	}
	
	/**
	 * This function determines whether risers should always be drawn from zero.
	 * @param yAxisObj axis on which to determine the attribute.
	 */
	protected boolean wantRisersFromZero(RelativeAxisObj yAxisObj)
	{
		boolean bFromZero = m_bFromZero;
		
		// stacked risers with negative data on a linear axis start at zero
		if (!bFromZero)
		{
			// Example: a stacked chart on a linear axis with any negative data returns true even
			// when scale-from-zero is off; an absolute chart or a log axis keeps the m_bFromZero
			// setting.
			bFromZero = yAxisObj.hasNegData() && !m_bAbsolute && !yAxisObj.isLogScale();
		}
			
		return bFromZero;
	}
	
	/**
	 * Fill the area riser using the polygon.
	 */
	protected void drawAreaRiserFromVector(Vector allVectPoints, RelativeAxisObj yAxisObj, int nZeroCoord, int baseCoord) {
		// Each vector is cut into zones of consecutive OK entries; each zone of two or more
		// entries becomes one polygon along its top edge, closed either along the series below it
		// (stacked) or along the baseline.
		BlackBoxIF blackBox = null;
		IdentObj ident;
		
		int s = 0;
		int g = 0;
		
		int allVSize = allVectPoints.size();
		for (int j = 0; j < allVSize; j++) {
			Vector seriesVect = (Vector)allVectPoints.elementAt(j);
			Polygon polygon = new Polygon();	
			
			boolean bAreaRendered = false;
			int startIndex = -1;
			int endIndex = -1;
			int prevX = -1;
			int prevY = -1;
			
			double fXValue = 0;
			double fYValue = 0;
			Point cStartPoint = null;
			// start of each zone
			boolean done = false;
			// The zone start is the next OK entry and the end is the entry before the next NULL
			// entry, or the last entry. Example: statuses OK OK OK NULL OK OK give zones 0 to 2
			// and 4 to 5, after which the start becomes -1 and the loop ends.
			while(!done) {
				startIndex = getStartGroupInSeriesVect(seriesVect, startIndex+1);
				endIndex = getEndGroupInSeriesVect(seriesVect, startIndex+1);
		
				// With no more zones, a series that never produced a polygon but has a valid
				// leading entry gets one spanning the visible x range, interpolated from the data
				// points just outside it.
				if (startIndex == -1) {
					if (endIndex != -1 && !bAreaRendered) {
						double min = getO1Axis().getMinValue();
						double max = getO1Axis().getMaxValue();
						polygon = new Polygon();
						PointInfo info = (PointInfo)seriesVect.elementAt(0);
						s = info.series;
						RelativeAxisObj axisObj = whichAxisForSeries(s, null);
						IdentObj AxisId = axisObj.getAxisIdentObj();
						
						boolean bAutoMax = m_Perspective.getScaleMaxAuto(AxisId);
						boolean bAutoMin = m_Perspective.getScaleMinAuto(AxisId);
						
						int maxCoord = (int)axisObj.getValueCoord(axisObj.getMaxValue());
						int minCoord = (int)axisObj.getValueCoord(axisObj.getMinValue());
						
						int y;
						
						if(m_bNonZeroBaseline && m_bAbsolute) {  
							y = m_baseLineYCoord;
						} else {
							if(wantRisersFromZero(yAxisObj)) {
								y = nZeroCoord;
							} else { 
								y = baseCoord;
							}
						}
						int leftGroup = -1;
						int rightGroup = -1;
						// leftGroup is the last group whose x is below the axis minimum and
						// rightGroup the first whose x is above the maximum. Adjacent groups give
						// one interpolated edge; a single group between them adds its point as a
						// middle vertex; other spans add no points.
						for (int i = 0; i < m_nTotalGroups; i++) {
							double value = getDataValue(s,i, DataItem.DI_XY_X).m_fValue;
						
							if (value < min) {
								leftGroup = i;						
							} else if (value > max) {
								rightGroup = i;
								break;
							}
						}
						if (rightGroup - leftGroup < 1) {
							break;
						} else {
							DatumObj obj = getDataValue(s, leftGroup, DataItem.DI_XY_X);
							fXValue = obj.m_fValue;
							obj = getDataValue(s, leftGroup, DataItem.DI_XY_Y);
							fYValue = obj.m_fValue;	
							
							DatumObj obj3 = getDataValue(s, rightGroup, DataItem.DI_XY_X);
							double fXValue3 = obj3.m_fValue;
							obj3 = getDataValue(s, rightGroup, DataItem.DI_XY_Y);
							double fYValue3 = obj3.m_fValue;

							if (rightGroup - leftGroup == 1) {
								if (obj.m_bOK && obj3.m_bOK) {
									double x1 = getO1Axis().getValueCoord(fXValue);
									RelativeAxisObj yAxis = whichAxisForSeries(s, DataItem.DI_XY_Y);
									double y1 = yAxis.getValueCoord(fYValue);
									
									Point leftPoint = new Point((int)x1, (int)y1);
									
									double x3 = getO1Axis().getValueCoord(fXValue3);
									double y3 = yAxis.getValueCoord(fYValue3);
									Point rightPoint = new Point((int)x3, (int)y3);
									
									double minXCoord = getO1Axis().getValueCoord(min);
									double yCoord = calcyPosition(leftPoint, rightPoint, minXCoord);
									double maxXCoord = getO1Axis().getValueCoord(max);
									double yCoord2 = calcyPosition(leftPoint, rightPoint, maxXCoord);
									// Edge heights are held to the axis bounds only when that
									// bound is not automatic.
									if (!bAutoMin && (yCoord < minCoord))
										yCoord = minCoord;
									if (!bAutoMin && (yCoord2 < minCoord))
										yCoord2 = minCoord;
									if (!bAutoMax && (yCoord > maxCoord))
										yCoord = maxCoord;
									if (!bAutoMax && (yCoord2 > maxCoord))
										yCoord2 = maxCoord;
									polygon.addPoint((int)minXCoord, (int)yCoord);
									polygon.addPoint((int)maxXCoord, (int)yCoord2);
									polygon.addPoint((int)maxXCoord, y);
									polygon.addPoint((int)minXCoord, y);
									polygon.addPoint((int)minXCoord, (int)yCoord);
								}
							} else if (rightGroup - leftGroup == 2) {
								DatumObj obj2 = getDataValue(s, leftGroup+1, DataItem.DI_XY_X);
								double fXValue2 = obj2.m_fValue;
								obj2 = getDataValue(s, leftGroup+1, DataItem.DI_XY_Y);
								double fYValue2 = obj2.m_fValue;
								if (obj.m_bOK && obj2.m_bOK && obj3.m_bOK) {
									double x1 = getO1Axis().getValueCoord(fXValue);
									RelativeAxisObj yAxis = whichAxisForSeries(s, DataItem.DI_XY_Y);
									double y1 = yAxis.getValueCoord(fYValue);
									
									Point leftPoint = new Point((int)x1, (int)y1);
									
									double x2 = getO1Axis().getValueCoord(fXValue2);
									double y2 = yAxis.getValueCoord(fYValue2);
									Point midPoint = new Point((int)x2, (int)y2);
									
									double x3 = getO1Axis().getValueCoord(fXValue3);
									double y3 = yAxis.getValueCoord(fYValue3);
									Point rightPoint = new Point((int)x3, (int)y3);
									
									double minXCoord = getO1Axis().getValueCoord(min);
									double yCoord = calcyPosition(leftPoint, midPoint, minXCoord);
									double maxXCoord = getO1Axis().getValueCoord(max);
									double yCoord2 = calcyPosition(midPoint, rightPoint, maxXCoord);
									if (!bAutoMin && (yCoord < minCoord))
										yCoord = minCoord;
									if (!bAutoMin && (y2 < minCoord))
										y2 = minCoord;
									if (!bAutoMin && (yCoord2 < minCoord))
										yCoord2 = minCoord;
									if (!bAutoMax && (yCoord > maxCoord))
										yCoord = maxCoord;
									if (!bAutoMax && (y2 > maxCoord))
										y2 = maxCoord;
									if (!bAutoMax && (yCoord2 > maxCoord))
										yCoord2 = maxCoord;
									polygon.addPoint((int)minXCoord, (int)yCoord);
									polygon.addPoint((int)x2, (int)y2);
									polygon.addPoint((int)maxXCoord, (int)yCoord2);
									polygon.addPoint((int)maxXCoord, y);
									polygon.addPoint((int)minXCoord, y);
									polygon.addPoint((int)minXCoord, (int)yCoord);
								}
							}

							blackBox = assignSeriesColor(s, g, false);
							blackBox = blackBox.runRules(s, g);
							ident = new IdentObj(256, s);
							new DetPolygon(m_Detectiv, ident, polygon, blackBox, m_rClip);
							break;
						}
					}
					break;	
				}
				if(endIndex - startIndex > 0) {
				for (int k = startIndex; k <= endIndex; k++) {
					
					PointInfo info = (PointInfo)seriesVect.elementAt(k);
					s = info.series;
					g = info.group;
					
					// On a continuous time axis, the first entry of the zone is joined to the
					// point of the previous group, cut at the axis minimum, so the area starts at
					// the left edge of the plot; cStartPoint keeps that corner for closing.
					if (k == startIndex && m_Perspective.isContinuousTimeAxis() && info.group > 0 && m_dataOK[s][g]) {
						DatumObj obj = getDataValue(s, info.group - 1, DataItem.DI_XY_X);
						fXValue = obj.m_fValue;
						obj = getDataValue(s, info.group - 1, DataItem.DI_XY_Y);
						fYValue = obj.m_fValue;	

						double x = 0;
						double y2 = 0;

						if (obj.m_bOK) {
							RelativeAxisObj axisObj = whichAxisForSeries(s, null);
							IdentObj AxisId = axisObj.getAxisIdentObj();
							boolean bAutoMax = m_Perspective.getScaleMaxAuto(AxisId);
							boolean bAutoMin = m_Perspective.getScaleMinAuto(AxisId);
							int maxCoord = (int)axisObj.getValueCoord(axisObj.getMaxValue());
							int minCoord = (int)axisObj.getValueCoord(axisObj.getMinValue());
							x = getO1Axis().getValueCoord(fXValue);
							RelativeAxisObj yAxis = whichAxisForSeries(s, DataItem.DI_XY_Y);
							y2 = yAxis.getValueCoord(fYValue);
							
							Point pt3 = new Point(info.lt.x, info.lt.y);
							double min = getO1Axis().getMinValue();
							double minXCoord = getO1Axis().getValueCoord(min);
							double yCoord = calcyPosition(new Point((int)x, (int)y2), pt3, minXCoord);
							if (!bAutoMin && (yCoord < minCoord))
								yCoord = minCoord;
							if (!bAutoMax && (yCoord > maxCoord))
								yCoord = maxCoord;
							
							polygon.addPoint((int)minXCoord, (int)yCoord);
							cStartPoint = new Point((int)minXCoord, (int)yCoord);
						}
					}
					
					// A left end is added only when it maps to a different device pixel than the
					// previous one, which drops duplicate vertices.
					int destX = m_Perspective.m_VC.virtToDestX(info.lt.x);
					int destY = m_Perspective.m_VC.virtToDestY(info.lt.y);
					if (destX != prevX || destY != prevY) {
						polygon.addPoint(info.lt.x, info.lt.y);
						prevX = destX;
						prevY = destY;
					}
					
					// A separate right end is added only when it differs from the left one.
					if (!info.lt.equals(info.rt)) {
						polygon.addPoint(info.rt.x, info.rt.y);
					} 
					if (k == endIndex) {
						PointInfo startInfo = (PointInfo)seriesVect.elementAt(startIndex);
						
						// The whole zone uses the series color, with group argument -3 for the
						// rules.
						blackBox = assignSeriesColor(s, -3, false);
						blackBox = blackBox.runRules(s, -3);

						IdentObj groupIdent = new IdentObj(256, s);
						
						// Stacked areas other than the last vector close along the first following
						// vector that has an OK entry; the flat path runs series in reverse when
						// not absolute, so that vector belongs to the series below, and the last
						// vector is the bottom series.
						if (!m_bAbsolute && j != allVSize - 1) {
							
							boolean found = false;
							Vector seriesBelow = null;
							int lastx = ((PointInfo)seriesVect.elementAt(endIndex)).rt.x;
							int firstx = ((PointInfo)seriesVect.elementAt(startIndex)).lt.x;
							int lasty = ((PointInfo)seriesVect.elementAt(endIndex)).rt.y;
							int firsty = ((PointInfo)seriesVect.elementAt(startIndex)).lt.y;
							
							for (int i = j + 1; i < allVSize; i++) {
								seriesBelow = (Vector)allVectPoints.elementAt(i);
								for (int m = 0; m < seriesBelow.size(); m++) {
									if (((PointInfo)seriesBelow.elementAt(m)).getStatus() == PointInfo.OK_STATUS) {
										found = true;
										break;
									}
								}
								if (found) {
									break;
								}
							}
							if (!found) {
								// base line.
								if (m_bHorz) {
									int x;
									if (wantRisersFromZero(yAxisObj)) {
										x = nZeroCoord;
									} else {
										x = baseCoord;
									}
									polygon.addPoint(x, lasty);
									polygon.addPoint(x, firsty);	
								} else {
									int y;
									if (wantRisersFromZero(yAxisObj)) {
										y = nZeroCoord;
									} else {
										y = baseCoord;
									}
									polygon.addPoint(lastx, y);
									polygon.addPoint(firstx, y);
								}
							} else {
								// fill in points for below series (found)
								int eindex = -1;
								int sindex = -1;
								// Finds the entries of the series below whose right end matches
								// the last x of this zone and whose left end matches its first x,
								// then walks them backward to trace the lower edge; if either is
								// missing, the zone closes along the zero or base coordinate.
								for (int n = seriesBelow.size()-1; n >= 0; n--) {
									PointInfo belowInfo = (PointInfo)seriesBelow.elementAt(n);
									if (belowInfo.rt.x == lastx) {
										eindex = n;
									}
									if (belowInfo.lt.x == firstx) {
										sindex = n;
									}
								}
								if (eindex != -1 && sindex != -1) {
									for (int i = eindex; i >= sindex; i--) {
										PointInfo prevInfo = (PointInfo)seriesBelow.elementAt(i);
										polygon.addPoint(prevInfo.rt.x, prevInfo.rt.y);						
										if (!prevInfo.lt.equals(prevInfo.rt)) {
											polygon.addPoint(prevInfo.lt.x, prevInfo.lt.y);
										}
									}
									
								} else {
									if (m_bHorz) {
										int x;
										if (wantRisersFromZero(yAxisObj)) {
											x = nZeroCoord;
										} else {
											x = baseCoord;
										}
										polygon.addPoint(x, lasty);
										polygon.addPoint(x, firsty);	
									} else {
										int y;
										if (wantRisersFromZero(yAxisObj)) {
											y = nZeroCoord;
										} else {
											y = baseCoord;
										}
										polygon.addPoint(lastx, y);
										polygon.addPoint(firstx, y);
									}
								}
							}		
							// Returning to the first vertex closes the outline.
							polygon.addPoint(startInfo.lt.x, startInfo.lt.y);
							
							new DetPolygon(m_Detectiv, groupIdent, polygon, blackBox, m_rClip);
							bAreaRendered = true;
							polygon = new Polygon(); // reset polygon
							
						} else {// if non stacked or bottom series
							// Bottom or non-stacked zones close along the non-zero baseline when
							// it is active, otherwise along the zero or base coordinate.
							PointInfo endInfo = (PointInfo)seriesVect.elementAt(endIndex);
							if (m_bHorz) {
								int x;
								if (m_bNonZeroBaseline && m_bAbsolute) {
									x = m_baseLineYCoord;
								} else if (wantRisersFromZero(yAxisObj)) {
										x = nZeroCoord;
									} else {
										x = baseCoord;
									}
								polygon.addPoint(x, endInfo.rt.y);
								polygon.addPoint(x, startInfo.lt.y);												 
							} else {
								int y;
								if (m_bNonZeroBaseline && m_bAbsolute) {
									y = m_baseLineYCoord;
								} else if (wantRisersFromZero(yAxisObj)) {
										y = nZeroCoord;
									} else {
										y = baseCoord;
									}
								// On a continuous time axis the right edge is extended to the axis
								// maximum by interpolating toward the point of the next group.
								if (m_Perspective.isContinuousTimeAxis() && g < m_nTotalGroups - 1 && m_dataOK[s][g]) {
									DatumObj obj = getDataValue(s, g + 1, DataItem.DI_XY_X);
									fXValue = obj.m_fValue;
									obj = getDataValue(s, g + 1, DataItem.DI_XY_Y);
									fYValue = obj.m_fValue;	

									double x = 0;
									double y2 = 0;

									if (obj.m_bOK) {
										RelativeAxisObj axisObj = whichAxisForSeries(s, null);
										IdentObj AxisId = axisObj.getAxisIdentObj();
										boolean bAutoMax = m_Perspective.getScaleMaxAuto(AxisId);
										boolean bAutoMin = m_Perspective.getScaleMinAuto(AxisId);
										int maxCoord = (int)axisObj.getValueCoord(axisObj.getMaxValue());
										int minCoord = (int)axisObj.getValueCoord(axisObj.getMinValue());
										x = getO1Axis().getValueCoord(fXValue);
										RelativeAxisObj yAxis = whichAxisForSeries(s, DataItem.DI_XY_Y);
										y2 = yAxis.getValueCoord(fYValue);
										
										Point pt4 = new Point(endInfo.rt.x, endInfo.rt.y);
										double max = getO1Axis().getMaxValue();
										double maxXCoord = getO1Axis().getValueCoord(max);
										double yCoord = calcyPosition(new Point((int)x, (int)y2), pt4, maxXCoord);
										if (!bAutoMin && (yCoord < minCoord))
											yCoord = minCoord;
										if (!bAutoMax && (yCoord > maxCoord))
											yCoord = maxCoord;
										
										polygon.addPoint((int)maxXCoord, (int)yCoord);
										polygon.addPoint((int)maxXCoord, y);
									} else {
										polygon.addPoint(endInfo.rt.x, y);
									}
								} else {
									polygon.addPoint(endInfo.rt.x, y);
								}
								
								if (cStartPoint != null) {
									polygon.addPoint(cStartPoint.x, y);
								} else {
									polygon.addPoint(startInfo.lt.x, y);
								}
							}
							if (cStartPoint != null) {
								polygon.addPoint(cStartPoint.x, cStartPoint.y);
							} else {
								polygon.addPoint(startInfo.lt.x, startInfo.lt.y);
							}

							ArrayList groups = new ArrayList();
							for (int i = startIndex; i <= endIndex; i++) {
								groups.add(i);
							}
							new DetPolygon(m_Detectiv, groupIdent, polygon, blackBox, m_rClip, groups);
							bAreaRendered = true;
							polygon = new Polygon(); // reset polygon
						}
					}
				}
				}
				// The next search starts just after the end of this zone.
				startIndex = endIndex;
			}
		}
	}
	
	/**
	 * Draw 2.5D Area Risers Polygons
	 */
	protected void drawAreaRiserFromVector25D(Vector allVectPoints, RelativeAxisObj yAxisObj, 
			int nZeroCoord, int baseCoord, boolean bForwardSeries) {
		// Builds, for each zone, the front outline plus separate top, bottom, left and right edge
		// lists, and hands them to draw25DPolygon. For stacked charts the front outlines are also
		// queued by series index and drawn afterwards by drawFront.
		int s = 0;
		int g = 0;
		int allVSize = allVectPoints.size();

		Vector facePoints = null;
		Vector topPoints = null;
		Vector leftPoints = null;
		Vector rightPoints = null;
		Vector bottomPoints = null;

		// For stacked areas, queue up the front polygons and draw them
		// afterwards in opposite order of rendering so that the fronts
		// are not overwritten

		ArrayList front = new ArrayList();

		for (int j = 0; j < allVSize; j++) {
			Vector seriesVect = (Vector)allVectPoints.elementAt(j);

			facePoints = new Vector();
			topPoints = new Vector();
			leftPoints = new Vector();
			rightPoints = new Vector();
			bottomPoints = new Vector();

			Point cStartPoint = null;

			double fXValue = 0;
			double fYValue = 0;
			int startIndex = -1;
			int endIndex = -1;

			// for each zone
			boolean done = false; 
			while(!done) {
				startIndex = getStartGroupInSeriesVect(seriesVect, startIndex+1);
				endIndex = getEndGroupInSeriesVect(seriesVect, startIndex+1);

				if (startIndex == -1) {
					break;
				}


				if(endIndex - startIndex > 0) {
					for (int k = startIndex; k <= endIndex; k++) {

						PointInfo info = (PointInfo)seriesVect.elementAt(k);
						s = info.series;
						g = info.group;	

						if (k == startIndex && m_Perspective.isContinuousTimeAxis() && info.group > 0 && m_dataOK[s][g]) {
							DatumObj obj = getDataValue(s, info.group - 1, DataItem.DI_XY_X);
							fXValue = obj.m_fValue;
							obj = getDataValue(s, info.group - 1, DataItem.DI_XY_Y);
							fYValue = obj.m_fValue;	

							double x = 0;
							double y2 = 0;

							if (obj.m_bOK) {
								RelativeAxisObj axisObj = whichAxisForSeries(s, null);
								IdentObj AxisId = axisObj.getAxisIdentObj();
								boolean bAutoMax = m_Perspective.getScaleMaxAuto(AxisId);
								boolean bAutoMin = m_Perspective.getScaleMinAuto(AxisId);
								int maxCoord = (int)axisObj.getValueCoord(axisObj.getMaxValue());
								int minCoord = (int)axisObj.getValueCoord(axisObj.getMinValue());

								x = getO1Axis().getValueCoord(fXValue);
								RelativeAxisObj yAxis = whichAxisForSeries(s, DataItem.DI_XY_Y);
								y2 = yAxis.getValueCoord(fYValue);

								Point pt3 = new Point(info.lt.x, info.lt.y);
								double min = getO1Axis().getMinValue();

								double minXCoord = getO1Axis().getValueCoord(min);
								double yCoord = calcyPosition(new Point((int)x, (int)y2), pt3, minXCoord);
								if (!bAutoMin && (yCoord < minCoord))
									yCoord = minCoord;
								if (!bAutoMax && (yCoord > maxCoord))
									yCoord = maxCoord;

								cStartPoint = new Point((int)minXCoord, (int)yCoord);
								// The interpolated start corner joins the face, the top edge and
								// the left side.
								facePoints.add(cStartPoint);
								topPoints.add(cStartPoint);
								leftPoints.add(cStartPoint);
							} else if (k == startIndex) {

								leftPoints.add(info.lt);
							}	
						} else if (k == startIndex) {

							leftPoints.add(info.lt);
						}	

						facePoints.add(info.lt);
						topPoints.add(info.lt);				

						if (!info.lt.equals(info.rt)) {
							facePoints.add(info.rt);
							topPoints.add(info.rt);
						} 
						if (k == endIndex) {
							rightPoints.add(info.rt);
							PointInfo startInfo = (PointInfo)seriesVect.elementAt(startIndex);	

							// The series nearest the baseline is the first vector when series run
							// forward and the last one otherwise; only that one, or any absolute
							// zone, closes along the baseline.
							int closerToBase =-1; //index of where series closer to baseline should be in allVectPoints vector
							if (bForwardSeries)
								closerToBase = 0;
							else
								closerToBase = allVSize - 1;

							if (!m_bAbsolute && j != closerToBase) {		
								Vector seriesBelow = null;
								boolean found = false;
								int lastx = ((PointInfo)seriesVect.elementAt(endIndex)).rt.x;
								int firstx = ((PointInfo)seriesVect.elementAt(startIndex)).lt.x;
								int lasty = ((PointInfo)seriesVect.elementAt(endIndex)).rt.y;
								int firsty = ((PointInfo)seriesVect.elementAt(startIndex)).lt.y;

								// The series below is searched toward the baseline end of
								// allVectPoints.
								if (bForwardSeries) {
									for (int i = j - 1; i >= 0; i--) {
										seriesBelow = (Vector)allVectPoints.elementAt(i);
										for (int m = 0; m < seriesBelow.size(); m++) {
											if (((PointInfo)seriesBelow.elementAt(m)).getStatus() == PointInfo.OK_STATUS) {
												found = true;
												break;

											}
										}
										if (found) {
											break;
										}
									}									
								} else {
									for (int i = j + 1; i < allVSize; i++) {
										seriesBelow = (Vector)allVectPoints.elementAt(i);
										for (int m = 0; m < seriesBelow.size(); m++) {
											if (((PointInfo)seriesBelow.elementAt(m)).getStatus() == PointInfo.OK_STATUS) {
												found = true;
												break;

											}
										}
										if (found) {
											break;
										}
									}
								}

								// The baseline corners are shared by the face outline, the left
								// and right sides and the bottom edge.
								if (!found) {
									// base line.
									Point bottomRight = null;
									Point bottomLeft = null;
									if (m_bHorz) {
										int x;
										if (wantRisersFromZero(yAxisObj)) {
											x = nZeroCoord;
										} else {
											x = baseCoord;
										}
										bottomRight = new Point(x, lasty);
										bottomLeft = new Point(x, firsty);	
									} else {
										int y;
										if (wantRisersFromZero(yAxisObj)) {
											y = nZeroCoord;
										} else {
											y = baseCoord;
										}
										bottomRight = new Point(lastx, y);
										bottomLeft = new Point(firstx, y);	 
									}
									facePoints.add(bottomRight);
									facePoints.add(bottomLeft);

									leftPoints.add(bottomLeft);
									rightPoints.add(bottomRight);

									bottomPoints.add(bottomRight);
									bottomPoints.add(bottomLeft);
									facePoints.add(startInfo.lt);			
								} else {
									// fill in points for below series (found)
									int eindex = -1;
									int sindex = -1;
									for (int n = seriesBelow.size()-1; n >= 0; n--) {
										PointInfo belowInfo = (PointInfo)seriesBelow.elementAt(n);
										if (belowInfo.rt.x == lastx) {
											eindex = n;
										}
										if (belowInfo.lt.x == firstx) {
											sindex = n;
										}
									}

									if (eindex != -1 && sindex != -1) {
										// Entries of the series below form the bottom edge, walked
										// from right to left; the first and last of them supply
										// the right and left side points.
										for (int i = eindex; i >= sindex; i--) {
											PointInfo prevInfo = (PointInfo)seriesBelow.elementAt(i);
											facePoints.add(prevInfo.rt);
											bottomPoints.add(prevInfo.rt);

											if (i ==  eindex) {
												rightPoints.add(prevInfo.rt);
											}
											if (i == sindex) {
												leftPoints.add(prevInfo.lt);
											}
											if (!prevInfo.lt.equals(prevInfo.rt)) {
												facePoints.add(prevInfo.lt);
												bottomPoints.add(prevInfo.lt);
											}

										}
										facePoints.add(startInfo.lt);													
									} else {
										Point bottomRight = null;
										Point bottomLeft = null;
										if (m_bHorz) {
											int x;
											if (wantRisersFromZero(yAxisObj)) {
												x = nZeroCoord;
											} else {
												x = baseCoord;
											}
											bottomRight = new Point(x, lasty);
											bottomLeft = new Point(x, firsty);	
										} else {
											int y;
											if (wantRisersFromZero(yAxisObj)) {
												y = nZeroCoord;
											} else {
												y = baseCoord;
											}
											bottomRight = new Point(lastx, y);
											bottomLeft = new Point(firstx, y);	 
										}
										facePoints.add(bottomRight);
										facePoints.add(bottomLeft);

										leftPoints.add(bottomLeft);
										rightPoints.add(bottomRight);

										bottomPoints.add(bottomRight);
										bottomPoints.add(bottomLeft);
										facePoints.add(startInfo.lt);							
									}
								}
							} else {// if non stacked or bottom series	
								PointInfo endInfo = (PointInfo)seriesVect.elementAt(endIndex);
								Point bottomRight = null; 
								Point bottomLeft = null;
								if (m_bHorz) {

									int x;
									if (m_bNonZeroBaseline && m_bAbsolute) {
										x = m_baseLineYCoord;
									} else if (wantRisersFromZero(yAxisObj)) {
										x = nZeroCoord;
									} else {
										x = baseCoord;
									}
									bottomRight = new Point(x , endInfo.rt.y);
									bottomLeft = new Point(x, startInfo.lt.y);												 
								} else {
									int y;
									if (m_bNonZeroBaseline && m_bAbsolute) {
										y = m_baseLineYCoord;
									} else if (wantRisersFromZero(yAxisObj)) {
										y = nZeroCoord;
									} else {
										y = baseCoord;
									}
									if (m_Perspective.isContinuousTimeAxis() && g < m_nTotalGroups - 1 && m_dataOK[s][g]) {
										DatumObj obj = getDataValue(s, g + 1, DataItem.DI_XY_X);
										fXValue = obj.m_fValue;
										obj = getDataValue(s, g + 1, DataItem.DI_XY_Y);
										fYValue = obj.m_fValue;	
										double x = 0;
										double y2 = 0;
										if (obj.m_bOK) {
											RelativeAxisObj axisObj = whichAxisForSeries(s, null);
											IdentObj AxisId = axisObj.getAxisIdentObj();
											boolean bAutoMax = m_Perspective.getScaleMaxAuto(AxisId);
											boolean bAutoMin = m_Perspective.getScaleMinAuto(AxisId);
											int maxCoord = (int)axisObj.getValueCoord(axisObj.getMaxValue());
											int minCoord = (int)axisObj.getValueCoord(axisObj.getMinValue());
											x = getO1Axis().getValueCoord(fXValue);
											RelativeAxisObj yAxis = whichAxisForSeries(s, DataItem.DI_XY_Y);
											y2 = yAxis.getValueCoord(fYValue);
											Point pt4 = new Point(endInfo.rt.x, endInfo.rt.y);
											double max = getO1Axis().getMaxValue();
											double maxXCoord = getO1Axis().getValueCoord(max);
											double yCoord = calcyPosition(new Point((int)x, (int)y2), pt4, maxXCoord);
											if (!bAutoMin && (yCoord < minCoord))
												yCoord = minCoord;
											if (!bAutoMax && (yCoord > maxCoord))
												yCoord = maxCoord;
											//add point to face, right and bottom
											facePoints.add(new Point((int)maxXCoord, (int)yCoord));
											topPoints.add(new Point((int)maxXCoord, (int)yCoord));
											bottomRight = new Point((int)maxXCoord, y);
											// The right side point added at the end of the zone is
											// replaced by the interpolated point at the axis
											// maximum.
											rightPoints.removeElementAt(rightPoints.size() - 1);
											rightPoints.add(new Point((int)maxXCoord, (int)yCoord));										

										} else {
											bottomRight = new Point(endInfo.rt.x, y);
										}
									} else {
										bottomRight = new Point(endInfo.rt.x, y);
									}

									if (cStartPoint != null) {
										bottomLeft = new Point(cStartPoint.x, y);	
									} else {
										bottomLeft = new Point(startInfo.lt.x, y);
									}									
								}
								facePoints.add(bottomRight);
								facePoints.add(bottomLeft);

								leftPoints.add(bottomLeft);
								rightPoints.add(bottomRight);

								bottomPoints.add(bottomRight); 
								bottomPoints.add(bottomLeft);
								if (cStartPoint != null) {
									facePoints.add(cStartPoint);
								} else {
									facePoints.add(startInfo.lt);
								}
							}
							// The front list is padded with nulls up to index s, so drawFront can
							// look up fronts by series index.
							if (m_bStacked) {
								if (front.size() <= s) {
									for(int i=front.size(); i <=s; i++) {
										front.add(null);
									}
								}
								ArrayList listOfPoints = (ArrayList)front.get(s);
								if(listOfPoints == null){
									listOfPoints = new ArrayList();
								}		
								listOfPoints.add(facePoints);

								front.set(s, listOfPoints);
							}
							// The edge lists are reset after each zone, so the next zone starts
							// empty.
							draw25DPolygon(facePoints, topPoints, leftPoints, rightPoints, bottomPoints, bForwardSeries, s, g);		
							facePoints = new Vector();
							topPoints = new Vector();
							leftPoints = new Vector();
							rightPoints = new Vector();
							bottomPoints = new Vector();
						}// k == endIndex
					}// for k loop	
				}
				startIndex = endIndex;
			}//while 
			// Transparent markers use the series of the last entry seen in this vector.
			if (m_bTransparentMarkers) {
				drawTransparentMarkersWithDepth(s, 3);
			}
		}// for j

		//draw front
		if (m_bStacked && !front.isEmpty()) {
			drawFront(front);
		}
	}

	/**
	 * Returns the index of the first OK entry at or after index, or -1 when there is none.
	 */
	private int getStartGroupInSeriesVect(Vector seriesVect, int index) {
		for (int k = index; k < seriesVect.size(); k++) {
			PointInfo info = (PointInfo)seriesVect.elementAt(k);
			if (info.getStatus() == PointInfo.OK_STATUS) 
				return k;
		}
		return -1;
	}

	/**
	 * Returns the index just before the first NULL entry at or after index, or the last index when
	 * none is met, and -1 when index is past the end; a NULL entry at index itself gives index -
	 * 1.
	 */
	private int getEndGroupInSeriesVect(Vector seriesVect, int index) {
		for (int k = index; k < seriesVect.size(); k++) {
			PointInfo info = (PointInfo)seriesVect.elementAt(k);
			if (info.getStatus() == PointInfo.NULL_STATUS) 
				return k - 1;
			if (k == seriesVect.size()-1) 
				return k;
		}
		return -1;
	}

	/**
	 * One entry per group of an area series: lt and rt are the points where the incoming and
	 * outgoing segments meet this group, equal for NULL entries; the status splits the series into
	 * zones.
	 */
	private class PointInfo {
		public Point lt = null;
		public Point rt = null;
		static public final int NULL_STATUS = 0;
		static public final int OK_STATUS = 1;
		public int group = -1;
		public int series = -1;
		int status = OK_STATUS;

		public PointInfo(int s, int g) {
			series = s;
			group = g;
		}
		public int getStatus() {
			return status;
		}
		public void setStatus(int stat) {
			status = stat;
		}
	}

	/**
	 * Entries are appended in group order; a call for the group of the last entry returns that
	 * entry instead of adding a duplicate.
	 */
	private PointInfo getPointInfo(Vector seriesVect, int s, int g) {
		if (seriesVect.size() == 0) {
			PointInfo info = new PointInfo(s, g);
			seriesVect.add(info);
			return info;
		}
		PointInfo info = (PointInfo)seriesVect.lastElement();
		if (info.group == g)
			return info;
		info = new PointInfo(s, g);
		seriesVect.add(info);
		return info;
	}

	/**
	 * Draws the queued stacked fronts from the highest series index down, each shifted by its
	 * series front offset when depth is on, so the fronts of lower series are created last.
	 */
	private void drawFront(ArrayList front) {
		double fIntensity = 1.0;
		for (int i = front.size()-1; i >= 0; i--) {
			ArrayList listOfPoints = (ArrayList)front.get(i);
			Point frontOffset;
			if (wantDepthEffect()) {
				frontOffset = m_seriesFrontOffsets[i];
			} else {
				frontOffset = new Point();
			}

			BlackBoxIF blackBox = assignSeriesColor(i, 0, false);
			// Colors come from group 0 of the series, with rules run for group -3, and a
			// missing-data black box takes precedence.
			blackBox = blackBox.runRules(i, -3);

			// look for missing value color usage
			BlackBoxIF riserBlackBox = getMissingDataBlackBox(i,0);    
			if(riserBlackBox == null) {
				riserBlackBox = blackBox;
			}
			// Series slots padded with null are skipped.
			if (listOfPoints == null || listOfPoints.isEmpty()) {
				continue;
			}
			for (int k = 0; k < listOfPoints.size(); k++) {
				Vector facePoints = (Vector)listOfPoints.get(k);
				Polygon polyFront = new Polygon();
				Point p = null;
				for (int j = 0; j < facePoints.size(); j++) {
					p = (Point)facePoints.elementAt(j);
					polyFront.addPoint(p.x - frontOffset.x, p.y - frontOffset.y);
				}
				new DetPolygon(m_Detectiv, new IdentObj(256, i), polyFront, riserBlackBox, fIntensity);
			}
		}
	}

	/**
	 * This function draws the polygon in 2.5D.
	 * It add points for Front, Top, Side depending on the orientation of display.
	 */
	private void draw25DPolygon(Vector facePoints, Vector topPoints, Vector leftPoints, 
			Vector rightPoints, Vector bottomPoints, boolean bForwardSeries, int s, int g) {
		// Each side face is a quadrilateral: an edge p to p2 at the front offset, then the same
		// edge moved by the difference between front and back offsets. Example: front offset
		// (10,-10) and back offset (0,0) give dx 10 and dy -10.
		BlackBoxIF blackBox = assignSeriesColor(s, -3, false);
		blackBox = blackBox.runRules(s, -3);

		double fIntensity = 1.0;
		double fIntensityTop = 1.0; 
		double fIntensitySide = 1.0; 
		double fIntensityBottom= 1.0;

		boolean bRightToLeft = getRightToLeftOrder();

		// The left side is shown for right-to-left or horizontal charts, otherwise the right side;
		// in the left-side case the top and bottom strips are walked from the end back to the
		// start.
		boolean bShowLeftSide = (bRightToLeft || m_bHorz);
		RelativeAxisObj yAxisObj = whichAxisForSeries(s, null);
		int nZeroCoord = (int)yAxisObj.getValueCoord(0.0);
		
		// look for missing value color usage
		BlackBoxIF riserBlackBox = getMissingDataBlackBox(s,g);    
		if(riserBlackBox == null) {
			riserBlackBox = blackBox;
		}
		BlackBoxIF blackBoxNew = riserBlackBox;
		// Side faces use a new BlackBoxObj built from the riser's black box, with its fill type
		// set to plain color and the rules run again.
		if (riserBlackBox instanceof BlackBoxObj) {
			BlackBoxIF newBox = new BlackBoxObj((BlackBoxObj)riserBlackBox);
			newBox.setFillType(IdentObj.FT_COLOR);
			blackBoxNew = newBox;
			blackBoxNew = blackBoxNew.runRules(s,-3);
		}
		Point frontOffset;
		int dx, dy;
		if (wantDepthEffect()) {
			Point backOffset = m_seriesBackOffsets[s];
			frontOffset = m_seriesFrontOffsets[s];
			dx = frontOffset.x - backOffset.x;
			dy = frontOffset.y - backOffset.y;
		} else {
			frontOffset = new Point();
			dx = 0;
			dy = 0;
		}


		Polygon polyFront = new Polygon();

		Polygon polyTop = null;
		Polygon polyBottom = null;
		Point p = null;

		for (int i = 0; i < facePoints.size(); i++) {
			p = (Point)facePoints.elementAt(i);
			polyFront.addPoint(p.x - frontOffset.x, p.y - frontOffset.y);
		}

		// Top strips are made for absolute charts or for the top area of a stack; autoshading sets
		// 0.6 for horizontal and 0.8 for vertical charts.
		if (m_bAbsolute || isTopStackedArea(s)) {
			// Top face
			if (m_bColorAutoshadeRisers) {
				fIntensityTop = (m_bHorz ? 0.6 : 0.8);     
			}

			if (!bShowLeftSide) {
				for (int j = 0; j < topPoints.size() - 1; j++) {
					polyTop = new Polygon();
					p = (Point)topPoints.elementAt(j);
					polyTop.addPoint(p.x - frontOffset.x,
							p.y - frontOffset.y);
					Point p2 = (Point)topPoints.elementAt(j + 1);
					polyTop.addPoint(p2.x - frontOffset.x, 
							p2.y - frontOffset.y);

					polyTop.addPoint(p2.x - frontOffset.x + dx, 
							p2.y - frontOffset.y + dy);
					polyTop.addPoint(p.x - frontOffset.x + dx, 
							p.y - frontOffset.y + dy);
					polyTop.addPoint(p.x - frontOffset.x, 
							p.y - frontOffset.y);

					new DetPolygon(m_Detectiv, new IdentObj(314, s), polyTop, blackBoxNew, fIntensityTop);	
				}
			} else {
				for (int j = topPoints.size() - 1; j > 0; j--) {
					polyTop = new Polygon();
					p = (Point)topPoints.elementAt(j);
					polyTop.addPoint(p.x - frontOffset.x,
							p.y - frontOffset.y);
					Point p2 = (Point)topPoints.elementAt(j - 1);
					polyTop.addPoint(p2.x - frontOffset.x, 
							p2.y - frontOffset.y);

					polyTop.addPoint(p2.x - frontOffset.x + dx, 
							p2.y - frontOffset.y + dy);
					polyTop.addPoint(p.x - frontOffset.x + dx, 
							p.y - frontOffset.y + dy);
					polyTop.addPoint(p.x - frontOffset.x, 
							p.y - frontOffset.y);

					new DetPolygon(m_Detectiv, new IdentObj(314, s), polyTop, blackBoxNew, fIntensityTop);	
				}
			}
		}

		//Bottom Face
		if (m_bAbsolute || isBottomStackedArea(s)) {
			// Bottom strips likewise, for absolute charts or for the bottom area of a stack.
			if (m_bColorAutoshadeRisers) {
				fIntensityBottom = (m_bHorz ? 0.6 : 0.8);     
			}

			if (!bShowLeftSide) {
				for (int j = 0; j < bottomPoints.size() - 1; j++) {
					polyBottom = new Polygon();
					p = (Point)bottomPoints.elementAt(j);
					polyBottom.addPoint(p.x - frontOffset.x,
							p.y - frontOffset.y);
					Point p2 = (Point)bottomPoints.elementAt(j + 1);

					polyBottom.addPoint(p2.x - frontOffset.x, 
							p2.y - frontOffset.y);

					polyBottom.addPoint(p2.x - frontOffset.x + dx, 
							p2.y - frontOffset.y + dy);
					polyBottom.addPoint(p.x - frontOffset.x + dx, 
							p.y - frontOffset.y + dy);
					polyBottom.addPoint(p.x - frontOffset.x, 
							p.y - frontOffset.y);

					new DetPolygon(m_Detectiv, new IdentObj(316, s), polyBottom, blackBoxNew, fIntensityBottom);	
				}
			} else {
				for (int j = bottomPoints.size() - 1; j > 0; j--) {
					polyBottom = new Polygon();
					p = (Point)bottomPoints.elementAt(j);
					polyBottom.addPoint(p.x - frontOffset.x,
							p.y - frontOffset.y);
					Point p2 = (Point)bottomPoints.elementAt(j - 1);
					polyBottom.addPoint(p2.x - frontOffset.x, 
							p2.y - frontOffset.y);

					polyBottom.addPoint(p2.x - frontOffset.x + dx, 
							p2.y - frontOffset.y + dy);
					polyBottom.addPoint(p.x - frontOffset.x + dx, 
							p.y - frontOffset.y + dy);
					polyBottom.addPoint(p.x - frontOffset.x, 
							p.y - frontOffset.y);

					new DetPolygon(m_Detectiv, new IdentObj(316, s), polyBottom, blackBoxNew, fIntensityBottom);	
				}

			}
		}
		//Left Side 
		if (bShowLeftSide) {
			// The left side uses the first two left points and the right side the first two right
			// points; autoshading sets 0.8 for horizontal and 0.6 for vertical charts.
			Polygon polyLeft = new Polygon();
			p = (Point)leftPoints.elementAt(0);
			Point p2 = (Point)leftPoints.elementAt(1);
			polyLeft.addPoint(p.x - frontOffset.x,
					p.y - frontOffset.y);

			polyLeft.addPoint(p2.x - frontOffset.x, 
					p2.y - frontOffset.y);

			polyLeft.addPoint(p2.x - frontOffset.x + dx, 
					p2.y - frontOffset.y + dy);
			polyLeft.addPoint(p.x - frontOffset.x + dx, 
					p.y - frontOffset.y + dy);
			polyLeft.addPoint(p.x - frontOffset.x, 
					p.y - frontOffset.y);

			if (m_bColorAutoshadeRisers) {
				fIntensitySide = (m_bHorz ? 0.8 : 0.6);     
			}
			new DetPolygon(m_Detectiv, new IdentObj(315, s), polyLeft, blackBoxNew, fIntensitySide);	
		} else if (rightPoints.size() >= 2) {
			// Right side needs two points

			Polygon polyRight = new Polygon();
			p = (Point)rightPoints.elementAt(0);
			Point p2 = (Point)rightPoints.elementAt(1);
			polyRight.addPoint(p.x - frontOffset.x,
					p.y - frontOffset.y);
			polyRight.addPoint(p2.x - frontOffset.x, 
					p2.y - frontOffset.y);

			polyRight.addPoint(p2.x - frontOffset.x + dx, 
					p2.y - frontOffset.y + dy);
			polyRight.addPoint(p.x - frontOffset.x + dx, 
					p.y - frontOffset.y + dy);
			polyRight.addPoint(p.x - frontOffset.x, 
					p.y - frontOffset.y);

			if (m_bColorAutoshadeRisers) {
				fIntensitySide = (m_bHorz ? 0.8 : 0.6);     
			}
			new DetPolygon(m_Detectiv, new IdentObj(315, s), polyRight, blackBoxNew, fIntensitySide);	

		}


		// Stacked fronts are left to drawFront, so only non-stacked areas get their front here.
		if (!m_bStacked) {
			if (m_bColorAutoshadeRisers) {
				fIntensity = 1.0;
			}
			new DetPolygon(m_Detectiv, new IdentObj(256, s), polyFront, riserBlackBox, fIntensity);
		}
	}

	/**
	 * This function indicates whether current rendering is done with left
	 * side of the axis rendered first (right to left).
	 */
	private boolean getRightToLeftOrder()
	{
		// Example: depth angle 120 gives true; angle 45 gives true only with a 3D effect and a
		// descending ordinal axis.
		return (m_nDepthAngle > 90) || (m_Perspective.getCommonGraph().is3DEffect() && !getO1Axis().isAscending());
	}
}
