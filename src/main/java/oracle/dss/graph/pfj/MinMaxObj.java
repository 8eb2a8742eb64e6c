package oracle.dss.graph.pfj;

/**
 * The minimum and maximum of a data axis before scaling (JChart_Base.findPreScaledLimits).
 */
public class MinMaxObj
{
}
