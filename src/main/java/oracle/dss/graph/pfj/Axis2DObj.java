package oracle.dss.graph.pfj;

/**
 * A value axis of a 2D chart, with its major grid.
 */
public class Axis2DObj extends RelativeAxisObj
{
  // axis origin in virtual coordinates
  int m_axisOrgVC;

  void calculateGrid()
  {
    throw new UnsupportedOperationException();
  }

  int getNumMajorGrids()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the relative position of a major grid line; see scaleToVC.
   */
  double getMajorGridPos(int index)
  {
    throw new UnsupportedOperationException();
  }

  double scaleToVC(double rel)
  {
    throw new UnsupportedOperationException();
  }

  double getLowCoord(int relSeriesIndex, double x)
  {
    throw new UnsupportedOperationException();
  }
}
