package oracle.dss.presutil;

/**
 * Conversions shared by the presentation components.
 */
public class PresUtils
{
    /**
     * @return the colour as a hex string that includes the alpha
     */
    public static String toHexStringWithAlpha(int argb)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Inverse of toHexStringWithAlpha.
     */
    public static int hexStringWithAlphaToInt(String hex)
    {
        throw new UnsupportedOperationException();
    }

    public static int convertHorizontalAlignmentToInt(String align)
    {
        throw new UnsupportedOperationException();
    }

    public static String convertHorizontalAlignmentToString(int align)
    {
        throw new UnsupportedOperationException();
    }
}
