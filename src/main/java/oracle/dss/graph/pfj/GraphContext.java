package oracle.dss.graph.pfj;

import java.util.Iterator;

import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.KeyMap;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.SliceOutOfRangeException;

public abstract class GraphContext
{

  protected CommonGraph m_CommonGraph;

  public GraphContext(CommonGraph graph)
  {
    m_CommonGraph = graph;
  }

  /**
   * Builds a map from each layer name on the edge to the member value at the given slice. Any
   * exception makes this return null instead of a partial map.
   */
  protected KeyMap getKeyMap(int edge, int slice)
  {
    DataAccess dataAccess = m_CommonGraph.getDataAccess();
    KeyMap graphKey = new KeyMap();

    try
    {
      int layers = dataAccess.getLayerCount(edge);
      for (int i = 0; i < layers; i++)
      {
        String key = dataAccess.getLayerMetadata(edge, i, "layerName").toString();
        // prefer the raw value, fall back to "value"
        Object value = dataAccess.getMemberMetadata(edge, i, slice, "valueRaw");
        if (value == null)
        {
          value = dataAccess.getMemberMetadata(edge, i,slice, "value");
        }
        if (value != null)
        {
          graphKey.put(key, value.toString());
        }
        else
        {
          // The key is still added with a null value, so the map always has one entry per layer.
          graphKey.put(key, null);
        }
      }
      return graphKey;
    }
    catch(Exception e)
    {
      return null;
    }
  }

  protected int getSliceIndexFromAttributes(KeyMap attributes, int edge)
  {
    // Only edges 0 and 1 are accepted; a null map or any other edge gives -1.
    if (attributes == null || (edge != 0 && edge !=1))
    {
      return -1;
    }
    QDR qdr = new QDR();
    Iterator<String> iter = attributes.keySet().iterator();
    while (iter.hasNext())
    {
       String dim = iter.next().toString();
       String mem = attributes.get(dim);
       qdr.addDimMemberPair(dim, mem);
    }
    int slice = -1;
    try
    {
      slice = getSliceFromQdr(m_CommonGraph.getDataAccess(), qdr, edge, null, null);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    return slice;
  }

  /**
   * A utility method to find the slice of a data access that matches a given
   * QDR.
   *
   * @param   da        the data access to search
   * @param   sliceQDR  QDR that represents a slice
   * @param   edge      the edge of the cube on which qdr is a slice
   * @param   startSlices   start slice indices
   * @param   endSlices     end slice indices
   * @return  the matching slice index, or -1 if none matches
   *
   * @exception  EdgeOutOfRangeException    if the edge is out of range
   * @exception  SliceOutOfRangeException   if a slice is out of range
   */
  public static int getSliceFromQdr(DataAccess da, QDR sliceQDR,
                                                 int edge, int[] startSlices, int[] endSlices)
      throws EdgeOutOfRangeException,
      SliceOutOfRangeException
  {
    int slice = -1;
    // If the data access returns null, the edge is scanned linearly, comparing against the QDR of
    // each slice in the inclusive range.
    int[] slices = da.getSlicesFromQDR(sliceQDR, startSlices, endSlices);
    if ( slices == null )
    {  // no direct lookup available; scan the slices of the edge

      int startSlice = (startSlices == null) ? 0 : startSlices[edge];
      // When end slices are not given, the scan runs to the last slice of the edge; an edge extent
      // of zero means no iterations and a result of -1.
      int endSlice = (endSlices == null) ? da.getEdgeExtent(edge) - 1 : endSlices[edge];

      for ( int i = startSlice; i <= endSlice; i++ ){
        if ( sliceQDR.equals(da.getSliceQDR(edge, i, 0)))
        {
          slice = i;
          break;
        }
      }
    }
    else
    {
      // A negative entry means the QDR does not fall on this edge, so -1 is returned.
      if ( slices[edge] >= 0 ) // else it is not on the slice
        slice = slices[edge];
    }

    return slice;
  }
}
