package oracle.dss.graph.pfj.event;

import oracle.dss.graph.pfj.Perspective;

/**
 * Sends chart events to the listeners of a Perspective.
 */
public class TDGEventManager
{
    /**
     * Reports inappropriate data: ids 3992-3997; bits 1 zero, 2 negative, 4 null values.
     */
    public void notifyPerspectiveListener(Perspective p, int eventId, int bitSet)
    {
        throw new UnsupportedOperationException();
    }
}
