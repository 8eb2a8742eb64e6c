package oracle.dss.util.xml;

/**
 * Thrown when an XML read or write fails on I/O.
 */
public class BIIOException extends Exception
{
    public BIIOException(Throwable cause)
    {
        // Exception(Throwable) takes the cause's toString() as this message.
        super(cause);
    }
}
