package oracle.dss.util.xml;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

import oracle.dss.presutil.XMLWriter;

/**
 * An XML element with typed properties. As text, the node is an element of its name, its
 * properties are the attributes and its child containers and contained objects the child
 * elements, in the order they were added.
 */
public class ObjectNode
{
    private final String m_name;
    /**
     * Insertion order is kept, so attributes are written as added; adding a name again replaces
     * its value but keeps its first position.
     */
    private final Map<String, PropertyNode> m_properties = new LinkedHashMap<String, PropertyNode>();
    /** The child containers and, in a ContainerNode, the contained objects. */
    final Vector<ObjectNode> m_children = new Vector<ObjectNode>();

    public ObjectNode(String name)
    {
        m_name = name;
    }

    public void addProperty(String name, String value)
    {
        m_properties.put(name, new PropertyNode(value));
    }

    public void addProperty(String name, int value)
    {
        addProperty(name, String.valueOf(value));
    }

    public void addProperty(String name, double value)
    {
        // String.valueOf writes ten million as 1.0E7, and NaN and Infinity as such.
        addProperty(name, String.valueOf(value));
    }

    public void addProperty(String name, boolean value)
    {
        addProperty(name, String.valueOf(value));
    }

    public void addContainer(ContainerNode child)
    {
        m_children.addElement(child);
    }

    /**
     * @return the property, or null when absent
     */
    public PropertyNode getProperty(String name)
    {
        return m_properties.get(name);
    }

    /**
     * @return the first child container of that name, or null when absent
     */
    public ContainerNode getContainer(String name)
    {
        for (ObjectNode child : m_children)
        {
            // Only ContainerNodes match; a plain ObjectNode of that name is passed over. After
            // parseXML every node is a ContainerNode.
            if (child instanceof ContainerNode && child.m_name.equals(name))
                return (ContainerNode)child;
        }
        return null;
    }

    /**
     * @return this node and its children as XML text
     */
    public String getXMLAsString()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            XMLWriter writer = new XMLWriter(out, "UTF-8");
            write(writer);
            // Flushed before the bytes are read, so nothing still held by the writer is lost.
            writer.flush();
        }
        catch (IOException e)
        {
            // a byte array stream does not fail
            throw new UncheckedIOException(e);
        }
        // Decoded with the same UTF-8 the writer encoded with.
        return out.toString(StandardCharsets.UTF_8);
    }

    private void write(XMLWriter writer) throws IOException
    {
        // Attributes come right after the start tag, before any child, the only place XML allows
        // them.
        writer.startElement(m_name);
        for (Map.Entry<String, PropertyNode> property : m_properties.entrySet())
            writer.writeAttribute(property.getKey(), property.getValue().getValueAsString());
        // Recurses in insertion order; depth follows the nesting of children.
        for (ObjectNode child : m_children)
            child.write(writer);
        writer.endElement();
    }

    /**
     * Parses XML text into a tree of nodes; every element becomes a ContainerNode, so that it
     * can be reached both as a child container and as a contained object.
     *
     * @return the node of the root element
     * @throws BIParseException when the text is malformed
     * @throws BISAXException when the parser fails
     * @throws BIIOException when reading fails
     */
    public static ContainerNode parseXML(String xml) throws BIIOException, BISAXException, BIParseException
    {
        try
        {
            // Factory defaults apply: not namespace aware and not validating, so a prefixed name
            // such as a:b is kept whole.
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            // reports errors by throwing only, without printing them
            builder.setErrorHandler(new DefaultHandler());
            // A character stream is read as is, so the encoding named in an XML declaration plays
            // no part.
            return read(builder.parse(new InputSource(new StringReader(xml))).getDocumentElement());
        }
        catch (SAXParseException e)
        {
            // Caught before SAXException, of which it is a subclass; otherwise it would be
            // reported as a parser failure.
            throw new BIParseException(e);
        }
        catch (SAXException | ParserConfigurationException e)
        {
            throw new BISAXException(e);
        }
        catch (IOException e)
        {
            throw new BIIOException(e);
        }
    }

    private static ContainerNode read(Element element)
    {
        ContainerNode node = new ContainerNode(element.getTagName());
        NamedNodeMap attributes = element.getAttributes();
        // A NamedNodeMap need not keep the order of the text, so attributes may be written back in
        // another order.
        for (int i = 0; i < attributes.getLength(); i++)
            node.addProperty(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
        {
            // Only child elements are kept; text, comments and processing instructions are
            // dropped.
            if (child instanceof Element)
                node.addContainedObject(read((Element)child));
        }
        return node;
    }
}
