package oracle.dss.graph.pfj;

import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Gives the graph components of oracle.dss.graph the members of Perspective that it keeps to its
 * own package.
 */
public final class LookAccess
{
    private LookAccess()
    {
    }

    /**
     * Sets the rectangle (PFJ form) of an object.
     */
    public static void setRect(Perspective pfj, IdentObj id, Rectangle rect)
    {
        pfj.setRect(id, rect);
    }
}
