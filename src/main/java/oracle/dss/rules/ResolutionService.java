package oracle.dss.rules;

import java.util.Vector;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * Resolves a value through rules.
 */
public class ResolutionService
{
    /**
     * A seed or a fixed value that is not a ViewStyle, or a bundle that is
     * not a RuleBundle, raises ClassCastException.
     *
     * @return a clone of the seed with the value of every matching rule of the
     *         bundles merged over it in order, a later rule overriding an
     *         earlier one; null when the seed is null
     */
    public static Object resolveRules(RuleContext context, Object seed, Vector bundles)
    {
        if (seed == null)
            return null;
        // All merges go into the clone, not into the seed object.
        ViewStyle style = (ViewStyle)((ViewStyle)seed).clone();
        // Bundles are taken in vector order and rules in the order added, so a later match
        // overrides an earlier one. An empty vector gives a plain clone.
        for (int i = 0; i < bundles.size(); i++)
        {
            for (Rule rule : ((RuleBundle)bundles.elementAt(i)).getRules())
            {
                Mergeable value = rule.getMergeable(context);
                if (value != null)
                    style.merge((ViewStyle)value);
            }
        }
        return style;
    }

    public static Object resolveRules(RuleContext context, Object seed, RuleBundle bundle)
    {
        Vector bundles = new Vector();
        bundles.addElement(bundle);
        return resolveRules(context, seed, bundles);
    }
}
