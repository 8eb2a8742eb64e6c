package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.HashMap;

import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;
import oracle.dss.graph.pfj.event.TDGEventManager;

/**
* Base class for PFJ charts.
* <p>JChart_Base and its subclasses act as data and view delegates for <code>Perspective</code>.
* This class stores state and contextual information used while calculating the chart.
*/
public abstract class JChart_Base implements Serializable
{
	/** 
     * Serialization index
     */
private static final long serialVersionUID = 1L;

	/**
	* auto choose between Series or Group color and automatic look
	*/
	public static final int CM_AUTOMATIC = 0;

	/**
	* use series color and look
	*/
	public static final int CM_SERIES = 1;

	/**
	* use group color and look
	*/
	public static final int CM_GROUP = 2;

	public static final int CM_HEIGHT = 3;

	/**
	* forced shading
	*/
	public static final int CM_THRESHOLD = 4;

	public static final int LARGE_DATASET = 899;

	/**
	* not an attribute - reserve a place for scroller thickness in X-dir.
	*/
	public static final int SCROLLER_THICKNESS = 8;

	/**
	* not an attribute - reserve a place for scroller thickness in X-dir horizontal bar.
	*/
	public static final int SCROLLER_THICKNESS_HORZ = 12;

	/**
	* not an attribute - reserve a width for gradient 
	*/
	public static final int MIN_GRADIENT_WIDTH = 3;

	/**
	* not an attribute - reserve a height for gradient 
	*/
	public static final int MIN_GRADIENT_HEIGHT = 3;

	/**
	* not an attribute - reserve a size for a marker 
	*/
	public static final int MIN_GRADIENT_MARKER_SIZE = 8;

	/**
	* not an attribute - reserve a size for a slice 
	*/
	public static final int MIN_GRADIENT_SLICE_SIZE = 10;

	/**
	* This method determines the black box of the Associative Data Set by Series ID and Group ID attributes.
	*/
	public BlackBoxIF assignSeriesColor(int s, int g, boolean useCache)
	{
		// Any exception on this fast path, such as an index past m_bSeriesHasSFX or m_sbb, is
		// swallowed and the call falls through to the ident-based lookup.
		try {
				// series effect 3 is the pattern effect
				boolean isPattern = m_Perspective.getIntegerProp(Attr.SeriesEffect) == GraphConstants.SE_PATTERN;
				// The shared prototype boxes are used only for auto-gradient small markers or for
				// plain series-coloured risers with no special effects, no autoshading and no
				// pattern effect.
				if((m_autoGradient && m_smallMarker) || 
				   (!m_bColorAutoshadeRisers &&
						m_nEffColorMode == CM_SERIES &&
						!m_bSeriesHasSFX[s] && !isPattern))
				{
					// A zoomable chart always gets a fresh or identity-cached box instead of the
					// shared m_sbb entries.
					boolean zoomable = m_bDisplayX1Scroller || m_bDisplayO1Scroller || m_bDisplayY1Scroller || m_bDisplayY2Scroller;
					  
					// don't cache the BlackBox when it is zoomable. 
					if(!zoomable)
					{
						int effectiveSeries = m_Perspective.getEffectiveSeriesIndex(s);
				        
						// Filter out indices that loop back on themsevles
						if (effectiveSeries >= m_nSeriesLooping) 
						{
							// m_getDefault is cleared only around getFillColor so a null result
							// means no explicit fill was set for this series; it is set back
							// before any return. If getFillColor throws, the flag stays false.
							m_Perspective.m_getDefault = false;
							IdentObj idSeries = new IdentObj(-3, s);

							Color c = m_Perspective.getFillColor(idSeries);
							m_Perspective.m_getDefault = true;
							if( c != null ) // Don't autoshade if the Fill color is explicitly set.
							{
								return new SimpleBlackBoxObj(m_Perspective, idSeries, m_bWantRiserBorder);
							}
						}

						// Worked example: with m_nSeriesLooping = 8, effective series 10 reuses
						// prototype box 2. Throws ArithmeticException when m_nSeriesLooping is 0;
						// the catch below then falls through to the IdentObj path.
						int index = effectiveSeries % m_nSeriesLooping;
						
						BlackBoxIF bb = m_sbb[index];
						// A null prototype falls through to the general path rather than returning
						// null.
						if(bb != null)
							return bb;
					}
				}
		 } catch (Exception e) {	
		}

		IdentObj idSeries = assignSeriesIdent(s, g);
		return assignSeriesColor(idSeries, useCache);
	}

	public BlackBoxIF assignSeriesColor(int s, int g)
	{
		return assignSeriesColor(s, g, true);
	}

	public BlackBoxIF assignSeriesColor(int s)
	{
		return assignSeriesColor(s, true);
	}

	/**
	* This method determines the black box of the Associative Data Set by Series ID attribute.
	*/
	public BlackBoxIF assignSeriesColor(int s, boolean useCache)
	{
		try {
				boolean isPattern = m_Perspective.getIntegerProp(Attr.SeriesEffect) == GraphConstants.SE_PATTERN;
				// Same eligibility test as the (s, g) overload, but without the auto-gradient
				// marker case and without the scroller check.
				if(!m_bColorAutoshadeRisers &&
				   m_nEffColorMode == CM_SERIES &&
				   !m_bSeriesHasSFX[s] && !isPattern)
				{
					int effectiveSeries = m_Perspective.getEffectiveSeriesIndex(s);
				        
					// Filter out indices that loop back on themsevles
					if (effectiveSeries >= m_nSeriesLooping) 
					{
						m_Perspective.m_getDefault = false;
						IdentObj idSeries = new IdentObj(-3, s);

						Color c = m_Perspective.getFillColor(idSeries);
						m_Perspective.m_getDefault = true;
						if( c != null ) // Don't autoshade if the Fill color is explicitly set.
						{
							  return new SimpleBlackBoxObj(m_Perspective, idSeries, m_bWantRiserBorder);
						 }
					}
					// Unlike the (s, g) overload, this builds a new box each time instead of
					// reusing m_sbb; the null check below never fails because a constructor result
					// is never null.
					IdentObj idSeries = new IdentObj(-3, s);
					idSeries.setUseSeriesLooping(true);
					BlackBoxIF bb = new SimpleBlackBoxObj(m_Perspective, idSeries, m_bWantRiserBorder);
					if(bb != null)
						return bb;
				}
		 } catch (Exception e) {	
			 // On failure the group index 0 is used when building the ident below.
			 System.out.println("exception in chartbase");
		}

		IdentObj idSeries = assignSeriesIdent(s, 0);
		return assignSeriesColor(idSeries, useCache);
	}
	
	/**
	* This method determines the black box of the Associative Data Set by the identification object.
	*/
	public BlackBoxIF assignSeriesColor(IdentObj idSeries, boolean useCache)
	{
		// Cached boxes are shared by every caller with an equal IdentObj, so changes made to one,
		// such as setFillColor in getBlackBox(id, fRatio), are seen by later callers of the same
		// key.
		if(useCache)
		{
			BlackBoxIF blackBox = m_assignSeriesColorMap.get(idSeries);
			if( blackBox == null )
			{
				blackBox = new BlackBoxObj(m_Perspective, idSeries);
				m_assignSeriesColorMap.put(idSeries, blackBox);
			}
			return blackBox;
		}
		return new BlackBoxObj(m_Perspective, idSeries);
	}
	
	/**
	* This method determines the black box of the Associative Data Set by the identification object.
	*/
	public BlackBoxIF assignSeriesColor(IdentObj idSeries)
	{
		return assignSeriesColor(idSeries, true);
	}

	/**
	* This method clears the lookup table cache for the black boxes.
	*/
	protected void clearSeriesBlackBoxCache()
	{
		// Clearing the map here makes calc start each pass with no boxes carried over from the
		// previous one.
		m_smallMarker = false;
		m_assignSeriesColorMap.clear();
	}

	/**
	* This method determines the Associative Data Set identification object for the black box.
	*/
	public IdentObj assignSeriesIdent(int s, int g)
	{
		int index;
		int effectiveIndex;
		// When colouring by group, the group index is used as is; only series indices go through
		// the effective-series mapping.
		if( m_Perspective.isColorByGroup() ) {
			index = g;
            effectiveIndex = index;
		} else {
			index = s;
            effectiveIndex = m_Perspective.getEffectiveSeriesIndex(index);
        }

		// Indices at or past the looping count get their own ident that copies fill type, gradient
		// and pattern settings from the looped series the first time, when no fill type was set.
		// Example: looping 6, index 14 copies from series 2.
		if (effectiveIndex >= m_nSeriesLooping ) 
		{
			int sID = effectiveIndex % m_nSeriesLooping;

			IdentObj loopedSeries = new IdentObj(-3, sID);
			IdentObj idSeries = new IdentObj(-3, index);
	
			// An existing fill type on this ident is kept, so explicit settings are not
			// overwritten by the looped copy.
			if( m_Perspective.getFillTypeObj(idSeries, false) == null ) // Is there already an idSeries with a FillType?
			{
				int fillType = m_Perspective.getFillType(loopedSeries);
				m_Perspective.setFillType(idSeries, fillType);

				if( fillType == IdentObj.FT_GRADIENT && 
					m_Perspective.getSeriesGradientEffect(loopedSeries.getSeriesID()) > 0)
				{
					m_Perspective.setSeriesGradientEffect(idSeries.getSeriesID(), m_Perspective.getSeriesGradientEffect(loopedSeries.getSeriesID()));
				}

				else if( fillType == 4 )
				{
					m_Perspective.setSeriesPatternEffect(idSeries.getSeriesID(), 3);
				}
			}
			return idSeries;
		} else {
			IdentObj idSeries = new IdentObj( -3, index);
			idSeries.setUseSeriesLooping(true);
			return idSeries;
		}
		
	}

	/**
	* This method generate an internal representation of the chart from a set of data.
	*/
	public void calc()
	{
		// Reset must come before the flags below, because copyParams rebuilds m_sbb and
		// m_nSeriesLooping that assignSeriesColor depends on.
		clearSeriesBlackBoxCache();
		
		// default is to have scrollers - when the chart has them
		m_bDisplayX1Scroller = (m_Perspective.isX1AxisPresent() &&
								(m_Perspective.isDataAxisScrollerPresent(2003) ||
								 m_Perspective.getIntegerProp(Attr.DataScrollerPresenceX1) != 0)
								 );

		 m_bDisplayO1Scroller = (m_Perspective.getJGraphType().getAxisDescriptor().hasO1() &&
								 (m_Perspective.isGroupScrollerPresent() ||
								 m_Perspective.getIntegerProp(Attr.DataScrollerPresenceGroups) != 0)
								);

		 m_bDisplayY1Scroller = (m_Perspective.getJGraphType().getAxisDescriptor().hasY1() &&
								 (m_Perspective.isDataAxisScrollerPresent(2004) ||
								  m_Perspective.getIntegerProp(Attr.DataScrollerPresenceY1) != 0)
								 );

		 m_bDisplayY2Scroller = (m_Perspective.getJGraphType().getAxisDescriptor().hasY2() &&
								 (m_Perspective.isDataAxisScrollerPresent(2005) ||
								 m_Perspective.getIntegerProp(Attr.DataScrollerPresenceY2) != 0)
								);
		m_positiveVal = false;
		m_negativeVal = false;
		m_zeroVal = false;
		m_nullVal = false;
		// copyParams must run before calcAllMissingData, which reads m_nFillMissingData and the
		// enumerators it sets up.
		copyParams();
		calcAllMissingData();

		m_SmartChart = new SmartChartBase();
		m_SmartChart.init(m_Perspective);
		
		m_bFoundNullData = false;

		m_bShowingZeroLabels = m_Perspective.getZeroLabelDisplay();
	}

	/**
	* This method generates the missing data for the chart.
	*/
	private void calcAllMissingData() {
		JGraphType gt = m_Perspective.getJGraphType();
		// call missing data routine here
		if (m_nFillMissingData!=0 &&
		    gt.isBLAType() )
		{
			// now calculate missing data, if necessary
			boolean bFirstTime = false;
			// The first-time flag is taken before m_missData is replaced below, since a new
			// MissingData is created on every call.
			if (m_missData==null){
				bFirstTime = true;
			}
			SeriesEnumerator sEnum = getResetSeriesEnumerator();
			
			m_missData = new MissingData(this, m_Perspective, m_Access, m_Perspective.m_DataStorage);

			m_missData.calcMissingData(sEnum, bFirstTime);
		}
	}

	/**
	* calculates the layout and contents of the legend
	* @see #createLegend
	*/
	public void calcLegend()
	{
		if ( m_Legend != null )
			m_Legend.calc();
	}


	/**
	* stash away a local copy of params
	* @see #calc
	*/
	protected void copyParams()
	{
		m_Detectiv	= m_Perspective.getDetectiv();
		m_nSeries	= m_Access.getNumNonIgnoredSeries();
		m_nGroups	= m_Access.getNumGroups();

		
		// Example: 30 series by 30 groups gives 900, which is not below 899, so the set counts as
		// large; this turns off autoshading and default riser borders.
		m_bSmallDataSet = ((m_nSeries * m_nGroups) < LARGE_DATASET);
		m_nTotalSeries = m_Access.getNumTotalSeries();
		m_nTotalGroups = m_Access.getNumTotalGroups();
		m_bAbsolute	= m_gt.isScalingAbs();
		m_bStacked = m_gt.isScalingStacked();
		m_nEffColorMode = m_Perspective.getEffectiveColorMode();

		m_bColorAutoshadeRisers = m_Perspective.getAutoshading() && m_bSmallDataSet;
		m_bDisplayOffScaleY1 = m_Perspective.getDisplayOffScale( 2004 );
		m_bDisplayOffScaleY2 = m_Perspective.getDisplayOffScale( 2005 );
		m_bDisplayOffScaleY3 = m_Perspective.getDisplayOffScale( 2012 );
		m_bDisplayOffScaleY4 = m_Perspective.getDisplayOffScale( 2013 );
		m_bDisplayOffScaleY5 = m_Perspective.getDisplayOffScale( 2014 );

		m_nFillMissingData = m_Perspective.getFillMissingData();

		switch (m_Perspective.getRiserBorderMode() ) {
			case 0 :	
				m_bWantRiserBorder = m_bSmallDataSet;
				break;
			case 1 :		
				m_bWantRiserBorder = false;
				break;
			case 2 :	
				m_bWantRiserBorder = true;
				break;
			default :
				// Any riser border mode outside 0..2 aborts parameter copying.
				throw new AssertionException( "RiserBorderMode", 0, 2, m_Perspective.getRiserBorderMode());
		}

		m_idColorByHeight = m_Perspective.getColorByHeight();
		m_Perspective.setFillType(m_idColorByHeight, IdentObj.FT_GRADIENT);

		int s;
		// Sized by total series, including ignored ones, so indexes from the fast paths in
		// assignSeriesColor must stay below m_nTotalSeries.
		m_bSeriesHasSFX = new boolean[m_nTotalSeries];
		for ( s	= 0; s < m_nTotalSeries; s++ )
		{
			IdentObj idSeries = m_Perspective.getSeries(s);
			idSeries.setUseSeriesLooping(true);

			// A series has special effects when its fill type differs from 1 or it shows a shadow;
			// such series never use the shared prototype boxes.
			m_bSeriesHasSFX[s] = ( m_Perspective.getFillType(idSeries) !=
								   IdentObj.FT_COLOR
							   || m_Perspective.getShadowDisplay(idSeries));
		}

		// set up series, groups enumerators.
		m_sEnumForward = new SeriesEnumerator(m_Perspective, m_Access, true);
		m_sEnumReverse = new SeriesEnumerator(m_Perspective, m_Access, false);

		m_gEnumForward = new GroupsEnumerator(m_Perspective, m_Access, true);
		m_gEnumReverse = new GroupsEnumerator(m_Perspective, m_Access, false);

		//Initialize the array of SimpleBlackBoxObj for the first 
		//m_nSeriesLooping (and all the rest will loop back)
		boolean bUseEffectiveSeriesIndex = m_Perspective.m_bUseEffectiveSeriesIndex;		//block effective id
		// The flag is turned off while the m_sbb array is filled and restored after, so each
		// prototype box is built for raw series index 0..m_nSeriesLooping-1 rather than a mapped
		// effective index. An exception between the two lines leaves the flag off.
		m_Perspective.m_bUseEffectiveSeriesIndex = false;
		m_nSeriesLooping = m_Perspective.getSeriesLooping();
		m_sbb = new SimpleBlackBoxObj[m_nSeriesLooping];


		for (int index = 0; index < m_nSeriesLooping; index++)
		{

			IdentObj idSeries = new IdentObj(-3, index);
			m_sbb[index] = new SimpleBlackBoxObj(m_Perspective, idSeries, m_bWantRiserBorder);
		}

		m_Perspective.m_bUseEffectiveSeriesIndex = bUseEffectiveSeriesIndex;	//restore

		// Only series 0 is checked to decide auto-gradient for all series.
		m_autoGradient = ( m_Perspective.getSeriesGradientEffect(0) == GraphConstants.SE_AUTO_GRADIENT )? true:false; 
	}
	/**
	* creates the legend object for this chart
	*/
	public void createLegend()
	{
		m_Legend = new LegendObj(m_Perspective, m_Access, this, false);
	}

	public MinMaxObj findPreScaledLimits(int nAxis, int nScaling, boolean bMustIncludeZero)
	{
		return null;
	}

	/**
	* returns a <code>BlackBoxIF</code> structure describing the color of the
	* Associative Data Set
	* @see JChart_Base#assignSeriesColor
	*/
	protected BlackBoxIF getBlackBox(IdentObj id)
	{
		int s = id.getSeriesID();
		int g = id.getGroupID();
		BlackBoxIF bb;
 		// Series id -3 is used by the idents built here to mark a series-level ident, so such ids
 		// go straight to a new BlackBoxObj.
 		if( s != -3 )
		{
			bb = assignSeriesColor(s, g);
		} else {
			bb = new BlackBoxObj(m_Perspective, id);
		}
		return bb;
	}

	public BlackBoxIF getBlackBox(IdentObj id, double fRatio)
	{
		// Out-of-range ratios fail the assertion and, where that does not throw, are clamped to
		// 0..1.
		PfjAssert.pfjAssert((fRatio >= 0.0) && (fRatio<=1.0));
		if (fRatio<0.0)
			fRatio = 0.0;
		else if (fRatio>1.0)
			fRatio=1.0;
		BlackBoxObj bbGradient = new BlackBoxObj(m_Perspective,
						  m_idColorByHeight);

		BlackBoxIF bb = getBlackBox(id);
		// This sets the fill colour on a box that may be shared through the cache or m_sbb.
		bb.setFillColor(bbGradient.getGradientColorAt(fRatio) );
		return bb;
	}


	public DatumObj getDataValue( int s, int g )
	{
		if( m_Perspective.isIrregularTimeAxis())
			return getDataValue( s, g, DataItem.DI_XY_Y, false);

		return getDataValue( s, g, DataItem.DI_GENERAL, false);
	}

	public DatumObj getDataValue( int s, int g , DataItem item)
	{
		return getDataValue( s, g, item, false);
	}

	public DatumObj getDataValue( int s, int g , DataItem item, boolean ignoreDataRange)
	{
		boolean bStatus = true;
		double fValue;

		try
		{
			fValue = m_Access.getDataAsDouble(s, g , item, ignoreDataRange);	
			// NaN and any access exception both yield value 0.0 with status false and set
			// m_nullVal for the data-event report.
			if( Double.isNaN(fValue) )
			{
				m_nullVal = true;
				fValue = 0.0;
				bStatus = false;
			}
			else if(m_nFillMissingData != 0 && 
				(m_Access.m_DataStorage.isMissingDataFilledIn(s,g)))
			{
				// Status is already true here; filled-in missing data is treated as valid.
				bStatus = true;
			}

		}
		catch( Exception e )
		{
			m_nullVal = true;
			fValue = 0.0;
			bStatus = false;
		}

		return new DatumObj(fValue, bStatus);
	}
	
	  /**
	   * Returns string value for the specified data item and series/group identifiers.  
	   * @return String the value or "" if the item is not found
	   * @param series int the integer value of the series
	   * @param group  int the integer value of the group
	   * @param item DataItem the item containing references to the desired String datum.
	   * @param ignoreDataRange boolean not used
	 */
	public String getStringDataValue(int series, int group, DataItem item, boolean ignoreDataRange)
	{
		String str = "";
		try{
			str = m_Access.getDataAsString( series, group, item);
		} catch (AssertionException err) {	
		}

		return str;
	}

	  /**
	   * Returns string value for the specified data item and series/group identifiers.  
	   * @param series int the integer value of the series
	   * @param group  int the integer value of the group
	   * @param item DataItem the item containing references to the desired String datum.
	*/
	public String getStringDataValue(int series, int group, DataItem item)
	{
		return getStringDataValue(series, group, item, false);
	}

	  /**
	   * Sets the data value of the Access with the specified double value.
	   * @param series int the int value of the series
	   * @param group  int the int value of the group
	   * @param item DataItem the item containing references to the desired double datum.
	   * @param d double value to be set in the Access.
	   * @param ignoreDataRange boolean indicating that the data range is to be ignored.
	 */
	public void setDataAsDouble(int series, int group, DataItem item, double d, boolean ignoreDataRange)
	{
		m_Access.setDataAsDouble(series, group, item, d, ignoreDataRange);
	}

	  /**
	   * Sets the data value of the Access with the specified double value.
	   * @param series int the int value of the series
	   * @param group  int the int value of the group
	   * @param item DataItem the item containing references to the desired double datum.
	   * @param d double value to be set in the Access.
	 */
	public void setDataAsDouble(int series, int group, DataItem item, double d)
	{
		setDataAsDouble(series, group, item, d, false);
	}

	  /**
	   * Sets the data value of the Access with the specified String value.
	   * @param series int the int value of the series
	   * @param group  int the int value of the group
	   * @param item DataItem the item containing references to the desired String datum.
	   * @param str String value to be set in the Access.
	   * @param ignoreDataRange boolean indicating that the data range is to be ignored.
	 */
	public void setDataAsString(int series, int group, DataItem item, String str, boolean ignoreDataRange)
	{
		m_Access.setDataAsString(series, group, item, str, ignoreDataRange);
	}

	  /**
	   * Sets the data value of the Access with the specified String value.
	   * @param series int the int value of the series
	   * @param group  int the int value of the group
	   * @param item DataItem the item containing references to the desired String datum.
	   * @param str String value to be set in the Access.
	 */
	public void setDataAsString(int series, int group, DataItem item, String str)
	{
		setDataAsString(series, group, item, str, false);
	}

	public Point2D getDataValuesXY( int s, int g)
		throws AssertionException
	{
		if( m_Perspective.isMixedFreqTimeAxis())
		{
			DataItem item = DataItem.DI_XY_X;
			DatumObj dObj = getDataValue( s, g, item);
			double x = 0.0;
			double y = 0.0;
			if( dObj.m_bOK )
				x = dObj.m_fValue;

			item = DataItem.DI_XY_Y;
			dObj = getDataValue( s, g, item);
			if( dObj.m_bOK )
				y = dObj.m_fValue;

			return new Point2D.Double(x, y);
		}
		else
		{
			DatumObj dObj = getDataValue(s, g);
			if( dObj.m_bOK )
				return new Point2D.Double(g, dObj.m_fValue);
		}

		// Reached only when the non-time data point is null or invalid.
		throw new AssertionException();
	}
	
	protected Point getVCPositionsXY( int s, double x, double y)
		throws AssertionException
	{
		throw new AssertionException("getVCPositionsXY not implemented for chart type " +
								  m_gt.getChartName());
	}


	public Detectiv getDetectiv()
	{
		return m_Detectiv;
	}


	public double getAutoLowerSplitValue( IdentObj id )
	{
		return Double.NaN;
	}

	public double getAutoHigherSplitValue( IdentObj id )
	{
		return Double.NaN;
	}

	public double getQuantizedDataValue( int nSeries, int nGroup )
	{
		return getQuantizedDataValue(nSeries, nGroup, DataItem.DI_GENERAL);
	}

	public double getQuantizedDataValue( int nSeries, int nGroup , DataItem item)
	{
		throw new AssertionException(
			"Data quantization by the spectral legend not supported by chart type " +
			m_gt.getChartName());
	}


	public GroupsEnumerator getResetGroupsEnumerator()
	{
		GroupsEnumerator gEnum = m_gEnumForward;
		PfjAssert.pfjAssert(gEnum != null);
		gEnum.reset();
		return gEnum;
	}

	public GroupsEnumerator getResetGroupsEnumerator( boolean bForward )
	{
		GroupsEnumerator gEnum = bForward ? m_gEnumForward : m_gEnumReverse;
		PfjAssert.pfjAssert(gEnum != null);
		gEnum.reset();
		return gEnum;
	}

	public SeriesEnumerator getResetSeriesEnumerator()
	{
		SeriesEnumerator sEnum = m_sEnumForward;
		PfjAssert.pfjAssert(sEnum != null);
		sEnum.reset();
		return sEnum;
	}

	public SeriesEnumerator getResetSeriesEnumerator( boolean bForward )
	{
		SeriesEnumerator sEnum = bForward ? m_sEnumForward : m_sEnumReverse;
		PfjAssert.pfjAssert(sEnum != null);
		sEnum.reset();
		return sEnum;
	}

	public void init(Perspective perspective)
	{
		m_Perspective = perspective;
		m_gt = m_Perspective.getJGraphType();
		updateAccess();
		m_Legend = null;
	}


	public boolean isIgnoredOffScale( RelativeAxisObj axisObj, double fValue )
	{
		boolean bIsOffScale = axisObj.isValueOffscale(fValue);
		return (bIsOffScale && !allowDisplayOffScale(axisObj));
	}

	public boolean allowDisplayOffScale( RelativeAxisObj axisObj )
	{
		boolean bDisplayOffScale;
		if( m_gt.isScatter() || m_gt.isBubble() )
		{
			//for single scatter graphs, display off scale isn't possible.
			bDisplayOffScale = false;
		}
		else
		{
			// We have to map from AxisObj Component Id to Axis ID
			int nID = axisObj.getAxisObjID();

			switch( nID )
			{
				case 0:
					bDisplayOffScale = m_bDisplayOffScaleY1;
					break;
				case 1:		
					bDisplayOffScale = m_bDisplayOffScaleY2;
					break;
				case 2:		
					bDisplayOffScale = m_bDisplayOffScaleY3;
					break;
				case 3:		
					bDisplayOffScale = m_bDisplayOffScaleY4;
					break;
				case 4:		
					bDisplayOffScale = m_bDisplayOffScaleY5;
					break;
				default:
					bDisplayOffScale = false;
			}
		}
		return bDisplayOffScale;
	}

	public boolean isBadValueInLogscale( RelativeAxisObj axisObj, double fValue )
	{
		// Zero and negative values cannot be shown on a log axis.
		boolean bIsBad = (fValue <= 0.0);
		boolean bIsLog = axisObj.isLogScale();

		return (bIsBad && bIsLog);
	}

	public boolean isBadValueInLogscale( int axis, double fValue )
	{
		boolean bIsBad = (fValue <= 0.0);
		boolean bIsLog = false;

		switch(axis)
		{
			case 0:
				bIsLog = m_Perspective.getY1LogScale();
				break;
			case 1:
				bIsLog = m_Perspective.getY2LogScale();
				break;
			case 2:
				bIsLog = m_Perspective.getY3LogScale();
				break;
			case 3:
				bIsLog = m_Perspective.getY4LogScale();
				break;
			case 4:
				bIsLog = m_Perspective.getY5LogScale();
				break;
			case 7:
				bIsLog = m_Perspective.getX1LogScale();
				break;
			case 8:
				bIsLog = false;
				break;
			default:
				// An unknown axis is logged and treated as log-scaled, so non-positive values
				// count as bad.
				m_Perspective.getErrorHandler().log("isBadValueInLogscale: axis = " + axis + ". bIsLog = true.", getClass().getName(), "isBadValueInLogscale()");
				bIsLog = true;
				break;
		}

		return (bIsBad && bIsLog);
	}

	public boolean isGroupScrollerPresent() {
		return false;
	}

	public boolean isSeriesScrollerPresent() {
		return false;
	}

	public boolean isDataAxisScrollerPresent( int axis) {
		return false;
	}

	public boolean optimizeData() {
		return false;
	}

	public void reloadOriginalData() {
	}

	public void releaseReferences()
	{
		m_Access.releaseReferences();
		if (m_Legend != null )
			m_Legend.releaseReferences();
		// Assumes copyParams has run; m_sbb is null before the first calc.
		for ( int s = 0; s < m_nSeriesLooping; s++ )
			m_sbb[s].releaseReferences();
		m_Perspective = null;		
	}


	public void updateAccess() {
		if( m_Perspective.isContinuousTimeAxis()
			&& m_gt.isBLAType()) {

			m_Access = new Access(
										m_Perspective,
										m_Perspective.m_DataStorage,
										m_Perspective.m_DataRange,
										DataFormat.DF_XY
									);
		} else {
			m_Access = new Access(
										m_Perspective,
										m_Perspective.m_DataStorage,
										m_Perspective.m_DataRange,
										m_gt.getDataFormat() );
		}
		// Counts are refreshed here so they are valid before the first calc.
		m_nSeries = m_Access.getNumNonIgnoredSeries();
		m_nGroups = m_Access.getNumGroups();
	}

	public void updateDataSet( DataStorage ds ) {
	}

	public boolean wantLegend()
	{
		return !m_Perspective.isColorByGroup();
	}

	/**
	* Returns a transparent black box, used for filling in the missing data
	*/
	protected BlackBoxIF getMissingDataBlackBox(int s, int g) {
		BlackBoxIF bbTransp = null;
		if (m_nFillMissingData != 0) {
			boolean bFilledMissingData = m_Access.m_DataStorage.isMissingDataFilledIn(s,g);
			if (bFilledMissingData) {
				IdentObj idSeries = m_Perspective.getSeries( s );
				bbTransp = new SimpleBlackBoxObj(m_Perspective, idSeries, m_bWantRiserBorder);
				bbTransp.setTransparentFillColor(true);
			}
		}
		return bbTransp;
	}

	/**
		* Fires inappropriate data events (negative, zero or null values)
		*/
	protected void fireInapropriateDataEvent()
	{
		int  bitSet = 0;
		boolean axis = false;

		if( !m_dualY && !m_XY && !m_dualYX)
		{
			m_negativeVal = m_negativeValY1 || m_negativeVal;
			m_zeroVal     = m_zeroValY1  || m_zeroVal;
			m_nullVal     = m_nullValY1 || m_nullVal;
			m_positiveVal = m_positiveValY1 || m_positiveVal;
		}
		else if( m_XY && ! m_positiveValY1 && m_positiveValX1)
		{
			axis = true;
			m_negativeVal = m_negativeValY1;
			m_zeroVal = m_zeroValY1;
			m_nullVal = m_nullValY1;
			m_positiveVal = m_positiveValY1;
		}
		else if( m_XY && m_positiveValY1 && !m_positiveValX1)
		{
			axis = true;
			m_negativeVal =   m_negativeValX1;
			m_zeroVal     =   m_zeroValX1;
			m_nullVal     =   m_nullValX1;
			m_positiveVal =   m_positiveValX1;
		}
		else if( m_XY )
		{
			m_negativeVal = m_negativeValY1 || m_negativeValX1;
			m_zeroVal     = m_zeroValY1 || m_zeroValX1;
			m_nullVal     = m_nullValY1 || m_nullValX1;
			m_positiveVal = m_positiveValY1 || m_positiveValX1;
		}
		else if( m_dualY && !m_positiveValY1 && m_positiveValY2)
		{
			axis = true;
			m_negativeVal = m_negativeValY1;
			m_zeroVal =     m_zeroValY1;
			m_nullVal =     m_nullValY1;
			m_positiveVal = m_positiveValY1;
		}
		else if( m_dualY && m_positiveValY1 && !m_positiveValY2)
		{
			axis = true;
			m_negativeVal =   m_negativeValY2;
			m_zeroVal     =   m_zeroValY2;
			m_nullVal     =   m_nullValY2;
			m_positiveVal =   m_positiveValY2;
		}
		else if( m_dualY )
		{
			m_negativeVal = m_negativeValY1 || m_negativeValY2;
			m_zeroVal     = m_zeroValY1     || m_zeroValY2;
			m_nullVal     = m_nullValY1     || m_nullValY2;
			m_positiveVal = m_positiveValY1 || m_positiveValY2;
		}
		else if( m_dualYX && !m_positiveValY1 && m_positiveValY2 && m_positiveValX1)
		{
			axis = true;
			m_negativeVal = m_negativeValY1;
			m_zeroVal =     m_zeroValY1;
			m_nullVal =     m_nullValY1;
			m_positiveVal = m_positiveValY1;
		}
		else if(m_dualYX &&  m_positiveValY1 && !m_positiveValY2 && m_positiveValX1)
		{
			axis = true;
			m_negativeVal =  m_negativeValY2;
			m_zeroVal     =  m_zeroValY2;
			m_nullVal     =  m_nullValY2;
			m_positiveVal =  m_positiveValY2;
		}
		else if( m_dualYX && m_positiveValY1 && m_positiveValY2 && !m_positiveValX1)
		{
			axis = true;
			m_negativeVal =  m_negativeValX1;
			m_zeroVal     =  m_zeroValX1;
			m_nullVal     =  m_nullValX1;
			m_positiveVal =  m_positiveValX1;
		}
		else if( m_dualYX )
		{
			m_negativeVal = m_negativeValY1     || m_negativeValY2     || m_negativeValX1;
			m_zeroVal     = m_zeroValY1         || m_zeroValY2         || m_zeroValX1;
			m_nullVal     = m_nullValY1         || m_nullValY2         || m_nullValX1;
			m_positiveVal = m_positiveValY1     || m_positiveValY2 || m_positiveValX1;
		}

		// Bit layout: 1 for zero, 2 for negative, 4 for null values.
		if( m_negativeVal )
			bitSet |= 2;

		if( m_zeroVal  )
			bitSet |= 1;

		if( m_nullVal )
			bitSet |= 4;

		TDGEventManager evtMgr = m_Perspective.getEventManager();

		if( !axis )
		{
			// only null values
			if( bitSet == 4)
			{
				if( m_positiveVal )
					evtMgr.notifyPerspectiveListener(m_Perspective, 3995,  bitSet);
				else
					evtMgr.notifyPerspectiveListener(m_Perspective, 3993, bitSet);
			}
			else if( bitSet != 0 )
			{
				if(m_positiveVal)
					evtMgr.notifyPerspectiveListener(m_Perspective, 3994, bitSet);
				else
					evtMgr.notifyPerspectiveListener(m_Perspective, 3992, bitSet);
			}
		}
		else // one of two axes or XY
		{
			if( bitSet == 4)
				evtMgr.notifyPerspectiveListener(m_Perspective, 3997, bitSet);
			else if( bitSet != 0 )
				evtMgr.notifyPerspectiveListener(m_Perspective, 3996, bitSet);
		}
	}


	// ================= calculation time vars ====================

	// global statics
	boolean						m_autoGradient;
	boolean						m_smallMarker;
	boolean 						m_bFoundNullData;
	boolean						m_nullVal, m_positiveVal, m_negativeVal, m_zeroVal;
	boolean				   			m_bShowingZeroLabels= false;

	private HashMap<IdentObj, BlackBoxIF>	m_assignSeriesColorMap = new HashMap<>();
	SmartChartBase				 			m_SmartChart;
	// per series statics
	boolean						m_positiveValY1, m_negativeValY1;
	boolean						m_zeroValY1,		m_nullValY1;
	boolean						m_positiveValY2, m_negativeValY2;
	boolean						m_positiveValX1, m_negativeValX1;
	boolean						m_zeroValY2,		m_nullValY2;
	boolean						m_zeroValX1,		m_nullValX1;

	boolean						m_dualY, m_XY,m_dualYX;						//do we have a Dual or XY Y scale
	boolean						m_bDisplayOffScaleY1;		// display the values that are beyond the explicit scale min/max values.
	boolean						m_bDisplayOffScaleY2;		// display the values that are beyond the explicit scale min/max values.
	boolean						m_bDisplayOffScaleY3;		// display the values that are beyond the explicit scale min/max values.
	boolean						m_bDisplayOffScaleY4;		// display the values that are beyond the explicit scale min/max values.
	boolean						m_bDisplayOffScaleY5;		// display the values that are beyond the explicit scale min/max values.

	int								m_nFillMissingData;

	MissingData			m_missData = null;			// used for dealing with missing data

	Access					   	m_Access;

	protected Perspective				   	m_Perspective;

	LegendObj				m_Legend;

	Detectiv					m_Detectiv;
	int								m_nTotalSeries;
	int								m_nTotalGroups;
	int								m_nSeries;
	int								m_nGroups;

	JGraphType						m_gt;
	boolean						m_bAbsolute;
	boolean						m_bStacked;

	boolean							m_bWantRiserBorder;

	boolean							m_bSmallDataSet;
	protected boolean 				m_bColorAutoshadeRisers;
	int								m_nEffColorMode;
	int 							m_nSeriesLooping;

	IdentObj					m_idColorByHeight;

	private SimpleBlackBoxObj[] 	m_sbb;

	private boolean		[] 	m_bSeriesHasSFX;

	// Series and group enumerators.
	SeriesEnumerator				m_sEnumForward;
	SeriesEnumerator				m_sEnumReverse;

	GroupsEnumerator				m_gEnumForward;
	GroupsEnumerator				m_gEnumReverse;

	// do data scrollers exist
	boolean						m_bDisplayX1Scroller;
	boolean						m_bDisplayO1Scroller;
	boolean						m_bDisplayY1Scroller;
	boolean						m_bDisplayY2Scroller;

	public abstract void calcDataScrollers();

	/**
	* returns true if this is a single series chart that doesn't support
	* multiple series of data.
	*/
	public boolean isSingleSeriesOnly() {
		return false;
	}

	/**
	* sets the flag to display zero value labels
	*/
	public void setShowZeroSeries( boolean show ) {
		m_bShowingZeroLabels = show;
	}
   
} // class JChart_Base
