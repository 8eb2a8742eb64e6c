package oracle.dss.rules.discriminator;

/**
 * Decides where a rule applies.
 */
public abstract class Discriminator
{
}
