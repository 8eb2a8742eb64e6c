package oracle.dss.dataView;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Prints a dataview on a given number of pages; while a page prints, its sequential number
 * (from 1) is the one the page tokens of the view printer's token substitution give.
 */
public class ViewPrinter implements Printable
{
    private final DataviewCommon m_dataview;
    private final int m_pageCount;
    private int m_sequentialPageNumber = 0;

    /**
     * @param dataview the dataview printed
     * @param pageCount the number of pages printed
     */
    public ViewPrinter(DataviewCommon dataview, int pageCount)
    {
        m_dataview = dataview;
        m_pageCount = pageCount;
    }

    /**
     * @return the dataview printed
     */
    public DataviewCommon getDataview()
    {
        return m_dataview;
    }

    /**
     * @return the number of the page being printed, from 1; 0 before the first page
     */
    public int getSequentialPageNumber()
    {
        return m_sequentialPageNumber;
    }

    /**
     * Prints the page at pageIndex (from 0), which becomes the page being printed.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex)
    {
        // NO_SUCH_PAGE tells the print job to stop, so printing ends after m_pageCount pages.
        if (pageIndex < 0 || pageIndex >= m_pageCount)
            return NO_SUCH_PAGE;
        // Index 0 is page 1; a print job may call print more than once per page, which sets the
        // same number again.
        m_sequentialPageNumber = pageIndex + 1;
        return PAGE_EXISTS;
    }
}
