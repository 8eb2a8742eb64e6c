package oracle.dss.dataView.managers;

/**
 * Formats the values shown by a dataview.
 */
public interface FormatManager
{
}
