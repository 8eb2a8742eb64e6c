package oracle.dss.rules.discriminator;

/**
 * Matches number values compared with a value by an operator.
 */
public class NumberValueDiscriminator extends Discriminator
{
    private final double m_value;
    private final int m_op;

    public NumberValueDiscriminator(double value, int op)
    {
        m_value = value;
        m_op = op;
    }
}
