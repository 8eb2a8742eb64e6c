/*
 * Checks that graph components keep their settings through the graph XML. In each case one graph
 * gets some properties, a fresh graph reads that graph's XML through copy, and the test compares
 * the values read back. The cases cover slice label positions, transparent fills, plot area render
 * modes, gradient fills, scrollbar colours and reference objects. They also cover what is written
 * when every property is asked for and what happens when values are read into a map. The last test
 * checks the index range of the threshold setters and getters.
 */
package oracle.dss.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import oracle.dss.dataView.ThresholdOutOfRangeException;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.util.xml.ObjectNode;

class GraphComponentsXMLTest
{
  /** A new graph that has read the XML of the given one. */
  private static CommonGraph copy(CommonGraph graph) throws Exception
  {
    CommonGraph copy = new CommonGraph();
    // Every case depends on this round trip: the written string is the only thing the copy shares
    // with the original.
    copy.setXML(graph.getXMLAsString(), GraphConstants.USER_PROPERTIES_MODE);
    return copy;
  }

  @Test
  void componentsKeepWhatTheirCodeConvertsInTheGraphXml() throws Exception
  {
    // Slice label positions
    for (int position = 1; position <= 4; position++)
    {
      CommonGraph graph = new CommonGraph();
      // Each of positions 1 to 4 must read back as itself; position 0 is handled below.
      graph.getSlice().setLabelPosition(position);
      assertEquals(position, copy(graph).getSlice().getLabelPosition());
    }
    // position 0 hides the labels and keeps the stored position
    CommonGraph hidden = new CommonGraph();
    hidden.getSlice().setLabelPosition(BaseGraphComponent.LP_INSIDE);
    hidden.getSlice().setLabelPosition(BaseGraphComponent.LP_NO_LABELS);
    hidden = copy(hidden);
    assertFalse(hidden.getSliceLabel().isVisible());
    assertEquals(BaseGraphComponent.LP_INSIDE, hidden.getSlice().getLabelPosition());
    // a funnel's slices keep the position they are given
    CommonGraph funnel = new CommonGraph();
    // The funnel type is set before the position, so the position is checked under that type.
    funnel.setGraphType(GraphConstants.FUNNEL);
    funnel.getSlice().setLabelPosition(BaseGraphComponent.LP_INSIDE);
    assertEquals(BaseGraphComponent.LP_INSIDE, copy(funnel).getSlice().getLabelPosition());

    // Transparent frame fills
    CommonGraph transparent = new CommonGraph();
    transparent.getPlotArea().setFillTransparent(true);
    transparent.getPieFrame().setFillTransparent(true);
    transparent = copy(transparent);
    // Transparency is read back for each frame through the PFJ, keyed by that component's
    // m_identObj.
    assertTrue(transparent.getPFJ().getTransparentFillColor(transparent.getPlotArea().m_identObj));
    assertTrue(transparent.getPFJ().getTransparentFillColor(transparent.getPieFrame().m_identObj));

    // PlotArea render modes
    for (int mode : new int[] {GraphConstants.RENDER_MODE_HIDDEN, GraphConstants.RENDER_MODE_NORMAL})
    {
      // Both the hidden and the normal render mode are checked, each in a fresh graph.
      CommonGraph graph = new CommonGraph();
      graph.getPlotArea().setRenderMode(mode);
      assertEquals(mode, copy(graph).getPlotArea().getRenderMode());
    }

    // SFX gradient stops and directions
    CommonGraph graph = new CommonGraph();
    SFX sfx = graph.getPlotArea().getSFX();
    // The gradient fill type is set first. Stop 1 is the middle one of the three stops, and
    // position 40 reads back as 40.0.
    sfx.setFillType(IdentObj.FT_GRADIENT);
    sfx.setGradientNumStops(3);
    sfx.setGradientStopColor(Color.YELLOW, 1);
    sfx.setGradientStopPosition(40, 1);
    sfx.setGradientDirection(IdentObj.GD_DIAGONAL_45);
    SFX read = copy(graph).getPlotArea().getSFX();
    assertEquals(IdentObj.FT_GRADIENT, read.getFillType());
    assertEquals(3, read.getGradientNumStops());
    assertEquals(Color.YELLOW, read.getGradientStopColor(1));
    assertEquals(40.0, read.getGradientStopPosition(1), 1e-9);
    for (int direction : new int[] {IdentObj.GD_DOWN, IdentObj.GD_DIAGONAL_135, IdentObj.GD_RADIAL,
                                    IdentObj.GD_RADIAL_TOP_LEFT, BaseGraphComponent.GD_RADIAL_BOTTOM_LEFT,
                                    BaseGraphComponent.GD_RADIAL_BOTTOM_RIGHT})
    {
      // A fresh graph for each direction, so no earlier direction can be what is read back.
      graph = new CommonGraph();
      graph.getGraphBackground().getSFX().setFillType(IdentObj.FT_GRADIENT);
      graph.getGraphBackground().getSFX().setGradientDirection(direction);
      assertEquals(direction, copy(graph).getGraphBackground().getSFX().getGradientDirection());
    }
    // a series fill reverses its second object with it
    graph = new CommonGraph();
    IdentObj second = new IdentObj(GraphConstants.SERIES, 0);
    sfx = new SFX(graph, graph.getPFJ().getSeries(0), second);
    sfx.setGradientDirection(IdentObj.GD_RIGHT);
    sfx.setGradientReversed(true);
    // The direction set through the pair reads back from the second ident alone.
    assertEquals(IdentObj.GD_RIGHT, new SFX(graph, second).getGradientDirection());

    // Scrollbar colours, alpha included
    graph = new CommonGraph();
    graph.getScrollbar().setThemeColor(Color.GRAY);
    graph.getScrollbar().setThemeHoverColor(Color.PINK);
    // An alpha of 0x40 must come back too, so the written colour has to carry its alpha as well as
    // its RGB.
    graph.getScrollbar().setThemeActiveColor(new Color(0x40112233, true));
    Scrollbar scrollbar = copy(graph).getScrollbar();
    assertEquals(Color.GRAY, scrollbar.getThemeColor());
    assertEquals(Color.PINK, scrollbar.getThemeHoverColor());
    assertEquals(new Color(0x40112233, true), scrollbar.getThemeActiveColor());

    // ReferenceObject values: names for type, location and association, a date as its time
    graph = new CommonGraph();
    // The reference object is found in the copy by the ID the original gave it.
    ReferenceObject refObj = graph.createReferenceObject();
    refObj.setType(BaseGraphComponent.RO_AREA);
    refObj.setLocation(BaseGraphComponent.RO_FRONT);
    refObj.setAssociation(GraphConstants.Y2AXIS);
    // A Date low value reads back as its time in milliseconds: Date(1000) gives 1000.0.
    refObj.setLowValue(new Date(1000));
    refObj.setHighValue(7.5);
    refObj.setColor(Color.BLACK);
    refObj.setText("band");
    ReferenceObject readRef = copy(graph).getReferenceObject(refObj.getID());
    assertEquals(BaseGraphComponent.RO_AREA, readRef.getType());
    assertEquals(BaseGraphComponent.RO_FRONT, readRef.getLocation());
    assertEquals(GraphConstants.Y2AXIS, readRef.getAssociation());
    assertEquals(1000.0, readRef.getLowValue());
    assertEquals(7.5, readRef.getHighValue());
    assertEquals(Color.BLACK, readRef.getColor());
    assertEquals("band", readRef.getText());

    // every property written: unset reference values and scrollbar colours are left out
    graph = new CommonGraph();
    graph.createReferenceObject();
    assertFalse(graph.getXML(true).getXMLAsString().contains("lineValue"));

    // values read into a map go there only for that call
    ObjectNode node = new ObjectNode("ReferenceObject");
    node.addProperty("text", "kept");
    HashMap map = new HashMap();
    // Given a map, setXML files the node's values under the ident's misc ID instead of applying
    // them, so the text stays "band".
    refObj.setXML(node, map);
    assertEquals("kept", ((Map)map.get(refObj.m_identObj.getMiscID())).get("text"));
    assertEquals("band", refObj.getText());
    refObj.setXML(node);
    // Without a map, the same node is applied to the object.
    assertEquals("kept", refObj.getText());
  }

  @Test
  void thresholdIndexOutsideTheRangeRaises() throws Exception
  {
    // Valid indexes run from 0 to THRESHOLDOBJECTCOUNTLIMIT - 1. Both -1 and the limit itself
    // raise ThresholdOutOfRangeException, for the setters and for getColor.
    Threshold threshold = new CommonGraph().getThreshold();
    threshold.setColor(Color.RED, GraphConstants.THRESHOLDOBJECTCOUNTLIMIT - 1);
    assertEquals(Color.RED, threshold.getColor(GraphConstants.THRESHOLDOBJECTCOUNTLIMIT - 1));
    assertThrows(ThresholdOutOfRangeException.class, () -> threshold.setColor(Color.RED, -1));
    assertThrows(ThresholdOutOfRangeException.class,
                 () -> threshold.setMaxValue(GraphConstants.THRESHOLDOBJECTCOUNTLIMIT, 1.0));
    assertThrows(ThresholdOutOfRangeException.class,
                 () -> threshold.getColor(GraphConstants.THRESHOLDOBJECTCOUNTLIMIT));
  }
}
