package oracle.dss.graph.pfj;

/**
 * One data value of the chart and whether it is valid.
 */
public class DatumObj
{
    double m_fValue;
    // false for missing or NaN data
    boolean m_bOK;

    /**
     * Nothing ties bOK to the value; the caller decides validity.
     */
    public DatumObj(double fValue, boolean bOK)
    {
        m_fValue = fValue;
        m_bOK = bOK;
    }
}
