/*
 * Sets many properties of a line spark chart, reads its XML and loads that XML into a new chart to
 * check that each property comes back. Drawing the chart in between must not change its XML, and
 * malformed XML must surface as BIParseException.
 */
package oracle.dss.sparkChart;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.awt.Dimension;
import java.io.ByteArrayOutputStream;
import java.util.EnumSet;

import org.junit.jupiter.api.Test;

import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.GraphConstants.Markers;
import oracle.dss.util.xml.BIParseException;

class CommonSparkChartXMLTest
{
  @Test
  void settingsComeBackFromXmlInANewChart() throws Exception
  {
    CommonSparkChart chart = new CommonSparkChart();
    chart.setType(CommonSparkChart.Type.LINE);
    chart.setBackgroundColor(new Color(0xF0F0F0));
    chart.setColor(new Color(0x003366));
    chart.setMarkers(EnumSet.of(Markers.FIRST, Markers.LAST, Markers.HIGH, Markers.LOW));
    chart.setFirstMarkerColor(Color.GREEN);
    chart.setLastMarkerColor(Color.BLUE);
    chart.setHighMarkerColor(Color.RED);
    // The colour carries alpha 0x80, so the round trip must keep the alpha channel too.
    chart.setLowMarkerColor(new Color(0x80FF8000, true));
    chart.setImageSize(new Dimension(120, 30));
    chart.setNoDataErrorText("Nothing here");
    chart.setAxisScaledFromBaseline(GraphConstants.AxisScaledFromBaseline.OFF);
    ReferenceLine line = chart.createReferenceLine();
    line.setValue(12.5);
    line.setColor(Color.MAGENTA);
    ReferenceArea area = chart.createReferenceArea();
    area.setLowValue(5);
    area.setHighValue(10);
    // Two threshold bands: up to 10 in red and up to 20 in green.
    chart.getThreshold().setMaxValue(0, 10);
    chart.getThreshold().setColor(0, Color.RED);
    chart.getThreshold().setMaxValue(1, 20);
    chart.getThreshold().setColor(1, Color.GREEN);

    // what drawing applies (spark look, threshold rules) stays out of the XML
    String xml = chart.getXML();
    chart.exportToPNG(new ByteArrayOutputStream());
    // Exporting to PNG between the two reads must leave the XML unchanged.
    assertEquals(xml, chart.getXML());

    CommonSparkChart copy = new CommonSparkChart();
    // The copy starts from defaults, so each value read below came from the XML.
    copy.setXML(xml);

    assertEquals(CommonSparkChart.Type.LINE, copy.getType());
    assertEquals(new Color(0xF0F0F0), copy.getBackgroundColor());
    assertEquals(new Color(0x003366), copy.getColor());
    assertEquals(EnumSet.of(Markers.FIRST, Markers.LAST, Markers.HIGH, Markers.LOW), copy.getMarkers());
    assertEquals(Color.GREEN, copy.getFirstMarkerColor());
    assertEquals(Color.BLUE, copy.getLastMarkerColor());
    assertEquals(Color.RED, copy.getHighMarkerColor());
    assertEquals(new Color(0x80FF8000, true), copy.getLowMarkerColor());
    assertEquals(new Dimension(120, 30), copy.getImageSize());
    assertEquals("Nothing here", copy.getNoDataErrorText());
    assertEquals(GraphConstants.AxisScaledFromBaseline.OFF, copy.getAxisScaledFromBaseline());
    assertEquals(10.0, copy.getThreshold().getMaxValue(0));
    assertEquals(Color.GREEN, copy.getThreshold().getColor(1));
    // the reference objects live in the graph: the copy writes the same XML
    assertEquals(chart.getXML(), copy.getXML());
  }

  @Test
  void malformedXmlRaisesParseException()
  {
    CommonSparkChart chart = new CommonSparkChart();
    // An unclosed start tag.
    assertThrows(BIParseException.class, () -> chart.setXML("<Graph graphType=\"41\""));
    // A Series element closed by the Graph end tag, so the nesting does not match.
    assertThrows(BIParseException.class, () -> chart.setXML("<Graph><Series></Graph>"));
  }
}
