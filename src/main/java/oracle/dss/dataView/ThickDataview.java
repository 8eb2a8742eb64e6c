package oracle.dss.dataView;

/**
 * The Swing-side dataview.
 */
public class ThickDataview
{
}
