package oracle.dss.dataView.managers;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**
 * Base of the managers that resolve styles through rule bundles.
 */
public class RuleManager
{
    /**
     * The RuleBundles; null when there are no rules.
     */
    protected Vector m_bundles;

    /**
     * The UI bundle merged over the rule results; may be null.
     */
    protected RuleBundle m_uiBundle;

    protected void setBundles(DataviewCommon view, Vector bundles)
    {
        m_bundles = bundles;
    }

    protected void setUIBundle(DataviewCommon view, RuleBundle bundle)
    {
        m_uiBundle = bundle;
    }

    protected ObjectNode getXML(boolean allProperties, String nodeName, DataviewCommon dataview)
    {
        throw new UnsupportedOperationException();
    }

    protected void setXML(ContainerNode inXML, DataviewCommon dataview, String version, int ioType)
    {
        throw new UnsupportedOperationException();
    }
}
