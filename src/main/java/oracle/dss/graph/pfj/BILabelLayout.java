package oracle.dss.graph.pfj;

import java.awt.Font;

/**
 * Label layout helpers.
 */
public class BILabelLayout
{
    /**
     * Converts a PFJ font style (bit 1 italic, bit 2 bold, bit 4 underline) to a java.awt.Font
     * style.
     */
    public static int getJavaFontStyle(int pfjFontStyle)
    {
        int style = Font.PLAIN;
        // Only italic and bold map. Font has no underline style, so bit 4 is not carried.
        if ((pfjFontStyle & 1) != 0)
            style |= Font.ITALIC;
        if ((pfjFontStyle & 2) != 0)
            style |= Font.BOLD;
        return style;
    }
}
