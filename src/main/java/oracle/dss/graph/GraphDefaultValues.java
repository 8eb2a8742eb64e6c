package oracle.dss.graph;

import oracle.dss.dataView.DefaultValues;

/**
 * The default values of the graph model.
 */
public class GraphDefaultValues extends DefaultValues
{
}
