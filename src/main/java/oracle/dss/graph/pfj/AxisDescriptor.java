package oracle.dss.graph.pfj;

/**
 * Tells which axes a graph type has.
 */
public class AxisDescriptor
{
    boolean hasO1()
    {
        throw new UnsupportedOperationException();
    }

    boolean hasY1()
    {
        throw new UnsupportedOperationException();
    }

    boolean hasY2()
    {
        throw new UnsupportedOperationException();
    }
}
