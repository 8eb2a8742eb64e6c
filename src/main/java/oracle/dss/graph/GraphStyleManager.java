package oracle.dss.graph;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.managers.GraphStyle;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * The style manager of a graph: resolves styles from rule bundles.
 */
public interface GraphStyleManager
{
    /**
     * Sets the rule bundles of the manager for the view.
     */
    public void setBundles(DataviewCommon view, Vector bundles);

    /**
     * @return the style of a layer or member of an edge, or null
     */
    public ViewStyle getMetadataStyle(Graph view, Object metaData, ViewStyle initStyle,
        int edge, int level, int member);

    /**
     * @return the style of a series, group or data item, or null
     */
    public GraphStyle getGraphComponentStyle(CommonGraph graph, int series, int group);

    /**
     * @return the manager's rules as XML
     */
    public ObjectNode getXML(boolean allProperties, DataviewCommon dataview);

    /**
     * Sets the manager's rules from XML.
     */
    public void setXML(ContainerNode inXML, DataviewCommon dataview, String version, int ioType);
}
