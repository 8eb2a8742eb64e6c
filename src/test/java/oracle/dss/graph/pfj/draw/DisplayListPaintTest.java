/*
 * Builds small display lists by hand, paints them through Detectiv.paint onto a white 200 x 100
 * image and reads pixels back. VC maps the virtual square from -16000 to 16000 on each axis onto
 * the image with y pointing up. The tests place rectangles, lines and a label in virtual units and
 * check where and how each one lands.
 */
package oracle.dss.graph.pfj.draw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.SwingConstants;

import org.junit.jupiter.api.Test;

import oracle.dss.graph.pfj.FontCache;
import oracle.dss.graph.pfj.VC;

class DisplayListPaintTest
{
  /**
   * getRGB on a TYPE_INT_RGB image reports alpha as FF, so white reads as this value.
   */
  private static final int WHITE = 0xFFFFFFFF;

  /** Paints the display list of d on a white 200 x 100 image through Detectiv.paint. */
  private static BufferedImage paint(Detectiv d)
  {
    BufferedImage img = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 200, 100);
    d.paint(g, new VC(new Rectangle(0, 0, 200, 100)));
    g.dispose();
    return img;
  }

  private static SimpleBlackBoxObj box(Color fill, Color border)
  {
    SimpleBlackBoxObj bb = new SimpleBlackBoxObj(null);
    bb.setFillColor(fill);
    bb.setBorderColor(border);
    // A null border means the border is marked transparent.
    bb.setTransparentBorderColor(border == null);
    return bb;
  }

  @Test
  void rectanglesMapWithYUpAndKeepFillBorderAndTransparency()
  {
    VC vc = new VC(new Rectangle(0, 0, 200, 100));
    // (x, bottom y, w, h) in virtual space: the bottom left quarter of the image
    Rectangle rVirt = new Rectangle(-16000, -16000, 16000, 16000);
    // Virtual x -16000 maps to pixel 0 and a width of 16000 to 100 pixels. Bottom y -16000 maps to
    // row 100 and a height of 16000 to 50 rows, so the top lands on row 50.
    assertEquals(new Rectangle(0, 50, 100, 50), vc.virtToDest(rVirt));
    assertEquals(rVirt, vc.destToVirt(vc.virtToDest(rVirt)));

    Detectiv d = new Detectiv(null);
    new DetRect(d, new IdentObj(277, 0, 0), rVirt, box(Color.RED, Color.BLACK), null);
    // half-transparent blue over the red, on the right of it
    new DetRect(d, new IdentObj(277, 1, 0), new Rectangle(-8000, -16000, 16000, 8000), box(new Color(0, 0, 255, 128), null), null);
    SimpleBlackBoxObj transparent = box(Color.GREEN, null);
    transparent.setTransparentFillColor(true);
    new DetRect(d, new IdentObj(277, 2, 0), new Rectangle(8000, 0, 8000, 16000), transparent, null);
    SimpleBlackBoxObj hidden = box(Color.GREEN, Color.GREEN);
    hidden.setHidden(true);
    new DetRect(d, new IdentObj(277, 3, 0), new Rectangle(-16000, 0, 8000, 16000), hidden, null);
    // an invisible riser (draw type 2) paints nothing either
    new DetRect(d, new IdentObj(277, 4, 0), new Rectangle(-8000, 0, 8000, 16000), box(Color.GREEN, null), null, 2);
    BufferedImage img = paint(d);

    // Red fill inside, black border on the left column and bottom row, and white just above the
    // top edge at row 50.
    assertEquals(0xFFFF0000, img.getRGB(20, 60));
    assertEquals(0xFF000000, img.getRGB(0, 60));
    assertEquals(0xFF000000, img.getRGB(20, 99));
    assertEquals(WHITE, img.getRGB(20, 45));
    // The blue box spans x 50 to 150 and rows 75 to 100, so (60, 90) sees half blue over red:
    // about 127 red and 128 blue, with 2 of slack per channel.
    int blended = img.getRGB(60, 90);
    assertTrue(Math.abs(((blended >> 16) & 0xFF) - 127) <= 2 && Math.abs((blended & 0xFF) - 128) <= 2, Integer.toHexString(blended));
    // The transparent, draw-type-2 and hidden boxes cover the top half at x 150 to 200, 50 to 100
    // and 0 to 50; each sampled pixel must stay white.
    assertEquals(WHITE, img.getRGB(170, 20));
    assertEquals(WHITE, img.getRGB(20, 20));
    assertEquals(WHITE, img.getRGB(70, 20));
  }

  @Test
  void linesAndLabelsAreDrawnWhereTheyBelong()
  {
    Detectiv d = new Detectiv(null);
    // a horizontal line across the middle, 3 pixels wide, in the border colour
    new DetLine(d, new IdentObj(258, 0, 0), -16000, 0, 16000, 0, box(null, Color.BLUE), null, 3, 0);
    // with a transparent border the line is not drawn
    new DetLine(d, new IdentObj(258, 1, 0), -16000, 8000, 16000, 8000, box(null, null), null, 3, 0);
    TextStyleObj style = new TextStyleObj(new FontCache(), "Dialog", 2, true, 14, 0, 0, SwingConstants.LEFT, SwingConstants.CENTER, false, false, false);
    // the label fills the top left quarter
    new DetLabel(d, new IdentObj(260), "WWW", new Rectangle(-16000, 0, 16000, 16000), style, box(Color.RED, null));
    BufferedImage img = paint(d);

    // Virtual y 0 maps to row 50, where the blue line is drawn; the second line would lie on row
    // 25.
    assertEquals(0xFF0000FF, img.getRGB(150, 50));
    assertEquals(WHITE, img.getRGB(150, 25));
    int red = 0;
    int outside = 0;
    // Scans the rows above 48, clear of the 3-pixel line. Any non-white pixel right of x 100 or in
    // the top 10 rows counts as outside the label, and strongly red pixels elsewhere count as
    // label text.
    for (int x = 0; x < 200; x++)
    {
      for (int y = 0; y < 48; y++)
      {
        int rgb = img.getRGB(x, y);
        if (rgb != WHITE && (x >= 100 || y < 10))
          outside++;
        else if ((rgb & 0xFFFF) < 0x8080 && ((rgb >> 16) & 0xFF) > 0xC0)
          red++;
      }
    }
    assertTrue(red > 20, "label pixels: " + red);
    assertEquals(0, outside);
  }
}
