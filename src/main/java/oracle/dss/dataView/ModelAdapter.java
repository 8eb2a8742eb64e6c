package oracle.dss.dataView;

import oracle.dss.dataView.managers.FormatManager;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * Model of a dataview in the MVC paradigm: connects it to its data source
 * through a data director.
 */
public class ModelAdapter
{
    /**
     * Creates the data director when the data source changes; may be null.
     */
    protected DataDirectorFactory dataDirectorFactory;

    private DataDirector m_dataDirector;
    private FormatManager m_formatManager;

    protected void setDataSource(DataSource ds)
    {
        throw new UnsupportedOperationException();
    }

    protected void initDefaults(DefaultValues defaults)
    {
        throw new UnsupportedOperationException();
    }

    protected void setDataDirector(DataDirector director)
    {
        m_dataDirector = director;
    }

    protected DataDirector getDataDirector()
    {
        return m_dataDirector;
    }

    protected void setFormatManager(FormatManager fm)
    {
        m_formatManager = fm;
    }

    /**
     * Hook run after the data source or director changes.
     */
    protected void setSupportedDataLayerFlags()
    {
    }

    protected DataMap getDataMap()
    {
        throw new UnsupportedOperationException();
    }

    protected MetadataMap getMetadataMap(int axis)
    {
        throw new UnsupportedOperationException();
    }

    protected LayerMetadataMap getLayerMetadataMap(int axis)
    {
        throw new UnsupportedOperationException();
    }
}
