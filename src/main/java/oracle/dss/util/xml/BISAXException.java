package oracle.dss.util.xml;

/**
 * Thrown when the XML parser fails.
 */
public class BISAXException extends Exception
{
    public BISAXException(Throwable cause)
    {
        // Wraps a SAXException or ParserConfigurationException from making or running the parser.
        super(cause);
    }
}
