package oracle.dss.dataView;

import oracle.dss.util.DataDirector;

/**
 * Creates the data directors of a model.
 */
public interface DataDirectorFactory
{
    /**
     * ModelAdapter.initDefaults calls this only when a data source is set.
     */
    public DataDirector createCubeDataDirector();
}
