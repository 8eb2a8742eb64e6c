package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;

import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

/**
 * Base of the 2D charts: the per point coordinates, validity and data labels they share.
 */
public abstract class JChart_2D extends JChart_Base
{
	private static final long serialVersionUID = 1L;

	/** marker shape of the data markers (MarkerTemplate.MARKER_TYPE_*) */
	static final int DATA_MARKER_TYPE = MarkerTemplate.MARKER_TYPE_RECT;
	/** font of the tick and data labels, in device points */
	static final int LABEL_FONT_SIZE = 10;

	boolean						m_bDataTextDisplay;
	// [series][group]
	boolean[][]					m_dataOK;
	String[][]					m_DataLabel;
	int[][]						m_numYCoords;
	// per series: 1 bar, 2 line, 3 area
	int[]						m_seriesTypes;
	// the value axes (Y2 only when the graph has one); may be null
	Axis2DObj					m_Y1Axis;
	Axis2DObj					m_Y2Axis;

	/**
	* Data scrollers are drawn only when one was asked for; a chart drawn to an image has none.
	*/
	@Override
	public void calcDataScrollers()
	{
	}

	/**
	* returns the virtual coordinates of the point (s, g)
	*/
	protected abstract Point getCoords(int s, int g);

	/**
	* returns the data label of a point from its data items (the formatted values) and the data
	* text template
	*/
	protected abstract String processDataTextTemplate(String[] dataItems, String dataTextTemplate);

	/**
	* makes the per point arrays of a new calculation: value coordinates, valid flags and, when
	* data text is shown, data labels
	*/
	void newPointArrays()
	{
		// Each calculation makes new coordinate and flag arrays sized to all series and groups, so
		// values from an earlier pass never carry over. The label array is only made anew when
		// data text is shown.
		m_numYCoords = new int[m_nTotalSeries][m_nTotalGroups];
		m_dataOK = new boolean[m_nTotalSeries][m_nTotalGroups];
		if (m_bDataTextDisplay)
			m_DataLabel = new String[m_nTotalSeries][m_nTotalGroups];
	}

	/**
	* returns the value of the point (s, g) read as item, and sets whether the point is valid:
	* not when its value is missing, nor when it is not positive on a log axis or ignored off
	* scale (the value returned is then 0)
	*/
	double getCheckedValue(int s, int g, DataItem item, RelativeAxisObj axis)
	{
		DatumObj d = getDataValue(s, g, item);
		double fValue = d.m_fValue;
		// The flag starts from the datum's own validity. A value that is not positive on a log
		// axis, or is ignored off scale, then clears it even when the datum is valid.
		m_dataOK[s][g] = d.m_bOK;
		if ((fValue <= 0.0 && axis.isLogScale()) || isIgnoredOffScale(axis, fValue))
		{
			m_dataOK[s][g] = false;
			// Callers get 0 for an invalid point and decide where to put it; the circular chart
			// moves it to the axis minimum.
			fValue = 0.0;
		}
		return fValue;
	}

	/**
	* returns the axis of a series: 1 (Y2) when the graph has a Y2 axis and the series is assigned
	* to it, else 0 (Y1)
	*/
	int getAxisAssignment(int s)
	{
		if (!m_gt.getAxisDescriptor().hasY2())
			return 0;
		// Only an assignment of exactly 1 selects Y2; every other value falls back to Y1.
		return (m_Perspective.getAxisAssignment(s) == 1) ? 1 : 0;
	}

	/**
	* returns the axis of a series, or null
	*/
	RelativeAxisObj whichAxisForSeries(int s, DataItem item)
	{
		// A series assigned to Y2 falls back to Y1 when no Y2 axis object was made; the result is
		// null when Y1 is null too.
		if (getAxisAssignment(s) == 1 && m_Y2Axis != null)
			return m_Y2Axis;
		return m_Y1Axis;
	}

	/**
	* widens the ranges fMin, fMax of the axes (0 Y1, 1 Y2) to the valid values of the points
	* shown, or to their values in cum when it is not null, and sets bNeg for an axis with a
	* negative value; the values that are not positive are left out on a log axis (bLog)
	*/
	void findDataRanges(boolean[] bLog, double[][] cum, double[] fMin, double[] fMax, boolean[] bNeg)
	{
		SeriesEnumerator sEnum = getResetSeriesEnumerator();
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		while (sEnum.hasMoreElements())
		{
			int s = sEnum.nextSeries();
			int a = getAxisAssignment(s);
			// One group enumerator is shared by all series, so it is rewound for each series.
			gEnum.reset();
			while (gEnum.hasMoreElements())
			{
				int g = gEnum.nextGroup();
				DatumObj d = getDataValue(s, g, DataItem.DI_GENERAL);
				// Invalid points never widen a range, and neither do values that are not positive
				// on a log axis.
				if (!d.m_bOK || (bLog[a] && d.m_fValue <= 0.0))
					continue;
				// bNeg tests the plain value even when cum is given. A value of -5 whose stacked
				// value is 10 marks the axis negative but widens it only to 10.
				bNeg[a] |= d.m_fValue < 0.0;
				double v = (cum == null) ? d.m_fValue : cum[s][g];
				// Callers start with fMin at +infinity and fMax at -infinity, so an axis with no
				// qualifying point leaves fMin > fMax.
				fMin[a] = Math.min(fMin[a], v);
				fMax[a] = Math.max(fMax[a], v);
			}
		}
	}

	/**
	* returns the label of a group from the graph's data, or "" when there is none
	*/
	String getGroupLabel(int g)
	{
		return m_Perspective.getMemberLabel(false, g);
	}

	TextStyleObj createLabelStyle()
	{
		return new TextStyleObj(m_Perspective.getFontCache(), "Dialog", Font.PLAIN, true, LABEL_FONT_SIZE,
								m_Perspective.getVC().destToVirtHeight(LABEL_FONT_SIZE), 0, 0, 0, false, false, false,
								m_Perspective.getLocale());
	}

	/**
	* returns a box that draws lines in a colour
	*/
	BlackBoxIF createLineBlackBox(Color color)
	{
		SimpleBlackBoxObj bb = new SimpleBlackBoxObj(m_Perspective);
		bb.setFillColor(color);
		bb.setBorderColor(color);
		bb.setTransparentBorderColor(false);
		return bb;
	}

	/**
	* draws the line series, one line between each two neighbouring valid points; the circular
	* charts, which join the last point back to the first (bCircular), draw their own lines
	*/
	protected void drawLines(boolean bCircular)
	{
		SeriesEnumerator sEnum = getResetSeriesEnumerator();
		GroupsEnumerator gEnum = getResetGroupsEnumerator();
		while (sEnum.hasMoreElements())
		{
			int s = sEnum.nextSeries();
			if (m_seriesTypes[s] != 2)
				continue;
			IdentObj idSeries = new IdentObj(-3, s);
			int nWidth = m_Perspective.getLineWidth(idSeries);
			int nStyle = m_Perspective.getLineStyle(idSeries);
			gEnum.reset();
			while (gEnum.hasMoreElements())
			{
				int g = gEnum.nextGroup();
				// The last group has no successor; this stops before peeking past the end.
				if (!gEnum.hasMoreElements())
					break;
				int gNext = gEnum.peekAtNextGroup();
				// with a quarterly time axis, the line joins the next group with data
				if (m_Perspective.isTimeAxis() && m_Perspective.getDateFrequency() == 3)
				{
					// The inner loop consumes the skipped groups, so they never start a segment.
					// If it runs out, gNext stays invalid and no segment is drawn.
					while (!m_dataOK[s][gNext] && gEnum.hasMoreElements())
					{
						gEnum.nextGroup();
						if (!gEnum.hasMoreElements())
							break;
						gNext = gEnum.peekAtNextGroup();
					}
				}
				// A segment needs both ends valid; a missing point leaves a gap on each side of
				// it.
				if (m_dataOK[s][g] && m_dataOK[s][gNext])
					drawLineSegment(s, g, getCoords(s, g), getCoords(s, gNext), nWidth, nStyle);
			}
		}
	}

	/**
	* draws one line segment in the colour of its series
	*/
	private void drawLineSegment(int s, int g, Point pt1, Point pt2, int nWidth, int nStyle)
	{
		BlackBoxIF blackBox = assignSeriesColor(s, g, false);
		blackBox = blackBox.runRules(s, -3);
		blackBox.setTransparentBorderColor(false);
		if (blackBox.getFillColor() != null)
			blackBox.setBorderColor(blackBox.getFillColor());
		// A series with a transparent fill draws no lines.
		if (!blackBox.getTransparentFillColor())
			new DetLine(m_Detectiv, new IdentObj(258, s, g), pt1.x, pt1.y, pt2.x, pt2.y,
						blackBox, null, nWidth, nStyle);
	}

	/**
	* draws the markers of the data points; see getMarkerBlackBox
	*/
	void drawMarkers()
	{
		drawMarkers(false, 0);
	}

	/**
	* draws the transparent markers of the series of a type: 2 line, 3 area
	*/
	void drawTransparentMarkers(int seriesType)
	{
		drawMarkers(true, seriesType);
	}

	private void drawMarkers(boolean bTransparent, int seriesType)
	{
		SeriesEnumerator sEnum = getResetSeriesEnumerator();
		while (sEnum.hasMoreElements())
		{
			int s = sEnum.nextSeries();
			// Normal markers are drawn for every series; getMarkerBlackBox decides which points
			// show one.
			if (!bTransparent || m_seriesTypes[s] == seriesType)
				drawSeriesMarkers(s, bTransparent, 0, 0);
		}
	}

	/**
	* draws the markers of series s moved by (dx, dy) virtual units; bTransparent draws them with
	* no fill and no border (for hit detection only)
	*/
	void drawSeriesMarkers(int s, boolean bTransparent, int dx, int dy)
	{
		VC vc = m_Perspective.getVC();
		// The marker width is scaled by the default marker size percent before the division, so
		// integer division cuts only once. A percent of 150 on a width of 400 gives 600 virtual
		// units, then converted to device width.
		int nSize = vc.virtToDestWidth(MarkerTemplate.MARKER_SQUARE.width * m_Perspective.getMarkerSizeDefault() / 100);
		GroupsEnumerator gEnum = getResetGroupsEnumerator();
		while (gEnum.hasMoreElements())
		{
			int g = gEnum.nextGroup();
			if (!m_dataOK[s][g])
				continue;
			// Transparent markers use the plain series colour, so they are drawn even where
			// getMarkerBlackBox would return null.
			BlackBoxIF bb = bTransparent ? assignSeriesColor(s, g, false) : getMarkerBlackBox(s, g);
			if (bb == null)
				continue;
			if (bTransparent)
			{
				bb.setTransparentFillColor(true);
				bb.setTransparentBorderColor(true);
			}
			Point pt = getCoords(s, g);
			// The offset is added in virtual units before converting to device coordinates.
			m_Detectiv.addDetMarker(new IdentObj(259, s, g), DATA_MARKER_TYPE,
									vc.virtToDestX(pt.x + dx), vc.virtToDestY(pt.y + dy), nSize, bb);
		}
	}

	/**
	* returns the look of the marker of a point, or null when the point shows no marker: line
	* series show their markers in the series colour
	*/
	BlackBoxIF getMarkerBlackBox(int s, int g)
	{
		if (m_seriesTypes[s] != 2)
			return null;
		// Only line series (type 2) show markers here.
		return assignSeriesColor(s, g, false).runRules(s, g);
	}
}
