/*
 * Tests spark chart decorations (point markers, reference lines and areas, threshold colours) by
 * exporting each chart to PNG and finding where pixels of a chosen colour landed. The chart helper
 * builds a 300-by-100 chart of the given type, and png exports it and decodes it again. The bounds
 * helper returns the box around every pixel of one exact colour, so a test can compare the centre
 * of that box with the x of a data point or with the y of a bar top. Those bar tops are read from
 * a render made before the decoration was added.
 */
package oracle.dss.sparkChart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import oracle.dss.graph.GraphConstants.Markers;

class SparkChartDecorationsTest
{
  /**
   * Image width that the expected positions are derived from: on line and area charts point i of n
   * sits at i*W/(n-1), and on bar charts bar i of n is centred at (2i+1)*W/(2n).
   */
  private static final int W = 300;

  /**
   * Each value becomes one SparkItem, in order, so the index of a value is its group on the chart.
   */
  private static CommonSparkChart chart(CommonSparkChart.Type type, double... values)
  {
    CommonSparkChart chart = new CommonSparkChart();
    chart.setType(type);
    chart.setImageSize(new Dimension(W, 100));
    List<SparkItem> items = new ArrayList<SparkItem>();
    for (double v : values)
      items.add(new SparkItem(v));
    chart.setValue(items);
    return chart;
  }

  /**
   * Exporting and decoding again checks the pixels that the PNG export actually writes, not what
   * was painted in memory.
   */
  private static BufferedImage png(CommonSparkChart chart) throws Exception
  {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    chart.exportToPNG(os);
    return ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
  }

  /** The bounds {x0, y0, x1, y1} of the pixels of a colour, or null when there is none. */
  private static int[] bounds(BufferedImage image, Color color)
  {
    // Every pixel is compared as packed ARGB including alpha, so antialiased edge pixels blended
    // with another colour do not match; the box grows with each match and stays null if none is
    // found.
    int[] b = null;
    for (int y = 0; y < image.getHeight(); y++)
      for (int x = 0; x < image.getWidth(); x++)
        if (image.getRGB(x, y) == color.getRGB())
          b = (b == null) ? new int[]{x, y, x, y}
                          : new int[]{Math.min(b[0], x), Math.min(b[1], y), Math.max(b[2], x), Math.max(b[3], y)};
    return b;
  }

  /**
   * The integer average rounds down, so a box from x 10 to 15 has centre 12.
   */
  private static int centreX(int[] b)
  {
    return (b[0] + b[2]) / 2;
  }

  private static int centreY(int[] b)
  {
    return (b[1] + b[3]) / 2;
  }

  @Test
  void markersShowTheirColoursOnTheFirstLastHighestAndLowestPoints() throws Exception
  {
    // nine points: first 5, highest 12 (group 3), lowest 1 (group 5), last 6
    for (CommonSparkChart.Type type : new CommonSparkChart.Type[]{CommonSparkChart.Type.LINE, CommonSparkChart.Type.AREA})
    {
      // The nine values place the highest (12) at index 3 and the lowest (1) at index 5; with 8
      // gaps over 300 pixels they fall at 3*300/8 = 112 and 5*300/8 = 187.
      CommonSparkChart chart = chart(type, 5, 8, 3, 12, 9, 1, 7, 10, 6);
      chart.setMarkers(EnumSet.of(Markers.FIRST, Markers.LAST, Markers.HIGH, Markers.LOW));
      chart.setFirstMarkerColor(Color.GREEN);
      chart.setLastMarkerColor(Color.BLUE);
      chart.setHighMarkerColor(Color.RED);
      chart.setLowMarkerColor(Color.MAGENTA);
      BufferedImage image = png(chart);
      int[] first = bounds(image, Color.GREEN);
      int[] last = bounds(image, Color.BLUE);
      int[] high = bounds(image, Color.RED);
      int[] low = bounds(image, Color.MAGENTA);
      // The first and last points sit on the image edges, so their markers must be centred within
      // 8 pixels of x 0 and x 300.
      assertTrue(centreX(first) < 8 && centreX(last) > W - 8, type + ": first and last at the ends");
      assertEquals(W * 3 / 8, centreX(high), 6, type + ": high at group 3");
      assertEquals(W * 5 / 8, centreX(low), 6, type + ": low at group 5");
      // Image y grows downward, so a larger value has a smaller centreY; 12 > 6 > 5 > 1 gives the
      // order high, last, first, low.
      assertTrue(centreY(high) < centreY(last) && centreY(last) < centreY(first) && centreY(first) < centreY(low),
                 type + ": markers at the height of their values");
    }
  }

  /** The first row from the top in column x that is not the background. */
  private static int top(BufferedImage image, int x)
  {
    // Row 0 of the column is taken as the background, and the scan stops at the first row that
    // differs from it. The column must hold some other colour, or y runs past the image and getRGB
    // throws.
    int y = 0;
    while (image.getRGB(x, y) == image.getRGB(x, 0))
      y++;
    return y;
  }

  @Test
  void referenceLinesAndAreasAreDrawnAtTheirValuesInTheirLayerUntilDestroyed() throws Exception
  {
    // bars of 2, 6, 4 and 8; the line at 6 in front, the area from 2 to 4 behind
    CommonSparkChart chart = chart(CommonSparkChart.Type.BAR, 2, 6, 4, 8);
    // Rendered before any reference object exists, so its bar tops show where values 2, 4 and 6
    // sit on the y axis.
    BufferedImage plain = png(chart);
    ReferenceLine line = chart.createReferenceLine();
    line.setValue(6.0);
    line.setColor(Color.RED);
    line.setLineWidth(3);
    // The checks over the bar of 8 below expect this line (location 0) to be drawn over the bars
    // and the area (location 1) under them.
    line.setLocation(0);
    ReferenceArea area = chart.createReferenceArea();
    area.setLowValue(2.0);
    area.setHighValue(4.0);
    area.setColor(Color.CYAN);
    area.setLocation(1);
    BufferedImage image = png(chart);

    int[] red = bounds(image, Color.RED);
    // Bar 1 (value 6) is centred at 3*300/8 = 112, so the line must be centred on that bar's top
    // within one pixel.
    assertEquals(top(plain, W * 3 / 8), centreY(red), 1);
    // A width of 3 must give exactly three rows of red.
    assertEquals(3, red[3] - red[1] + 1);
    // The line spans the plot, reaching within 4 pixels of both edges.
    assertTrue(red[0] < 4 && red[2] > W - 4);
    int[] cyan = bounds(image, Color.CYAN);
    // The top of the area is the top of the bar of 4 (bar 2, x 187), and its bottom is the top of
    // the bar of 2 (bar 0, x 37).
    assertEquals(top(plain, W * 5 / 8), cyan[1], 1);
    assertEquals(top(plain, W / 8), cyan[3], 1);
    // over the bar of 8 the line shows and the area does not
    assertEquals(Color.RED.getRGB(), image.getRGB(W * 7 / 8, centreY(red)));
    assertEquals(plain.getRGB(W * 7 / 8, centreY(cyan)), image.getRGB(W * 7 / 8, centreY(cyan)));

    // After the objects are destroyed, neither colour may be painted and the chart's list must be
    // empty.
    chart.destroyReferenceObjects();
    image = png(chart);
    assertNull(bounds(image, Color.RED));
    assertNull(bounds(image, Color.CYAN));
    assertTrue(chart.getReferenceObjects().isEmpty());
  }

  @Test
  void barsTakeTheColourOfTheirThresholdBandAndKeepTheirOwnWithoutThreshold() throws Exception
  {
    double[] values = {3, 4, 5, 8, 9};
    CommonSparkChart chart = chart(CommonSparkChart.Type.BAR, values);
    Color own = new Color(0x336699);
    chart.setColor(own);
    BufferedImage plain = png(chart);

    // up to 4 orange, up to 8 yellow, above green; a value on a maximum belongs to its band
    Threshold threshold = chart.getThreshold();
    threshold.setMaxValue(0, 4);
    threshold.setColor(0, Color.ORANGE);
    threshold.setMaxValue(1, 8);
    threshold.setColor(1, Color.YELLOW);
    threshold.setColor(2, Color.GREEN);
    BufferedImage banded = png(chart);
    Color[] expected = {Color.ORANGE, Color.ORANGE, Color.YELLOW, Color.YELLOW, Color.GREEN};
    for (int i = 0; i < values.length; i++)
    {
      // The centre of bar i of 5, for example 30 for bar 0 and 270 for bar 4.
      int x = (2 * i + 1) * W / (2 * values.length);
      // Sampling 5 rows above the bottom lands inside every bar, because all values are positive.
      assertEquals(own.getRGB(), plain.getRGB(x, plain.getHeight() - 5), "bar " + i + " without threshold");
      assertEquals(expected[i].getRGB(), banded.getRGB(x, banded.getHeight() - 5), "bar " + i);
    }
  }
}
