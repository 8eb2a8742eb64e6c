package example;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.sparkChart.CommonSparkChart;
import oracle.dss.sparkChart.SparkItem;

/**
 * Draws a spark chart to a PNG file and an SVG file beside it (the same name ending in .svg) and
 * prints its XML.
 * <p>Arguments: the type (BAR, LINE, AREA or FLOATING_BAR), the PNG file, then the numbers; a
 * floating bar number is written value:floatValue.
 */
public class SparkChartExample
{
  public static void main(String[] args) throws Exception
  {
    // Fewer than three arguments leaves no number to chart, so print the usage and exit with
    // status 1.
    if (args.length < 3)
    {
      System.err.println("usage: SparkChartExample BAR|LINE|AREA|FLOATING_BAR file.png number...");
      System.exit(1);
    }
    CommonSparkChart chart = new CommonSparkChart();
    // The type must be spelled exactly as a constant; "bar" throws IllegalArgumentException.
    chart.setType(CommonSparkChart.Type.valueOf(args[0]));
    List<SparkItem> items = new ArrayList<SparkItem>();
    for (int i = 2; i < args.length; i++)
    {
      String[] parts = args[i].split(":");
      // "3:1.5" gives value 3 and float value 1.5; "3" gives a null float value.
      Double floatValue = (parts.length > 1) ? Double.valueOf(parts[1]) : null;
      items.add(new SparkItem(Double.valueOf(parts[0]), floatValue, null));
    }
    chart.setValue(items);
    try (OutputStream os = new FileOutputStream(args[1]))
    {
      chart.exportToPNG(os);
    }
    // Only a trailing ".png" is dropped: "out.png" gives "out.svg", but "out.jpg" gives
    // "out.jpg.svg".
    String svgFile = args[1].replaceFirst("\\.png$", "") + ".svg";
    try (OutputStream os = new FileOutputStream(svgFile))
    {
      chart.exportToSVG(os);
    }
    System.out.println(chart.getXML());
  }
}
