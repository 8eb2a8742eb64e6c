/*
 * Tests DVTTranscoder, which runs SVG through Batik and either writes an output stream or, when
 * given only an input, keeps what was painted as a list of drawables. The shared SVG holds seven
 * painted elements of different kinds. Each test checks one result of the same paint calls: PNG
 * pixels from the default constructor, the element list and attributes of the XML written when
 * MDOXMLRenderer is passed in, or the classes, bounds, fills and strokes of the drawables.
 * Drawables and XML elements both follow document order, one per painted element.
 */
package oracle.dss.util.svg.batik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.dss.util.renderers.MDOXMLRenderer;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Ellipse;
import oracle.dss.util.shapes.FillColor;
import oracle.dss.util.shapes.FillGradient;
import oracle.dss.util.shapes.Label;
import oracle.dss.util.shapes.Line;
import oracle.dss.util.shapes.Path;
import oracle.dss.util.shapes.Rectangle;

import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class DVTTranscoderTest
{
  /**
   * Seven painted elements on a 200-by-150 canvas. The green rect has a 2-pixel black stroke and
   * the second rect has a red-to-blue gradient. The circle sits in a scale(2) group, so it is
   * painted at centre (40, 100) with radius 25. There is a magenta triangle, a dashed line and
   * blue text, and the small grey rect is turned 45 degrees about its centre.
   */
  private static final String SVG =
      "<svg xmlns='http://www.w3.org/2000/svg' width='200' height='150'>"
    + "<defs><linearGradient id='g'><stop offset='0' stop-color='#ff0000'/><stop offset='1' stop-color='#0000ff'/></linearGradient></defs>"
    + "<rect x='10' y='10' width='60' height='40' fill='#00ff00' stroke='#000000' stroke-width='2'/>"
    + "<rect x='100' y='10' width='90' height='40' fill='url(#g)'/>"
    + "<g transform='scale(2)'><circle cx='20' cy='50' r='12.5' fill='#ffff00'/></g>"
    + "<path d='M100 70 L140 70 L120 110 Z' fill='#ff00ff'/>"
    + "<line x1='150' y1='70' x2='190' y2='120' stroke='#000000' stroke-width='3' stroke-dasharray='6,3'/>"
    + "<text x='80' y='140' font-family='sans-serif' font-size='14' fill='#0000ff'>Hello</text>"
    + "<rect x='160' y='130' width='10' height='10' fill='#808080' transform='rotate(45 165 135)'/>"
    + "</svg>";

  @Test
  void pngShowsTheShapes() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new DVTTranscoder().transcode(new TranscoderInput(new StringReader(SVG)), new TranscoderOutput(out));
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));

    assertEquals(200, image.getWidth());
    assertEquals(150, image.getHeight());
    // (40, 30) is inside the green rect, which spans 10 to 70 across and 10 to 50 down.
    assertEquals(0xFF00FF00, image.getRGB(40, 30));   // rectangle fill
    // The 2-pixel stroke is centred on the rect's left edge at x 10, so that column is black.
    assertEquals(0xFF000000, image.getRGB(10, 30));   // its border
    // The circle at (20, 50) doubled by its group is centred at (40, 100).
    assertEquals(0xFFFFFF00, image.getRGB(40, 100));  // circle, scaled by its group
    // (120, 80) lies inside the triangle (100,70), (140,70), (120,110).
    assertEquals(0xFFFF00FF, image.getRGB(120, 80));  // path
    // An alpha byte of 0 shows that the background is left transparent where nothing is drawn.
    assertEquals(0, image.getRGB(5, 5) >>> 24);       // nothing painted there
    // the gradient runs from red to blue
    int left = image.getRGB(102, 30), right = image.getRGB(188, 30);
    // Shifting by 16 and masking gives the red channel, and masking alone gives blue; near the
    // left end red must dominate, near the right end blue.
    assertTrue((left >> 16 & 0xFF) > 200 && (left & 0xFF) < 50, Integer.toHexString(left));
    assertTrue((right >> 16 & 0xFF) < 50 && (right & 0xFF) > 200, Integer.toHexString(right));
    // some pixels of the text are blue
    boolean blue = false;
    // The box covers the text above its baseline at y 140 for a 14-point font. A pixel counts as
    // blue if it has any alpha and zero red and green, which lets antialiased glyph edges pass.
    for (int x = 80; x < 110; x++)
      for (int y = 128; y < 141; y++)
        blue |= image.getRGB(x, y) >>> 24 > 0 && (image.getRGB(x, y) & 0xFFFF00) == 0;
    assertTrue(blue);
  }

  @Test
  void opacityAndFilterArePaintedAsImages() throws Exception
  {
    String svg = "<svg xmlns='http://www.w3.org/2000/svg' width='100' height='50'>"
        + "<defs><filter id='b'><feGaussianBlur stdDeviation='2'/></filter></defs>"
        + "<g opacity='0.5'><rect x='0' y='0' width='40' height='40' fill='#00ff00'/></g>"
        + "<rect x='50' y='5' width='40' height='40' fill='#0000ff' filter='url(#b)'/></svg>";
    DVTTranscoder transcoder = new DVTTranscoder();
    // With no output given, the transcoder only records drawables, which getDrawables returns
    // afterwards.
    transcoder.transcode(new TranscoderInput(new StringReader(svg)));
    // Batik paints each offscreen, as an image recorded as a drawable filled with its texture
    assertEquals(2, transcoder.getDrawables().size());
    assertTrue(((FillGradient) transcoder.getDrawables().get(0).getFill()).getPaint() instanceof TexturePaint);

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    new DVTTranscoder().transcode(new TranscoderInput(new StringReader(svg)), new TranscoderOutput(out));
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    // Opacity 0.5 gives alpha 0.5*255 = 127.5, so 0x80 is checked with a tolerance of 1 while the
    // colour stays pure green.
    assertEquals(0x00FF00, image.getRGB(20, 20) & 0xFFFFFF);
    assertEquals(0x80, image.getRGB(20, 20) >>> 24, 1);  // half opaque
    assertEquals(0x0000FF, image.getRGB(70, 25) & 0xFFFFFF);
    // x 49 is one pixel left of the blurred rect, which starts at x 50, so paint there can only
    // come from the blur.
    assertTrue(image.getRGB(49, 25) >>> 24 > 0);        // blurred past the rect's edge
  }

  @Test
  void xmlHasAnElementPerDrawable() throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Passing the renderer class selects XML output in place of PNG.
    new DVTTranscoder(MDOXMLRenderer.class).transcode(new TranscoderInput(new StringReader(SVG)), new TranscoderOutput(out));
    // the renderer writes one element per drawable, without a root
    Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(("<r>" + out.toString("UTF-8") + "</r>").getBytes("UTF-8"))).getDocumentElement();

    // The output contains no whitespace between elements, so every child node is an element and
    // its name names one drawable.
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < root.getChildNodes().getLength(); i++)
      names.add(root.getChildNodes().item(i).getNodeName());
    // The rotated rect is written as a path, so seven names follow the seven painted elements in
    // order.
    assertEquals(List.of("rectangle", "rectangle", "ellipse", "path", "line", "label", "path"), names);

    Element rect = (Element) root.getFirstChild();
    assertEquals("10", rect.getAttribute("x"));
    assertEquals("60", rect.getAttribute("width"));
    // Colours are written as #AARRGGBB, here opaque green.
    assertEquals("#FF00FF00", ((Element) rect.getElementsByTagName("fill").item(0)).getAttribute("color"));
    assertEquals("2", ((Element) rect.getElementsByTagName("stroke").item(0)).getAttribute("width"));

    // The second element is the gradient rect; its fill element names the gradient kind and holds
    // one stop per SVG stop.
    Element gradient = (Element) ((Element) root.getChildNodes().item(1)).getElementsByTagName("fill").item(0);
    assertEquals("linear", gradient.getAttribute("gradient"));
    NodeList stops = gradient.getElementsByTagName("stop");
    assertEquals(2, stops.getLength());
    assertEquals("#FFFF0000", ((Element) stops.item(0)).getAttribute("color"));

    Element line = (Element) root.getElementsByTagName("line").item(0);
    assertEquals("190", line.getAttribute("x2"));
    // A stroke-dasharray on the SVG line is written as the style "dashed".
    assertEquals("dashed", ((Element) line.getElementsByTagName("stroke").item(0)).getAttribute("style"));
    assertEquals("Hello", ((Element) root.getElementsByTagName("label").item(0)).getAttribute("text"));
    // The first path element is the triangle, and its d keeps the SVG's own path text.
    assertEquals("M100 70 L140 70 L120 110 Z", ((Element) root.getElementsByTagName("path").item(0)).getAttribute("d"));
  }

  @Test
  void drawablesKeepDeviceGeometryFillAndStroke() throws Exception
  {
    DVTTranscoder transcoder = new DVTTranscoder();
    transcoder.transcode(new TranscoderInput(new StringReader(SVG)));
    List<DrawableObject> drawables = transcoder.getDrawables();

    List<Class<?>> kinds = new ArrayList<Class<?>>();
    for (DrawableObject d : drawables)
      kinds.add(d.getClass());
    // a rotated rectangle is no longer upright, so it is kept as a path
    assertEquals(List.of(Rectangle.class, Rectangle.class, Ellipse.class, Path.class, Line.class, Label.class, Path.class), kinds);
    // The full bounds equal the SVG canvas of 200 by 150 from origin 0,0.
    assertEquals(new Rectangle2D.Double(0, 0, 200, 150), transcoder.getFullBounds());

    // fill and border of one rect make one drawable
    Rectangle rect = (Rectangle) drawables.get(0);
    // The bounds are the rect's own geometry, without the half stroke width outside it.
    assertEquals(new Rectangle2D.Double(10, 10, 60, 40), rect.getBounds());
    assertEquals(0xFF00FF00, ((FillColor) rect.getFill()).getColor().getRGB());
    assertEquals(2, rect.getStroke().getWidth());
    assertTrue(drawables.get(1).getFill() instanceof FillGradient);
    // the group's scale is applied
    assertEquals(new Rectangle2D.Double(15, 75, 50, 50), ((Ellipse) drawables.get(2)).getBounds());
    Line line = (Line) drawables.get(4);
    assertEquals(150, line.getX1());
    assertEquals(120, line.getY2());
    assertEquals("dashed", line.getStroke().getStyle());
    // A line carries only a stroke, so its fill is null.
    assertEquals(null, line.getFill());
    Label label = (Label) drawables.get(5);
    assertEquals("Hello", label.toString());
    assertEquals(14, label.getFont().getSize2D());
    // The label starts at the SVG text's x of 80, within half a pixel.
    assertEquals(80, label.getBounds().getX(), 0.5);
  }
}
