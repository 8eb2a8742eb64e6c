package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.BlackBoxIF;

/**
 * Base of the circular 2D charts (radar).
 */
public abstract class JChart_2D_Circular extends JChart_2D
{
	// 2 = lines and markers, else risers
	int							m_nBaseType;
	// [series][group] virtual x
	int[][]						m_numXCoords;

	void drawRisers()
	{
		throw new UnsupportedOperationException();
	}

	protected Rectangle calcDataValuePosition(int s, int g, Dimension labelDim)
	{
		throw new UnsupportedOperationException();
	}

	/**
	* draws a filled-in missing-data line segment in pieces
	*/
	void drawMissingLineData(int nNumSegments, Point pt1, Point pt2, int s, int g, BlackBoxIF bb, int nWidth, int nStyle)
	{
		throw new UnsupportedOperationException();
	}
}
