package oracle.dss.rules;

import oracle.dss.rules.discriminator.Discriminator;

/**
 * A rule that applies a fixed value where its discriminator matches.
 */
public class DiscriminatorRule extends Rule
{
    private Discriminator m_discriminator;
    private Mergeable m_fixedMergeable;

    public DiscriminatorRule()
    {
    }

    public void setDiscriminator(Discriminator d)
    {
        m_discriminator = d;
    }

    public Discriminator getDiscriminator()
    {
        return m_discriminator;
    }

    /**
     * @param m the value merged where the discriminator matches
     */
    public void setFixedMergeable(Mergeable m)
    {
        m_fixedMergeable = m;
    }

    public Mergeable getFixedMergeable()
    {
        return m_fixedMergeable;
    }

    public Mergeable getMergeable(RuleContext context)
    {
        // A discriminator must be set before this is called. If it matches but no fixed value is
        // set, the null returned reads as "does not apply".
        return m_discriminator.matches(context) ? m_fixedMergeable : null;
    }
}
