package oracle.dss.dataView.managers;

import oracle.dss.rules.Mergeable;

/**
 * A style that rules resolve and merge.
 */
public class ViewStyle implements Mergeable
{
    @Override
    public Object clone()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Merges the given style over this one.
     */
    public void merge(ViewStyle other)
    {
        throw new UnsupportedOperationException();
    }
}
