package oracle.dss.graph.pfj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.DataCallback;
import oracle.dss.graph.DataStyleContext;
import oracle.dss.graph.DataStyleType;
import oracle.dss.util.DataAccess;

/**
 * For internal use only.
 */
public class DataStyle 
{
  public DataStyle(CommonGraph graph) 
  {
    m_graph = graph;
    m_dataAccess = graph.getDataAccess();
    m_dataCallback = graph.getPFJ().getDataGridCallback();
    m_styleMap = new HashMap();
    m_contextList = new ArrayList();
  }
    
  /*
   ** Returns the style value for the given styleKey, or null if the
   ** style id is among the filtered keys or no context exists.
   * pre-condition:
   * styleKey arg should be value extracted from the appropriate column in m_dataAccess
   * or m_dataCallback, depending on which initialization methods were called.
  */
  public Object getStyleValue(DataStyleType styleType, Object styleKey) {
    DataStyleContext context = getContext(styleType, styleKey);

    // The filter is checked by the style id as a string. An unmapped key gives "-3", so it is
    // filtered only if "-3" is in the set.
    if (m_graph.getPFJ().m_filteredKeys.contains(String.valueOf(getStyleId(styleType,styleKey))))
       return null;
 
    if (context != null)
      return context.getStyle();
    else
      return null;
  }  
  
  /*
   ** Returns a collection view of the all style keys for the given StyleType
  */
  public Set getStyleKeys(DataStyleType styleType) {
    HashMap map = m_styleMap.get(styleType);
    if (map == null)
      return null;
    return map.keySet();
  }
  
  /*
   ** Adds the key found at the given position to the style map.
   *
   ** If the key turns out to be a new key, the new style will be mapped 
   ** and a new context created and returned. The assigned style value
   ** as well as the series number that this key came from will be stored.
   ** If the key is already mapped, only the series number is recorded
   ** and null is returned.
  */
  public DataStyleContext addKeyFromAnalyticLayer(DataStyleType styleType, String aLayerName, int row, int col) 
  {
    // The series number recorded for the key is the row when rows are shown as series, and the
    // column otherwise.
    return addToStyleMap(styleType, getKeyFromAnalyticLayer(aLayerName, row, col), aLayerName, 
                         (m_graph.isDataRowShownAsASeries() ? row : col));
  }

  public DataStyleContext addKeyFromEdgeMetadata(DataStyleType styleType, String edgeLayerName, int edge, int slice)
  {
    return addToStyleMap(styleType, getKeyFromEdgeMetadata(edgeLayerName, edge, slice), edgeLayerName, slice);
  }

  // Subclasses may override this to return a different key. The default
  // simply returns the data value obtained through the data callback.
  protected Object getKeyFromAnalyticLayer(String aLayerName, int row, int col)
  {
    try
    {
      return m_dataCallback.getValue(row, col, aLayerName);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  // Subclasses may override this to return a different key. The default
  // simply returns the member metadata of the named layer.
  protected Object getKeyFromEdgeMetadata(String edgeLayerName, int edge, int slice)
  {
    if (m_edgeLayerIdxMap == null)
      m_edgeLayerIdxMap = new HashMap();

    Integer layerIdx = m_edgeLayerIdxMap.get(edgeLayerName);

    try 
    {
      // The layer index is looked up by name once and then cached. A name that is not found is not
      // cached, so later calls search again.
      if (layerIdx == null)
      {
        for (int i = 0; i < m_dataAccess.getLayerCount(edge); i++)
        {
          if (edgeLayerName.equals(m_dataAccess.getLayerMetadata(edge, i, "layerName")))
          {
            layerIdx = new Integer(i);
            m_edgeLayerIdxMap.put(edgeLayerName, layerIdx);
            break;
          }
        }
        if (layerIdx == null)
          return null;
      }
      return m_dataAccess.getMemberMetadata(edge, layerIdx.intValue(), slice, "value");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }
  
  private DataStyleContext addToStyleMap(DataStyleType styleType, Object styleKey, String layerName, int series)
  {	  
	  // A null key is never mapped, and null is returned for it.
	  if (styleKey == null)
		  return null;
	  
	  HashMap<Object, Integer> map = m_styleMap.get(styleType);
	  DataStyleContext context = null;
	  
	  if (map == null) {
		  map = new HashMap<Object, Integer>();
		  m_styleMap.put(styleType, map);
	  }

	  if (!map.containsKey(styleKey)) {
		  // The key id is the position of this key within its style type, counting from 0. The
		  // style id is its position across all types. For example, the second key of a type added
		  // after three other contexts gets key id 1 and style id 3.
		  int styleKeyId = map.size(); // record the order that the style keys arrived
		  Object styleValue = assignValue(styleType, styleKey, styleKeyId);
		  int styleId = m_contextList.size();
		  context = new DataStyleContext(layerName, styleKey, styleValue, styleType, new ArrayList<Integer>(), styleId);
		  m_contextList.add(context);
		  map.put(styleKey, new Integer(styleId));
	  }
	  // disallow duplicate entry of slice if the style is already in the style map
	  ArrayList<Integer> sliceList = context != null ? context.getSeries() : m_contextList.get(map.get(styleKey).intValue()).getSeries();
	  if (!sliceList.contains(new Integer(series)))
		  sliceList.add(new Integer(series));

	  return context;
  }
  
  /*
     Returns the style value to store for a new style key.
     Subclasses may override this; the default returns null.
  */
  protected Object assignValue(DataStyleType styleType, Object styleKey, int id)
  {
    return null;
  }

  /** Returns the style id for the given styleKey **/
  public int getStyleId(DataStyleType styleType, Object styleKey) 
  {
    HashMap<Object, Integer> map = m_styleMap.get(styleType);
    if (map != null && map.get(styleKey) != null)
      return map.get(styleKey).intValue();
    else
      return -3;
  }
   
  /** Returns the context for the style that this key resolved to **/
  public DataStyleContext getContext(DataStyleType styleType, Object styleKey)
  {
    return getContext(getStyleId(styleType, styleKey));
  }

  /** Returns the context given the unique styleId **/
  public DataStyleContext getContext(int styleId)
  {
    return (styleId >= 0 && styleId < m_contextList.size()) ? m_contextList.get(styleId) : null;
  }
  	
  protected HashMap<DataStyleType, HashMap<Object, Integer>> m_styleMap;
  
  HashMap<String, Integer> m_edgeLayerIdxMap;
  
  DataAccess m_dataAccess;
  DataCallback m_dataCallback;
  CommonGraph m_graph;

  ArrayList<DataStyleContext> m_contextList;
  
}
