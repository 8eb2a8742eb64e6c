package oracle.dss.dataView;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * The "viewStyle" metadata of a layer or member.
 */
public class ViewStyleHandle
{
    /**
     * @return the view style, or null
     */
    public ViewStyle getViewStyle()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return 0 not to run the rules, 1 to run them, other values to leave it
     */
    public int getRunRulesForViewStyle()
    {
        throw new UnsupportedOperationException();
    }
}
