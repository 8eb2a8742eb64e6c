package oracle.dss.graph.pfj;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * A value axis of a 2D chart, with its major grid.
 */
public class Axis2DObj extends RelativeAxisObj
{
  // axis origin in virtual coordinates
  int m_axisOrgVC;
  // values of the major grid lines, from the minimum to the maximum
  double[] m_grid = new double[0];

  Axis2DObj(int nAxisID, IdentObj id, boolean bLog, boolean bDescending)
  {
    super(nAxisID, id, bLog, bDescending);
  }

  /**
   * Works out the major grid values of the current scale and the axis origin.
   */
  void calculateGrid()
  {
    int n;
    if (m_bLog)
      n = (int)Math.round(Math.log10(m_fMax) - Math.log10(m_fMin));
    else
      n = (int)Math.round((m_fMax - m_fMin) / m_fStep);
    m_grid = new double[n + 1];
    for (int i = 0; i <= n; i++)
      m_grid[i] = m_bLog ? m_fMin * Math.pow(10, i) : m_fMin + i * m_fStep;
    m_axisOrgVC = (int)getBaseCoord();
  }

  /**
   * Returns the number of major grid intervals.
   */
  int getNumMajorGrids()
  {
    // Lines minus one; this is -1 before calculateGrid, since the grid starts empty.
    return m_grid.length - 1;
  }

  /**
   * Returns the relative position of a major grid line; see scaleToVC.
   */
  double getMajorGridPos(int index)
  {
    // An index past the last line is placed at the end of the axis.
    if (index >= m_grid.length)
      return 1.0;
    return getValuePos(m_grid[index]);
  }

  /**
   * Returns the value of a major grid line.
   */
  double getMajorGridValue(int index)
  {
    return m_grid[index];
  }

  /**
   * Returns the low ordinal coordinate of an X value (an axis of values along the ordinal
   * direction).
   */
  double getLowCoord(int relSeriesIndex, double x)
  {
    return getValueCoord(x);
  }
}
