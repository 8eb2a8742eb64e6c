package oracle.dss.graph.pfj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.IdentObj;

class LegendTest
{
  /** A clustered bar graph of n series "S0".. over three groups. */
  private static CommonGraph graph(int n, int width, int height)
  {
    CommonGraph graph = new CommonGraph();
    graph.setGraphType(GraphConstants.BAR_VERT_CLUST);
    graph.setImageSize(new Dimension(width, height));
    Object[] series = new Object[n];
    // Data is [group][series]. Series s in group g holds 10 + s + g, e.g. S2 in C holds 14.
    Object[][] data = new Object[3][n];
    for (int s = 0; s < n; s++)
    {
      series[s] = "S" + s;
      for (int g = 0; g < 3; g++)
        data[g][s] = Double.valueOf(10 + s + g);
    }
    graph.setDataAccess(new LocalXMLDataSource(new Object[]{"A", "B", "C"}, series, data));
    return graph;
  }

  private static BufferedImage draw(CommonGraph graph) throws Exception
  {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    graph.exportToPNGWithException(os);
    return ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
  }

  /** The top image row in r (device pixels) where colour rgb shows, or -1. */
  static int topRowOf(BufferedImage image, Rectangle r, int rgb)
  {
    // Bounds are clipped to the image, and rows are scanned top down, so the first hit is the top
    // row.
    for (int y = Math.max(r.y, 0); y < Math.min(r.y + r.height, image.getHeight()); y++)
      for (int x = Math.max(r.x, 0); x < Math.min(r.x + r.width, image.getWidth()); x++)
        if (image.getRGB(x, y) == rgb)
          return y;
    return -1;
  }

  private static Rectangle legendDest(Perspective pfj)
  {
    return pfj.getVC().virtToDest(pfj.getLegendRect());
  }

  /** 0 top, 1 bottom, 2 right, 3 left: the side of the frame the legend box lies on, or -1. */
  private static int side(Perspective pfj)
  {
    Rectangle f = pfj.getFrameRect(false);
    Rectangle l = pfj.getLegendRect();
    // Virtual y grows upwards. A legend wholly above the frame's top edge, f.y + f.height, lies on
    // top (0).
    if (l.y >= f.y + f.height)
      return 0;
    if (l.y + l.height <= f.y)
      return 1;
    if (l.x >= f.x + f.width)
      return 2;
    return (l.x + l.width <= f.x) ? 3 : -1;
  }

  @Test
  void theLegendHasAnEntryPerSeriesInItsColourAndPagesALongList() throws Exception
  {
    CommonGraph graph = graph(4, 400, 300);
    BufferedImage image = draw(graph);
    Perspective pfj = graph.getPFJ();
    Rectangle legend = legendDest(pfj);
    int previous = -1;
    for (int s = 0; s < 4; s++)
    {
      // the marker in the series colour, below the one before; and the label
      int top = topRowOf(image, legend, pfj.getFillColor(pfj.getSeries(s)).getRGB());
      assertTrue(top > previous, "marker of series " + s);
      previous = top;
      // A node is found for each shown index s; with four series, index 4 has none.
      assertNotNull(pfj.getDetectiv().findNodeOf(new IdentObj(14, s)));
    }
    assertNull(pfj.getDetectiv().findNodeOf(new IdentObj(14, 4)));

    // fourteen series shown five at a time: the first page, then the page from the start set
    graph = graph(14, 400, 300);
    pfj = graph.getPFJ();
    // Five entries per page with scrolling on: indexes 0 to 4 show.
    pfj.setIntegerProp(5, Attr.LegendSeriesCount);
    pfj.setIntegerProp(1, Attr.LegendScroll);
    draw(graph);
    assertNotNull(pfj.getDetectiv().findNodeOf(new IdentObj(14, 4)));
    assertNull(pfj.getDetectiv().findNodeOf(new IdentObj(14, 5)));
    // Starting at 5 shows indexes 5 to 9, so 4 and 10 are off the page.
    pfj.setIntegerProp(5, Attr.LegendSeriesStart);
    draw(graph);
    assertNull(pfj.getDetectiv().findNodeOf(new IdentObj(14, 4)));
    assertNotNull(pfj.getDetectiv().findNodeOf(new IdentObj(14, 9)));
    assertNull(pfj.getDetectiv().findNodeOf(new IdentObj(14, 10)));

    // 24 labels in cells smaller than the legend font: each label's text keeps to a band of rows
    graph = graph(24, 400, 200);
    image = draw(graph);
    legend = legendDest(graph.getPFJ());
    int bands = 0;
    boolean bPrevious = false;
    // Two pixels in from the top and bottom skip the border. Columns start a quarter across.
    for (int y = legend.y + 2; y < legend.y + legend.height - 2; y++)
    {
      boolean bInk = false;
      for (int x = legend.x + legend.width / 4; x < legend.x + legend.width - 3; x++)
        bInk |= (image.getRGB(x, y) >>> 24) > 128 && (image.getRGB(x, y) & 0x808080) == 0;
      // A band starts where an inked row follows a blank one, so 24 labels that keep apart give 24
      // bands.
      if (bInk && !bPrevious)
        bands++;
      bPrevious = bInk;
    }
    assertEquals(24, bands);
  }

  @Test
  void theLegendMovesToTheSideItIsGivenAndTitlesTakeRoomAboveTheFrame() throws Exception
  {
    for (int position = 0; position < 4; position++)
    {
      CommonGraph graph = graph(4, 400, 300);
      graph.getLegendArea().setPosition(position);
      BufferedImage image = draw(graph);
      Perspective pfj = graph.getPFJ();
      assertEquals(position, side(pfj));
      // laid out in a row along the top or bottom, in a column at the sides
      assertEquals(position < 2, pfj.m_chart.m_Legend.isHorz());
      assertTrue(topRowOf(image, legendDest(pfj), pfj.getFillColor(pfj.getSeries(0)).getRGB()) >= 0);
    }

    CommonGraph graph = graph(4, 400, 300);
    draw(graph);
    // The frame's top edge in virtual coordinates, taken before any title has text.
    int top = graph.getPFJ().getFrameRect(false).y + graph.getPFJ().getFrameRect(false).height;
    graph.getTitle().setText("Title");
    graph.getSubtitle().setText("Subtitle");
    BufferedImage image = draw(graph);
    Perspective pfj = graph.getPFJ();
    Rectangle subtitle = pfj.getRect(pfj.getSubtitle());
    Rectangle frame = pfj.getFrameRect(false);
    assertTrue(frame.y + frame.height < Math.min(top, subtitle.y), "the frame leaves the titles room");
    Rectangle title = pfj.getVC().virtToDest(pfj.getRect(pfj.getTitle()));
    // The search is for opaque black.
    assertTrue(topRowOf(image, title, 0xff000000) >= 0, "the title's text is drawn in its rectangle");
  }

  @Test
  void automaticPlacementChoosesTheSideFromTheImageShape() throws Exception
  {
    CommonGraph wide = graph(4, 500, 250);
    draw(wide);
    // 500x250 is wider than tall, so the legend goes on the right (2). 400x430 puts it at the
    // bottom (1).
    assertEquals(2, side(wide.getPFJ()));
    // taller than wide; the titles without text take no height from it
    CommonGraph tall = graph(4, 400, 430);
    draw(tall);
    assertEquals(1, side(tall.getPFJ()));
  }
}
