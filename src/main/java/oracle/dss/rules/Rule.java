package oracle.dss.rules;

/**
 * A rule of a rule bundle.
 */
public abstract class Rule
{
}
