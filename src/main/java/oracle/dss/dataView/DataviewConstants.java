package oracle.dss.dataView;

/**
 * Constants shared by the data views; GraphConstants extends it.
 */
public interface DataviewConstants
{
}
