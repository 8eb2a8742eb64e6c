package oracle.dss.graph.pfj;

/**
 * Iterates over the visible groups of a chart, forward or backward.
 */
public class GroupsEnumerator
{
    private final int m_nCount;
    private final boolean m_bForward;
    // relative index of the next group
    private int m_nNext;

    /**
     * Starts at the first group without reset, since int fields start at 0.
     */
    GroupsEnumerator(Perspective p, Access access, boolean bForward)
    {
        // The count is taken once, so later changes to the groups are not seen.
        m_nCount = access.getNumGroups();
        m_bForward = bForward;
    }

    void reset()
    {
        m_nNext = 0;
    }

    boolean hasMoreElements()
    {
        return m_nNext < m_nCount;
    }

    int nextGroup()
    {
        return groupAt(m_nNext++);
    }

    /**
     * Returns the next group without advancing.
     */
    int peekAtNextGroup()
    {
        // Precondition: hasMoreElements is true; otherwise the index is out of range.
        return groupAt(m_nNext);
    }

    int getFirstGroup()
    {
        return groupAt(0);
    }

    int getLastGroup()
    {
        // With no groups this gives -1 going forward.
        return groupAt(m_nCount - 1);
    }

    private int groupAt(int relIndex)
    {
        // Going backward, relative 0 is the last group: with 5 groups, 0 maps to 4 and 4 to 0.
        return m_bForward ? relIndex : m_nCount - 1 - relIndex;
    }
}
