package oracle.dss.graph.pfj;

import java.awt.Point;

/**
 * Base of the 2D charts: the per point coordinates, validity and data labels they share.
 */
public abstract class JChart_2D extends JChart_Base
{
	boolean						m_bDataTextDisplay;
	// [series][group]
	boolean[][]					m_dataOK;
	String[][]					m_DataLabel;
	int[][]						m_numYCoords;
	// per series: 1 bar, 2 line, 3 area
	int[]						m_seriesTypes;

	@Override
	public void calcDataScrollers()
	{
		throw new UnsupportedOperationException();
	}

	/**
	* returns the virtual coordinates of the point (s, g)
	*/
	protected Point getCoords(int s, int g)
	{
		throw new UnsupportedOperationException();
	}

	protected String processDataTextTemplate(String[] dataItems, String dataTextTemplate)
	{
		throw new UnsupportedOperationException();
	}

	protected void drawLines(boolean bCircular)
	{
		throw new UnsupportedOperationException();
	}

	void drawMarkers()
	{
		throw new UnsupportedOperationException();
	}

	/**
	* draws the transparent markers of the series of a type: 2 line, 3 area
	*/
	void drawTransparentMarkers(int seriesType)
	{
		throw new UnsupportedOperationException();
	}
}
