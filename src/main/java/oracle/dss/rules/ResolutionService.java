package oracle.dss.rules;

import java.util.Vector;

/**
 * Resolves a value through rules.
 */
public class ResolutionService
{
    /**
     * @return the seed with the matching rules of the bundles merged over it,
     *         or null on error
     */
    public static Object resolveRules(RuleContext context, Object seed, Vector bundles)
    {
        throw new UnsupportedOperationException();
    }

    public static Object resolveRules(RuleContext context, Object seed, RuleBundle bundle)
    {
        throw new UnsupportedOperationException();
    }
}
