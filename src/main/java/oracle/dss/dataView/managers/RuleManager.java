package oracle.dss.dataView.managers;

import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.Rule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Base of the managers that resolve styles through rule bundles.
 *
 * In XML the manager is a container with the number of rule bundles
 * ("bundleCount", absent when there are no rules), whether it has a UI bundle
 * ("uiBundle"), and one contained "Rule" object per rule, in order: the index
 * of its bundle ("bundle", -1 for the UI bundle), the value and operator of its
 * number discriminator, the class of its fixed style ("style") and the
 * properties of that style.
 */
public class RuleManager
{
    /**
     * The RuleBundles; null when there are no rules.
     */
    protected Vector m_bundles;

    /**
     * The UI bundle merged over the rule results; may be null.
     */
    protected RuleBundle m_uiBundle;

    protected void setBundles(DataviewCommon view, Vector bundles)
    {
        // The vector is held as given, so later changes to it show in this manager.
        m_bundles = bundles;
    }

    protected void setUIBundle(DataviewCommon view, RuleBundle bundle)
    {
        m_uiBundle = bundle;
    }

    /**
     * @return a ContainerNode named nodeName holding the bundles and the UI bundle
     */
    protected ObjectNode getXML(boolean allProperties, String nodeName, DataviewCommon dataview)
    {
        ContainerNode node = new ContainerNode(nodeName);
        if (m_bundles != null)
        {
            // The count lets setXML recreate empty bundles as well, which write no Rule nodes.
            node.addProperty("bundleCount", m_bundles.size());
            for (int i = 0; i < m_bundles.size(); i++)
                addRules(node, (RuleBundle)m_bundles.elementAt(i), i);
        }
        if (m_uiBundle != null)
        {
            node.addProperty("uiBundle", true);
            // -1 marks the UI bundle's rules; bundle indexes otherwise start at 0.
            addRules(node, m_uiBundle, -1);
        }
        return node;
    }

    private static void addRules(ContainerNode node, RuleBundle bundle, int index)
    {
        for (Rule rule : bundle.getRules())
        {
            // Every rule must be a DiscriminatorRule with a NumberValueDiscriminator and a
            // ViewStyle, or a cast throws ClassCastException.
            DiscriminatorRule dr = (DiscriminatorRule)rule;
            NumberValueDiscriminator d = (NumberValueDiscriminator)dr.getDiscriminator();
            ViewStyle style = (ViewStyle)dr.getFixedMergeable();
            ObjectNode ruleNode = new ObjectNode("Rule");
            ruleNode.addProperty("bundle", index);
            ruleNode.addProperty("value", d.getValue());
            ruleNode.addProperty("operator", d.getOperator());
            // The class name lets setXML rebuild the same subclass, which needs an accessible
            // no-argument constructor.
            ruleNode.addProperty("style", style.getClass().getName());
            style.getXML(ruleNode);
            node.addContainedObject(ruleNode);
        }
    }

    /**
     * Replaces the bundles and the UI bundle with those the node holds.
     */
    protected void setXML(ContainerNode inXML, DataviewCommon dataview, String version, int ioType)
    {
        Vector bundles = null;
        PropertyNode count = inXML.getProperty("bundleCount");
        if (count != null)
        {
            bundles = new Vector();
            // Creates count empty bundles up front so rules can be added by index.
            for (int i = 0; i < count.getValueAsInteger(); i++)
                bundles.addElement(new RuleBundle());
        }
        // Only the presence of uiBundle matters, not its value.
        RuleBundle uiBundle = (inXML.getProperty("uiBundle") != null) ? new RuleBundle() : null;

        Enumeration rules = inXML.getContainedObject();
        while (rules.hasMoreElements())
        {
            ObjectNode ruleNode = (ObjectNode)rules.nextElement();
            ViewStyle style;
            try
            {
                // A class that cannot be found or built skips just this rule.
                style = (ViewStyle)Class.forName(ruleNode.getProperty("style").getValueAsString())
                    .getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException e)
            {
                // The error is reported only when a dataview is given; otherwise the rule is
                // dropped without notice.
                if (dataview != null)
                    dataview.getErrorHandler().error(e, getClass().getName(), "setXML");
                continue;
            }
            style.setXML(ruleNode);
            DiscriminatorRule rule = new DiscriminatorRule();
            rule.setDiscriminator(new NumberValueDiscriminator(
                ruleNode.getProperty("value").getValueAsDouble(),
                ruleNode.getProperty("operator").getValueAsInteger()));
            rule.setFixedMergeable(style);
            // A negative index goes to the UI bundle, matching the -1 addRules writes.
            int index = ruleNode.getProperty("bundle").getValueAsInteger();
            (index < 0 ? uiBundle : (RuleBundle)bundles.elementAt(index)).addRule(rule);
        }
        // Assigned only after every rule is read, so an exception part way leaves the old bundles
        // in place.
        m_bundles = bundles;
        m_uiBundle = uiBundle;
    }
}
