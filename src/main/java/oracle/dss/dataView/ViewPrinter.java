package oracle.dss.dataView;

/**
 * Prints a dataview.
 */
public class ViewPrinter
{
    /**
     * @return the dataview printed
     */
    public DataviewCommon getDataview()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the number of the page being printed
     */
    public int getSequentialPageNumber()
    {
        throw new UnsupportedOperationException();
    }
}
