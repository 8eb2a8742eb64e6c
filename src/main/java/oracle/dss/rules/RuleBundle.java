package oracle.dss.rules;

import java.util.Vector;

/**
 * An ordered list of rules.
 */
public class RuleBundle
{
    private final Vector<Rule> m_rules = new Vector<Rule>();

    public RuleBundle()
    {
    }

    public void addRule(Rule rule)
    {
        m_rules.addElement(rule);
    }

    /**
     * @return the rules, in the order they were added
     */
    public Vector<Rule> getRules()
    {
        // This is the live vector: changes made through it change the bundle.
        return m_rules;
    }
}
