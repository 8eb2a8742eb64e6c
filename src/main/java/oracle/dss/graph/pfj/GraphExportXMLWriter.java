package oracle.dss.graph.pfj;

import java.awt.Rectangle;
import java.io.IOException;

/**
 * Writes the XML export of a graph.
 */
public class GraphExportXMLWriter
{
    public void write(String text) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Starts a handle element; either rect may be null.
     */
    public void startHandleElem(String handleId, Rectangle destRect, Rectangle sliderDestRect) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public void endElement() throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public void writeAttribute(String name, String value) throws IOException
    {
        throw new UnsupportedOperationException();
    }
}
