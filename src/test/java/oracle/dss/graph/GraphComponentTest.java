package oracle.dss.graph;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.graph.managers.GraphStyle;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;

class GraphComponentTest
{
  /** The leftmost column holding the topmost pixel of a colour, and that top row; null if absent. */
  private static int[] top(BufferedImage image, int rgb)
  {
    for (int y = 0; y < image.getHeight(); y++)
      for (int x = 0; x < image.getWidth(); x++)
        if (image.getRGB(x, y) == rgb)
          return new int[]{x, y};
    return null;
  }

  private static BufferedImage paint(Graph graph)
  {
    BufferedImage image = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    graph.paint(g);
    g.dispose();
    return image;
  }

  /** Series East and West over the groups Jan and Feb. */
  private static LocalXMLDataSource data(double eastJan, double westJan, double eastFeb, double westFeb)
  {
    // Each inner array is one group's row: East's value, then West's.
    return new LocalXMLDataSource(new Object[]{"Jan", "Feb"}, new Object[]{"East", "West"},
        new Object[][]{{eastJan, westJan}, {eastFeb, westFeb}});
  }

  @Test
  void aGraphDrawsItsModelsCurrentDataWithItsModelsStyles()
  {
    Graph graph = new Graph();
    // East is tall in Jan (10 against 5), and West is tall in Feb.
    GraphModelAdapter model = new GraphModelAdapter(graph, data(10.0, 5.0, 5.0, 10.0));
    graph.setModel(model);
    graph.setSize(300, 200);
    graph.doLayout();
    BufferedImage image = paint(graph);
    // Alpha 255 in the far corner shows the graph painted its whole 300x200 area.
    assertEquals(255, image.getRGB(299, 199) >>> 24);
    int eastRGB = graph.getPFJ().getFillColor(graph.getPFJ().getSeries(0)).getRGB();
    int[] east = top(image, eastRGB);
    int[] west = top(image, graph.getPFJ().getFillColor(graph.getPFJ().getSeries(1)).getRGB());
    // each series' tall bar stands in its own group and reaches the top of the frame
    assertTrue(east[0] < 150 && west[0] > 150, east[0] + " " + west[0]);
    assertTrue(east[1] < 40 && Math.abs(east[1] - west[1]) <= 1, east[1] + " " + west[1]);
    // a hit on that bar tells the caller its series and group
    IdentObj hit = graph.getPFJ().getDetectiv().findNodeOf(east[0] + 2, east[1] + 2, graph.getPFJ().getVC()).getIdentID();
    assertEquals(0, hit.getSeriesID());
    assertEquals(0, hit.getGroupID());

    // a new source set on the model is what the graph draws: East's tall bar moves to Feb
    model.setDataSource(data(5.0, 10.0, 10.0, 5.0));
    int[] moved = top(paint(graph), eastRGB);
    // The tall bar is now further right, in Feb.
    assertTrue(moved[0] > 100);

    // a rule bundle set on the model's manager for the graph: values over 7 turn red
    DiscriminatorRule rule = new DiscriminatorRule();
    // With values 10 and 5, only the tall bars pass the rule.
    rule.setDiscriminator(new NumberValueDiscriminator(7, NumberValueDiscriminator.GREATER_THAN));
    GraphStyle red = new GraphStyle();
    red.setFillColor(Color.RED);
    rule.setFixedMergeable(red);
    RuleBundle bundle = new RuleBundle();
    bundle.addRule(rule);
    Vector bundles = new Vector();
    bundles.addElement(bundle);
    model.getGraphStyleManager().setBundles(graph, bundles);
    image = paint(graph);
    // East's tall bar is red, its short one keeps the series colour
    assertEquals(Color.RED.getRGB(), image.getRGB(moved[0] + 2, moved[1] + 2));
    // Row 150 falls inside East's short Jan bar of 5, which the rule leaves alone.
    assertEquals(eastRGB, image.getRGB(east[0] + 2, 150));
  }

  @Test
  void aNewReferenceObjectTakesTheFillTypeOfItsDefault()
  {
    CommonGraph graph = new CommonGraph();
    // An SFX on default 1 sets the fill type that createReferenceObject then gives a new object.
    new SFX(graph, graph.getPFJ().getReferenceObjectDefault(1)).setFillType(IdentObj.FT_GRADIENT);
    assertEquals(IdentObj.FT_GRADIENT, graph.createReferenceObject().getSFX().getFillType());
  }
}
