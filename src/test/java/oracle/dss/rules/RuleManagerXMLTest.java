/*
 * Round-trips graph rule styles through XML text and checks that the threshold bundles and the
 * separate UI bundle still resolve as before. Styles exposes the inherited bundle fields so they
 * can be passed straight to ResolutionService.
 */
package oracle.dss.rules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;
import java.util.Vector;

import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.graph.managers.GraphStyle;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.util.xml.ObjectNode;

import org.junit.jupiter.api.Test;

class RuleManagerXMLTest
{
  static class Styles extends GraphRuleStyles
  {
    /**
     * Writes this manager's XML to a string, parses it with ObjectNode.parseXML and loads a new
     * Styles from it, so the result holds only what the text carried.
     */
    Styles throughText() throws Exception
    {
      Styles read = new Styles();
      read.setXML(ObjectNode.parseXML(getXML(false, null).getXMLAsString()), null, null, 0);
      return read;
    }

    Vector bundles()
    {
      return m_bundles;
    }

    RuleBundle uiBundle()
    {
      return m_uiBundle;
    }
  }

  @Test
  void bundlesAndTheUIBundleSurviveTheXMLText() throws Exception
  {
    Styles styles = new Styles();
    styles.setBundles(null, ThresholdRulesTest.thresholdBundles());
    RuleBundle ui = new RuleBundle();
    DiscriminatorRule rule = new DiscriminatorRule();
    rule.setDiscriminator(new NumberValueDiscriminator(25, NumberValueDiscriminator.EQUAL));
    GraphStyle yellow = new GraphStyle();
    yellow.setFillColor(new Color(255, 255, 0, 128));
    rule.setFixedMergeable(yellow);
    ui.addRule(rule);
    styles.setUIBundle(null, ui);

    Styles read = styles.throughText();
    ThresholdRulesTest.assertBands(read.bundles());
    RuleContext context = new RuleContext();
    context.put("NUMBER_VALUE", 25);
    // The threshold bands run first: 25 is above 20, so the band gives blue. The UI rule for
    // exactly 25 then merges half-transparent yellow over it.
    Object banded = ResolutionService.resolveRules(context, new GraphStyle(), read.bundles());
    assertEquals(new Color(255, 255, 0, 128),
        ((GraphStyle)ResolutionService.resolveRules(context, banded, read.uiBundle())).getFillColor());
    // 26 misses the UI rule, so the banded blue stays; banded was resolved at 25 and is reused
    // here.
    context.put("NUMBER_VALUE", 26);
    assertEquals(Color.BLUE,
        ((GraphStyle)ResolutionService.resolveRules(context, banded, read.uiBundle())).getFillColor());

    // a manager without rules reads back without rules
    Styles none = new Styles().throughText();
    assertNull(none.bundles());
    assertNull(none.uiBundle());
  }
}
