package oracle.dss.graph.pfj.draw;

import java.awt.Graphics;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.VC;

/**
 * A metadata entry in the display list; it draws nothing. The nested handles mark the start and
 * end of a named group of objects.
 */
public class DetMetadata extends DetObj
{
    String m_name;
    Rectangle m_rDest;
    int m_contentHeightDest;

    DetMetadata(Detectiv d, String name)
    {
        // With no ident, metadata is never detectable. With no black box, it is never visible.
        super(d, null, null);
        m_name = name;
    }

    /** Adds the metadata of a scrollable legend: its device rectangle and content height. */
    public static void newScrollableLegendMetadata(Detectiv d, Rectangle scrollRectDest, int contentHeightDest)
    {
        // The constructor inserts the entry into d, so the local is not needed afterwards.
        DetMetadata metadata = new DetMetadata(d, "scrollableLegend");
        // Copied, so later changes to the caller's rectangle do not move the metadata.
        metadata.m_rDest = new Rectangle(scrollRectDest);
        metadata.m_contentHeightDest = contentHeightDest;
    }

    /** Metadata draws nothing. */
    @Override
    void paint(Graphics g, VC vc)
    {
    }

    /** Marks the start of the named group. */
    public static class StartHandle extends DetMetadata
    {
        public StartHandle(Detectiv d, String name)
        {
            super(d, name);
        }
    }

    /** Marks the end of the named group. */
    public static class EndHandle extends DetMetadata
    {
        public EndHandle(Detectiv d, String name)
        {
            super(d, name);
        }
    }
}
