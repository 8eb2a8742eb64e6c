package oracle.dss.dataView;

import java.awt.Color;

/**
 * Utilities shared by the dataviews.
 */
public class DataviewUtils
{
    /**
     * @param hex a colour as "#rrggbb"
     * @return the colour
     */
    public static Color hexStringToColor(String hex)
    {
        // Color.decode also takes "0x" and octal forms, gives full alpha, and throws
        // NumberFormatException on bad text.
        return Color.decode(hex);
    }
}
