package oracle.dss.presutil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;

/**
 * Writes XML to an output stream. A start tag stays open for attributes until the next element,
 * text or end of element; an element with nothing in it is written as an empty tag.
 */
public class XMLWriter
{
    private final Writer m_writer;
    private final ArrayDeque<String> m_openElements = new ArrayDeque<String>();
    /**
     * This is true from startElement until the next child, text or endElement. writeAttribute does
     * not check it, so attributes must be written only while it is true.
     */
    private boolean m_startTagOpen;

    /**
     * @param encoding the encoding, or null for the default (UTF-8)
     */
    public XMLWriter(OutputStream os, String encoding)
    {
        // Charset.forName throws for an unknown or illegal encoding name. The writer buffers, so
        // output may not reach the stream before flush.
        m_writer = new OutputStreamWriter(os, Charset.forName(encoding == null ? "UTF-8" : encoding));
    }

    public void startElement(String name) throws IOException
    {
        closeStartTag();
        m_writer.write("<" + name);
        m_openElements.push(name);
        m_startTagOpen = true;
    }

    /**
     * Adds an attribute to the element just started; the value is escaped, line breaks and tabs
     * included, so that a parser reads back the same string.
     */
    public void writeAttribute(String name, String value) throws IOException
    {
        StringBuilder sb = new StringBuilder(" ").append(name).append("=\"");
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            switch (c)
            {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                // Left unescaped, these would be read back as spaces, because a parser normalizes
                // whitespace in attribute values.
                case '\n': sb.append("&#10;"); break;
                case '\r': sb.append("&#13;"); break;
                case '\t': sb.append("&#9;"); break;
                default: sb.append(c);
            }
        }
        m_writer.write(sb.append('"').toString());
    }

    /**
     * Writes the text as it is, markup included, inside the current element.
     */
    public void write(String text) throws IOException
    {
        closeStartTag();
        m_writer.write(text);
    }

    /**
     * Writes text as the content of the current element, escaped.
     */
    public void writeText(String text) throws IOException
    {
        // Quotes need no escaping in element content. The & is replaced first so that the entities
        // added afterwards are not escaped again.
        write(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"));
    }

    /**
     * Ends the element started last.
     */
    public void endElement() throws IOException
    {
        // pop throws NoSuchElementException when no element is open.
        String name = m_openElements.pop();
        // Nothing was written inside the element, so its start tag becomes an empty tag, e.g.
        // <a/>.
        if (m_startTagOpen)
            m_writer.write("/>");
        else
            m_writer.write("</" + name + ">");
        m_startTagOpen = false;
    }

    public void flush() throws IOException
    {
        m_writer.flush();
    }

    private void closeStartTag() throws IOException
    {
        if (m_startTagOpen)
            m_writer.write(">");
        m_startTagOpen = false;
    }

    /**
     * Returns a number for an attribute: without a fraction when it is whole, else with at most
     * three decimals.
     */
    public static String toString(double d)
    {
        // For example, 1.23456 rounds to 1235 and gives "1.235"; 2.0004 rounds to 2000 and gives
        // "2".
        long l = Math.round(d * 1000.0);
        if (l % 1000 == 0)
            return Long.toString(l / 1000);
        return Double.toString(l / 1000.0);
    }
}
