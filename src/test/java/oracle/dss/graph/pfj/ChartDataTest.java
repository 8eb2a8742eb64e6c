package oracle.dss.graph.pfj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;

import org.junit.jupiter.api.Test;

class ChartDataTest
{
  // columns Jan, Feb, Mar; rows East, West; West has no value for Feb
  private static LocalXMLDataSource data()
  {
    return new LocalXMLDataSource(new Object[] {"Jan", "Feb", "Mar"}, new Object[] {"East", "West"},
        new Object[][] {{1, 2}, {3, null}, {5, 6}});
  }

  @Test
  void graphTypesReadAsTheEngineSwitchesOnThem()
  {
    CommonGraph graph = new CommonGraph();
    Perspective p = graph.getPFJ();

    graph.setGraphType(GraphConstants.BAR_VERT_CLUST);
    assertEquals(17, p.getGraphType());
    JGraphType gt = p.getJGraphType();
    assertTrue(gt.isBLAType() && gt.isRiserBar() && gt.isScalingAbs());
    assertFalse(gt.isOrientHorz() || gt.isDualY() || gt.getAxisDescriptor().hasY2());

    graph.setGraphType(GraphConstants.BAR_VERT_STACK);
    assertEquals(18, p.getGraphType());
    assertTrue(p.getJGraphType().isScalingStacked());
    // percent types are neither absolute nor stacked
    graph.setGraphType(GraphConstants.BAR_VERT_PERCENT);
    assertFalse(p.getJGraphType().isScalingAbs() || p.getJGraphType().isScalingStacked());

    graph.setGraphType(GraphConstants.BAR_HORIZ_CLUST);
    assertEquals(24, p.getGraphType());
    assertTrue(p.isChartOrientHorz());

    // dual Y: the later series go on Y2 unless assigned
    graph.setGraphType(GraphConstants.LINE_VERT_ABS_2Y);
    graph.setDataAccess(data());
    gt = p.getJGraphType();
    assertTrue(gt.isDualY() && gt.getAxisDescriptor().hasY2() && !gt.isBipolar() && !gt.isRiserBar());
    assertEquals(0, p.getAxisAssignment(0));
    assertEquals(1, p.getAxisAssignment(1));
    p.setAxisAssignment(1, 0);
    assertEquals(0, p.getAxisAssignment(1));

    graph.setGraphType(GraphConstants.BAR_VERT_STACK_SPLIT2Y);
    assertTrue(p.isSplitY(p.getGraphType()) && p.getJGraphType().isDualY());
  }

  @Test
  void valuesAlongRowsOrColumnsWithMissingData()
  {
    CommonGraph graph = new CommonGraph();
    graph.setDataAccess(data());
    Perspective p = graph.getPFJ();
    JChart_2D_BLA chart = new JChart_2D_BLA();
    chart.init(p);
    assertEquals(2, chart.m_nSeries);
    assertEquals(3, chart.m_nGroups);
    assertEquals(6.0, chart.getDataValue(1, 2).m_fValue);
    assertFalse(chart.getDataValue(1, 1).m_bOK);

    // filled in, a missing value lies on the line between its neighbours
    p.setIntegerProp(1, Attr.FillMissingData);
    new MissingData(chart, p, chart.m_Access, p.m_DataStorage)
        .calcMissingData(new SeriesEnumerator(p, chart.m_Access, true), true);
    assertTrue(p.m_DataStorage.isMissingDataFilledIn(1, 1));
    assertEquals(4.0, chart.getDataValue(1, 1).m_fValue);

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
    assertEquals(5.0, chart.getDataValue(2, 0).m_fValue);
    assertFalse(chart.getDataValue(1, 1).m_bOK);
  }
}
