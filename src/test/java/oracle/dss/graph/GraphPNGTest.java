/*
 * Draws spark charts and bar, line and area graphs to PNG, reads each image back and measures
 * where a colour shows. run finds the top and bottom row of a colour in one column, and stretches
 * groups the columns where run finds it. height turns a run into a pixel count. The tests then
 * compare those sizes and rows with the ratios in the data. Spark charts are measured by their
 * non-white pixels, graphs by their series colour.
 */
package oracle.dss.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.sparkChart.CommonSparkChart;
import oracle.dss.sparkChart.SparkItem;

class GraphPNGTest
{
  /**
   * Opaque white; in exact matching it stands for any colour other than white.
   */
  private static final int WHITE = 0xffffffff;

  private static BufferedImage spark(CommonSparkChart.Type type, double[] values, double[] floats) throws Exception
  {
    CommonSparkChart chart = new CommonSparkChart();
    chart.setType(type);
    chart.setImageSize(new Dimension(200, 60));
    List<SparkItem> items = new ArrayList<SparkItem>();
    for (int i = 0; i < values.length; i++)
      items.add(new SparkItem(values[i], (floats != null) ? (Object) floats[i] : null, null));
    chart.setValue(items);
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    chart.exportToPNG(os);
    return ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
  }

  /** A graph of one series over the groups, drawn to PNG; the last image row holds the series colour. */
  private static BufferedImage graph(int type, Double... values) throws Exception
  {
    CommonGraph graph = new CommonGraph();
    graph.setGraphType(type);
    graph.setImageSize(new Dimension(400, 300));
    // the legend's marker would show the series colour too
    graph.getLegendArea().setVisible(false);
    Object[][] data = new Object[values.length][1];
    Object[] groups = new Object[values.length];
    for (int g = 0; g < values.length; g++)
    {
      data[g][0] = values[g];
      groups[g] = "G" + g;
    }
    graph.setDataAccess(new LocalXMLDataSource(groups, new Object[]{"S"}, data));
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    graph.exportToPNGWithException(os);
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
    Color color = graph.getPFJ().getFillColor(graph.getPFJ().getSeries(0));
    // The first pixel of the last row is overwritten with the series colour so that callers can
    // read the colour back; run never scans that row.
    image.setRGB(0, image.getHeight() - 1, color.getRGB());
    return image;
  }

  private static boolean matches(BufferedImage image, int x, int y, int rgb, boolean bExact)
  {
    int p = image.getRGB(x, y);
    // In exact mode, white means any non-white pixel, and any other colour must match exactly,
    // alpha included.
    if (bExact)
      return (rgb == WHITE) ? p != WHITE : p == rgb;
    // Loose mode sums the blue, green and red differences (shifts 0, 8 and 16) and also needs an
    // alpha over 100, so mostly transparent pixels do not count.
    int d = 0;
    for (int shift = 0; shift < 24; shift += 8)
      d += Math.abs(((p >> shift) & 0xff) - ((rgb >> shift) & 0xff));
    return ((p >>> 24) > 100) && d < 90;
  }

  /** The top and bottom row of the pixels of a colour (WHITE: any but white) in a column, or null. */
  private static int[] run(BufferedImage image, int x, int rgb, boolean bExact)
  {
    int[] r = null;
    // Stops one row short of the bottom to skip the colour sample that graph() writes there.
    for (int y = 0; y < image.getHeight() - 1; y++)
      if (matches(image, x, y, rgb, bExact))
        r = (r == null) ? new int[]{y, y} : new int[]{r[0], y};
    return r;
  }

  /** The columns, left to right, where a colour shows: [first, last] of each stretch. */
  private static List<int[]> stretches(BufferedImage image, int rgb, boolean bExact)
  {
    List<int[]> list = new ArrayList<int[]>();
    int start = -1;
    // Runs one past the last column, so that a stretch reaching the right edge is still closed and
    // added.
    for (int x = 0; x <= image.getWidth(); x++)
    {
      boolean bIn = x < image.getWidth() && run(image, x, rgb, bExact) != null;
      if (bIn && start < 0)
        start = x;
      else if (!bIn && start >= 0)
      {
        list.add(new int[]{start, x - 1});
        start = -1;
      }
    }
    return list;
  }

  private static int height(int[] r)
  {
    // Both ends count: rows 10 to 12 give a height of 3.
    return r[1] - r[0] + 1;
  }

  @Test
  void sparkChartsFollowTheirData() throws Exception
  {
    // bars: one per value, heights in proportion (the scale starts at zero)
    BufferedImage bar = spark(CommonSparkChart.Type.BAR, new double[]{2, 6, 4, 8}, null);
    List<int[]> bars = stretches(bar, WHITE, true);
    assertEquals(4, bars.size());
    int[] heights = new int[4];
    for (int i = 0; i < 4; i++)
      heights[i] = height(run(bar, (bars.get(i)[0] + bars.get(i)[1]) / 2, WHITE, true));
    // Values 2, 6 and 4 against 8 give 0.25, 0.75 and 0.5.
    assertEquals(0.25, heights[0] / (double) heights[3], 0.05);
    assertEquals(0.75, heights[1] / (double) heights[3], 0.05);
    assertEquals(0.5, heights[2] / (double) heights[3], 0.05);

    // floating bars go from the float value up by the value: 1..3 and 4..6
    BufferedImage floating = spark(CommonSparkChart.Type.FLOATING_BAR, new double[]{2, 2}, new double[]{1, 4});
    List<int[]> floats = stretches(floating, WHITE, true);
    assertEquals(2, floats.size());
    int[] low = run(floating, (floats.get(0)[0] + floats.get(0)[1]) / 2, WHITE, true);
    int[] high = run(floating, (floats.get(1)[0] + floats.get(1)[1]) / 2, WHITE, true);
    // Both bars span 2 in value, and their bottoms sit 3 apart (at 1 and 4), so the gap between
    // their bottom rows is 3/2 of a bar's height.
    assertEquals(height(low), height(high), 2);
    assertTrue(high[1] < low[0], "the second bar floats above the first");
    assertEquals(low[1] - high[1], 3.0 / 2 * height(low), 3);

    // line and area: the point of a bigger value is higher, across the whole width
    double[] values = {3, 9, 1, 6};
    for (CommonSparkChart.Type type : new CommonSparkChart.Type[]{CommonSparkChart.Type.LINE, CommonSparkChart.Type.AREA})
    {
      BufferedImage image = spark(type, values, null);
      List<int[]> extent = stretches(image, WHITE, true);
      assertEquals(1, extent.size());
      int x0 = extent.get(0)[0];
      int x1 = extent.get(0)[1];
      assertTrue(x0 < 5 && x1 > 194, type + " spans the chart");
      int[] tops = new int[4];
      for (int i = 0; i < 4; i++)
        tops[i] = run(image, Math.min(x1, x0 + 1 + i * (x1 - x0 - 1) / 3), WHITE, true)[0];
      assertTrue(tops[1] < tops[3] && tops[3] < tops[0] && tops[0] < tops[2], type + " follows the values");
    }
  }

  @Test
  void barLineAndAreaGraphsDrawTheirData() throws Exception
  {
    // bars from the zero line: a negative value goes below it, a missing value has no bar
    BufferedImage bar = graph(GraphConstants.BAR_VERT_CLUST, 10.0, 20.0, -10.0, null);
    int rgb = bar.getRGB(0, bar.getHeight() - 1);
    List<int[]> bars = stretches(bar, rgb, true);
    assertEquals(3, bars.size());
    int[][] runs = new int[3][];
    for (int i = 0; i < 3; i++)
      runs[i] = run(bar, (bars.get(i)[0] + bars.get(i)[1]) / 2, rgb, true);
    assertEquals(2.0, height(runs[1]) / (double) height(runs[0]), 0.1);
    // The two positive bars share a bottom row, the zero line, and the negative bar starts from
    // that row.
    assertEquals(runs[0][1], runs[1][1], 1);
    assertEquals(runs[0][1], runs[2][0], 4);
    assertEquals(height(runs[0]), height(runs[2]), 2);

    // a line through its points; the missing value breaks it
    BufferedImage line = graph(GraphConstants.LINE_VERT_ABS, 10.0, 20.0, null, 5.0, 15.0);
    rgb = line.getRGB(0, line.getHeight() - 1);
    List<int[]> pieces = stretches(line, rgb, false);
    assertEquals(2, pieces.size());
    int y10 = run(line, pieces.get(0)[0] + 1, rgb, false)[0];
    int y20 = run(line, pieces.get(0)[1] - 1, rgb, false)[0];
    int y5 = run(line, pieces.get(1)[0] + 1, rgb, false)[0];
    assertTrue(y20 < y10 && y10 < y5);
    // The span from 5 to 20 is three times the span from 5 to 10, so the row gaps keep that ratio.
    assertEquals(3.0, (y5 - y20) / (double) (y5 - y10), 0.25);

    // an area filled from zero up to its values
    BufferedImage area = graph(GraphConstants.AREA_VERT_ABS, 10.0, 20.0, 5.0, 15.0);
    rgb = area.getRGB(0, area.getHeight() - 1);
    List<int[]> extent = stretches(area, rgb, true);
    assertEquals(1, extent.size());
    int x0 = extent.get(0)[0];
    int x1 = extent.get(0)[1];
    int h10 = height(run(area, x0 + 2, rgb, true));
    // With four values over three intervals, a third of the width falls on the second point, value
    // 20.
    int h20 = height(run(area, x0 + (x1 - x0) / 3, rgb, true));
    int h15 = height(run(area, x1 - 2, rgb, true));
    assertEquals(2.0, h20 / (double) h10, 0.15);
    assertEquals(1.5, h15 / (double) h10, 0.15);
  }
}
