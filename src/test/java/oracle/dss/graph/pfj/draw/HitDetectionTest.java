/*
 * Draws a small clustered bar graph to PNG and checks that the Detectiv display list agrees with
 * the picture. Bars are found by series and group, by ident and by pixel, and renderXML writes
 * them with the same pixel rectangles. A last test lays out three crowded bar graphs and checks
 * that each label stays inside the image, off the plot frame and apart from labels of its own
 * kind.
 */
package oracle.dss.graph.pfj.draw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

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

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.GraphExportXMLWriter;
import oracle.dss.graph.pfj.VC;

class HitDetectionTest
{
  /** A clustered bar graph of two series over three groups (one negative value), drawn to PNG. */
  private static CommonGraph graph(BufferedImage[] image) throws Exception
  {
    CommonGraph graph = new CommonGraph();
    graph.setGraphType(GraphConstants.BAR_VERT_CLUST);
    graph.setImageSize(new Dimension(400, 300));
    // Indexed by group, then series: Feb for West is -5, which puts one bar below the baseline.
    Object[][] data = {{10.0, 15.0}, {20.0, -5.0}, {12.0, 8.0}};
    graph.setDataAccess(new LocalXMLDataSource(new Object[]{"Jan", "Feb", "Mar"}, new Object[]{"East", "West"}, data));
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    graph.exportToPNGWithException(os);
    image[0] = ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
    return graph;
  }

  @Test
  void findNodeOfFindsTheBarUnderAPointAndOfADataPoint() throws Exception
  {
    BufferedImage[] image = new BufferedImage[1];
    CommonGraph graph = graph(image);
    Detectiv det = graph.getPFJ().getDetectiv();
    VC vc = graph.getPFJ().getVC();
    for (int s = 0; s < 2; s++)
    {
      // The series fill as packed ARGB, comparable with getRGB on the decoded image.
      int rgb = graph.getPFJ().getFillColor(graph.getPFJ().getSeries(s)).getRGB();
      for (int g = 0; g < 3; g++)
      {
        DetObj bar = det.findNodeOf(s, g);
        assertEquals(277, bar.getObjectID());
        Rectangle r = ((DetRect)bar).getDestRect(vc);
        int x = r.x + r.width / 2;
        int y = r.y + r.height / 2;
        // the PNG shows the bar there, and the point finds it
        assertEquals(rgb, image[0].getRGB(x, y));
        assertSame(bar, det.findNodeOf(x, y, vc));
        assertSame(bar, det.findNodeOf(new IdentObj(277, s, g)));
        // An ident with object ID -3 and the same series and group finds the same bar as the 277
        // ident.
        assertSame(bar, det.findNodeOf(new IdentObj(-3, s, g)));
      }
    }
    // between the groups: no bar; an ident drawn nowhere: nothing
    Rectangle left = ((DetRect)det.findNodeOf(1, 0)).getDestRect(vc);
    Rectangle right = ((DetRect)det.findNodeOf(0, 1)).getDestRect(vc);
    assertTrue(det.findNodeOf((left.x + left.width + right.x) / 2, right.y + right.height / 2, vc).getObjectID() != 277);
    // Only series 0 and 1 exist, so series 5 is found neither by ident nor by index; a point off
    // the image finds nothing.
    assertNull(det.findNodeOf(new IdentObj(277, 5, 0)));
    assertNull(det.findNodeOf(5, 0));
    assertNull(det.findNodeOf(-10, -10, vc));
  }

  @Test
  void renderXMLWritesTheObjectsOfADrawnGraph() throws Exception
  {
    CommonGraph graph = graph(new BufferedImage[1]);
    Detectiv det = graph.getPFJ().getDetectiv();
    VC vc = graph.getPFJ().getVC();
    // Series 1, group 2 is the bar whose XML attributes are checked below.
    Rectangle bar = ((DetRect)det.findNodeOf(1, 2)).getDestRect(vc);
    for (boolean bHandles : new boolean[]{false, true})
    {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      GraphExportXMLWriter writer = new GraphExportXMLWriter(os, null);
      // renderXML reads its writer and coordinate mapping from this map under the keys "xmlWriter"
      // and "xmlVC".
      Map<String, Object> context = new HashMap<String, Object>();
      context.put("xmlWriter", writer);
      context.put("xmlVC", vc);
      // Wraps the output in one root element so the fragment parses as a DOM document.
      writer.startElement("graph");
      if (bHandles)
        det.renderXMLWithHandles(context);
      else
        det.renderXML(context);
      writer.endElement();
      writer.flush();
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(os.toByteArray()));

      int bars = 0;
      NodeList rects = doc.getElementsByTagName("r");
      for (int i = 0; i < rects.getLength(); i++)
      {
        Element r = (Element)rects.item(i);
        // Only elements with object ID 277, the bars, are counted; other rectangles are skipped.
        if (!r.getAttribute("o").equals("277"))
          continue;
        bars++;
        // with handles, the bars are in the plot area's handle
        assertEquals(bHandles ? "h" : "graph", r.getParentNode().getNodeName());
        if (r.getAttribute("s").equals("1") && r.getAttribute("g").equals("2"))
        {
          // x, y, w and h are written in VC pixels, so they equal the bar's destination rectangle.
          assertEquals(new Rectangle(bar.x, bar.y, bar.width, bar.height),
                       new Rectangle(Integer.parseInt(r.getAttribute("x")), Integer.parseInt(r.getAttribute("y")),
                                     Integer.parseInt(r.getAttribute("w")), Integer.parseInt(r.getAttribute("h"))));
          assertEquals("#FF99CC33", r.getAttribute("fc"));
        }
      }
      // Two series over three groups give six bars in both forms.
      assertEquals(6, bars);
      NodeList texts = doc.getElementsByTagName("t");
      String labels = "";
      for (int i = 0; i < texts.getLength(); i++)
        labels += texts.item(i).getTextContent() + " ";
      // Text elements come in document order, so the group labels appear in sequence.
      assertTrue(labels.contains("Jan Feb Mar"), labels);
    }
  }

  @Test
  void tickAndGroupLabelsLieWholeInTheImageBesideTheFrameAndApart() throws Exception
  {
    // values around 100,000,000 on both axes of an upright dual-Y bar graph and on a horizontal one
    // with long group labels; more long group labels than fit along an upright one
    Object[][] cases = {
        {GraphConstants.BAR_VERT_CLUST2Y, new Object[]{"Jan", "Feb"}, new Object[][]{{100000000.0, 95000000.0}, {112000000.0, 87000000.0}}},
        {GraphConstants.BAR_HORIZ_CLUST, new Object[]{"February 2024", "November 2024"}, new Object[][]{{100000000.0, 150000000.0}, {200000000.0, 120000000.0}}},
        {GraphConstants.BAR_VERT_CLUST, new Object[]{"Month number 1", "Month number 2", "Month number 3", "Month number 4", "Month number 5", "Month number 6"}, new Object[][]{{1.0, 2.0}, {3.0, 4.0}, {5.0, 6.0}, {7.0, 8.0}, {9.0, 10.0}, {11.0, 12.0}}}};
    for (Object[] c : cases)
    {
      CommonGraph graph = new CommonGraph();
      // Graph types are stored boxed in the Object array, hence the cast.
      graph.setGraphType((Integer)c[0]);
      graph.setImageSize(new Dimension(400, 300));
      graph.setDataAccess(new LocalXMLDataSource((Object[])c[1], new Object[]{"East", "West"}, (Object[][])c[2]));
      graph.exportToPNGWithException(new ByteArrayOutputStream());
      VC vc = graph.getPFJ().getVC();
      // getFrameRect(false) is in virtual units; labels must not overlap its pixel form.
      Rectangle frame = vc.virtToDest(graph.getPFJ().getFrameRect(false));
      // every label (ticks, groups, legend) whole in the image, off the frame, apart from the
      // labels of its kind
      List<DetLabel> labels = new ArrayList<DetLabel>();
      for (Object o : graph.getPFJ().getDetectiv().getVectorList())
        if (o instanceof DetLabel)
        {
          DetLabel label = (DetLabel)o;
          Rectangle r = vc.virtToDest(label.m_rVirt);
          assertTrue(new Rectangle(0, 0, 400, 300).contains(r), label.m_text + " " + r);
          assertFalse(r.intersects(frame), label.m_text);
          // Each label is checked against every earlier one, so each pair sharing an object ID is
          // compared once.
          for (DetLabel other : labels)
            assertFalse(other.getObjectID() == label.getObjectID() && r.intersects(vc.virtToDest(other.m_rVirt)), label.m_text);
          labels.add(label);
        }
      // A floor of seven labels shows that ticks and group labels were actually laid out.
      assertTrue(labels.size() >= 7, "labels drawn: " + labels.size());
    }
  }
}
