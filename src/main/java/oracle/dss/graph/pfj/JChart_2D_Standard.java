package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.EnumSet;

import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.FillGradientObj;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;
import oracle.dss.presutil.GradientSupport;

/**
 * Base of the 2D charts with an ordinal axis and value axes (bar, line, area).
 */
public abstract class JChart_2D_Standard extends JChart_2D
{
	private static final long serialVersionUID = 1L;

	// horizontal orientation
	boolean						m_bHorz;
	int							m_nDepthAngle;
	int							m_nDepthRadius;
	RelativeAxisObj				m_O1Axis;
	// the plot frame; may be null
	FrameObj					m_Frame;
	// [series][group] ordinal coordinate
	int[][]						m_ordCoords;
	int							m_barThickCoord;
	// per series
	Point[]						m_seriesFrontOffsets;
	Point[]						m_seriesBackOffsets;
	Rectangle					m_rClip;
	boolean						m_bMarkerDisplay;
	boolean						m_bIsThisAComboWithBar;
	boolean						m_bExtendToFrameEdge;
	// groups of the minimum and maximum values, -1 if none
	int							m_nMinValueGroupIndex = -1;
	int							m_nMaxValueGroupIndex = -1;
	// percent scaling; floating bars (the first series is the invisible base of the second)
	boolean						m_bPercent;
	boolean						m_bFloating;
	// [series][group] stacked (cumulative) value, for the charts that are not absolute
	double[][]					m_cumValues;

	/**
	* calculates the frame, the axes, the value coordinates of the data and draws the frame, its
	* grid and the tick labels
	*/
	@Override
	public void calc()
	{
		super.calc();
		// In hidden render mode the frame, axes and coordinates are not calculated at all.
		if (m_Perspective.getRenderMode() == GraphConstants.RENDER_MODE_HIDDEN)
			return;
		Rectangle rFrame = new Rectangle(m_Perspective.getFrameRect(false));
		// with depth, the data is placed on the front plane, which leaves room in the frame for
		// the depth behind it
		Point depth = calcDepthOffset(rFrame);
		// A depth of (30, -20) on a frame at (0, 0) sized 300 by 200 gives a 270 by 180 front
		// plane starting at y 20.
		rFrame.width -= Math.abs(depth.x);
		rFrame.height -= Math.abs(depth.y);
		if (depth.x < 0)
			rFrame.x -= depth.x;
		if (depth.y < 0)
			rFrame.y -= depth.y;
		// The clip is the front plane; ordinal positions and reference objects are measured in it.
		m_rClip = new Rectangle(rFrame);
		m_Frame = new FrameObj(m_Perspective, rFrame, depth);
		calcAxes(rFrame);
		calcDataAbsolute();
		if (!m_bAbsolute)
			calcDataStacked();
		if (!isSparkchart())
			drawFrameAndAxes(rFrame);
	}

	@Override
	protected void copyParams()
	{
		super.copyParams();
		m_bHorz = m_gt.isOrientHorz();
		m_nDepthAngle = m_Perspective.getDepthAngle();
		m_nDepthRadius = m_Perspective.getDepthRadius();
		m_bPercent = m_gt.isPercent();
		// A waterfall with a single series is not drawn as floating bars.
		m_bFloating = m_gt.isWaterfall() && m_nTotalSeries > 1;
		// Percent and floating charts are always stacked, so calcCumulativeValues runs for them.
		if (m_bFloating || m_bPercent)
		{
			m_bAbsolute = false;
			m_bStacked = true;
		}
		// series type: 1 bar, 2 line, 3 area; a default series takes the type of the graph
		int nDefault = m_gt.isArea() ? 3 : m_gt.isLine() ? 2 : 1;
		m_seriesTypes = new int[m_nTotalSeries];
		m_bIsThisAComboWithBar = false;
		for (int s = 0; s < m_nTotalSeries; s++)
		{
			int nSeriesType = m_Perspective.getSeriesType(s);
			// A series type outside 1 to 3 takes the graph's default.
			m_seriesTypes[s] = (nSeriesType >= 1 && nSeriesType <= 3) ? nSeriesType : nDefault;
			if (m_seriesTypes[s] == 1)
				m_bIsThisAComboWithBar = true;
		}
		// the base of floating bars is not drawn
		if (m_bFloating)
			m_seriesTypes[0] = 0;
		m_bExtendToFrameEdge = isSparkchart() && !m_bIsThisAComboWithBar;
		m_bMarkerDisplay = m_Perspective.getMarkerDisplay();
		m_bDataTextDisplay = !isSparkchart() && Boolean.TRUE.equals(m_Perspective.getDisplayObj(m_Perspective.getDataText()));
	}

	/**
	* creates the axes and scales them automatically from the data
	*/
	void calcAxes(Rectangle rFrame)
	{
		boolean bHasY2 = m_gt.getAxisDescriptor().hasY2();
		int nAxes = bHasY2 ? 2 : 1;
		double[] fMin = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY};
		double[] fMax = {Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY};
		boolean[] bNeg = new boolean[2];
		boolean[] bLog = {m_Perspective.getY1LogScale(), bHasY2 && m_Perspective.getY2LogScale()};
		// The stacked values must exist before the ranges are found, since stacked charts are
		// scaled on them; calcDataStacked reads them later.
		if (!m_bAbsolute)
			m_cumValues = calcCumulativeValues();
		findDataRanges(bLog, m_bAbsolute ? null : m_cumValues, fMin, fMax, bNeg);
		CommonGraph cg = m_Perspective.getCommonGraph();
		boolean[] bFromZero = {m_Perspective.getScaleFromZero(), m_Perspective.getScaleFromZero()};
		if (cg != null)
		{
			bFromZero[0] |= cg.getY1Axis().isAxisAutoScaledFromZero();
			bFromZero[1] |= cg.getY2Axis().isAxisAutoScaledFromZero();
		}
		int nLow = m_bHorz ? rFrame.x : rFrame.y;
		int nLen = m_bHorz ? rFrame.width : rFrame.height;
		m_Y1Axis = null;
		m_Y2Axis = null;
		for (int a = 0; a < nAxes; a++)
		{
			Axis2DObj axis = new Axis2DObj(a, new IdentObj(2004 + a), bLog[a], false);
			// an axis with data takes zero too, where its stacks start (floating bars start at
			// their base, which is a value of the data)
			if (!m_bAbsolute && !m_bFloating && fMin[a] <= fMax[a])
			{
				fMin[a] = Math.min(fMin[a], 0.0);
				fMax[a] = Math.max(fMax[a], 0.0);
			}
			if (m_bPercent)
				axis.setAutoScale(bNeg[a] ? -100.0 : 0.0, 100.0, true, bNeg[a]);
			else
				axis.setAutoScale(fMin[a], fMax[a], bFromZero[a], bNeg[a]);
			if (isBipolarSplit())
			{
				// split dual Y: Y2 below the split position, Y1 above it
				int nSplit = (int)(nLen * m_Perspective.getDualAxisSplitPosition() / 100.0);
				if (a == 0)
					axis.setCoords(nLow + nSplit, nLow + nLen);
				else
					axis.setCoords(nLow, nLow + nSplit);
			}
			else
				axis.setCoords(nLow, nLow + nLen);
			axis.calculateGrid();
			if (a == 0)
				m_Y1Axis = axis;
			else
				m_Y2Axis = axis;
		}
		// the ordinal axis: groups, or X values on a continuous time axis
		Axis2DObj o1 = new Axis2DObj(-1, new IdentObj(2002), false, false);
		o1.m_fMin = 0.0;
		// The group range is at least 0 to 1, so a single group still has a range.
		o1.m_fMax = Math.max(1, m_nGroups - 1);
		if (m_Perspective.isContinuousTimeAxis())
		{
			double xMin = Double.POSITIVE_INFINITY;
			double xMax = Double.NEGATIVE_INFINITY;
			// X values are read from series 0 only, over all groups including those not shown.
			// They replace the group range only when they span more than one value.
			for (int g = 0; g < m_nTotalGroups; g++)
			{
				DatumObj d = getDataValue(0, g, DataItem.DI_XY_X);
				if (d.m_bOK)
				{
					xMin = Math.min(xMin, d.m_fValue);
					xMax = Math.max(xMax, d.m_fValue);
				}
			}
			if (xMax > xMin)
			{
				o1.m_fMin = xMin;
				o1.m_fMax = xMax;
			}
		}
		// unless the chart extends to the frame edge, the first and last group keep half a group
		// of room
		int nInset = m_bExtendToFrameEdge ? 0 : (m_bHorz ? rFrame.height : rFrame.width) / Math.max(1, m_nGroups) / 2;
		if (m_bHorz)
			o1.setCoords(rFrame.y + rFrame.height - nInset, rFrame.y + nInset);
		else
			o1.setCoords(rFrame.x + nInset, rFrame.x + rFrame.width - nInset);
		// The step spans the whole range.
		o1.m_fStep = o1.m_fMax - o1.m_fMin;
		o1.calculateGrid();
		m_O1Axis = o1;
	}

	private boolean isBipolarSplit()
	{
		return m_gt.isBipolar() && m_gt.getAxisDescriptor().hasY2();
	}

	/**
	* returns the stacked value of each point: the sum of the values of the same sign of the series
	* up to it in its group, on its axis and of its series type (in percent of the group's total for
	* percent charts); a floating riser ends its value away from the series it starts on
	*/
	private double[][] calcCumulativeValues()
	{
		double[][] cum = new double[m_nTotalSeries][m_nTotalGroups];
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		SeriesEnumerator sEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
		while (gEnum.hasMoreElements())
		{
			int g = gEnum.nextGroup();
			// There is one running sum per axis and series type, at index axis * 4 + type; a Y2
			// line series uses 6. This keeps bars, lines and areas in separate stacks.
			double[] pos = new double[8];
			double[] neg = new double[8];
			int[] last = {-2, -2};
			sEnum.reset();
			while (sEnum.hasMoreElements())
			{
				int s = sEnum.nextSeries();
				int k = getAxisAssignment(s) * 4 + m_seriesTypes[s];
				DatumObj d = getDataValue(s, g, DataItem.DI_GENERAL);
				// An invalid value counts as 0, so the stack above it does not move.
				double v = d.m_bOK ? d.m_fValue : 0.0;
				if (m_bFloating)
				{
					// the series drawOneBarRiser's walk-back starts it on: back from the last earlier
					// series of its axis while the sign differs, down to series 0
					int b = last[getAxisAssignment(s)];
					// Take base 100, then -30, then 20. The -30 series walks back to series 0 and
					// ends at 70. The 20 series skips the -30 series, whose sign differs, and ends
					// at 120.
					while (b >= 1 && (v < 0.0) != (getDataValue(b, g, DataItem.DI_GENERAL).m_fValue < 0.0))
						b--;
					cum[s][g] = ((b >= 0) ? cum[b][g] : 0.0) + v;
					last[getAxisAssignment(s)] = s;
				}
				else if (v >= 0.0)
				{
					pos[k] += v;
					cum[s][g] = pos[k];
				}
				else
				{
					neg[k] += v;
					cum[s][g] = neg[k];
				}
			}
			if (m_bPercent)
			{
				sEnum.reset();
				while (sEnum.hasMoreElements())
				{
					int s = sEnum.nextSeries();
					int k = getAxisAssignment(s) * 4 + m_seriesTypes[s];
					// neg is negative, so the total is the sum of the magnitudes. With +30, +10
					// and -10, the total is 50 and the second series is at 40 * 100 / 50 = 80.
					double total = pos[k] - neg[k];
					cum[s][g] = (total == 0.0) ? 0.0 : cum[s][g] * 100.0 / total;
				}
			}
		}
		return cum;
	}

	/**
	* converts the data values into value coordinates, valid flags and data labels
	*/
	protected void calcDataAbsolute()
	{
		boolean bContinuous = m_Perspective.isContinuousTimeAxis();
		newPointArrays();
		int nDataFormat = m_Perspective.getDataTextFormat();
		String szFormatPattern = m_Perspective.getDataTextFormatPattern();
		SeriesEnumerator sEnum = getResetSeriesEnumerator();
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		while (sEnum.hasMoreElements())
		{
			int s = sEnum.nextSeries();
			RelativeAxisObj axisObj = whichAxisForSeries(s, null);
			gEnum.reset();
			while (gEnum.hasMoreElements())
			{
				int g = gEnum.nextGroup();
				// On a continuous time axis the Y item of the XY data is the value.
				double fValue = getCheckedValue(s, g, bContinuous ? DataItem.DI_XY_Y : DataItem.DI_GENERAL, axisObj);
				// Stacked charts overwrite these coordinates in calcDataStacked, but keep the
				// valid flags and the labels of the series' own values.
				m_numYCoords[s][g] = (int)axisObj.getValueCoord(fValue);
				if (m_bDataTextDisplay)
					m_DataLabel[s][g] = TDGNumberFormat.toString(m_Perspective, nDataFormat, fValue, szFormatPattern);
			}
		}
	}

	/**
	* puts the stacked points at the coordinates of their stacked values
	*/
	void calcDataStacked()
	{
		SeriesEnumerator sEnum = getResetSeriesEnumerator();
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		while (sEnum.hasMoreElements())
		{
			int s = sEnum.nextSeries();
			RelativeAxisObj axisObj = whichAxisForSeries(s, null);
			gEnum.reset();
			while (gEnum.hasMoreElements())
			{
				int g = gEnum.nextGroup();
				m_numYCoords[s][g] = (int)axisObj.getValueCoord(m_cumValues[s][g]);
			}
		}
	}

	/**
	* draws the frame, the major grid lines of the value axis and the tick labels of the axes that
	* are shown
	*/
	void drawFrameAndAxes(Rectangle rFrame)
	{
		CommonGraph cg = m_Perspective.getCommonGraph();
		if (m_Perspective.getFrameDisplay())
			m_Frame.draw();
		VC vc = m_Perspective.getVC();
		TextStyleObj style = createLabelStyle();
		Font font = style.getFont(vc);
		Graphics gx = m_Perspective.getGraphicsContext();
		FontMetrics fm = gx.getFontMetrics(font);
		int nLabelH = vc.destToVirtHeight(fm.getHeight());
		int nGapX = vc.destToVirtWidth(4);
		int nGapY = vc.destToVirtHeight(3);
		BlackBoxIF bbGrid = createLineBlackBox(new Color(0xd8d8d8));
		BlackBoxIF bbText = createLineBlackBox(Color.DARK_GRAY);
		// With depth, the grid is moved onto the back wall by the full depth.
		Point d = m_Frame.getDepthOffset(1.0);
		for (int a = 0; a < 2; a++)
		{
			Axis2DObj axis = (a == 0) ? m_Y1Axis : m_Y2Axis;
			if (axis == null || (cg != null && !(a == 0 ? cg.getY1Axis() : cg.getY2Axis()).isVisible()))
				continue;
			Rectangle rPrev = null;
			for (int i = 0; i <= axis.getNumMajorGrids(); i++)
			{
				int c = (int)axis.scaleToVC(axis.getMajorGridPos(i));
				// A Y2 axis draws grid lines only when there is no Y1 or the axes are split;
				// otherwise it would repeat Y1's lines.
				if (a == 0 || m_Y1Axis == null || isBipolarSplit())
				{
					// with depth, the grid lies on the back wall and runs across the floor or side wall
					IdentObj idGrid = new IdentObj(GraphConstants.Y1MAJORTICK + a * 50, -3, i);
					if (m_bHorz)
						new DetLine(m_Detectiv, idGrid, c + d.x, rFrame.y + d.y, c + d.x, rFrame.y + rFrame.height + d.y, bbGrid, null, 1, Perspective.SOLID);
					else
						new DetLine(m_Detectiv, idGrid, rFrame.x + d.x, c + d.y, rFrame.x + rFrame.width + d.x, c + d.y, bbGrid, null, 1, Perspective.SOLID);
					// A second line joins each grid line from the front edge to the back wall,
					// across the floor or side wall on the side the depth points to.
					if (m_bHorz && (d.x != 0 || d.y != 0))
					{
						int y = (d.y >= 0) ? rFrame.y : rFrame.y + rFrame.height;
						new DetLine(m_Detectiv, idGrid, c, y, c + d.x, y + d.y, bbGrid, null, 1, Perspective.SOLID);
					}
					else if (d.x != 0 || d.y != 0)
					{
						int x = (d.x >= 0) ? rFrame.x : rFrame.x + rFrame.width;
						new DetLine(m_Detectiv, idGrid, x, c, x + d.x, c + d.y, bbGrid, null, 1, Perspective.SOLID);
					}
				}
				String text = TDGNumberFormat.toString(m_Perspective, 0, axis.getMajorGridValue(i), null);
				int w = vc.destToVirtWidth(fm.stringWidth(text)) + nGapX;
				Rectangle r;
				if (m_bHorz)
					r = new Rectangle(c - w / 2, (a == 0) ? rFrame.y - nGapY - nLabelH : rFrame.y + rFrame.height + nGapY, w, nLabelH);
				else
					r = new Rectangle((a == 0) ? rFrame.x - w - nGapX : rFrame.x + rFrame.width + nGapX, c - nLabelH / 2, w, nLabelH);
				// a label that would run into the last one drawn is skipped (automatic tick label skip)
				if (rPrev != null && r.intersects(rPrev))
					continue;
				// rPrev only changes when a label is drawn, so each label is tested against the
				// last one drawn.
				rPrev = r;
				new DetLabel(m_Detectiv, new IdentObj(GraphConstants.Y1TICKLABEL + a * 50, -3, i), text, r, style, bbText);
			}
		}
		if (cg != null && !cg.getO1Axis().isVisible())
			return;
		// the group labels along the ordinal axis
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		int nRel = 0;
		Rectangle rPrev = null;
		while (gEnum.hasMoreElements())
		{
			int g = gEnum.nextGroup();
			String text = getGroupLabel(g);
			// nRel advances even for skipped labels, so each label stays at its own group's
			// center.
			int c = getGroupCenter(nRel++);
			int w = vc.destToVirtWidth(fm.stringWidth(text)) + nGapX;
			Rectangle r;
			if (m_bHorz)
				r = new Rectangle(rFrame.x - w - nGapX, c - nLabelH / 2, w, nLabelH);
			else
				r = new Rectangle(c - w / 2, rFrame.y - nGapY - nLabelH, w, nLabelH);
			if (rPrev != null && r.intersects(rPrev))
				continue;
			rPrev = r;
			new DetLabel(m_Detectiv, new IdentObj(GraphConstants.O1TICKLABEL, -3, g), text, r, style, bbText);
		}
	}

	/**
	* draws a reference line (at its value) or a reference area (from its low to its high value)
	* across the frame against the value axis it is associated with: Y2 (51), the axis of its
	* series (31), else Y1
	*/
	void drawReferenceObject(IdentObj id)
	{
		Integer association = m_Perspective.getReferenceAssociation(id);
		// A reference object with no association goes with Y1.
		int nAssoc = (association == null) ? GraphConstants.Y1AXIS : association.intValue();
		RelativeAxisObj axis = m_Y1Axis;
		if (nAssoc == GraphConstants.Y2AXIS && m_Y2Axis != null)
			axis = m_Y2Axis;
		else if (nAssoc == GraphConstants.SERIES && m_Perspective.getReferenceSeries(id) != null)
			axis = whichAxisForSeries(m_Perspective.getReferenceSeries(id).intValue(), null);
		if (axis == null)
			return;
		Color color = m_Perspective.getFillColor(id);
		Integer type = m_Perspective.getReferenceObjectType(id);
		Rectangle r = m_rClip;
		if (type != null && type.intValue() == BaseGraphComponent.RO_LINE)
		{
			Double value = m_Perspective.getReferenceLineValue(id);
			// A reference line off the axis scale is not drawn.
			if (value == null || axis.isValueOffscale(value.doubleValue()))
				return;
			int c = (int)axis.getValueCoord(value.doubleValue());
			BlackBoxIF bb = createLineBlackBox(color);
			int nWidth = m_Perspective.getLineWidth(id);
			int nStyle = m_Perspective.getLineStyle(id);
			if (m_bHorz)
				new DetLine(m_Detectiv, id, c, r.y, c, r.y + r.height, bb, null, nWidth, nStyle);
			else
				new DetLine(m_Detectiv, id, r.x, c, r.x + r.width, c, bb, null, nWidth, nStyle);
		}
		else
		{
			Double low = m_Perspective.getReferenceAreaLowValue(id);
			Double high = m_Perspective.getReferenceAreaHighValue(id);
			if (low == null || high == null)
				return;
			// Low and high may come in either order; the area is clamped to the axis range. On an
			// axis of 0 to 100, low 120 and high 80 give 80 to 100.
			int c1 = (int)axis.getValueCoord(Math.max(axis.getMinValue(), Math.min(low.doubleValue(), high.doubleValue())));
			int c2 = (int)axis.getValueCoord(Math.min(axis.getMaxValue(), Math.max(low.doubleValue(), high.doubleValue())));
			Rectangle rArea = m_bHorz ? new Rectangle(Math.min(c1, c2), r.y, Math.abs(c2 - c1), r.height)
									  : new Rectangle(r.x, Math.min(c1, c2), r.width, Math.abs(c2 - c1));
			new DetRect(m_Detectiv, id, rArea, new BlackBoxObj(m_Perspective, id), m_rClip);
		}
	}

	public FrameObj getFrameObj()
	{
		return m_Frame;
	}

	/**
	* returns the id of the axis of a series: 0 Y1, 1 Y2
	*/
	public int axisAssignedToSeries(int s, DataItem item)
	{
		RelativeAxisObj axis = whichAxisForSeries(s, item);
		// A series with no axis reports 0.
		return (axis == null) ? 0 : axis.getAxisObjID();
	}

	RelativeAxisObj getO1Axis()
	{
		return m_O1Axis;
	}

	void setMinValueGroupIndex(int g)
	{
		m_nMinValueGroupIndex = g;
	}

	void setMaxValueGroupIndex(int g)
	{
		m_nMaxValueGroupIndex = g;
	}

	/**
	* places the series in the frame's depth (the offsets are subtracted from a point, so a point
	* behind the front plane has a negative offset): the area and line series of an absolute chart
	* without bars each take a row, the first series at the back; otherwise all series fill the
	* whole depth from the front plane; without depth every offset is 0
	*/
	void calcFrontBackOffsets()
	{
		Point depth = (m_Frame != null) ? m_Frame.getDepthOffset(1.0) : new Point(0, 0);
		// With a depth of (40, -20) and 4 rows, series 0 gets front -30 and back -40 in x, and
		// series 3 gets front 0 and back -10.
		int nRows = (m_bAbsolute && !m_bIsThisAComboWithBar) ? Math.max(1, m_nTotalSeries) : 1;
		m_seriesFrontOffsets = new Point[m_nTotalSeries];
		m_seriesBackOffsets = new Point[m_nTotalSeries];
		for (int s = 0; s < m_nTotalSeries; s++)
		{
			int k = (nRows == 1) ? 0 : s;
			m_seriesFrontOffsets[s] = new Point(-depth.x * (nRows - 1 - k) / nRows, -depth.y * (nRows - 1 - k) / nRows);
			m_seriesBackOffsets[s] = new Point(-depth.x * (nRows - k) / nRows, -depth.y * (nRows - k) / nRows);
		}
	}

	/**
	* returns the 2.5D depth in virtual units: the depth radius (device pixels) at the depth angle
	* (degrees, counterclockwise from the right), at most a third of the frame; (0, 0) without
	* depth
	*/
	Point calcDepthOffset(Rectangle rFrame)
	{
		if (!wantDepthEffect())
			return new Point(0, 0);
		VC vc = m_Perspective.getVC();
		double fAngle = Math.toRadians(m_nDepthAngle);
		// x takes the cosine and y the sine. A radius of 20 pixels at 45 degrees gives about 14 by
		// 14 pixels before conversion.
		int dx = vc.destToVirtWidth((int)Math.round(m_nDepthRadius * Math.cos(fAngle)));
		int dy = vc.destToVirtHeight((int)Math.round(m_nDepthRadius * Math.sin(fAngle)));
		// Each offset is clamped to a third of the frame, in either direction.
		dx = Math.max(-rFrame.width / 3, Math.min(rFrame.width / 3, dx));
		dy = Math.max(-rFrame.height / 3, Math.min(rFrame.height / 3, dy));
		return new Point(dx, dy);
	}

	/**
	* true when any series is drawn as bars
	*/
	boolean isComboWithBar()
	{
		return m_bIsThisAComboWithBar;
	}

	/**
	* returns the length of the ordinal axis in virtual units
	*/
	private int getOrdinalLength()
	{
		return m_bHorz ? m_rClip.height : m_rClip.width;
	}

	/**
	* returns the ordinal coordinate of the center of a group (by its place among the groups shown)
	*/
	int getGroupCenter(int nRel)
	{
		int nGroups = Math.max(1, m_nGroups);
		double fLen = getOrdinalLength();
		double p;
		if (m_bExtendToFrameEdge)
			p = (nGroups > 1) ? nRel * fLen / (nGroups - 1) : fLen / 2;
		else
			p = (nRel + 0.5) * fLen / nGroups;
		return toOrdinalCoord(p);
	}

	/**
	* converts a distance along the ordinal axis (groups run left to right, or top to bottom on a
	* horizontal chart) into a coordinate
	*/
	private int toOrdinalCoord(double p)
	{
		return m_bHorz ? (int)(m_rClip.y + m_rClip.height - p) : (int)(m_rClip.x + p);
	}

	/**
	* places the bars: side by side in each group for absolute charts, one stack per axis for
	* stacked charts, each as wide as the riser width percent of its share of the group; other
	* series are centered in the group
	*/
	void calcBarOrdinalCoords()
	{
		int nGroups = Math.max(1, m_nGroups);
		double fGroupW = (double)getOrdinalLength() / nGroups;
		int[] slot = new int[m_nTotalSeries];
		int nSlots = 0;
		SeriesEnumerator sEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
		if (m_bAbsolute)
		{
			while (sEnum.hasMoreElements())
			{
				int s = sEnum.nextSeries();
				if (m_seriesTypes[s] == 1)
					slot[s] = nSlots++;
			}
		}
		else
		{
			boolean[] bAxisBars = new boolean[2];
			while (sEnum.hasMoreElements())
			{
				int s = sEnum.nextSeries();
				// With floating bars every series counts as a bar, whatever its type.
				if (m_seriesTypes[s] == 1 || m_bFloating)
					bAxisBars[getAxisAssignment(s)] = true;
			}
			// Two stacks stand side by side only when both axes have bars and the axes are not
			// split.
			boolean bTwoStacks = bAxisBars[0] && bAxisBars[1] && !isBipolarSplit();
			sEnum.reset();
			while (sEnum.hasMoreElements())
			{
				int s = sEnum.nextSeries();
				slot[s] = bTwoStacks ? getAxisAssignment(s) : 0;
			}
			nSlots = bTwoStacks ? 2 : 1;
		}
		nSlots = Math.max(1, nSlots);
		// With a group width of 120, a riser width of 50 and 2 slots, each bar is 30 wide.
		double fThick = fGroupW * m_Perspective.calcRiserWidth() / 100.0 / nSlots;
		m_barThickCoord = Math.max(1, (int)fThick);
		m_ordCoords = new int[m_nTotalSeries][m_nTotalGroups];
		boolean bContinuous = m_Perspective.isContinuousTimeAxis();
		// getCoords adds half a bar to the ordinal coordinate of a riser bar graph
		boolean bHalfBar = m_gt.isRiserBar() && !(!m_bIsThisAComboWithBar && m_bExtendToFrameEdge);
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		int nRel = 0;
		while (gEnum.hasMoreElements())
		{
			int g = gEnum.nextGroup();
			double pCenter = (nRel + 0.5) * fGroupW;
			sEnum.reset();
			while (sEnum.hasMoreElements())
			{
				int s = sEnum.nextSeries();
				if (bContinuous)
				{
					// on a continuous time axis the group is centered at its X value
					DatumObj x = getDataValue(s, g, DataItem.DI_XY_X);
					double c = m_O1Axis.getValueCoord(x.m_fValue);
					// The center is recomputed for each series from that series' X value.
					pCenter = m_bHorz ? (m_rClip.y + m_rClip.height - c) : (c - m_rClip.x);
				}
				double p;
				if (m_seriesTypes[s] == 1 || m_seriesTypes[s] == 0)
				{
					// a riser bar spans from its ordinal coordinate by the bar thickness; other bars
					// are centered on it
					p = pCenter - nSlots * fThick / 2 + slot[s] * fThick;
					if (!m_gt.isRiserBar())
						p += fThick / 2;
				}
				else
					p = bHalfBar ? pCenter - fThick / 2 : pCenter;
				boolean bSpan = m_gt.isRiserBar() && (m_seriesTypes[s] <= 1 || bHalfBar);
				// On a horizontal chart the ordinal axis runs backwards, so a spanning riser is
				// given by its far end.
				m_ordCoords[s][g] = (m_bHorz && bSpan) ? toOrdinalCoord(p + m_barThickCoord) : toOrdinalCoord(p);
			}
			nRel++;
		}
	}

	/**
	* places every series at the centers of the groups (at the frame edges for the first and last
	* group when the chart extends to the frame edge)
	*/
	void calcOrdinalCoords()
	{
		int nGroups = Math.max(1, m_nGroups);
		// Here every series uses the whole group share, since nothing stands side by side.
		m_barThickCoord = Math.max(1, (int)((double)getOrdinalLength() / nGroups * m_Perspective.calcRiserWidth() / 100.0));
		m_ordCoords = new int[m_nTotalSeries][m_nTotalGroups];
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		int nRel = 0;
		while (gEnum.hasMoreElements())
		{
			int g = gEnum.nextGroup();
			int c = getGroupCenter(nRel++);
			for (int s = 0; s < m_nTotalSeries; s++)
				m_ordCoords[s][g] = c;
		}
	}

	/**
	* true when the 2.5D depth effect is on: a depth radius and angle above 0, and not on a spark
	* chart (which has its visual effects switched off)
	*/
	boolean wantDepthEffect()
	{
		// Both the radius and the angle must be above 0; an angle of 0 gives no depth.
		return m_nDepthRadius > 0 && m_nDepthAngle > 0 && !isSparkchart();
	}

	/**
	* draws the data labels of the valid points, placed with DataTextPosition: above bars, lines
	* and areas of absolute charts, in the middle of stacked risers
	*/
	void drawDataValues()
	{
		VC vc = m_Perspective.getVC();
		IdentObj id = m_Perspective.getDataText();
		TextStyleObj style = createLabelStyle();
		FontMetrics fm = m_Perspective.getGraphicsContext().getFontMetrics(style.getFont(vc));
		int nLabelH = vc.destToVirtHeight(fm.getHeight());
		int nPosition = m_bAbsolute ? 1 : 4;
		SeriesEnumerator sEnum = getResetSeriesEnumerator();
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		while (sEnum.hasMoreElements())
		{
			int s = sEnum.nextSeries();
			if (m_seriesTypes[s] == 0)
				continue;
			RelativeAxisObj axis = whichAxisForSeries(s, null);
			gEnum.reset();
			while (gEnum.hasMoreElements())
			{
				int g = gEnum.nextGroup();
				if (!m_dataOK[s][g] || m_DataLabel[s][g] == null)
					continue;
				String text = m_DataLabel[s][g];
				Dimension dim = new Dimension(vc.destToVirtWidth(fm.stringWidth(text) + 2), nLabelH);
				// The label is placed by the series' own value, not its checked or stacked value.
				double fValue = getDataValue(s, g, DataItem.DI_GENERAL).m_fValue;
				int sPrev = m_bAbsolute ? -2 : prevSeriesForAxis(s, g, axis, fValue < 0.0);
				// The first riser of a stack starts at the axis base.
				int nPrev = (sPrev >= 0) ? m_numYCoords[sPrev][g] : (int)axis.getBaseCoord();
				double fCum = (m_cumValues != null) ? m_cumValues[s][g] : fValue;
				DataTextPosition pos = new DataTextPosition(nPosition, m_Perspective.getGraphType(), null,
					(int)axis.getBaseCoord(), getCoords(s, g), dim, fValue, fCum, fCum, m_bHorz, axis.isAscending(),
					0.0, 0.0, m_bIsThisAComboWithBar && m_seriesTypes[s] != 1, nPrev, true, false, 0, 0.0, m_Perspective);
				Rectangle r = pos.calcPosition();
				new DetLabel(m_Detectiv, new IdentObj(id.getObjectID(), s, g), text, r, style,
							 new BlackBoxObj(m_Perspective, id), false, null);
			}
		}
	}

	/**
	* fit lines are not drawn by this chart base
	*/
	void drawFitLines()
	{
	}

	/**
	* draws the markers of series s in the middle of its depth; bTransparent draws them with no
	* fill and no border (for hit detection only)
	*/
	void drawMarkersWithDepth(int s, boolean bTransparent)
	{
		Point front = m_seriesFrontOffsets[s];
		Point back = m_seriesBackOffsets[s];
		// The offsets are negated and averaged. A front of -30 and a back of -40 move the marker
		// by 35.
		drawSeriesMarkers(s, bTransparent, -(front.x + back.x) / 2, -(front.y + back.y) / 2);
	}

	/**
	* draws the transparent markers of series s in the middle of its depth when the series is of
	* the type (2 line, 3 area)
	*/
	void drawTransparentMarkersWithDepth(int s, int seriesType)
	{
		if (m_seriesTypes[s] == seriesType)
			drawMarkersWithDepth(s, true);
	}

	boolean isSparkchart()
	{
		return m_Perspective.getFormFactor() == GraphConstants.FormFactor.SPARKCHART;
	}

	/**
	* returns how many series share one device pixel along the ordinal axis
	*/
	int calcRisersPerPixel()
	{
		int nPixels = Math.max(1, m_bHorz ? m_Perspective.getVC().virtToDestHeight(getOrdinalLength())
									   : m_Perspective.getVC().virtToDestWidth(getOrdinalLength()));
		// The result is rounded up. 10 series by 50 groups over 200 pixels gives 3.
		return (int)Math.ceil((double)m_nSeries * m_nGroups / nPixels);
	}

	/**
	* returns y of the line p1-p2 at x
	*/
	double calcyPosition(Point p1, Point p2, double x)
	{
		// A vertical line returns p1.y instead of dividing by zero.
		if (p2.x == p1.x)
			return p1.y;
		return p1.y + (x - p1.x) * (p2.y - p1.y) / (p2.x - p1.x);
	}

	/**
	* returns x of the line p1-p2 at y
	*/
	double calcxPosition(Point p1, Point p2, double y)
	{
		if (p2.y == p1.y)
			return p1.x;
		return p1.x + (y - p1.y) * (p2.x - p1.x) / (p2.y - p1.y);
	}

	/**
	* returns the point that opens an area run: the clipped point, moved back to the unclipped
	* ordinal position
	*/
	Point checkStartPointVertical(Point start, int s, int g, Point clipped)
	{
		return new Point(start.x, clipped.y);
	}

	Point checkStartPointHorizontal(Point start, int s, int g, Point clipped)
	{
		return new Point(clipped.x, start.y);
	}

	/**
	* returns the point that closes an area run
	*/
	Point checkEndPointVertical(Point end, int s, int g, Point clipped)
	{
		return new Point(end);
	}

	Point checkEndPointHorizontal(Point end, int s, int g, Point clipped)
	{
		return new Point(clipped);
	}

	/**
	* returns the previous series on the same axis (waterfall), -2 if none
	*/
	int prevSeriesForAxis(int s, RelativeAxisObj axis)
	{
		int sPrev = -2;
		SeriesEnumerator sEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
		while (sEnum.hasMoreElements())
		{
			int s2 = sEnum.nextSeries();
			if (s2 == s)
				break;
			if (whichAxisForSeries(s2, null) == axis)
				sPrev = s2;
		}
		return sPrev;
	}

	/**
	* returns the previous series in the same-sign stack of the same series type on the axis;
	* -2 = no stacking context (absolute charts, or the first series of the stack)
	*/
	int prevSeriesForAxis(int s, int g, RelativeAxisObj axis, boolean bNegative)
	{
		if (m_bAbsolute)
			return -2;
		int sPrev = -2;
		SeriesEnumerator sEnum = new SeriesEnumerator(m_Perspective, m_Access, true);
		while (sEnum.hasMoreElements())
		{
			int s2 = sEnum.nextSeries();
			if (s2 == s)
				break;
			if (whichAxisForSeries(s2, null) != axis)
				continue;
			// For floating bars, any earlier series on the axis counts, whatever its sign, type or
			// validity.
			if (m_bFloating)
			{
				sPrev = s2;
				continue;
			}
			DatumObj d = getDataValue(s2, g, DataItem.DI_GENERAL);
			if (m_seriesTypes[s2] == m_seriesTypes[s] && d.m_bOK && (d.m_fValue < 0.0) == bNegative)
				sPrev = s2;
		}
		return sPrev;
	}

	/**
	* returns the colour of the spark chart marker (high, low, first or last) of a group, or null
	*/
	Color getMarkerColor(int g)
	{
		if (!isSparkchart())
			return null;
		EnumSet<GraphConstants.Markers> markers = m_Perspective.getDefaultMarkers();
		GraphConstants.Markers[] kinds = {GraphConstants.Markers.HIGH, GraphConstants.Markers.LOW,
										  GraphConstants.Markers.FIRST, GraphConstants.Markers.LAST};
		// The order is high, low, first, last; the first of these that the point is and that has a
		// colour wins.
		boolean[] at = {g == m_nMaxValueGroupIndex, g == m_nMinValueGroupIndex,
						g == m_gEnumForward.getFirstGroup(), g == m_gEnumForward.getLastGroup()};
		for (int i = 0; i < kinds.length; i++)
		{
			if (!at[i])
				continue;
			Color c = null;
			// A marker kind that was asked for uses its own colour; AUTO uses the default colour
			// of the kind.
			if (markers.contains(kinds[i]))
				c = m_Perspective.getDefaultMarkerColor(kinds[i]);
			else if (markers.contains(GraphConstants.Markers.AUTO))
				c = m_Perspective.getDefaultMarkerColor(kinds[i], false);
			if (c != null)
				return c;
		}
		return null;
	}

	/**
	* returns a copy of a box, so that changing the copy leaves shared boxes as they are
	*/
	BlackBoxIF copyBlackBox(BlackBoxIF bb)
	{
		// bb must be a SimpleBlackBoxObj.
		return ((SimpleBlackBoxObj)bb).copyBox();
	}

	/**
	* applies the spark chart high, low, first and last marker colours
	*/
	BlackBoxIF checkForMarkerColorOverride(int g, BlackBoxIF bb)
	{
		Color c = getMarkerColor(g);
		if (c == null)
			return bb;
		// The copy keeps the colour change off the box that was passed in.
		BlackBoxIF bbNew = copyBlackBox(bb);
		bbNew.setFillColor(c);
		return bbNew;
	}

	/**
	* spark charts mark the high, low, first and last points of their lines and areas; other charts
	* show the markers of their line series when markers are displayed
	*/
	@Override
	BlackBoxIF getMarkerBlackBox(int s, int g)
	{
		if (isSparkchart())
		{
			// spark chart bars show these colours on the bar itself (checkForMarkerColorOverride)
			Color c = (m_seriesTypes[s] == 2 || m_seriesTypes[s] == 3) ? getMarkerColor(g) : null;
			if (c == null)
				return null;
			BlackBoxIF bb = copyBlackBox(assignSeriesColor(s, g, false));
			bb.setFillColor(c);
			bb.setBorderColor(c);
			return bb;
		}
		if (!m_bMarkerDisplay)
			return null;
		return super.getMarkerBlackBox(s, g);
	}

	/**
	* spark charts draw their markers after their areas and again after their lines: a point's
	* later marker replaces its earlier one, so each point has one marker, on top
	*/
	@Override
	void drawMarkers()
	{
		if (isSparkchart())
		{
			for (int s = 0; s < m_nTotalSeries; s++)
			{
				for (int g = 0; g < m_nTotalGroups; g++)
				{
					// Markers from an earlier pass are removed before drawing, so each point keeps
					// only the newest one.
					oracle.dss.graph.pfj.draw.DetObj old = m_Detectiv.findNodeOf(new IdentObj(259, s, g));
					if (old != null)
						m_Detectiv.removeDetNode(old);
				}
			}
		}
		super.drawMarkers();
	}

	/**
	* fills bb with a gradient across the bar in its fill colour, dark at the edges and light
	* toward the middle, so the bar looks round
	*/
	void applyCylinderBarsGradientEffect(BlackBoxIF bb)
	{
		Color c = bb.getFillColor();
		if (c == null)
			return;
		bb.setFillType(IdentObj.FT_GRADIENT);
		bb.setFillGradientObj(new FillGradientObj(new CylinderGradient(c, m_bHorz ? IdentObj.GD_DOWN : IdentObj.GD_RIGHT)));
	}

	/**
	* draws a bar with depth: its front face rVirt, and its top and side faces reaching back by
	* the series depth in darker shades of its colour
	*/
	void drawTwoHalfDBarRiser(int s, int g, Rectangle rVirt, BlackBoxIF bb)
	{
		Point front = m_seriesFrontOffsets[s];
		Point back = m_seriesBackOffsets[s];
		// A front offset of -30 and a back offset of -40 give a face depth of 10.
		int dx = front.x - back.x;
		int dy = front.y - back.y;
		Rectangle r = new Rectangle(rVirt);
		// The rectangle moves from the front plane to the series' own front.
		r.translate(-front.x, -front.y);
		// the faces behind the front have a plain fill
		BlackBoxIF bbFace = copyBlackBox(bb);
		bbFace.setFillType(IdentObj.FT_COLOR);
		// the face across the bar's end (top) and the face along its side
		int y = (dy >= 0) ? r.y + r.height : r.y;
		Polygon top = new Polygon(new int[] {r.x, r.x + r.width, r.x + r.width + dx, r.x + dx},
								  new int[] {y, y, y + dy, y + dy}, 4);
		int x = (dx >= 0) ? r.x + r.width : r.x;
		Polygon side = new Polygon(new int[] {x, x + dx, x + dx, x},
								   new int[] {r.y, r.y + dy, r.y + r.height + dy, r.y + r.height}, 4);
		// The shades swap with the orientation, so the end face always gets 0.6 on horizontal
		// bars.
		new DetPolygon(m_Detectiv, new IdentObj(314, s, g), top, bbFace, m_bHorz ? 0.6 : 0.8);
		new DetPolygon(m_Detectiv, new IdentObj(315, s, g), side, bbFace, m_bHorz ? 0.8 : 0.6);
		BlackBoxIF bbFront = bb;
		if (m_Perspective.getBarShape() == GraphConstants.BAR_SHAPE_CYLINDER)
		{
			bbFront = copyBlackBox(bb);
			applyCylinderBarsGradientEffect(bbFront);
		}
		new DetRect(m_Detectiv, new IdentObj(277, s, g), r, bbFront, m_rClip);
	}

	/**
	* the stops of the cylinder bar gradient in a colour: dark edge, light highlight, colour, dark
	* edge
	*/
	private static class CylinderGradient implements GradientSupport
	{
		private final int m_nDirection;
		private final Color[] m_colors;
		/**
		 * Positions are percent across the bar.
		 */
		private final double[] m_positions = {0.0, 30.0, 60.0, 100.0};

		CylinderGradient(Color c, int nDirection)
		{
			m_nDirection = nDirection;
			// Light is halfway to white and dark is 60 percent of each channel. (200, 100, 0)
			// gives (227, 177, 127) and (120, 60, 0).
			Color light = new Color((c.getRed() + 255) / 2, (c.getGreen() + 255) / 2, (c.getBlue() + 255) / 2, c.getAlpha());
			Color dark = new Color(c.getRed() * 3 / 5, c.getGreen() * 3 / 5, c.getBlue() * 3 / 5, c.getAlpha());
			m_colors = new Color[] {dark, light, c, dark};
		}

		public int getFillType()
		{
			return IdentObj.FT_GRADIENT;
		}

		/**
		 * The stops are fixed when the gradient is made; the setters change nothing.
		 */
		public void setFillType(int type)
		{
		}

		public int getGradientDirection()
		{
			return m_nDirection;
		}

		public void setGradientDirection(int dir)
		{
		}

		public Color getGradientStopColor(int index)
		{
			return m_colors[index];
		}

		public void setGradientStopColor(Color c, int index)
		{
		}

		public double getGradientStopPosition(int index)
		{
			return m_positions[index];
		}

		public void setGradientStopPosition(double pos, int index)
		{
		}

		public int getGradientNumStops()
		{
			return m_colors.length;
		}

		public void setGradientNumStops(int n)
		{
		}
	}
}
