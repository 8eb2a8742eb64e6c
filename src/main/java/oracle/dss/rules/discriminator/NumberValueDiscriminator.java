package oracle.dss.rules.discriminator;

import oracle.dss.rules.RuleContext;

/**
 * Matches number values compared with a value by an operator: a context
 * matches when its "NUMBER_VALUE" is a Number and (number op value) holds.
 */
public class NumberValueDiscriminator extends Discriminator
{
    public static final int LESS_THAN = 0;
    /** Threshold bands use this: a band takes the values up to its maximum. */
    public static final int LESS_THAN_OR_EQUAL = 1;
    public static final int EQUAL = 2;
    public static final int GREATER_THAN_OR_EQUAL = 3;
    public static final int GREATER_THAN = 4;
    public static final int NOT_EQUAL = 5;

    private final double m_value;
    private final int m_op;

    public NumberValueDiscriminator(double value, int op)
    {
        m_value = value;
        m_op = op;
    }

    public double getValue()
    {
        return m_value;
    }

    public int getOperator()
    {
        return m_op;
    }

    public boolean matches(RuleContext context)
    {
        Object number = context.get("NUMBER_VALUE");
        // A missing key or a non-Number value matches nothing, NOT_EQUAL included.
        if (!(number instanceof Number))
            return false;
        // Any Number is compared as a double, so longs above 2^53 may round.
        double d = ((Number)number).doubleValue();
        // NaN fails every comparison, so it matches only NOT_EQUAL. For example, value 100 with
        // LESS_THAN_OR_EQUAL matches 100 but not 100.5.
        switch (m_op)
        {
            case LESS_THAN:
                return d < m_value;
            case LESS_THAN_OR_EQUAL:
                return d <= m_value;
            case EQUAL:
                return d == m_value;
            case GREATER_THAN_OR_EQUAL:
                return d >= m_value;
            case GREATER_THAN:
                return d > m_value;
            case NOT_EQUAL:
                return d != m_value;
            // An unknown operator code matches nothing.
            default:
                return false;
        }
    }
}
