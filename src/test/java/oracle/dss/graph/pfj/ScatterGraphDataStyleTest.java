/*
 * Checks how the scatter data style turns per-series keys into marker and underlay styles.
 * StyledData supplies the keys through two extra row-edge layers and two analytic value types.
 * graph() names those four attributes on a CommonGraph, and calc() lays the graph out so the
 * perspective builds its ScatterGraphDataStyle. Each test then reads styles back by data row and
 * column: equal keys share one style, and keys that give no usable value take the next entry of a
 * rotating default sequence.
 */
package oracle.dss.graph.pfj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.DataStyleType;
import oracle.dss.graph.DataStyleType.Shape;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.DetMarker;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

import org.junit.jupiter.api.Test;

class ScatterGraphDataStyleTest
{
  /**
   * Rows (the series) carry two more edge layers, "Shape" and "Color"; the analytic layers "Risk"
   * and "Tint" give per cell the row's entry of risk and tint.
   */
  static class StyledData extends LocalXMLDataSource
  {
    /**
     * One entry per row, indexed by row number. Shapes and colours answer the two extra layers,
     * and risk and tint answer the Risk and Tint value types. shapes also serves as the row
     * labels, so its length sets the row count.
     */
    final Object[] m_shapes, m_colors, m_risk, m_tint;

    StyledData(Object[] shapes, Object[] colors, Object[] risk, Object[] tint)
    {
      // Two columns, x and y, over one row per shape key; the table holds two arrays of
      // shapes.length empty cells, matching the two columns.
      super(new Object[] {"x", "y"}, shapes, new Object[][] {new Object[shapes.length], new Object[shapes.length]});
      m_shapes = shapes;
      m_colors = colors;
      m_risk = risk;
      m_tint = tint;
    }

    @Override
    public int getLayerCount(int edge) throws EdgeOutOfRangeException
    {
      // Edge 1 carries the rows. Layer 0 stays the base's label layer, and layers 1 and 2 are
      // Shape and Color, so the row edge reports three layers.
      return edge == 1 ? 3 : super.getLayerCount(edge);
    }

    @Override
    public Object getLayerMetadata(int edge, int layer, String type) throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
      if (edge == 1 && layer > 0)
        return layer == 1 ? "Shape" : "Color";
      return super.getLayerMetadata(edge, layer, type);
    }

    @Override
    public Object getMemberMetadata(int edge, int layer, int slice, String type)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
      // Layer 1 yields the shape key of the row at slice and layer 2 its colour key; these keys
      // are what the style maps group by.
      if (edge == 1 && layer > 0)
        return layer == 1 ? m_shapes[slice] : m_colors[slice];
      return super.getMemberMetadata(edge, layer, slice, type);
    }

    @Override
    public Object getValue(int row, int col, String type) throws SliceOutOfRangeException
    {
      // Risk and Tint ignore col, so every cell of a row reports that row's entry.
      if ("Risk".equals(type))
        return m_risk[row];
      if ("Tint".equals(type))
        return m_tint[row];
      return super.getValue(row, col, type);
    }
  }

  static CommonGraph graph(StyledData data, int type)
  {
    CommonGraph graph = new CommonGraph();
    graph.setDataAccess(data);
    graph.setGraphType(type);
    // The marker attributes name edge layers by their metadata, while the underlay attributes name
    // value types that are read through getValue.
    graph.setMarkerShapeAttribute("Shape");
    graph.setMarkerColorAttribute("Color");
    graph.setMarkerUnderlayShapeAttribute("Risk");
    graph.setMarkerUnderlayColorAttribute("Tint");
    return graph;
  }

  static ScatterGraphDataStyle calc(CommonGraph graph)
  {
    Perspective p = graph.getPFJ();
    // Laying the graph out at 300 x 200 on a scratch ARGB image makes the perspective build its
    // data style; the returned field is null for graph types that have none.
    p.calcGraph(new Dimension(300, 200), new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB).createGraphics());
    return p.m_ScatterGraphDataStyle;
  }

  static Color underlay(Color c)
  {
    // Underlay colours keep the key's RGB but take alpha 0x8f, so expected values are built the
    // same way.
    return new Color(c.getRed(), c.getGreen(), c.getBlue(), 0x8f);
  }

  @Test
  void scatterPointsTakeTheStyleOfTheirKeys()
  {
    StyledData data = new StyledData(new Object[] {"a", "b", "a"}, new Object[] {"#FF0000", "other", "#FF0000"},
                                     new Object[] {"low", "high", "low"}, new Object[] {"#00FF00", 0x0000FF, "#00FF00"});
    CommonGraph graph = graph(data, GraphConstants.SCATTER);
    ScatterGraphDataStyle ds = calc(graph);
    Perspective p = graph.getPFJ();

    // one key, one style
    assertSame(Shape.TRIANGLE_UP, ds.getMarkerShape(0, 0));
    assertSame(Shape.SQUARE, ds.getMarkerShape(1, 0));
    assertSame(Shape.TRIANGLE_UP, ds.getMarkerShape(2, 1));
    assertEquals(Color.RED, ds.getMarkerColor(2, 0));
    // "other" gives no colour, and as the second distinct colour key it takes series 4's fill
    // (index 1 plus the offset of 3 seen in defaultStylesRotate).
    assertEquals(p.getFillColor(p.getSeries(4)), ds.getMarkerColor(1, 0));
    // underlays from the analytic layers; colours made see-through
    assertEquals(Arrays.asList(Shape.CIRCLE, underlay(Color.GREEN)), ds.getUnderlayAttributes(0, 0));
    // "high" is the second risk key, so it takes DIAMOND after CIRCLE; the tint given as the
    // integer 0x0000FF resolves to blue just as a "#" string does.
    assertEquals(Arrays.asList(Shape.DIAMOND, underlay(Color.BLUE)), ds.getUnderlayAttributes(1, 0));
    // the shape name writeUnderlayXML exports as "ums"
    assertEquals("diamond", DetMarker.convertMarkerShapeToString(((Shape) ds.getUnderlayAttributes(1, 0).get(0)).getMarkerType()));
    // a filtered key has no style
    p.m_filteredKeys.add(String.valueOf(ds.getStyleId(DataStyleType.MARKER_SHAPE, "b")));
    assertNull(ds.getMarkerShape(1, 0));

    // bubble graphs take underlays only; other types have no data styles
    graph.setGraphType(GraphConstants.BUBBLE);
    // calc lays the same graph out again after the type change, so the data style is rebuilt for
    // the new type.
    ds = calc(graph);
    assertFalse(ds.isMarkerShapePresent() || ds.isMarkerColorPresent());
    assertEquals(Arrays.asList(Shape.CIRCLE, underlay(Color.GREEN)), ds.getUnderlayAttributes(0, 0));
    graph.setGraphType(GraphConstants.BAR_VERT_CLUST);
    assertNull(calc(graph));

    // with the series along the columns, their keys come from the column edge
    CommonGraph byColumns = new CommonGraph()
    {
      @Override
      public boolean isDataRowShownAsASeries()
      {
        return false;
      }
    };
    // The first array labels the three columns and the second the two rows; with rows not shown as
    // series, the columns a, b, a are the series.
    byColumns.setDataAccess(new LocalXMLDataSource(new Object[] {"a", "b", "a"}, new Object[] {"x", "y"}, new Object[3][2]));
    byColumns.setGraphType(GraphConstants.SCATTER);
    // The shape attribute "Columns" makes the column labels the shape keys.
    byColumns.setMarkerShapeAttribute("Columns");
    ds = calc(byColumns);
    // The second index is the column here, so (1, 0) and (0, 2) both reach key a and share
    // TRIANGLE_UP, while column 1, key b, gets SQUARE.
    assertSame(Shape.TRIANGLE_UP, ds.getMarkerShape(1, 0));
    assertSame(Shape.SQUARE, ds.getMarkerShape(1, 1));
    assertSame(Shape.TRIANGLE_UP, ds.getMarkerShape(0, 2));
  }

  @Test
  void markerTemplatesOfEachPolygonShapeAreValid()
  {
    // Each template pairs a polygon marker with its matching type constant; isValid must hold for
    // the plus and both triangles.
    assertTrue(new MarkerTemplate(MarkerTemplate.MARKER_PLUS, MarkerTemplate.MARKER_TYPE_PLUS).isValid());
    assertTrue(new MarkerTemplate(MarkerTemplate.MARKER_TRIANGLE_UP, MarkerTemplate.MARKER_TYPE_TRIANGLE_UP).isValid());
    assertTrue(new MarkerTemplate(MarkerTemplate.MARKER_TRIANGLE_DN, MarkerTemplate.MARKER_TYPE_TRIANGLE_DN).isValid());
  }

  @Test
  void defaultStylesRotate()
  {
    // Eight distinct keys serve as shape, colour, risk and tint keys, and none of them gives a
    // colour, so every style comes from the default sequences.
    Object[] keys = {"k0", "k1", "k2", "k3", "k4", "k5", "k6", "k7"};
    CommonGraph graph = graph(new StyledData(keys, keys, keys, keys), GraphConstants.SCATTER);
    ScatterGraphDataStyle ds = calc(graph);
    Perspective p = graph.getPFJ();
    // Marker shapes cycle through seven entries, so key 7 wraps back to TRIANGLE_UP. Underlay
    // shapes cycle through five, starting at CIRCLE, so keys 5 to 7 repeat keys 0 to 2.
    Shape[] marker = {Shape.TRIANGLE_UP, Shape.SQUARE, Shape.CIRCLE, Shape.DIAMOND, Shape.TRIANGLE_DN, Shape.PLUS,
                      Shape.HUMAN, Shape.TRIANGLE_UP};
    Shape[] under = {Shape.CIRCLE, Shape.DIAMOND, Shape.TRIANGLE_DN, Shape.TRIANGLE_UP, Shape.SQUARE, Shape.CIRCLE,
                     Shape.DIAMOND, Shape.TRIANGLE_DN};
    for (int row = 0; row < keys.length; row++)
    {
      assertSame(marker[row], ds.getMarkerShape(row, 0));
      // Default marker colours start at series 3 and underlay colours at series 5, both wrapping
      // at 12. For example, key 2 takes series 5's fill for its marker and series 7's default for
      // its underlay.
      assertEquals(p.getFillColor(p.getSeries((row + 3) % 12)), ds.getMarkerColor(row, 0));
      assertSame(under[row], ds.getUnderlayShape(row, 0));
      assertEquals(underlay((Color) Attr.SeriesFillColor[(row + 5) % 12].getDefault()), ds.getUnderlayColor(row, 0));
    }
  }

  @Test
  void callbackChoosesUnderlayStyles()
  {
    StyledData data = new StyledData(new Object[] {"a", "b"}, new Object[] {"x", "y"},
                                     new Object[] {"low", "high"}, new Object[] {"#00FF00", "#0000FF"});
    CommonGraph graph = graph(data, GraphConstants.SCATTER);
    // The callback sees each underlay key through context.getAttributeValue(). Risk "high" becomes
    // HUMAN, tint "#0000FF" becomes the string "#FFFF00", and anything else keeps the proposed
    // context.getStyle().
    graph.setDataStyleCallback((type, context) ->
      "high".equals(context.getAttributeValue()) ? Shape.HUMAN
      : "#0000FF".equals(context.getAttributeValue()) ? "#FFFF00" : context.getStyle());
    ScatterGraphDataStyle ds = calc(graph);
    // Row 0's keys, low and #00FF00, fall through to the defaults.
    assertEquals(Arrays.asList(Shape.CIRCLE, underlay(Color.GREEN)), ds.getUnderlayAttributes(0, 0));
    List attribs = ds.getUnderlayAttributes(1, 0);
    assertSame(Shape.HUMAN, attribs.get(0));
    // the new context keeps its key
    assertEquals("high", ds.getContext(DataStyleType.UNDERLAY_SHAPE, "high").getAttributeValue());
    // the callback's colour is taken as given, alpha included
    assertEquals(Color.YELLOW, attribs.get(1));
    // marker styles are not offered to the callback
    assertSame(Shape.SQUARE, ds.getMarkerShape(1, 0));
  }
}
