package oracle.dss.dataView;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

import org.junit.jupiter.api.Test;

class LocalXMLDataSourceTest
{
  @Test
  void outOfRangeEdgesLayersAndSlicesRaise() throws Exception
  {
    LocalXMLDataSource data = new LocalXMLDataSource(
        new String[] {"Q1", "Q2"}, new String[] {"East"}, new Double[][] {{1.0}, {2.0}});
    assertEquals(2.0, data.getValue(0, 1, "dataValue"));
    assertThrows(SliceOutOfRangeException.class, () -> data.getValue(1, 0, "dataValue"));
    assertThrows(EdgeOutOfRangeException.class, () -> data.getEdgeExtent(3));
    assertThrows(LayerOutOfRangeException.class, () -> data.getLayerMetadata(0, 1, "layerName"));
    assertThrows(SliceOutOfRangeException.class, () -> data.getSliceQDR(0, 2, 0));

    LocalXMLDataSource empty = new LocalXMLDataSource(new String[0], new String[0], new Double[0][0]);
    assertEquals(0, empty.getEdgeExtent(1));
    assertThrows(SliceOutOfRangeException.class, () -> empty.getMemberMetadata(0, 0, 0, "value"));
  }
}
