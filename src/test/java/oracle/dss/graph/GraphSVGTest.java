/*
 * Checks the SVG export. For each spark chart type, the SVG rendered with Batik must match that
 * chart's own PNG. In SVG_MODE_METADATA, a graph's objects are wrapped in g elements whose ids
 * come from their idents. The second test also drives a Detectiv display list straight into a
 * GraphSVGWriter, to check how groups open, close and get unique ids.
 */
package oracle.dss.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.apache.batik.transcoder.image.ImageTranscoder;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.dss.graph.pfj.GraphSVGWriter;
import oracle.dss.graph.pfj.VC;
import oracle.dss.graph.pfj.draw.DetMetadata;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.SimpleBlackBoxObj;
import oracle.dss.sparkChart.CommonSparkChart;
import oracle.dss.sparkChart.SparkItem;

class GraphSVGTest
{
  /** Renders SVG to an image with Batik. */
  private static BufferedImage transcode(byte[] svg) throws Exception
  {
    // The transcoder hands its image to writeImage, and the one-element array carries that image
    // out of the anonymous class.
    BufferedImage[] result = new BufferedImage[1];
    ImageTranscoder transcoder = new ImageTranscoder()
    {
      @Override
      public BufferedImage createImage(int width, int height)
      {
        return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
      }

      @Override
      public void writeImage(BufferedImage image, TranscoderOutput output)
      {
        result[0] = image;
      }
    };
    // No output is needed, because writeImage keeps the image instead of writing it.
    transcoder.transcode(new TranscoderInput(new ByteArrayInputStream(svg)), null);
    return result[0];
  }

  private static Document parse(byte[] xml) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(xml));
  }

  @Test
  void sparkChartSVGLooksLikeItsPNG() throws Exception
  {
    for (CommonSparkChart.Type type : CommonSparkChart.Type.values())
    {
      CommonSparkChart chart = new CommonSparkChart();
      chart.setType(type);
      chart.setImageSize(new Dimension(200, 60));
      List<SparkItem> items = new ArrayList<SparkItem>();
      // The -1 gives every type a value below zero; floating bars get float values 3 above each
      // value.
      double[] values = {2, 6, -1, 8, 4};
      for (double value : values)
        items.add(new SparkItem(value, (type == CommonSparkChart.Type.FLOATING_BAR) ? (Object)(value + 3) : null, null));
      chart.setValue(items);
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      chart.exportToPNG(png);
      ByteArrayOutputStream svg = new ByteArrayOutputStream();
      chart.exportToSVG(svg);

      BufferedImage expected = ImageIO.read(new ByteArrayInputStream(png.toByteArray()));
      BufferedImage actual = transcode(svg.toByteArray());
      assertEquals(200, actual.getWidth());
      assertEquals(60, actual.getHeight());
      int drawn = 0;
      int wrong = 0;
      for (int y = 0; y < 60; y++)
      {
        for (int x = 0; x < 200; x++)
        {
          int p = expected.getRGB(x, y);
          int s = actual.getRGB(x, y);
          int d = 0;
          // Compares all four channels, alpha included, and keeps the largest difference; a pixel
          // that differs by more than 64 in any channel counts as wrong.
          for (int shift = 0; shift < 32; shift += 8)
            d = Math.max(d, Math.abs(((p >> shift) & 0xff) - ((s >> shift) & 0xff)));
          if (d > 64)
            wrong++;
          // Counting non-white pixels of the SVG render shows that the chart drew something, not
          // just a blank image of the right size.
          if (s != 0xffffffff)
            drawn++;
        }
      }
      assertTrue(drawn > 150, type + " draws its data");
      assertTrue(wrong <= 5, type + ": " + wrong + " pixels differ from the PNG");
    }
  }

  @Test
  void svgModeGroupsObjectsUnderIdsMadeFromTheirIdents() throws Exception
  {
    // a graph: SVG_MODE_METADATA puts the fill and border of each bar in one group named by its ident
    CommonGraph graph = new CommonGraph();
    graph.setGraphType(GraphConstants.BAR_VERT_CLUST);
    graph.setImageSize(new Dimension(300, 200));
    graph.setDataAccess(new oracle.dss.dataView.LocalXMLDataSource(new Object[]{"A", "B"}, new Object[]{"S0", "S1"},
                                                                   new Object[][]{{1.0, 2.0}, {3.0, 4.0}}));
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    graph.exportToSVGWithException(os, GraphConstants.SVG_MODE_METADATA, null);
    Document doc = parse(os.toByteArray());
    // Rects are counted in metadata mode so the plain export below can be checked against the same
    // count.
    int rects = doc.getElementsByTagName("rect").getLength();
    Element bar = null;
    NodeList groups = doc.getElementsByTagName("g");
    for (int i = 0; i < groups.getLength(); i++)
    {
      Element g = (Element)groups.item(i);
      // The id joins the ident's numbers, as the display-list case below shows: IdentObj(277, 1,
      // 0) becomes o277s1g0.
      if (g.getAttribute("id").equals("o277s1g0"))
        bar = g;
    }
    assertEquals(1, bar.getElementsByTagName("rect").getLength());
    assertEquals(1, bar.getElementsByTagName("path").getLength());
    Color series1 = graph.getPFJ().getFillColor(graph.getPFJ().getSeries(1));
    // The fill is written as six lowercase hex digits of the colour's RGB, with the alpha dropped.
    assertEquals(String.format("#%06x", series1.getRGB() & 0xffffff), ((Element)bar.getElementsByTagName("rect").item(0)).getAttribute("fill"));
    os.reset();
    graph.exportToSVGWithException(os, 0, null);
    doc = parse(os.toByteArray());
    assertEquals(0, doc.getElementsByTagName("g").getLength());
    assertEquals(rects, doc.getElementsByTagName("rect").getLength());

    // a display list: equal idents in a row share a group, a null ident (metadata) closes the
    // group, an ident seen before gets an id of its own
    Detectiv d = new Detectiv(null);
    SimpleBlackBoxObj bb = new SimpleBlackBoxObj(null);
    bb.setFillColor(Color.RED);
    // The transparent border leaves each rect with a fill alone, as the expected text shows.
    bb.setTransparentBorderColor(true);
    // Virtual coordinates map onto the 100 by 100 view at 8000 units to 25 pixels, with y flipped.
    // So x -16000 becomes 0, and y -16000 with height 8000 lands at row 75, in the bottom band.
    new DetRect(d, new IdentObj(277, 0, 0), new Rectangle(-16000, -16000, 8000, 8000), bb, (Rectangle)null);
    new DetRect(d, new IdentObj(277, 0, 0), new Rectangle(-8000, -16000, 8000, 8000), bb, (Rectangle)null);
    // It sits between two equal idents, so the third rect's group gets the suffixed id o277s0g0_2.
    new DetMetadata.StartHandle(d, "scrollableLegend");
    new DetRect(d, new IdentObj(277, 0, 0), new Rectangle(0, -16000, 8000, 8000), bb, (Rectangle)null);
    new DetRect(d, new IdentObj(277, 1, 0), new Rectangle(8000, -16000, 8000, 8000), bb, (Rectangle)null);
    os.reset();
    GraphSVGWriter writer = new GraphSVGWriter(os, null);
    Map<String, Object> context = new HashMap<String, Object>();
    context.put("svgWriter", writer);
    context.put("svgMode", GraphConstants.SVG_MODE_METADATA);
    // The writer, the mode and the view reach renderSVG only through this context map.
    context.put("svgVC", new VC(new Rectangle(0, 0, 100, 100)));
    writer.startDocument(new Dimension(100, 100));
    d.renderSVG(context);
    // Closes the element that startDocument opened, before flushing, so the output parses as a
    // whole document.
    writer.endElement();
    writer.flush();
    String svg = os.toString("UTF-8");
    assertTrue(svg.contains("<g id=\"o277s0g0\"><rect x=\"0\" y=\"75\" width=\"25\" height=\"25\" fill=\"#ff0000\"/>"
                            + "<rect x=\"25\" y=\"75\" width=\"25\" height=\"25\" fill=\"#ff0000\"/></g>"
                            + "<g id=\"o277s0g0_2\"><rect x=\"50\" y=\"75\" width=\"25\" height=\"25\" fill=\"#ff0000\"/></g>"
                            + "<g id=\"o277s1g0\"><rect x=\"75\""), svg);
    // Parsing checks that the output is well-formed XML.
    parse(os.toByteArray());
  }
}
