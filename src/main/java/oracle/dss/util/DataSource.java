package oracle.dss.util;

/**
 * A source of data that a model adapter can be given.
 */
public interface DataSource
{
}
