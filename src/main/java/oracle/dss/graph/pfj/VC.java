package oracle.dss.graph.pfj;

import java.awt.Rectangle;

/**
 * Maps virtual space (-16000 to 16000, y upward) onto the device pixels of an image or component
 * and back.
 */
public class VC
{
  int virtToDestWidth(int w)
  {
    throw new UnsupportedOperationException();
  }

  int virtToDestHeight(int h)
  {
    throw new UnsupportedOperationException();
  }

  int destToVirtWidth(int w)
  {
    throw new UnsupportedOperationException();
  }

  int destToVirtHeight(int h)
  {
    throw new UnsupportedOperationException();
  }

  int virtToDestX(int x)
  {
    throw new UnsupportedOperationException();
  }

  int virtToDestY(int y)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the unrounded virtual x of a device x.
   */
  double destToVirtX(double x)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the unrounded virtual y of a device y.
   */
  double destToVirtY(double y)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns a new rectangle in device coordinates.
   */
  public Rectangle virtToDest(Rectangle r)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns a new rectangle in virtual coordinates.
   */
  Rectangle destToVirt(Rectangle r)
  {
    throw new UnsupportedOperationException();
  }
}
