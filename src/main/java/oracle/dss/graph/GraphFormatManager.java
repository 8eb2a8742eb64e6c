package oracle.dss.graph;

import oracle.dss.dataView.managers.FormatManager;

/**
 * The format manager of a graph.
 */
public interface GraphFormatManager extends FormatManager
{
}
