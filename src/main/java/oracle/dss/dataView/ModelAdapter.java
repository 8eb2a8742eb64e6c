package oracle.dss.dataView;

import java.io.Serializable;

import oracle.dss.dataView.managers.FormatManager;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

/**
 * Model of a dataview in the MVC paradigm: connects it to its data source
 * through a data director.
 */
public class ModelAdapter implements Model, DataSource, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Creates the data director when the data source changes; may be null.
     */
    protected DataDirectorFactory dataDirectorFactory;

    private DataSource m_dataSource;
    private DataDirector m_dataDirector;
    private FormatManager m_formatManager;

    /**
     * Keeps the data source; the data director is not rebuilt here.
     */
    protected void setDataSource(DataSource ds)
    {
        // An existing director keeps serving the old source until initDefaults or setDataDirector
        // replaces it.
        m_dataSource = ds;
    }

    /**
     * @return the data source when it is a DataAccess, otherwise null
     */
    public DataAccess getDataAccess()
    {
        // Null both when no source is set and when the source does not implement DataAccess.
        return (m_dataSource instanceof DataAccess) ? (DataAccess)m_dataSource : null;
    }

    /**
     * Installs the default data director factory, which directs the current
     * data source, when there is none, and builds the data director for a
     * data source already set.
     */
    protected void initDefaults(DefaultValues defaults)
    {
        // A factory set by a subclass is kept; only a missing one gets the default.
        if (dataDirectorFactory == null)
            dataDirectorFactory = new SourceDirectorFactory();
        // With no source there is nothing to direct, so the director stays as it was.
        if (m_dataSource != null)
            setDataDirector(dataDirectorFactory.createCubeDataDirector());
    }

    /**
     * Sets the data director and, when it is not null, runs
     * setSupportedDataLayerFlags.
     */
    protected void setDataDirector(DataDirector director)
    {
        m_dataDirector = director;
        if (director != null)
            setSupportedDataLayerFlags();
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

    /**
     * @return the data types of the data source, or null
     */
    public DataMap getDataMap()
    {
        // These maps follow the current source on every call, unlike a director's, which keeps the
        // source it was built with.
        return (m_dataSource != null) ? m_dataSource.getDataMap() : null;
    }

    /**
     * @return the member metadata types of the data source, or null
     */
    public MetadataMap getMetadataMap(int axis)
    {
        return (m_dataSource != null) ? m_dataSource.getMetadataMap(axis) : null;
    }

    /**
     * @return the layer metadata types of the data source, or null
     */
    public LayerMetadataMap getLayerMetadataMap(int axis)
    {
        return (m_dataSource != null) ? m_dataSource.getLayerMetadataMap(axis) : null;
    }

    /**
     * Creates directors that report the types the adapter's data source
     * supplies at the time they are created.
     */
    private class SourceDirectorFactory implements DataDirectorFactory, Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * Non-static so it reads the enclosing adapter's m_dataSource; serializing it serializes
         * the adapter too.
         */
        public DataDirector createCubeDataDirector()
        {
            // Reads the source at creation time; directors made earlier keep the source they were
            // given.
            return new SourceDirector(m_dataSource);
        }
    }

    /**
     * Reports the data types and the metadata types of the column edge that a
     * data source supplies; null where there is no data source.
     */
    private static class SourceDirector implements DataDirector, Serializable
    {
        private static final long serialVersionUID = 1L;

        /**
         * Fixed at creation, so a later setDataSource does not reach this director.
         */
        private final DataSource m_source;

        SourceDirector(DataSource source)
        {
            m_source = source;
        }

        public DataMap getSupportedDataMap()
        {
            return (m_source != null) ? m_source.getDataMap() : null;
        }

        public MetadataMap getSupportedMetadataMap()
        {
            // Always asks for axis 0, the column edge.
            return (m_source != null) ? m_source.getMetadataMap(0) : null;
        }

        public LayerMetadataMap getSupportedLayerMetadataMap()
        {
            return (m_source != null) ? m_source.getLayerMetadataMap(0) : null;
        }
    }
}
