/*
 * Builds a three-band threshold bundle of fill-colour rules and checks how ResolutionService
 * merges matching rules over a seed style. Integer and Double values are compared alike, and a
 * later matching rule wins over an earlier one. A second bundle resolved over the first result can
 * override its colour or keep it.
 */
package oracle.dss.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.util.Vector;

import oracle.dss.graph.managers.GraphStyle;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;

import org.junit.jupiter.api.Test;

class ThresholdRulesTest
{
  /** Thresholds as the spark chart stores them: the top band first, each rule (max, LESS_THAN_OR_EQUAL). */
  static Vector thresholdBundles()
  {
    double[] max = {10, 20, Double.MAX_VALUE};
    Color[] color = {Color.RED, Color.GREEN, Color.BLUE};
    RuleBundle bundle = new RuleBundle();
    // Walking the arrays backwards adds the MAX_VALUE rule first and the 10 rule last.
    for (int i = max.length - 1; i >= 0; --i)
    {
      DiscriminatorRule rule = new DiscriminatorRule();
      rule.setDiscriminator(new NumberValueDiscriminator(max[i], NumberValueDiscriminator.LESS_THAN_OR_EQUAL));
      GraphStyle style = new GraphStyle();
      style.setFillColor(color[i]);
      rule.setFixedMergeable(style);
      bundle.addRule(rule);
    }
    Vector bundles = new Vector();
    bundles.addElement(bundle);
    return bundles;
  }

  static Color resolve(Vector bundles, Object value, GraphStyle seed)
  {
    RuleContext context = new RuleContext();
    if (value != null)
      context.put("NUMBER_VALUE", value);
    return ((GraphStyle)ResolutionService.resolveRules(context, seed, bundles)).getFillColor();
  }

  static void assertBands(Vector bundles)
  {
    GraphStyle seed = new GraphStyle();
    seed.setFillColor(Color.GRAY);
    // -5 matches all three rules, and the 10 rule, added last, wins with red.
    assertEquals(Color.RED, resolve(bundles, -5, seed));
    assertEquals(Color.RED, resolve(bundles, 10.0, seed));
    // 10.5 matches only the 20 and MAX_VALUE rules, so the later 20 rule gives green; 1e9 matches
    // only MAX_VALUE.
    assertEquals(Color.GREEN, resolve(bundles, 10.5, seed));
    assertEquals(Color.GREEN, resolve(bundles, 20, seed));
    assertEquals(Color.BLUE, resolve(bundles, 1e9, seed));
    // no number: no rule matches and the seed's own colour stays; the seed itself is untouched
    assertEquals(Color.GRAY, resolve(bundles, null, seed));
    assertEquals(Color.GRAY, seed.getFillColor());
  }

  @Test
  void aLaterBundleMergesOverTheResultAndANullSeedGivesNull()
  {
    RuleBundle ui = new RuleBundle();
    DiscriminatorRule rule = new DiscriminatorRule();
    rule.setDiscriminator(new NumberValueDiscriminator(15, NumberValueDiscriminator.LESS_THAN_OR_EQUAL));
    GraphStyle noColour = new GraphStyle();
    rule.setFixedMergeable(noColour);
    ui.addRule(rule);
    DiscriminatorRule yellow = new DiscriminatorRule();
    yellow.setDiscriminator(new NumberValueDiscriminator(12, NumberValueDiscriminator.LESS_THAN_OR_EQUAL));
    GraphStyle style = new GraphStyle();
    style.setFillColor(Color.YELLOW);
    yellow.setFixedMergeable(style);
    ui.addRule(yellow);

    RuleContext context = new RuleContext();
    context.put("NUMBER_VALUE", 11);
    // At 11 the bands give green, because 11 misses the 10 rule but matches the 20 rule.
    Object banded = ResolutionService.resolveRules(context, new GraphStyle(), thresholdBundles());
    // Both UI rules match 11, and yellow from the later 12 rule wins.
    GraphStyle result = (GraphStyle)ResolutionService.resolveRules(context, banded, ui);
    assertEquals(Color.YELLOW, result.getFillColor());
    // a matching style that sets no colour keeps the one before it
    context.put("NUMBER_VALUE", 14);
    assertEquals(Color.GREEN, ((GraphStyle)ResolutionService.resolveRules(context, banded, ui)).getFillColor());
    // With no seed there is nothing to merge onto, so the result is null.
    assertNull(ResolutionService.resolveRules(context, null, ui));
  }
}
