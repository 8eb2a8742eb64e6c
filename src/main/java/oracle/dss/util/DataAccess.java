package oracle.dss.util;

/**
 * Cube-style access to a data source: edge 0 holds the columns, edge 1 the rows, edge 2 the pages.
 */
public interface DataAccess
{
  /**
   * Every method throws EdgeOutOfRangeException for an edge this data access does not have.
   */
  public int getLayerCount(int edge) throws EdgeOutOfRangeException;

  public int[] getEdgeCurrentHPos(int edge) throws EdgeOutOfRangeException;

  public Object getLayerMetadata(int edge, int layer, String type)
      throws EdgeOutOfRangeException, LayerOutOfRangeException;

  public Object getMemberMetadata(int edge, int layer, int slice, String type)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  public Object getMemberMetadata(int edge, int[] hPos, int layer, int hIndex, String type)
      throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException;

  public QDR getLayerQDR(int edge, int layer, int flags)
      throws EdgeOutOfRangeException, LayerOutOfRangeException;

  public int[] getSlicesFromQDR(QDR qdr, int[] startSlices, int[] endSlices)
      throws EdgeOutOfRangeException, SliceOutOfRangeException;

  public int getEdgeExtent(int edge) throws EdgeOutOfRangeException;

  /**
   * Slices count along the edge: columns on edge 0, rows on edge 1. Note that getValue takes the
   * row before the column.
   */
  public QDR getSliceQDR(int edge, int slice, int flags)
      throws EdgeOutOfRangeException, SliceOutOfRangeException;

  /**
   * Returns the value of the given type (for a data value, "dataValue") in the cell at the row
   * and column.
   */
  public Object getValue(int row, int column, String type) throws SliceOutOfRangeException;
}
