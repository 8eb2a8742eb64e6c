/*
 * Checks what the chart engine reads from a CommonGraph through its Perspective: the flags for
 * each graph type, series and group counts and values, the filling of missing values, the extent
 * of floating stacked risers, and a gradient fill in a reference area. The helper png renders to
 * an in-memory PNG and decodes it. After that, the tests read the layout the draw left behind: the
 * graph object, its clip rectangle, its axes, and the VC, which maps virtual coordinates to image
 * pixels. Pixel checks compare image colours at those mapped points.
 */
package oracle.dss.graph.pfj;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.function.DoubleToIntFunction;

import javax.imageio.ImageIO;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.ReferenceObject;
import oracle.dss.graph.SFX;
import oracle.dss.graph.pfj.draw.IdentObj;

import org.junit.jupiter.api.Test;

class ChartDataTest
{
  // columns Jan, Feb, Mar; rows East, West; West has no value for Feb
  private static LocalXMLDataSource data()
  {
    // The data array is indexed [column][row], so {3, null} is Feb with East = 3 and West missing.
    // Rows become series: West reads 2, missing, 6 across Jan to Mar.
    return new LocalXMLDataSource(new Object[] {"Jan", "Feb", "Mar"}, new Object[] {"East", "West"},
        new Object[][] {{1, 2}, {3, null}, {5, 6}});
  }

  /** Draws the graph at 400x300 and returns the image. */
  private static BufferedImage png(CommonGraph graph) throws Exception
  {
    graph.setImageSize(new Dimension(400, 300));
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    // The PNG export also lays the chart out. The tests below read chart geometry only after this
    // call.
    graph.exportToPNGWithException(os);
    return ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
  }

  @Test
  void graphTypesReadAsTheEngineSwitchesOnThem()
  {
    CommonGraph graph = new CommonGraph();
    // The same Perspective is kept across every setGraphType call. Each getJGraphType reflects the
    // type most recently set.
    Perspective p = graph.getPFJ();

    graph.setGraphType(GraphConstants.BAR_VERT_CLUST);
    JGraphType gt = p.getJGraphType();
    assertTrue(gt.isBLAType() && gt.isRiserBar() && gt.isScalingAbs());
    assertFalse(gt.isOrientHorz() || gt.isDualY() || gt.getAxisDescriptor().hasY2());

    graph.setGraphType(GraphConstants.BAR_VERT_STACK);
    assertTrue(p.getJGraphType().isScalingStacked());
    // percent types are neither absolute nor stacked
    graph.setGraphType(GraphConstants.BAR_VERT_PERCENT);
    assertFalse(p.getJGraphType().isScalingAbs() || p.getJGraphType().isScalingStacked());

    graph.setGraphType(GraphConstants.BAR_HORIZ_CLUST);
    assertTrue(p.isChartOrientHorz());

    // dual Y: the later series go on Y2
    graph.setGraphType(GraphConstants.LINE_VERT_ABS_2Y);
    // Data is attached so there are series to assign: with two series, series 0 goes on Y1 (0) and
    // series 1 on Y2 (1).
    graph.setDataAccess(data());
    gt = p.getJGraphType();
    assertTrue(gt.isDualY() && gt.getAxisDescriptor().hasY2() && !gt.isBipolar() && !gt.isRiserBar());
    assertEquals(0, p.getAxisAssignment(0));
    assertEquals(1, p.getAxisAssignment(1));

    graph.setGraphType(GraphConstants.BAR_VERT_STACK_SPLIT2Y);
    // isSplitY is asked about the Perspective's current graph type. Split types also count as dual
    // Y.
    assertTrue(p.isSplitY(p.getGraphType()) && p.getJGraphType().isDualY());
  }

  @Test
  void valuesAlongRowsOrColumnsWithMissingData()
  {
    CommonGraph graph = new CommonGraph();
    graph.setDataAccess(data());
    Perspective p = graph.getPFJ();
    // A new chart initialised from the Perspective takes its counts from the data: 2 row series by
    // 3 column groups.
    JChart_2D_BLA chart = new JChart_2D_BLA();
    chart.init(p);
    assertEquals(2, chart.m_nSeries);
    assertEquals(3, chart.m_nGroups);
    // Series 1, group 2 is West in Mar, which is 6.
    assertEquals(6.0, chart.getDataValue(1, 2).m_fValue);
    assertFalse(chart.getDataValue(1, 1).m_bOK);

    // filled in, a missing value lies on the line between its neighbours
    p.setIntegerProp(1, Attr.FillMissingData);
    // The filling works on the chart's access and the Perspective's data storage. Worked through
    // for West: Jan 2, Mar 6, so the missing Feb becomes (2 + 6) / 2 = 4.
    new MissingData(chart, p, chart.m_Access, p.m_DataStorage)
        .calcMissingData(new SeriesEnumerator(p, chart.m_Access, true), true);
    assertTrue(p.m_DataStorage.isMissingDataFilledIn(1, 1));
    assertEquals(4.0, chart.getDataValue(1, 1).m_fValue);

    // Overriding isDataRowShownAsASeries to false turns the columns into series. That gives 3
    // series (Jan, Feb, Mar) over 2 groups (East, West).
    CommonGraph byColumns = new CommonGraph()
    {
      @Override
      public boolean isDataRowShownAsASeries()
      {
        return false;
      }
    };
    byColumns.setDataAccess(data());
    chart = new JChart_2D_BLA();
    chart.init(byColumns.getPFJ());
    assertEquals(3, chart.m_nSeries);
    assertEquals(2, chart.m_nGroups);
    // Series 2, group 0 is Mar for East, which is 5. Series 1, group 1 is Feb for West, the same
    // missing cell seen from the other direction.
    assertEquals(5.0, chart.getDataValue(2, 0).m_fValue);
    assertFalse(chart.getDataValue(1, 1).m_bOK);
  }

  @Test
  void floatingRisersAreAsLongAsTheirValues() throws Exception
  {
    // Tea is the invisible base; Coffee (-8) and Cocoa (15) each start on it
    CommonGraph graph = new CommonGraph();
    graph.setGraphType(GraphConstants.BAR_VERT_FLOAT_STACK);
    graph.setDataAccess(new LocalXMLDataSource(new Object[] {"Q1"}, new Object[] {"Tea", "Coffee", "Cocoa"},
        new Object[][] {{30, -8, 15}}));
    BufferedImage image = png(graph);
    Perspective p = graph.getPFJ();
    JChart_2D_BLA chart = (JChart_2D_BLA) p.getGraphObject();
    VC vc = p.getVC();
    // The x pixel is the middle of the plot's clip rectangle. With a single group, the test
    // expects the riser stack to lie on that column.
    int x = vc.virtToDestX(chart.m_rClip.x + chart.m_rClip.width / 2);
    // at maps a data value through the Y1 axis to a virtual y, converts it to a pixel row, and
    // returns the image colour there on column x.
    DoubleToIntFunction at = v -> image.getRGB(x, vc.virtToDestY((int) chart.m_Y1Axis.getValueCoord(v)));
    int coffee = p.getFillColor(p.getSeries(1)).getRGB();
    int cocoa = p.getFillColor(p.getSeries(2)).getRGB();
    // Coffee runs from 30 down to 22, Cocoa from 30 up to 45
    assertArrayEquals(new int[] {coffee, coffee, cocoa, cocoa},
        new int[] {at.applyAsInt(23), at.applyAsInt(29), at.applyAsInt(31), at.applyAsInt(39)});
    // 21 lies just below Coffee's end at 22, and 46 just above Cocoa's end at 45. Neither should
    // show that riser's colour.
    assertNotEquals(coffee, at.applyAsInt(21));
    assertNotEquals(cocoa, at.applyAsInt(46));

    // a label at the base (position 5) of a riser from 0 up to 100, 20 of its 40, sits at 50
    DataTextPosition base = new DataTextPosition(5, GraphConstants.BAR_VERT_FLOAT_STACK, null, 0, new Point(0, 100),
        new Dimension(10, 10), 20, 40, 40, false, true, 0, 0, false, 0, true, false, 0, 0, p);
    assertEquals(50, base.calcPosition().y);
  }

  @Test
  void aReferenceAreaIsFilledWithItsGradient() throws Exception
  {
    CommonGraph graph = new CommonGraph();
    graph.setDataAccess(data());
    // The area covers values 1 to 5 on Y1 and is drawn in front of the data.
    ReferenceObject area = graph.createReferenceObject();
    area.setType(BaseGraphComponent.RO_AREA);
    area.setLocation(BaseGraphComponent.RO_FRONT);
    area.setLowValue(1.0);
    area.setHighValue(5.0);
    SFX sfx = area.getSFX();
    sfx.setFillType(IdentObj.FT_GRADIENT);
    sfx.setGradientNumStops(2);
    sfx.setGradientStopColor(Color.RED, 0);
    sfx.setGradientStopColor(Color.BLUE, 1);
    sfx.setGradientDirection(IdentObj.GD_RIGHT);
    BufferedImage image = png(graph);
    VC vc = graph.getPFJ().getVC();
    JChart_2D_BLA chart = (JChart_2D_BLA) graph.getPFJ().getGraphObject();
    Rectangle r = vc.virtToDest(chart.m_rClip);
    // Value 3 lies inside the 1..5 band, so this row crosses the filled area.
    int y = vc.virtToDestY((int) chart.m_Y1Axis.getValueCoord(3.0));
    // red at the left of the frame, blue at its right
    Color left = new Color(image.getRGB(r.x + 2, y));
    Color right = new Color(image.getRGB(r.x + r.width - 3, y));
    // The loose bounds (>200, <50) allow for the gradient blending a little even at its ends.
    assertTrue(left.getRed() > 200 && left.getBlue() < 50 && right.getBlue() > 200 && right.getRed() < 50);
  }
}
