package oracle.dss.dataView;

import oracle.dss.dataView.managers.ViewStyle;

/**
 * The "viewStyle" metadata of a layer or member.
 */
public class ViewStyleHandle
{
    private final ViewStyle m_viewStyle;
    private final int m_runRules;

    /**
     * @param viewStyle the view style, or null
     * @param runRules 0 not to run the rules, 1 to run them, other values to leave it
     */
    public ViewStyleHandle(ViewStyle viewStyle, int runRules)
    {
        // The style is held as given, not cloned, so later changes to it show here.
        m_viewStyle = viewStyle;
        m_runRules = runRules;
    }

    /**
     * @return the view style, or null
     */
    public ViewStyle getViewStyle()
    {
        return m_viewStyle;
    }

    /**
     * @return 0 not to run the rules, 1 to run them, other values to leave it
     */
    public int getRunRulesForViewStyle()
    {
        return m_runRules;
    }
}
