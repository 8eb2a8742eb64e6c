/*
 * Checks that a GraphModelAdapter sets the graph's metadata and layer viewStyle flags from each
 * data source it is given, and still has a source after being given null.
 */
package oracle.dss.graph;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

import org.junit.jupiter.api.Test;

class GraphModelAdapterTest
{
  @Test
  void theGraphTakesItsMetadataFlagsFromTheDataSource()
  {
    Graph graph = new Graph();
    LocalXMLDataSource plain = new LocalXMLDataSource(new String[] {"Q1"}, new String[] {"East"},
        new Double[][] {{1.0}});
    // Building the adapter with a source sets the flags at once, with no separate call.
    GraphModelAdapter model = new GraphModelAdapter(graph, plain);
    // a local source supplies no "viewStyle" metadata
    assertFalse(graph.isMetadataViewStyleSupported());
    assertFalse(graph.isLayerMetaViewStyleSupported());

    // a source set later rebuilds the data director and the flags
    model.setDataSource(new LocalXMLDataSource(new String[0], new String[0], new Double[0][0])
    {
      @Override
      public MetadataMap getMetadataMap(int axis)
      {
        // Listing viewStyle in the metadata map turns on the metadata flag; the layer map below
        // turns on the layer flag.
        return new MetadataMap(new String[] {"label", "viewStyle"});
      }

      @Override
      public LayerMetadataMap getLayerMetadataMap(int axis)
      {
        return new LayerMetadataMap(new String[] {"viewStyle"});
      }
    });
    assertTrue(graph.isMetadataViewStyleSupported());
    assertTrue(graph.isLayerMetaViewStyleSupported());

    // no source: an empty local one, again without "viewStyle"
    model.setDataSource(null);
    // The flag is recomputed from the replacement source rather than kept from the one before.
    assertNotNull(model.getDataAccess());
    assertFalse(graph.isMetadataViewStyleSupported());
  }
}
