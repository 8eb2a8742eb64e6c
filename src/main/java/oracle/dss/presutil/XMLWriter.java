package oracle.dss.presutil;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes XML to an output stream.
 */
public class XMLWriter
{
    private final OutputStream m_os;
    private final String m_encoding;

    /**
     * @param encoding the encoding, or null for the default
     */
    public XMLWriter(OutputStream os, String encoding)
    {
        m_os = os;
        m_encoding = encoding;
    }

    public void flush() throws IOException
    {
        throw new UnsupportedOperationException();
    }
}
