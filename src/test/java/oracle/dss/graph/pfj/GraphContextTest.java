/*
 * Checks how slice indices are found from member identities. getSliceFromQdr looks up a
 * dimension-member pair on one edge, either over the whole edge or within given start and end
 * slices. A GraphContext subclass builds a KeyMap for an edge and slice and finds the slice again
 * from that map.
 */
package oracle.dss.graph.pfj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.KeyMap;
import oracle.dss.util.QDR;

import org.junit.jupiter.api.Test;

class GraphContextTest
{
  private final LocalXMLDataSource m_data = new LocalXMLDataSource(
      new String[] {"Q1", "Q2", "Q3"}, new String[] {"East", "West"},
      new Double[][] {{1.0, 2.0}, {3.0, 4.0}, {5.0, 6.0}});

  private static QDR qdr(String dim, String member)
  {
    QDR qdr = new QDR();
    qdr.addDimMemberPair(dim, member);
    return qdr;
  }

  @Test
  void sliceFromQdrWithAndWithoutStartAndEndSlices() throws Exception
  {
    // The QDRs use the layer names the data source itself reports, so no dimension name is
    // hard-coded.
    String columns = (String) m_data.getLayerMetadata(0, 0, "layerName");
    String rows = (String) m_data.getLayerMetadata(1, 0, "layerName");
    assertEquals(2, GraphContext.getSliceFromQdr(m_data, qdr(columns, "Q3"), 0, null, null));
    assertEquals(1, GraphContext.getSliceFromQdr(m_data, qdr(rows, "West"), 1, null, null));
    int[] start = {1, 0, 0};
    int[] end = {1, 1, 0};
    // With these start and end arrays, Q2 (slice 1) is found on edge 0, but Q3 (slice 2) falls
    // outside and gives -1.
    assertEquals(1, GraphContext.getSliceFromQdr(m_data, qdr(columns, "Q2"), 0, start, end));
    assertEquals(-1, GraphContext.getSliceFromQdr(m_data, qdr(columns, "Q3"), 0, start, end));
    // a member of another edge, or of no edge, matches no slice
    assertEquals(-1, GraphContext.getSliceFromQdr(m_data, qdr(rows, "West"), 0, null, null));
    assertEquals(-1, GraphContext.getSliceFromQdr(m_data, qdr(columns, "Q9"), 0, null, null));
  }

  @Test
  void subclassKeyMapFindsItsSliceAgain()
  {
    CommonGraph graph = new CommonGraph();
    graph.setDataAccess(m_data);
    // The empty anonymous body makes a subclass of GraphContext, which is the case the test name
    // refers to.
    GraphContext context = new GraphContext(graph) {};

    KeyMap key = context.getKeyMap(1, 1);
    // The map's first key gives the member name of row 1, which is West.
    assertEquals("West", key.get((String) key.keySet().iterator().next()));
    assertEquals(1, context.getSliceIndexFromAttributes(key, 1));
    assertEquals(2, context.getSliceIndexFromAttributes(context.getKeyMap(0, 2), 0));
    // the page edge is not searched; a slice out of range gives no map
    assertEquals(-1, context.getSliceIndexFromAttributes(context.getKeyMap(2, 0), 2));
    assertNull(context.getKeyMap(0, 3));
  }
}
