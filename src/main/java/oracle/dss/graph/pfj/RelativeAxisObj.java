package oracle.dss.graph.pfj;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * A value axis: its scale and the mapping of values to virtual coordinates.
 */
public class RelativeAxisObj
{
  boolean isValueOffscale(double value)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns 0 for Y1, 1 for Y2, 2 to 4 for Y3 to Y5.
   */
  int getAxisObjID()
  {
    throw new UnsupportedOperationException();
  }

  boolean isLogScale()
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the virtual coordinate of a value.
   */
  double getValueCoord(double value)
  {
    throw new UnsupportedOperationException();
  }

  double getMaxValue()
  {
    throw new UnsupportedOperationException();
  }

  double getMinValue()
  {
    throw new UnsupportedOperationException();
  }

  double getBaseCoord()
  {
    throw new UnsupportedOperationException();
  }

  IdentObj getAxisIdentObj()
  {
    throw new UnsupportedOperationException();
  }

  double getBaseMin()
  {
    throw new UnsupportedOperationException();
  }

  double getBaseMax()
  {
    throw new UnsupportedOperationException();
  }

  boolean isDescending()
  {
    throw new UnsupportedOperationException();
  }

  boolean isAscending()
  {
    throw new UnsupportedOperationException();
  }

  boolean hasNegData()
  {
    throw new UnsupportedOperationException();
  }
}
