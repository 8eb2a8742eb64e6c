package oracle.dss.presutil;

import javax.swing.SwingConstants;

/**
 * Conversions shared by the presentation components.
 */
public class PresUtils
{
    /**
     * @return the colour as a hex string that includes the alpha, "#AARRGGBB"
     */
    public static String toHexStringWithAlpha(int argb)
    {
        // %08X keeps leading zeros and prints a negative int as unsigned, so opaque red 0xFFFF0000
        // gives "#FFFF0000".
        return String.format("#%08X", argb);
    }

    /**
     * Inverse of toHexStringWithAlpha.
     */
    public static int hexStringWithAlphaToInt(String hex)
    {
        // Unsigned parsing is needed because "#FFFF0000" is above Integer.MAX_VALUE, where
        // parseInt would throw. The leading '#' is dropped without being checked.
        return Integer.parseUnsignedInt(hex.substring(1), 16);
    }

    /**
     * "CENTER" and "RIGHT" give their SwingConstants value; any other string gives LEFT.
     */
    public static int convertHorizontalAlignmentToInt(String align)
    {
        // A null string also falls through to LEFT.
        if ("CENTER".equals(align))
            return SwingConstants.CENTER;
        if ("RIGHT".equals(align))
            return SwingConstants.RIGHT;
        return SwingConstants.LEFT;
    }

    /**
     * Inverse of convertHorizontalAlignmentToInt; any value other than CENTER and RIGHT gives "LEFT".
     */
    public static String convertHorizontalAlignmentToString(int align)
    {
        switch (align)
        {
            case SwingConstants.CENTER: return "CENTER";
            case SwingConstants.RIGHT: return "RIGHT";
            default: return "LEFT";
        }
    }
}
