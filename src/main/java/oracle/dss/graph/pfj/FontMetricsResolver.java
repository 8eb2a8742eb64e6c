package oracle.dss.graph.pfj;

/**
 * Resolves font metrics for text measuring.
 */
public interface FontMetricsResolver
{
}
