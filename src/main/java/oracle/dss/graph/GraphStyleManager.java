package oracle.dss.graph;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;

/**
 * The style manager of a graph: resolves styles from rule bundles.
 */
public interface GraphStyleManager
{
    /**
     * Sets the rule bundles of the manager for the view.
     */
    public void setBundles(DataviewCommon view, Vector bundles);
}
