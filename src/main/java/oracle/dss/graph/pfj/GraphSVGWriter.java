package oracle.dss.graph.pfj;

import java.io.IOException;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Writes the SVG export of a graph.
 */
public class GraphSVGWriter
{
    /**
     * Returns the id of the group element for an object; null or "" for none.
     */
    public String createElementId(IdentObj id)
    {
        throw new UnsupportedOperationException();
    }

    public void startElement(String name) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public void writeAttribute(String name, String value) throws IOException
    {
        throw new UnsupportedOperationException();
    }

    public void endElement() throws IOException
    {
        throw new UnsupportedOperationException();
    }
}
