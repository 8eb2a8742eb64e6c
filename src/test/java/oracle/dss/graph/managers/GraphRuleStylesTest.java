/*
 * Checks how GraphRuleStyles turns a rule bundle into per-cell styles. Its one rule fills red when
 * a cell's value is over 3. The first test queries getMetadataStyle directly, against a data
 * source whose row-edge members carry a blue view style; that style either stands alone or takes
 * the rule merged over it. The second test sets the bundle on a CommonGraph, reads per-cell styles
 * by series and group, and then reloads the graph from its own XML. The helpers fill and
 * redOverThree build a new style and bundle Vector on each call, so no test shares them.
 */
package oracle.dss.graph.managers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.util.Vector;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.dataView.ViewStyleHandle;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphModelAdapter;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.SliceOutOfRangeException;

import org.junit.jupiter.api.Test;

class GraphRuleStylesTest
{
  /**
   * Builds a new GraphStyle with only the fill colour set; all other properties stay at the
   * GraphStyle defaults.
   */
  static GraphStyle fill(Color color)
  {
    GraphStyle style = new GraphStyle();
    style.setFillColor(color);
    return style;
  }

  /** One bundle: values over 3 are red. */
  static Vector redOverThree()
  {
    DiscriminatorRule rule = new DiscriminatorRule();
    // The discriminator matches values strictly greater than 3, so 5.0 matches and 2.0 does not.
    rule.setDiscriminator(new NumberValueDiscriminator(3, NumberValueDiscriminator.GREATER_THAN));
    // The test results show this fixed style is merged over the incoming style only when the
    // discriminator matches; otherwise the incoming style is left as it was.
    rule.setFixedMergeable(fill(Color.RED));
    RuleBundle bundle = new RuleBundle();
    bundle.addRule(rule);
    // The bundles travel as a raw Vector because setBundles takes a list of bundles, even though
    // only one is used here.
    Vector bundles = new Vector();
    bundles.addElement(bundle);
    return bundles;
  }

  @Test
  void aSeriesViewStyleMergesIntoTheStyleAndSwitchesTheRules()
  {
    // each series (row) member carries a blue view style; series i asks for runRules i
    LocalXMLDataSource ds = new LocalXMLDataSource(new String[] {"Q1"}, new String[] {"East", "West"},
        new Double[][] {{1.0, 2.0}})
    {
      @Override
      public MetadataMap getMetadataMap(int axis)
      {
        // Every axis reports both label and viewStyle as its metadata types, so viewStyle is a
        // type that callers can ask for.
        return new MetadataMap(new String[] {"label", "viewStyle"});
      }

      @Override
      public Object getMemberMetadata(int edge, int layer, int slice, String type)
          throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
      {
        // Edge 1 holds the rows, East and West. Each row member gets a new blue handle carrying
        // its own slice, so East has 0 and West has 1. The column edge returns null, which the
        // last assertions rely on.
        if ("viewStyle".equals(type))
          return (edge == 1) ? new ViewStyleHandle(fill(Color.BLUE), slice) : null;
        // Every other type, such as label, falls back to the data source's own metadata.
        return super.getMemberMetadata(edge, layer, slice, type);
      }
    };
    Graph graph = new Graph();
    GraphModelAdapter model = new GraphModelAdapter(graph, ds);
    graph.setModel(model);
    // The cast holds only while the adapter's style manager is a GraphRuleStyles.
    GraphRuleStyles styles = (GraphRuleStyles)model.getGraphStyleManager();
    styles.setBundles(null, redOverThree());
    // init is the caller's style. The call on 83 checks that none of the four lookups writes into
    // it.
    GraphStyle init = fill(Color.GREEN);

    // series 0 switches the rules off: its view style only
    assertEquals(Color.BLUE, ((GraphStyle)styles.getMetadataStyle(graph, 5.0, init, 1, 0, 0)).getFillColor());
    // series 1 runs them: the rule merges over its view style where it matches
    assertEquals(Color.RED, ((GraphStyle)styles.getMetadataStyle(graph, 5.0, init, 1, 0, 1)).getFillColor());
    // 2.0 is not over 3, so the blue view style of slice 1 comes back unchanged.
    assertEquals(Color.BLUE, ((GraphStyle)styles.getMetadataStyle(graph, 2.0, init, 1, 0, 1)).getFillColor());
    // a group (column) member has no view style: the rules on the caller's style
    assertEquals(Color.RED, ((GraphStyle)styles.getMetadataStyle(graph, 5.0, init, 0, 0, 0)).getFillColor());
    // After every lookup the caller's style is still green, so the merges never alter the style
    // that was passed in.
    assertEquals(Color.GREEN, init.getFillColor());
  }

  @Test
  void aRuleBundleStylesACellByItsValueAndSurvivesTheXML() throws Exception
  {
    // series East, West; group Q1 holds 1 and 5
    CommonGraph graph = new CommonGraph();
    // The single column Q1 holds East = 1.0 and West = 5.0. Component (1, 0) is therefore West in
    // Q1, and (0, 0) is East.
    graph.setDataAccess(new LocalXMLDataSource(new String[] {"Q1"}, new String[] {"East", "West"},
        new Double[][] {{1.0, 5.0}}));
    GraphRuleStyles styles = (GraphRuleStyles)graph.getGraphStyleManager();
    // With no bundles set, a cell has no style at all.
    assertNull(styles.getGraphComponentStyle(graph, 1, 0));
    styles.setBundles(graph, redOverThree());
    // West holds 5, which is over 3, so it is red.
    assertEquals(Color.RED, styles.getGraphComponentStyle(graph, 1, 0).getFillColor());
    // East holds 1, so the rule misses. A style object still comes back, but with no fill colour,
    // unlike the null on 94.
    assertNull(styles.getGraphComponentStyle(graph, 0, 0).getFillColor());
    // no component
    assertNull(styles.getGraphComponentStyle(graph, -3, -3));

    // kept in the graph's XML
    CommonGraph read = new CommonGraph();
    // The second graph gets its bundle from the XML alone; the data source is attached afterwards
    // so the cell can be styled.
    read.setXML(graph.getXMLAsString(), 0);
    read.setDataAccess(graph.getDataAccess());
    assertEquals(Color.RED, read.getGraphStyleManager().getGraphComponentStyle(read, 1, 0).getFillColor());
  }
}
