package oracle.dss.graph.pfj.event;

import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.pfj.Perspective;

/**
 * Sends chart events to the listeners of a Perspective.
 */
public class TDGEventManager
{
    /**
     * Reports inappropriate data: ids 3992-3997; bits 1 zero, 2 negative, 4 null values.
     * The graph's error handler is what listens: it is told of the event.
     */
    public void notifyPerspectiveListener(Perspective p, int eventId, int bitSet)
    {
        CommonGraph graph = p.getCommonGraph();
        // Without a graph the event is dropped.
        if (graph == null)
            return;
        // For example, bitSet 5 gives " zero null".
        String values = ((bitSet & 1) != 0 ? " zero" : "") + ((bitSet & 2) != 0 ? " negative" : "")
                        + ((bitSet & 4) != 0 ? " null" : "");
        graph.getErrorHandler().log("inappropriate data " + eventId + ":" + values + " values",
                                    p.getClass().getName(), "notifyPerspectiveListener");
    }
}
