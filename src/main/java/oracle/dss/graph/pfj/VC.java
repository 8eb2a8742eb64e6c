package oracle.dss.graph.pfj;

import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;

/**
 * Maps virtual space (-16000 to 16000, y upward) onto the device pixels of an image or component
 * and back.
 */
public class VC
{
  /** Lowest virtual coordinate on each axis. */
  private static final int VIRT_MIN = -16000;
  /** Extent of the virtual space on each axis. */
  private static final int VIRT_SIZE = 32000;

  private final Rectangle m_rDest;

  /**
   * Maps the whole virtual space onto rDest (device pixels, y downward): virtual (-16000, 16000)
   * is the top left corner of rDest, virtual (16000, -16000) its bottom right corner.
   */
  public VC(Rectangle rDest)
  {
    // The rectangle is copied, so later changes to the caller's rectangle do not move the mapping.
    m_rDest = new Rectangle(rDest);
  }

  public int virtToDestWidth(int w)
  {
    // The full virtual extent of 32000 maps onto the whole width: with a width of 800, 4000
    // virtual units become 100 pixels.
    return (int)Math.round((double)w * m_rDest.width / VIRT_SIZE);
  }

  public int virtToDestHeight(int h)
  {
    return (int)Math.round((double)h * m_rDest.height / VIRT_SIZE);
  }

  public int destToVirtWidth(int w)
  {
    return (int)Math.round((double)w * VIRT_SIZE / m_rDest.width);
  }

  public int destToVirtHeight(int h)
  {
    return (int)Math.round((double)h * VIRT_SIZE / m_rDest.height);
  }

  public int virtToDestX(int x)
  {
    return (int)Math.round(virtToDestX((double)x));
  }

  public int virtToDestY(int y)
  {
    return (int)Math.round(virtToDestY((double)y));
  }

  /**
   * Returns the unrounded device x of a virtual x.
   */
  public double virtToDestX(double x)
  {
    // With x 0 and width 800, virtual -16000 maps to 0, virtual 0 to 400, and virtual 16000 to
    // 800.
    return m_rDest.x + (x - VIRT_MIN) * m_rDest.width / VIRT_SIZE;
  }

  /**
   * Returns the unrounded device y of a virtual y.
   */
  public double virtToDestY(double y)
  {
    // The y axis is flipped: virtual 16000 maps to rDest.y and virtual -16000 to rDest.y + height.
    return m_rDest.y + (VIRT_MIN + VIRT_SIZE - y) * m_rDest.height / VIRT_SIZE;
  }

  /**
   * Returns the unrounded virtual x of a device x.
   */
  public double destToVirtX(double x)
  {
    return VIRT_MIN + (x - m_rDest.x) * VIRT_SIZE / m_rDest.width;
  }

  /**
   * Returns the unrounded virtual y of a device y.
   */
  public double destToVirtY(double y)
  {
    return VIRT_MIN + VIRT_SIZE - (y - m_rDest.y) * VIRT_SIZE / m_rDest.height;
  }

  /**
   * Returns a new rectangle in device coordinates: r is (x, bottom y, width, height) in virtual
   * space, the result (x, top y, width, height) in device pixels.
   */
  public Rectangle virtToDest(Rectangle r)
  {
    int x1 = virtToDestX(r.x);
    int x2 = virtToDestX(r.x + r.width);
    // Because y flips, the device top comes from the virtual top edge, r.y + r.height.
    int yTop = virtToDestY(r.y + r.height);
    int yBottom = virtToDestY(r.y);
    // Sizes are differences of rounded edges, so rectangles that share a virtual edge also share a
    // device edge.
    return new Rectangle(x1, yTop, x2 - x1, yBottom - yTop);
  }

  /**
   * Returns a new rectangle in virtual coordinates: r is (x, top y, width, height) in device
   * pixels, the result (x, bottom y, width, height) in virtual space.
   */
  public Rectangle destToVirt(Rectangle r)
  {
    int x1 = (int)Math.round(destToVirtX(r.x));
    int x2 = (int)Math.round(destToVirtX(r.x + r.width));
    int yBottom = (int)Math.round(destToVirtY(r.y + r.height));
    int yTop = (int)Math.round(destToVirtY(r.y));
    return new Rectangle(x1, yBottom, x2 - x1, yTop - yBottom);
  }

  /**
   * Returns a new area in device pixels of an area in virtual space.
   */
  public Area virtToDest(Area a)
  {
    // The mapping is affine: x scaled and moved, y flipped.
    double x0 = virtToDestX(0.0);
    double y0 = virtToDestY(0.0);
    // The scale factors are the images of 1 minus the images of 0, and the offsets are the images
    // of 0; the y factor is negative.
    return a.createTransformedArea(new AffineTransform(virtToDestX(1.0) - x0, 0.0, 0.0, virtToDestY(1.0) - y0, x0, y0));
  }

  /**
   * Returns a new area in virtual space of an area in device pixels.
   */
  public Area destToVirt(Area a)
  {
    double x0 = destToVirtX(0.0);
    double y0 = destToVirtY(0.0);
    // This is the inverse of the mapping above, built the same way from the images of 0 and 1.
    return a.createTransformedArea(new AffineTransform(destToVirtX(1.0) - x0, 0.0, 0.0, destToVirtY(1.0) - y0, x0, y0));
  }
}
