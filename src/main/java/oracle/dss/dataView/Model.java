package oracle.dss.dataView;

import oracle.dss.util.DataAccess;

/**
 * The model of a dataview.
 */
public interface Model
{
    /**
     * May return null; ModelAdapter does so when its source is not a DataAccess.
     */
    public DataAccess getDataAccess();
}
