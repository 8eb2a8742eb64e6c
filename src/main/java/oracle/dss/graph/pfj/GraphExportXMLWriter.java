package oracle.dss.graph.pfj;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.OutputStream;

import oracle.dss.presutil.XMLWriter;

/**
 * Writes the XML export of a graph's display list: one element per drawn object, in device
 * pixels, the objects of a range slider's handle inside an "h" element.
 */
public class GraphExportXMLWriter extends XMLWriter
{
    /**
     * @param encoding the encoding, or null for UTF-8
     */
    public GraphExportXMLWriter(OutputStream os, String encoding)
    {
        super(os, encoding);
    }

    /**
     * Starts a handle element "h" with the handle id, the device rectangle of the handle (x, y,
     * w, h) and that of the slider's view of it (sx, sy, sw, sh); either rect may be null.
     */
    public void startHandleElem(String handleId, Rectangle destRect, Rectangle sliderDestRect) throws IOException
    {
        startElement("h");
        writeAttribute("id", handleId);
        // The element is left open; the handle's objects are written inside it and the caller ends
        // it.
        if (destRect != null)
            writeRect("", destRect);
        if (sliderDestRect != null)
            writeRect("s", sliderDestRect);
    }

    /**
     * Writes the attributes x, y, w and h of r, their names after prefix.
     */
    public void writeRect(String prefix, Rectangle r) throws IOException
    {
        // An empty prefix gives x, y, w and h; prefix "s" gives sx, sy, sw and sh.
        writeAttribute(prefix + "x", Integer.toString(r.x));
        writeAttribute(prefix + "y", Integer.toString(r.y));
        writeAttribute(prefix + "w", Integer.toString(r.width));
        writeAttribute(prefix + "h", Integer.toString(r.height));
    }
}
