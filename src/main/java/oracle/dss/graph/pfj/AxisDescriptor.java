/*
 * Holds three flags, set once at construction, that say whether an O1, Y1 and Y2 axis is present;
 * each getter returns one flag.
 */
package oracle.dss.graph.pfj;

/**
 * Tells which axes a graph type has.
 */
public class AxisDescriptor
{
    private final boolean m_bO1;
    private final boolean m_bY1;
    private final boolean m_bY2;

    /**
     * The fields are final, so a descriptor cannot change after it is built.
     */
    AxisDescriptor(boolean bO1, boolean bY1, boolean bY2)
    {
        m_bO1 = bO1;
        m_bY1 = bY1;
        m_bY2 = bY2;
    }

    boolean hasO1()
    {
        return m_bO1;
    }

    boolean hasY1()
    {
        return m_bY1;
    }

    boolean hasY2()
    {
        return m_bY2;
    }
}
