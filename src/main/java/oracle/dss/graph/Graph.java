package oracle.dss.graph;

import java.util.ResourceBundle;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Model;
import oracle.dss.util.ErrorHandler;

/**
 * The Swing graph view bean. It wraps a CommonGraph, draws the data of its model with the model's
 * style manager and records which data and metadata types its data source supports. As a dataview
 * it answers through its CommonGraph where it has no answer of its own.
 */
public class Graph extends ThickGraph implements DataviewCommon
{
    private static final long serialVersionUID = 1L;

    private Model m_model;

    private boolean m_dataUnformattedSupported;
    private boolean m_metadataLongLabelSupported;
    private boolean m_metadataDrillSupported;
    private boolean m_metadataMediumLabelSupported;
    private boolean m_metadataShortLabelSupported;
    private boolean m_metadataViewStyleSupported;
    private boolean m_metadataDateSupported;
    private boolean m_metadataDrillParentDateSupported;
    private boolean m_metadataDrillParentDateSpanSupported;
    private boolean m_metadataDateSpanSupported;
    private boolean m_metadataValueSupported;
    private boolean m_layerMetaShortLabelSupported;
    private boolean m_layerMetaMediumLabelSupported;
    private boolean m_layerMetaLongLabelSupported;
    private boolean m_layerMetaNameSupported;
    private boolean m_layerMetaViewStyleSupported;

    /**
     * Creates a graph whose model is a GraphModelAdapter with no data source.
     */
    public Graph()
    {
        // Runs after the ThickGraph constructor, so the CommonGraph and its painter already exist
        // when setModel repaints.
        setModel(new GraphModelAdapter(this));
    }

    /**
     * Same PFJ that ThickPFJ paints, since both reach it through the one CommonGraph.
     */
    public PFJ getPFJ()
    {
        return getCommonGraph().getPFJ();
    }

    /**
     * @return the model, or null
     */
    public Model getModel()
    {
        return m_model;
    }

    /**
     * Sets the model that binds this view to its data source, for example a GraphModelAdapter;
     * the graph draws the model's current data (see CommonGraph.getDataAccess).
     */
    public void setModel(Model model)
    {
        // Null is stored as is; no listener is added or removed here.
        m_model = model;
        // The repaint reaches ThickPFJ, which recalculates the graph before it paints.
        repaint();
    }

    public ErrorHandler getErrorHandler()
    {
        return getCommonGraph().getErrorHandler();
    }

    /**
     * The label-type queries below answer from the CommonGraph, not from the flags this class
     * keeps.
     */
    public String getLayerMetadataLabelType(int edge)
    {
        return getCommonGraph().getLayerMetadataLabelType(edge);
    }

    public String getMemberMetadataLabelType(int edge)
    {
        return getCommonGraph().getMemberMetadataLabelType(edge);
    }

    public boolean isLayerMetadataLabelTypeSupported(String type)
    {
        return getCommonGraph().isLayerMetadataLabelTypeSupported(type);
    }

    public boolean isMemberMetadataLabelTypeSupported(String type)
    {
        return getCommonGraph().isMemberMetadataLabelTypeSupported(type);
    }

    public String getIntlString(String key, ResourceBundle bundle)
    {
        return getCommonGraph().getIntlString(key, bundle);
    }

    /**
     * Recalculates the graph with the new styles and repaints it.
     */
    public void metadataStyleChanged()
    {
        // The CommonGraph is recalculated first, so the repaint draws the new styles.
        getCommonGraph().metadataStyleChanged();
        repaint();
    }

    /**
     * False until setLayerMetaViewStyleSupported stores true.
     */
    public boolean isLayerMetaViewStyleSupported()
    {
        return m_layerMetaViewStyleSupported;
    }

    public boolean isMetadataViewStyleSupported()
    {
        return m_metadataViewStyleSupported;
    }

    /**
     * Each setter only stores its flag; nothing is recalculated or repainted.
     */
    public void setDataUnformattedSupported(boolean b)
    {
        m_dataUnformattedSupported = b;
    }

    public void setMetadataLongLabelSupported(boolean b)
    {
        m_metadataLongLabelSupported = b;
    }

    public void setMetadataDrillSupported(boolean b)
    {
        m_metadataDrillSupported = b;
    }

    public void setMetadataMediumLabelSupported(boolean b)
    {
        m_metadataMediumLabelSupported = b;
    }

    public void setMetadataShortLabelSupported(boolean b)
    {
        m_metadataShortLabelSupported = b;
    }

    public void setMetadataViewStyleSupported(boolean b)
    {
        m_metadataViewStyleSupported = b;
    }

    public void setMetadataDateSupported(boolean b)
    {
        m_metadataDateSupported = b;
    }

    public void setMetadataDrillParentDateSupported(boolean b)
    {
        m_metadataDrillParentDateSupported = b;
    }

    public void setMetadataDrillParentDateSpanSupported(boolean b)
    {
        m_metadataDrillParentDateSpanSupported = b;
    }

    public void setMetadataDateSpanSupported(boolean b)
    {
        m_metadataDateSpanSupported = b;
    }

    public void setMetadataValueSupported(boolean b)
    {
        m_metadataValueSupported = b;
    }

    public void setLayerMetaShortLabelSupported(boolean b)
    {
        m_layerMetaShortLabelSupported = b;
    }

    public void setLayerMetaMediumLabelSupported(boolean b)
    {
        m_layerMetaMediumLabelSupported = b;
    }

    public void setLayerMetaLongLabelSupported(boolean b)
    {
        m_layerMetaLongLabelSupported = b;
    }

    public void setLayerMetaNameSupported(boolean b)
    {
        m_layerMetaNameSupported = b;
    }

    public void setLayerMetaViewStyleSupported(boolean b)
    {
        m_layerMetaViewStyleSupported = b;
    }
}
