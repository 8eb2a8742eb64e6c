package oracle.dss.graph.pfj;

/**
 * Cache of the fonts used while a chart is laid out.
 */
public class FontCache
{
}
