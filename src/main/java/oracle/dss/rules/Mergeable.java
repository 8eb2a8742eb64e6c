package oracle.dss.rules;

/**
 * A value that rules merge over another.
 */
public interface Mergeable
{
}
