package oracle.dss.graph.pfj;

/**
 * Iterates over the visible groups of a chart, forward or backward.
 */
public class GroupsEnumerator
{
    GroupsEnumerator(Perspective p, Access access, boolean bForward)
    {
        throw new UnsupportedOperationException();
    }

    void reset()
    {
        throw new UnsupportedOperationException();
    }

    boolean hasMoreElements()
    {
        throw new UnsupportedOperationException();
    }

    int nextGroup()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the next group without advancing.
     */
    int peekAtNextGroup()
    {
        throw new UnsupportedOperationException();
    }

    int getFirstGroup()
    {
        throw new UnsupportedOperationException();
    }

    int getLastGroup()
    {
        throw new UnsupportedOperationException();
    }
}
