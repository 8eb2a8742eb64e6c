package oracle.dss.graph.pfj;

/**
 * Label layout helpers.
 */
public class BILabelLayout
{
    /**
     * Converts a PFJ font style to a java.awt.Font style.
     */
    static int getJavaFontStyle(int pfjFontStyle)
    {
        throw new UnsupportedOperationException();
    }
}
