/*
 * Builds legends outside the normal draw path. The first test lays out a bar graph with three
 * threshold bands, switches the type to funnel, and recalculates and paints only a new LegendObj.
 * The band boxes must then appear top to bottom in band order. The second test builds a scatter
 * graph with data styles using ScatterGraphDataStyleTest's helpers. It renders a multi-section
 * legend and collects labels and fill colours in render order. It then sets a legend title look
 * and renders again.
 */
package oracle.dss.graph.pfj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.FillColor;
import oracle.dss.util.shapes.Label;

class LegendSectionsTest
{
  @Test
  void aFunnelsSpectralLegendShowsTheThresholdBandsInTheirColours() throws Exception
  {
    CommonGraph graph = new CommonGraph();
    graph.setGraphType(GraphConstants.BAR_VERT_CLUST);
    graph.setDataAccess(new LocalXMLDataSource(new Object[]{"A", "B"}, new Object[]{"S0"}, new Object[][]{{5.0}, {25.0}}));
    // Maximums of 10 and 20 give three bands: up to 10 red, up to 20 green, and above that blue.
    // The values 5 and 25 fall in the first and last bands.
    graph.getThreshold().setMaxValue(0, 10);
    graph.getThreshold().setColor(Color.RED, 0);
    graph.getThreshold().setMaxValue(1, 20);
    graph.getThreshold().setColor(Color.GREEN, 1);
    graph.getThreshold().setColor(Color.BLUE, 2);
    Perspective p = graph.getPFJ();
    BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB);
    // This first layout as a bar chart creates p.m_chart, whose access the funnel legend below
    // reuses.
    p.calcGraph(new Dimension(400, 300), image.createGraphics());
    JChart_Base chart = p.m_chart;
    p.getDetectiv().resetList();
    // The type changes after layout, and only the legend is recalculated. The chart object stays
    // as laid out for bars.
    graph.setGraphType(GraphConstants.FUNNEL);
    new LegendObj(p, chart.m_Access, chart, true).calc();
    p.paint(image.createGraphics());

    // one box per band, in its colour, from the lowest band down
    Rectangle legend = p.getVC().virtToDest(p.getLegendRect());
    int red = LegendTest.topRowOf(image, legend, Color.RED.getRGB());
    int green = LegendTest.topRowOf(image, legend, Color.GREEN.getRGB());
    int blue = LegendTest.topRowOf(image, legend, Color.BLUE.getRGB());
    // red >= 0 shows the red box was found. Rows then rise strictly from red to green to blue.
    assertTrue(red >= 0 && red < green && green < blue, red + " " + green + " " + blue);
  }

  @Test
  void scatterDataStylesMakeTheSectionsOfAMultiSectionLegend()
  {
    ScatterGraphDataStyleTest.StyledData data = new ScatterGraphDataStyleTest.StyledData(
      new Object[] {"a", "b", "a"}, new Object[] {"#FF0000", "other", "#FF0000"},
      new Object[] {"low", "high", "low"}, new Object[] {"#00FF00", "#0000FF", "#00FF00"});
    CommonGraph graph = ScatterGraphDataStyleTest.graph(data, GraphConstants.SCATTER);
    ScatterGraphDataStyleTest.calc(graph);
    Perspective p = graph.getPFJ();
    // a scatter graph has no chart object to lay out its legend: give it a box
    p.setRect(p.getLegendArea(), new Rectangle(8000, -8000, 8000, 16000));
    // The legend gets an Access built straight from the Perspective's data storage and no chart
    // object.
    LegendObj legend = new LegendObj(p, new Access(p, p.m_DataStorage, null, null), null, false);

    List<String> labels = new ArrayList<String>();
    List<Color> colors = new ArrayList<Color>();
    // render returns the drawables in order. Labels are kept as text, and every other drawable is
    // read as a solid fill colour.
    for (DrawableObject d : legend.initMultiSection(300, 400).render())
    {
      if (d instanceof Label)
        labels.add(d.toString());
      else
        colors.add(((FillColor)d.getFill()).getColor());
    }
    // the marker sections replace the series; a key per item, in the order the keys came
    assertEquals(Arrays.asList("a", "b", "#FF0000", "other", "low", "high", "#00FF00", "#0000FF"), labels);
    // The underlay grey is 128, 128, 128 with alpha 0x8f.
    Color under = new Color(128, 128, 128, 0x8f);
    assertEquals(Arrays.asList(Color.GRAY, Color.GRAY, Color.RED, p.getFillColor(p.getSeries(4)),
                               under, under, ScatterGraphDataStyleTest.underlay(Color.GREEN),
                               ScatterGraphDataStyleTest.underlay(Color.BLUE)), colors);

    // a bold title (1 italic, 2 bold) leads the legend in a bold font; a legend without
    // scrollers releases its references
    IdentObj title = new IdentObj(74);
    // The title look is written without recalculation. initMultiSection is then called again so
    // the render list picks it up, with the title first.
    p.putToLookNoCalc(title, Attr.TextString, "Kinds", true);
    p.putToLookNoCalc(title, Attr.FontStyle, 2, true);
    Font font = ((Label)legend.initMultiSection(300, 400).render().get(0)).getFont();
    assertTrue(font.isBold() && !font.isItalic(), font.toString());
    legend.releaseReferences();
  }
}
