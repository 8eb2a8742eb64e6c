package oracle.dss.dataView;

/**
 * A list of substitution tokens of a dataview.
 */
public interface TokenSubstitution
{
}
