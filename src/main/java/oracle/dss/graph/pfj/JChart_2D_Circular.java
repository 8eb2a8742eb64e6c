package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;

import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetPolygon;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

/**
 * Base of the circular 2D charts (radar): each group is a spoke from the center, at an angle
 * clockwise from the top in the order of the groups shown; a value lies on its group's spoke at
 * the distance its circular value axis gives (the axis minimum at the center).
 */
public abstract class JChart_2D_Circular extends JChart_2D
{
	private static final long serialVersionUID = 1L;

	/** virtual length of the value axes: a value axis runs from 0 (center) to this (outer ring) */
	static final int RADIUS_UNIT = 10000;

	// 2 = lines and markers, else risers
	int							m_nBaseType;
	// [series][group] virtual x
	int[][]						m_numXCoords;
	// the center and the radius of the outer ring, in virtual units (x and y are scaled apart, so
	// that the rings are circles on the device)
	Point						m_ptCenter;
	int							m_nRadiusX;
	int							m_nRadiusY;
	// per group: the angle of its spoke in radians clockwise from the top, NaN if not shown
	double[]					m_fAngles;

	/**
	* calculates the circular axes, the angle of each group and the coordinates of the data, and
	* draws the grid (its labels come after the data)
	*/
	@Override
	public void calc()
	{
		super.calc();
		if (m_nFillMissingData != 0)
		{
			// the base fills missing data for the bar, line and area types only
			m_missData = new MissingData(this, m_Perspective, m_Access, m_Perspective.m_DataStorage);
			m_missData.calcMissingData(getResetSeriesEnumerator(), true);
		}
		calcAxes();
		calcGeometry();
		calcData();
		// Only the rings and spokes are drawn now; drawGrid(true) adds the labels after the data.
		drawGrid(false);
	}

	@Override
	protected void copyParams()
	{
		super.copyParams();
		// All series of a radar take the same type: area for RADAR_AREA, else line.
		m_nBaseType = (m_Perspective.getGraphType() == GraphConstants.RADAR_AREA) ? 3 : 2;
		m_seriesTypes = new int[m_nTotalSeries];
		for (int s = 0; s < m_nTotalSeries; s++)
			m_seriesTypes[s] = m_nBaseType;
		m_bDataTextDisplay = Boolean.TRUE.equals(m_Perspective.getDisplayObj(m_Perspective.getDataText()));
	}

	/**
	* scales the value axes automatically from the data, from zero
	*/
	void calcAxes()
	{
		boolean bHasY2 = m_gt.getAxisDescriptor().hasY2();
		// Y2 is on a log scale only when the graph has a Y2 axis.
		boolean[] bLog = {m_Perspective.getY1LogScale(), bHasY2 && m_Perspective.getY2LogScale()};
		m_Y1Axis = new Axis2DObj(0, new IdentObj(2004), bLog[0], false);
		m_Y2Axis = bHasY2 ? new Axis2DObj(1, new IdentObj(2005), bLog[1], false) : null;
		double[] fMin = {Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY};
		double[] fMax = {Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY};
		boolean[] bNeg = new boolean[2];
		findDataRanges(bLog, null, fMin, fMax, bNeg);
		for (int a = 0; a < (bHasY2 ? 2 : 1); a++)
		{
			Axis2DObj axis = (a == 0) ? m_Y1Axis : m_Y2Axis;
			// The axes are always scaled from zero. An axis with no valid data gets the infinite
			// start values unchanged.
			axis.setAutoScale(fMin[a], fMax[a], true, bNeg[a]);
			// The value coordinate is the distance from the center, 0 to RADIUS_UNIT.
			axis.setCoords(0, RADIUS_UNIT);
			axis.calculateGrid();
		}
	}

	/**
	* places the center and the outer ring in the frame, leaving room for the group labels, and
	* works out the angle of each group shown
	*/
	void calcGeometry()
	{
		VC vc = m_Perspective.getVC();
		Rectangle rFrame = m_Perspective.getFrameRect(false);
		FontMetrics fm = m_Perspective.getGraphicsContext().getFontMetrics(createLabelStyle().getFont(vc));
		int nLabelW = 0;
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		while (gEnum.hasMoreElements())
			nLabelW = Math.max(nLabelW, fm.stringWidth(getGroupLabel(gEnum.nextGroup())));
		// The room is half the frame in pixels, less the widest group label and a 6 pixel gap. A
		// 400 pixel frame with a 60 pixel label leaves 134.
		int nRoomX = vc.virtToDestWidth(rFrame.width) / 2 - nLabelW - 6;
		// Vertically, the room is half the frame less one and a half label heights and a 4 pixel
		// gap.
		int nRoomY = vc.virtToDestHeight(rFrame.height) / 2 - fm.getHeight() * 3 / 2 - 4;
		// The radius is at least 1 pixel, even when the labels take the whole frame.
		int nRadius = Math.max(1, Math.min(nRoomX, nRoomY));
		// The same pixel radius is converted to virtual x and y separately, so the outer ring is
		// round on the device.
		m_nRadiusX = vc.destToVirtWidth(nRadius);
		m_nRadiusY = vc.destToVirtHeight(nRadius);
		m_ptCenter = new Point(rFrame.x + rFrame.width / 2, rFrame.y + rFrame.height / 2);
		m_fAngles = new double[m_nTotalGroups];
		// Groups that are not shown keep NaN; getPolarPoint must not be called for them.
		java.util.Arrays.fill(m_fAngles, Double.NaN);
		gEnum.reset();
		int nRel = 0;
		while (gEnum.hasMoreElements())
			m_fAngles[gEnum.nextGroup()] = 2.0 * Math.PI * nRel++ / Math.max(1, m_nGroups);
	}

	/**
	* returns the virtual point at a distance along a group's spoke, given as a coordinate of a
	* value axis (0 center, RADIUS_UNIT outer ring)
	*/
	Point getPolarPoint(int g, double fRadiusCoord)
	{
		double f = fRadiusCoord / RADIUS_UNIT;
		// Angle 0 gives (center.x, center.y + radiusY) and pi/2 gives (center.x + radiusX,
		// center.y). A coordinate of 5000 lands halfway out.
		return new Point((int)Math.round(m_ptCenter.x + f * m_nRadiusX * Math.sin(m_fAngles[g])),
						 (int)Math.round(m_ptCenter.y + f * m_nRadiusY * Math.cos(m_fAngles[g])));
	}

	/**
	* converts the data values into point coordinates, valid flags and data labels
	*/
	void calcData()
	{
		m_numXCoords = new int[m_nTotalSeries][m_nTotalGroups];
		newPointArrays();
		int nDataFormat = m_Perspective.getDataTextFormat();
		String szFormatPattern = m_Perspective.getDataTextFormatPattern();
		SeriesEnumerator sEnum = getResetSeriesEnumerator();
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		while (sEnum.hasMoreElements())
		{
			int s = sEnum.nextSeries();
			RelativeAxisObj axis = whichAxisForSeries(s, null);
			gEnum.reset();
			while (gEnum.hasMoreElements())
			{
				int g = gEnum.nextGroup();
				double fValue = getCheckedValue(s, g, DataItem.DI_GENERAL, axis);
				// An invalid point still gets coordinates, at the axis minimum, which is the
				// center. Its label shows that minimum.
				if (!m_dataOK[s][g])
					fValue = axis.getMinValue();
				Point pt = getPolarPoint(g, axis.getValueCoord(fValue));
				m_numXCoords[s][g] = pt.x;
				m_numYCoords[s][g] = pt.y;
				if (m_bDataTextDisplay)
				{
					String text;
					// A number format callback takes precedence over the data text format; its
					// state is set to the point before each value is formatted.
					if (m_Perspective.getNumberFormatCallBack() != null)
					{
						m_Perspective.getNumberFormatCallBack().setState(3, s, g, axis.getAxisObjID(), -3);
						text = m_Perspective.getNumberFormatCallBack().toString(fValue);
					}
					else
						text = TDGNumberFormat.toString(m_Perspective, nDataFormat, fValue, szFormatPattern);
					m_DataLabel[s][g] = processDataTextTemplate(new String[]{text}, null);
				}
			}
		}
	}

	/**
	* draws the grid (a polygon through the spokes at each major value of Y1) and the spokes, or
	* with bLabels, after the data so that the data does not cover them, the value labels along the
	* top spoke (Y1 to its left, Y2 to its right) and the group labels beyond the ends of the spokes
	*/
	void drawGrid(boolean bLabels)
	{
		CommonGraph cg = m_Perspective.getCommonGraph();
		VC vc = m_Perspective.getVC();
		TextStyleObj style = createLabelStyle();
		FontMetrics fm = m_Perspective.getGraphicsContext().getFontMetrics(style.getFont(vc));
		int nLabelH = vc.destToVirtHeight(fm.getHeight());
		int nGapX = vc.destToVirtWidth(4);
		int nGapY = vc.destToVirtHeight(3);
		BlackBoxIF bbGrid = createLineBlackBox(new Color(0xd8d8d8));
		BlackBoxIF bbText = createLineBlackBox(Color.DARK_GRAY);
		// The array holds at most m_nGroups entries, and the enumerator loop stops when it is
		// full.
		int[] groups = new int[Math.max(0, m_nGroups)];
		int nShown = 0;
		GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective, m_Access, true);
		while (gEnum.hasMoreElements() && nShown < groups.length)
			groups[nShown++] = gEnum.nextGroup();
		// With no group shown, neither the grid nor any label is drawn.
		if (nShown == 0)
			return;
		if (!bLabels)
		{
			// The rings follow the major values of Y1 only; Y2 gets labels but no rings of its
			// own.
			for (int i = 0; i <= m_Y1Axis.getNumMajorGrids(); i++)
			{
				double c = m_Y1Axis.scaleToVC(m_Y1Axis.getMajorGridPos(i));
				// A ring at the center has no size and is skipped.
				if (c <= 0.0)
					continue;
				// Rings are only drawn with at least 3 spokes; with 2 a ring would be one line
				// drawn back and forth.
				for (int k = 0; k < nShown && nShown > 2; k++)
				{
					Point p1 = getPolarPoint(groups[k], c);
					// The modulo joins the last spoke back to the first.
					Point p2 = getPolarPoint(groups[(k + 1) % nShown], c);
					new DetLine(m_Detectiv, new IdentObj(GraphConstants.Y1MAJORTICK, -3, i), p1.x, p1.y, p2.x, p2.y, bbGrid, null, 1, Perspective.SOLID);
				}
			}
			for (int k = 0; k < nShown; k++)
			{
				Point p = getPolarPoint(groups[k], RADIUS_UNIT);
				new DetLine(m_Detectiv, new IdentObj(GraphConstants.O1MAJORTICK, -3, groups[k]), m_ptCenter.x, m_ptCenter.y, p.x, p.y, bbGrid, null, 1, Perspective.SOLID);
			}
			return;
		}
		for (int a = 0; a < 2; a++)
		{
			Axis2DObj axis = (a == 0) ? m_Y1Axis : m_Y2Axis;
			// Without a CommonGraph, every axis that exists is labelled.
			if (axis == null || (cg != null && !(a == 0 ? cg.getY1Axis() : cg.getY2Axis()).isVisible()))
				continue;
			for (int i = 0; i <= axis.getNumMajorGrids(); i++)
			{
				// The labels sit along the angle-0 spoke, where the offset from the center is
				// purely in y.
				int y = m_ptCenter.y + (int)(axis.scaleToVC(axis.getMajorGridPos(i)) * m_nRadiusY / RADIUS_UNIT);
				String text = TDGNumberFormat.toString(m_Perspective, 0, axis.getMajorGridValue(i), null);
				int w = vc.destToVirtWidth(fm.stringWidth(text)) + nGapX;
				int x = (a == 0) ? m_ptCenter.x - w - nGapX : m_ptCenter.x + nGapX;
				new DetLabel(m_Detectiv, new IdentObj(GraphConstants.Y1TICKLABEL + a * 50, -3, i), text,
							 new Rectangle(x, y - nLabelH / 2, w, nLabelH), style, bbText);
			}
		}
		if (cg != null && !cg.getO1Axis().isVisible())
			return;
		for (int k = 0; k < nShown; k++)
		{
			int g = groups[k];
			String text = getGroupLabel(g);
			int w = vc.destToVirtWidth(fm.stringWidth(text)) + nGapX;
			Point p = getPolarPoint(g, RADIUS_UNIT);
			double fSin = Math.sin(m_fAngles[g]);
			double fCos = Math.cos(m_fAngles[g]);
			// the label sits beyond the end of its spoke: to the right of it on the right side, to
			// the left on the left side, above it at the top (clear of the value labels) and below
			// it at the bottom
			int x = p.x - w / 2 + (int)(fSin * (w / 2 + nGapX));
			// For the right spoke (sin 1, cos 0), x = p.x + gap and the label is centered in y.
			// For the top spoke (sin 0, cos 1), the box starts half a label height plus the gap
			// beyond the end.
			int y = p.y - nLabelH / 2 + (int)(fCos * (nLabelH + nGapY));
			new DetLabel(m_Detectiv, new IdentObj(GraphConstants.O1TICKLABEL, -3, g), text,
						 new Rectangle(x, y, w, nLabelH), style, bbText);
		}
	}

	@Override
	protected Point getCoords(int s, int g)
	{
		// Valid only after calcData has filled both coordinate arrays.
		return new Point(m_numXCoords[s][g], m_numYCoords[s][g]);
	}

	/**
	* draws the risers of the area type: one polygon per series through its valid points
	*/
	void drawRisers()
	{
		SeriesEnumerator sEnum = getResetSeriesEnumerator();
		GroupsEnumerator gEnum = getResetGroupsEnumerator();
		while (sEnum.hasMoreElements())
		{
			int s = sEnum.nextSeries();
			Polygon poly = new Polygon();
			gEnum.reset();
			while (gEnum.hasMoreElements())
			{
				int g = gEnum.nextGroup();
				// Invalid points are left out, so the polygon joins their neighbours directly.
				if (m_dataOK[s][g])
					poly.addPoint(m_numXCoords[s][g], m_numYCoords[s][g]);
			}
			// A series with fewer than 3 valid points draws no area.
			if (poly.npoints < 3)
				continue;
			BlackBoxIF bb = assignSeriesColor(s).runRules(s, -3);
			new DetPolygon(m_Detectiv, new IdentObj(277, s, -3), poly, bb, null);
		}
	}

	/**
	* returns the label box centered on the point (s, g)
	*/
	protected Rectangle calcDataValuePosition(int s, int g, Dimension labelDim)
	{
		return new Rectangle(m_numXCoords[s][g] - labelDim.width / 2, m_numYCoords[s][g] - labelDim.height / 2,
							 labelDim.width, labelDim.height);
	}

	/**
	* draws a line segment that runs from filled-in missing data as nNumSegments dashes: the segment
	* is cut into 2 * nNumSegments - 1 equal pieces and every other piece is drawn
	*/
	void drawMissingLineData(int nNumSegments, Point pt1, Point pt2, int s, int g, BlackBoxIF bb, int nWidth, int nStyle)
	{
		if (bb.getTransparentFillColor())
			return;
		// With 3 segments there are 5 pieces, and pieces 0, 2 and 4 are drawn: 0-0.2, 0.4-0.6 and
		// 0.8-1 of the way. One segment draws the whole line; 0 or fewer draws nothing.
		int nPieces = 2 * nNumSegments - 1;
		for (int i = 0; i < nPieces; i += 2)
		{
			double f1 = (double)i / nPieces;
			double f2 = (double)(i + 1) / nPieces;
			new DetLine(m_Detectiv, new IdentObj(258, s, g),
						(int)Math.round(pt1.x + f1 * (pt2.x - pt1.x)), (int)Math.round(pt1.y + f1 * (pt2.y - pt1.y)),
						(int)Math.round(pt1.x + f2 * (pt2.x - pt1.x)), (int)Math.round(pt1.y + f2 * (pt2.y - pt1.y)),
						bb, null, nWidth, nStyle);
		}
	}
}
