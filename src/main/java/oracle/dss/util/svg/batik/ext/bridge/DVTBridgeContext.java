package oracle.dss.util.svg.batik.ext.bridge;

import org.apache.batik.bridge.BridgeContext;
import org.apache.batik.bridge.UserAgent;

/**
 * The bridge context the transcoder builds its graphics tree with.
 */
public class DVTBridgeContext extends BridgeContext
{
    public DVTBridgeContext(UserAgent ua)
    {
        super(ua);
    }
}
