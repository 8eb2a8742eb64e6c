package oracle.dss.rules;

/**
 * A rule of a rule bundle.
 */
public abstract class Rule
{
    /**
     * @return the value this rule merges in the given context, or null when
     *         the rule does not apply there
     */
    public abstract Mergeable getMergeable(RuleContext context);
}
