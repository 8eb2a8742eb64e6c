package oracle.dss.dataView;

import java.util.Objects;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * A data source held in memory: column labels, row labels and
 * data[column][row]. Edge 0 holds the columns, edge 1 the rows and edge 2
 * one page; each edge has one layer.
 */
public class LocalXMLDataSource implements DataSource, DataAccess
{
    // the layer name of each edge: the dimension of its slice QDRs
    private static final String[] LAYER_NAMES = {"Columns", "Rows", "Pages"};

    /**
     * Indexed by edge; each row's length is that edge's extent.
     */
    private final Object[][] m_labels;
    /**
     * Held as given and indexed [column][row], the reverse of getValue's argument order.
     */
    private final Object[][] m_data;

    public LocalXMLDataSource(Object[] columnLabels, Object[] rowLabels, Object[][] data)
    {
        // the page edge has a single member with no label
        m_labels = new Object[][] {columnLabels, rowLabels, {null}};
        m_data = data;
    }

    @Override
    public int getLayerCount(int edge) throws EdgeOutOfRangeException
    {
        checkEdge(edge);
        // Every edge has exactly one layer; checkLayer rejects any layer but 0.
        return 1;
    }

    /**
     * Returns the current position of the page edge (its only member); the
     * other edges have none.
     */
    @Override
    public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
    {
        checkEdge(edge);
        // Edges 0 and 1 return null: only the page edge has a current position, member 0.
        return edge == 2 ? new int[] {0} : null;
    }

    /**
     * "layerName" and the layer label types give the layer name; other types
     * give null.
     */
    @Override
    public Object getLayerMetadata(int edge, int layer, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        checkLayer(edge, layer);
        // A null type throws NullPointerException from the string switch.
        switch (type)
        {
            case "layerName":
            case "layerLabel":
            case "dimMediumName":
            case "dimShortName":
                return LAYER_NAMES[edge];
            default:
                return null;
        }
    }

    /**
     * "value" gives the label object itself, the label types its text; other
     * types give null.
     */
    @Override
    public Object getMemberMetadata(int edge, int layer, int slice, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        checkLayer(edge, layer);
        Object label = getLabel(edge, slice);
        switch (type)
        {
            case "value":
                return label;
            case "label":
            case "mediumName":
            case "shortName":
                // A null label, as on the page edge, gives null rather than the text "null".
                return Objects.toString(label, null);
            default:
                return null;
        }
    }

    @Override
    public Object getMemberMetadata(int edge, int[] hPos, int layer, int hIndex, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        // with one layer per edge, the index in the layer is the slice
        return getMemberMetadata(edge, layer, hIndex, type);
    }

    /**
     * Returns a QDR naming the layer's dimension, with no member.
     */
    @Override
    public QDR getLayerQDR(int edge, int layer, int flags)
        throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        checkLayer(edge, layer);
        QDR qdr = new QDR();
        // The null member makes this a dimension-only QDR.
        qdr.addDimMemberPair(LAYER_NAMES[edge], null);
        return qdr;
    }

    /**
     * Returns null: there is no direct lookup, so callers scan the slice QDRs.
     */
    @Override
    public int[] getSlicesFromQDR(QDR qdr, int[] startSlices, int[] endSlices)
    {
        return null;
    }

    @Override
    public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
    {
        checkEdge(edge);
        // The page edge always has extent 1, from its single null label.
        return m_labels[edge].length;
    }

    /**
     * Returns a QDR pairing the edge's layer name with the text of the slice's
     * label.
     */
    @Override
    public QDR getSliceQDR(int edge, int slice, int flags)
        throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        Object label = getLabel(edge, slice);
        QDR qdr = new QDR();
        // The member is the label's text, so labels with the same toString give the same member
        // name.
        qdr.addDimMemberPair(LAYER_NAMES[edge], Objects.toString(label, null));
        return qdr;
    }

    /**
     * The type "dataValue" gives data[column][row]; other types give null.
     */
    @Override
    public Object getValue(int row, int column, String type) throws SliceOutOfRangeException
    {
        // Rows are checked against edge 1 and columns against edge 0; a bad index throws before
        // the type is read.
        checkSlice(1, row);
        checkSlice(0, column);
        // Any other type, null included, gives null without reading the data.
        return "dataValue".equals(type) ? m_data[column][row] : null;
    }

    /**
     * "dataValue", the type getValue answers.
     */
    @Override
    public DataMap getDataMap()
    {
        return new DataMap("dataValue");
    }

    /**
     * The member metadata types getMemberMetadata answers, on every edge.
     */
    @Override
    public MetadataMap getMetadataMap(int axis)
    {
        // The axis is ignored: every edge answers the same member types.
        return new MetadataMap(new String[] {"value", "label", "mediumName", "shortName"});
    }

    /**
     * The layer metadata types getLayerMetadata answers, on every edge.
     */
    @Override
    public LayerMetadataMap getLayerMetadataMap(int axis)
    {
        return new LayerMetadataMap(new String[] {"layerName", "layerLabel", "dimMediumName", "dimShortName"});
    }

    private void checkEdge(int edge) throws EdgeOutOfRangeException
    {
        // Valid edges are 0 to 2, one per label array.
        if (edge < 0 || edge >= m_labels.length)
            throw new EdgeOutOfRangeException(edge, m_labels.length);
    }

    private void checkLayer(int edge, int layer) throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        checkEdge(edge);
        if (layer != 0)
            throw new LayerOutOfRangeException(layer, 1);
    }

    private void checkSlice(int edge, int slice) throws SliceOutOfRangeException
    {
        // The edge is not checked here; callers check it first or pass 0 or 1.
        if (slice < 0 || slice >= m_labels[edge].length)
            throw new SliceOutOfRangeException(slice, m_labels[edge].length);
    }

    private Object getLabel(int edge, int slice) throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        checkEdge(edge);
        // The edge is checked first, so a bad edge throws EdgeOutOfRangeException instead of an
        // array index error.
        checkSlice(edge, slice);
        return m_labels[edge][slice];
    }
}
