package oracle.dss.graph.pfj;

import java.awt.Point;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxIF;

/**
 * Base of the 2D charts with an ordinal axis and value axes (bar, line, area).
 */
public abstract class JChart_2D_Standard extends JChart_2D
{
	// horizontal orientation
	boolean						m_bHorz;
	int							m_nDepthAngle;
	int							m_nDepthRadius;
	// the value axes; may be null
	Axis2DObj					m_Y1Axis;
	Axis2DObj					m_Y2Axis;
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

	protected void calcDataAbsolute()
	{
		throw new UnsupportedOperationException();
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
		throw new UnsupportedOperationException();
	}

	int getAxisAssignment(int s)
	{
		throw new UnsupportedOperationException();
	}

	/**
	* returns the axis of a series, or null
	*/
	RelativeAxisObj whichAxisForSeries(int s, DataItem item)
	{
		throw new UnsupportedOperationException();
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

	void calcFrontBackOffsets()
	{
		throw new UnsupportedOperationException();
	}

	boolean isComboWithBar()
	{
		throw new UnsupportedOperationException();
	}

	void calcBarOrdinalCoords()
	{
		throw new UnsupportedOperationException();
	}

	void calcOrdinalCoords()
	{
		throw new UnsupportedOperationException();
	}

	/**
	* true when the 2.5D depth effect is on
	*/
	boolean wantDepthEffect()
	{
		throw new UnsupportedOperationException();
	}

	void drawDataValues()
	{
		throw new UnsupportedOperationException();
	}

	void drawFitLines()
	{
		throw new UnsupportedOperationException();
	}

	void drawMarkersWithDepth(int s, boolean b)
	{
		throw new UnsupportedOperationException();
	}

	void drawTransparentMarkersWithDepth(int s, int seriesType)
	{
		throw new UnsupportedOperationException();
	}

	boolean isSparkchart()
	{
		throw new UnsupportedOperationException();
	}

	int calcRisersPerPixel()
	{
		throw new UnsupportedOperationException();
	}

	/**
	* returns y of the line p1-p2 at x
	*/
	double calcyPosition(Point p1, Point p2, double x)
	{
		throw new UnsupportedOperationException();
	}

	/**
	* returns x of the line p1-p2 at y
	*/
	double calcxPosition(Point p1, Point p2, double y)
	{
		throw new UnsupportedOperationException();
	}

	Point checkStartPointVertical(Point start, int s, int g, Point clipped)
	{
		throw new UnsupportedOperationException();
	}

	Point checkStartPointHorizontal(Point start, int s, int g, Point clipped)
	{
		throw new UnsupportedOperationException();
	}

	Point checkEndPointVertical(Point end, int s, int g, Point clipped)
	{
		throw new UnsupportedOperationException();
	}

	Point checkEndPointHorizontal(Point end, int s, int g, Point clipped)
	{
		throw new UnsupportedOperationException();
	}

	/**
	* returns the previous series on the same axis (waterfall)
	*/
	int prevSeriesForAxis(int s, RelativeAxisObj axis)
	{
		throw new UnsupportedOperationException();
	}

	/**
	* returns the previous series in the same-sign stack; -2 = no stacking context
	*/
	int prevSeriesForAxis(int s, int g, RelativeAxisObj axis, boolean bNegative)
	{
		throw new UnsupportedOperationException();
	}

	/**
	* applies the spark chart high, low, first and last marker colours
	*/
	BlackBoxIF checkForMarkerColorOverride(int g, BlackBoxIF bb)
	{
		throw new UnsupportedOperationException();
	}

	void applyCylinderBarsGradientEffect(BlackBoxIF bb)
	{
		throw new UnsupportedOperationException();
	}

	void drawTwoHalfDBarRiser(int s, int g, Rectangle rVirt, BlackBoxIF bb)
	{
		throw new UnsupportedOperationException();
	}
}
