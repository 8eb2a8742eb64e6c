package oracle.dss.rules.discriminator;

import oracle.dss.rules.RuleContext;

/**
 * Decides where a rule applies.
 */
public abstract class Discriminator
{
    /**
     * @return true when the rule applies in the given context
     */
    public abstract boolean matches(RuleContext context);
}
