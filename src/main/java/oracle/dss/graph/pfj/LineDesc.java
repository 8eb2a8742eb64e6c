package oracle.dss.graph.pfj;

/**
 * Describes one line of a chart; the bar, line and area chart only declares it.
 */
public class LineDesc
{
}
