package oracle.dss.graph;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Sample data shown by a graph that has no data set: three series (the rows) over four groups
 * (the columns), all values positive.
 */
public class SampleDataSource implements DataAccess
{
    private CommonGraph m_graph;
    private final LocalXMLDataSource m_data = new LocalXMLDataSource(
        new Object[] {"Group 1", "Group 2", "Group 3", "Group 4"},
        new Object[] {"Series 1", "Series 2", "Series 3"},
        new Object[][] {{40, 25, 15}, {55, 30, 20}, {35, 45, 25}, {60, 50, 30}});

    public SampleDataSource(CommonGraph graph)
    {
        m_graph = graph;
    }

    public int getLayerCount(int edge) throws EdgeOutOfRangeException
    {
        return m_data.getLayerCount(edge);
    }

    public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
    {
        return m_data.getEdgeCurrentHPos(edge);
    }

    public Object getLayerMetadata(int edge, int layer, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        return m_data.getLayerMetadata(edge, layer, type);
    }

    public Object getMemberMetadata(int edge, int layer, int slice, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        return m_data.getMemberMetadata(edge, layer, slice, type);
    }

    public Object getMemberMetadata(int edge, int[] hPos, int layer, int hIndex, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        return m_data.getMemberMetadata(edge, hPos, layer, hIndex, type);
    }

    public QDR getLayerQDR(int edge, int layer, int flags)
        throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        return m_data.getLayerQDR(edge, layer, flags);
    }

    public int[] getSlicesFromQDR(QDR qdr, int[] startSlices, int[] endSlices)
        throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        return m_data.getSlicesFromQDR(qdr, startSlices, endSlices);
    }

    public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
    {
        return m_data.getEdgeExtent(edge);
    }

    public QDR getSliceQDR(int edge, int slice, int flags)
        throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        return m_data.getSliceQDR(edge, slice, flags);
    }

    public Object getValue(int row, int column, String type) throws SliceOutOfRangeException
    {
        return m_data.getValue(row, column, type);
    }
}
