package oracle.dss.dataView;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * A data source held in memory: column labels, row labels and
 * data[column][row].
 */
public class LocalXMLDataSource implements DataSource, DataAccess
{
    private final Object[] m_columnLabels;
    private final Object[] m_rowLabels;
    private final Object[][] m_data;

    public LocalXMLDataSource(Object[] columnLabels, Object[] rowLabels, Object[][] data)
    {
        m_columnLabels = columnLabels;
        m_rowLabels = rowLabels;
        m_data = data;
    }

    @Override
    public int getLayerCount(int edge) throws EdgeOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getLayerMetadata(int edge, int layer, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getMemberMetadata(int edge, int layer, int slice, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getMemberMetadata(int edge, int[] hPos, int layer, int hIndex, String type)
        throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public QDR getLayerQDR(int edge, int layer, int flags)
        throws EdgeOutOfRangeException, LayerOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int[] getSlicesFromQDR(QDR qdr, int[] startSlices, int[] endSlices)
        throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getEdgeExtent(int edge) throws EdgeOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public QDR getSliceQDR(int edge, int slice, int flags)
        throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }
}
