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

    /**
     * @param m the value merged where the discriminator matches
     */
    public void setFixedMergeable(Mergeable m)
    {
        m_fixedMergeable = m;
    }
}
