package oracle.dss.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import oracle.dss.dataView.LocalXMLDataSource;

class GraphComponentTest
{
  /** The leftmost column holding the topmost pixel of a colour, and that top row; null if absent. */
  private static int[] top(BufferedImage image, int rgb)
  {
    for (int y = 0; y < image.getHeight(); y++)
      for (int x = 0; x < image.getWidth(); x++)
        if (image.getRGB(x, y) == rgb)
          return new int[]{x, y};
    return null;
  }

  @Test
  void aGraphBoundToALocalSourcePaintsItsChartAtItsOwnSize()
  {
    Graph graph = new Graph();
    LocalXMLDataSource ds = new LocalXMLDataSource(new Object[]{"Jan", "Feb"}, new Object[]{"East", "West"},
        new Object[][]{{10.0, 5.0}, {5.0, 10.0}});
    graph.setModel(new GraphModelAdapter(graph, ds));
    assertSame(graph, graph.getCommonGraph().getThickDataview());
    assertSame(ds, graph.getCommonGraph().getDataAccess());
    // a local source supplies no "viewStyle" metadata
    assertFalse(graph.isMetadataViewStyleSupported());
    assertFalse(graph.isLayerMetaViewStyleSupported());

    graph.setSize(300, 200);
    graph.doLayout();
    BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    graph.paint(g);
    g.dispose();
    assertEquals(255, image.getRGB(299, 199) >>> 24);
    int[] east = top(image, graph.getPFJ().getFillColor(graph.getPFJ().getSeries(0)).getRGB());
    int[] west = top(image, graph.getPFJ().getFillColor(graph.getPFJ().getSeries(1)).getRGB());
    // each series' tall bar stands in its own group and reaches the top of the frame
    assertTrue(east[0] < 150 && west[0] > 150, east[0] + " " + west[0]);
    assertTrue(east[1] < 40 && Math.abs(east[1] - west[1]) <= 1, east[1] + " " + west[1]);
  }
}
