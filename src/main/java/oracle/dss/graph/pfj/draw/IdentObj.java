package oracle.dss.graph.pfj.draw;

/**
 * Identity of a drawable or property object: object id, series, group and misc id, where -3 means
 * any. Two idents with the same ids are equal.
 */
public class IdentObj
{
    public static final int FT_COLOR = 1;
    public static final int FT_GRADIENT = 2;
    public static final int FT_TEXTURE = 3;

    public static final int GD_RIGHT = 1;
    public static final int GD_LEFT = 2;
    public static final int GD_DOWN = 3;
    public static final int GD_UP = 4;
    public static final int GD_DOWN_LEFT = 5;
    /**
     * Aliases GD_DOWN_LEFT (both are 5). A switch can name only one of them, or it would not
     * compile.
     */
    public static final int GD_DIAGONAL_45 = 5;
    public static final int GD_UP_LEFT = 6;
    public static final int GD_DOWN_RIGHT = 7;
    /**
     * Aliases GD_DOWN_RIGHT (both are 7).
     */
    public static final int GD_DIAGONAL_135 = 7;
    public static final int GD_UP_RIGHT = 8;
    public static final int GD_RADIAL = 9;
    public static final int GD_RADIAL_TOP_LEFT = 10;
    public static final int GD_RADIAL_TOP_RIGHT = 11;

    public static final int TDM_TILED = 0;
    public static final int TDM_STRETCHED = 1;

    /** The ident under which graph-wide properties are kept. */
    public static final IdentObj GLOBAL = new IdentObj(0);

    private int m_objectID;
    /**
     * Ids not given stay -3 (any), so new IdentObj(5) equals new IdentObj(5, -3, -3, -3).
     */
    private int m_seriesID = -3;
    private int m_groupID = -3;
    private int m_miscID = -3;

    public IdentObj(int objectId)
    {
        m_objectID = objectId;
    }

    public IdentObj(int objectId, int seriesId)
    {
        this(objectId);
        m_seriesID = seriesId;
    }

    public IdentObj(int objectId, int seriesId, int groupId)
    {
        this(objectId, seriesId);
        m_groupID = groupId;
    }

    public IdentObj(int objectId, int seriesId, int groupId, int miscId)
    {
        this(objectId, seriesId, groupId);
        m_miscID = miscId;
    }

    public int getObjectID()
    {
        return m_objectID;
    }

    public int getSeriesID()
    {
        return m_seriesID;
    }

    public int getGroupID()
    {
        return m_groupID;
    }

    public int getMiscID()
    {
        return m_miscID;
    }

    /**
     * Returns true for the ident of an exceptional riser; the graph makes none
     * (Perspective.getExceptionalRiser gives null), so no ident is one.
     */
    boolean isExceptional()
    {
        return false;
    }

    /** Nothing reads the flag: series idents are equal by their ids alone, so it is not kept. */
    public void setUseSeriesLooping(boolean b)
    {
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof IdentObj))
        {
            return false;
        }
        IdentObj id = (IdentObj)o;
        return m_objectID == id.m_objectID && m_seriesID == id.m_seriesID
            && m_groupID == id.m_groupID && m_miscID == id.m_miscID;
    }

    @Override
    public int hashCode()
    {
        // Built from the same four ids as equals, so equal idents hash alike. Overflow only wraps.
        return ((m_objectID * 31 + m_seriesID) * 31 + m_groupID) * 31 + m_miscID;
    }
}
