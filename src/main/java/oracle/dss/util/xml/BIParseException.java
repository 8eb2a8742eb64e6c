package oracle.dss.util.xml;

/**
 * Thrown when XML text is malformed.
 */
public class BIParseException extends Exception
{
    public BIParseException(Throwable cause)
    {
        // The cause is kept, so a SAXParseException's line and column stay reachable.
        super(cause);
    }
}
