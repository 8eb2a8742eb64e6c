package oracle.dss.graph;

import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Sample data shown by a graph that has no data set.
 */
public class SampleDataSource implements DataAccess
{
    private CommonGraph m_graph;

    public SampleDataSource(CommonGraph graph)
    {
        m_graph = graph;
    }

    public int getLayerCount(int edge) throws EdgeOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public Object getLayerMetadata(int edge, int layer, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public Object getMemberMetadata(int edge, int layer, int slice, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public Object getMemberMetadata(int edge, int[] hPos, int layer, int hIndex, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public QDR getLayerQDR(int edge, int layer, int flags)
        throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public int[] getSlicesFromQDR(QDR qdr, int[] startSlices, int[] endSlices)
        throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public QDR getSliceQDR(int edge, int slice, int flags)
        throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public Object getValue(int row, int column, String type) throws SliceOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }
}
