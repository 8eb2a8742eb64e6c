package oracle.dss.dataView;

/**
 * Default values of a dataview, given to its model adapter.
 */
public class DefaultValues
{
}
