package oracle.dss.graph;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.dataView.ModelAdapter;
import oracle.dss.dataView.ThickDataview;
import oracle.dss.graph.managers.GraphRuleFormatter;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.TypeNotSupportedException;

/**
 * The GraphModelAdapter is a control and data interconnect in a MVC paradigm.
 * GraphModelAdapter fulfils the DataSource requirements for a GraphView.
 */
public class GraphModelAdapter extends ModelAdapter implements GraphModel
{
  private static final long serialVersionUID = 1L;

  /**
   * Constructs a GraphModelAdapter associated with the Graph view.
   *
   * @param graph the Graph view associated with the GraphModelAdapter.
   */
  public GraphModelAdapter(Graph graph)
  {
    // m_graphView must be assigned before the managers are built, since the thick dataview is read
    // through it; a graph whose getCommonGraph() is null fails here.
    m_graphView = graph;
    ThickDataview td = m_graphView.getCommonGraph().getThickDataview();
    // The formatter is told whether a thick dataview exists at construction time; it is not
    // re-evaluated if the dataview changes later.
    setGraphFormatManager(new GraphRuleFormatter(td != null));
    setGraphStyleManager(new GraphRuleStyles());
    initDefaults(new GraphDefaultValues());
  }

  /**
   * Constructs a GraphModelAdapter associated with the Graph view and a
   * data source.
   *
   * @param graph the Graph view associated with the GraphModelAdapter.
   * @param ds the data source.
   */
  public GraphModelAdapter(Graph graph, DataSource ds)
  {
    // The superclass setter is called directly, bypassing the override, so a null ds is not
    // replaced by a local source and no data director is created here.
    super.setDataSource(ds);
    m_graphView = graph;
    ThickDataview td = m_graphView.getCommonGraph().getThickDataview();
    setGraphFormatManager(new GraphRuleFormatter(td != null));
    setGraphStyleManager(new GraphRuleStyles());
    initDefaults(new GraphDefaultValues());
  }
  
  /*
   * initialize defaults for graph
   */
  protected void initDefaults(GraphDefaultValues graphDefaults) { 
	  // This overload narrows the parameter type so the constructors pass GraphDefaultValues,
	  // while the superclass does the initialization.
	  super.initDefaults(graphDefaults); 
  }

  /**
   * Sets the data source.
   *
   * If the data source is null, an empty local data source is used.
   *
   * @param ds the data source.
   */
  @Override
  public void setDataSource(DataSource ds)
  {
    // check if ds exists, supply local if not
    if (ds == null)
    {
      // use local dataview map
      super.setDataSource(new LocalXMLDataSource(new String[0],new String[0],new Double[0][0]));
    }
    else
    {
      // set the data source as super data source
      super.setDataSource(ds);
    }
    // create a data director when a factory is available
    if (dataDirectorFactory != null)
    {
      // The director is rebuilt on every data source change, and only when a factory exists;
      // without one the previous director stays in place.
      setDataDirector(dataDirectorFactory.createCubeDataDirector());
    }
    m_graphView.repaint();
  }

  /**
   * Return the graph view associated with this GraphModelAdapter.
   *
   * @return the graph view associated with this GraphModelAdapter
   */
  @Override
  public Graph getGraphView()
  {
    return m_graphView;
  }

  /**
   * Check to see whether support is provided for various types.
   * Log an error for constrained components.
   *
   */
  @Override
  protected void setSupportedDataLayerFlags()
  {
    String method = m_method_setsupporteddatalayerflags;

    // Relies on a data director already being set; getDataDirector() is dereferenced three times
    // without a null check.
    DataMap dmap = getDataDirector().getSupportedDataMap();
    MetadataMap mmap = getDataDirector().getSupportedMetadataMap();
    LayerMetadataMap lmmap =
      getDataDirector().getSupportedLayerMetadataMap();
    boolean flg = false;

    // A null map is only traced here, not treated as fatal; the checks below fall back to
    // reporting the capability as unsupported.
    if (dmap == null)
    {
      m_graphView.getErrorHandler().trace("Current DataSource has a null DataMap",(getClass()).getName(),method);
    }
    if (mmap == null)
    {
      m_graphView.getErrorHandler().trace("Current DataSource has a null MetadataMap",(getClass()).getName(),method);
    }
    if (lmmap == null)
    {
      m_graphView.getErrorHandler().trace("Current DataSource has a null LayerMetadataMap",(getClass()).getName(),method);
    }

    // check the dataValue
    if (dmap != null)
    {
      // Each capability below reuses flg, so every branch must assign it before the matching
      // setter reads it.
      flg = dmap.contains("dataValue");
    }
    else
    {
      flg = false;
    }
    if (!flg)
    {
      m_graphView.getErrorHandler().error(new TypeNotSupportedException("DataMap", "DATA_UNFORMATTED"), getClass().getName(),method);
    }
    // The flag is set to true even when the DataMap lacks "dataValue"; the error above is reported
    // but does not block unformatted data support.
    m_graphView.setDataUnformattedSupported(true);

    // check the long label
    if (mmap != null)
    {
      flg = mmap.contains("label");
    }
    else
    {
      flg = false;
    }
    if (!flg)
    {
      m_graphView.getErrorHandler().error(new TypeNotSupportedException("MetadataMap", "METADATA_LONGLABEL"), getClass().getName(),method);
    }
    // As with unformatted data, long-label support is set to true whether or not the MetadataMap
    // contains "label".
    m_graphView.setMetadataLongLabelSupported(true);

    // check the drilling
    if (mmap != null)
    {
      flg = mmap.contains("drillState");
    }
    m_graphView.setMetadataDrillSupported(flg);

    // check med label
    if (mmap != null)
    {
      flg = mmap.contains("mediumName");
    }
    else
    {
      flg = false;
    }
    m_graphView.setMetadataMediumLabelSupported(flg);

    // check short label
    if (mmap != null)
    {
      flg = mmap.contains("shortName");
    }
    else
    {
      flg = false;
    }
    m_graphView.setMetadataShortLabelSupported(flg);

    // check view style
    if (mmap != null)
    {
      flg = mmap.contains("viewStyle");
    }
    else
    {
      flg = false;
    }
    m_graphView.setMetadataViewStyleSupported(flg);

    // check date
    if (mmap != null)
    {
      flg = mmap.contains("date");
    }
    else
    {
      flg = false;
    }
    m_graphView.setMetadataDateSupported(flg);

    // check drill parent date
    if (mmap != null)
    {
      flg = mmap.contains("drillParentDate");
    }
    else
    {
      flg = false;
    }
    m_graphView.setMetadataDrillParentDateSupported(flg);

    // check drill parent date span
    if (mmap != null)
    {
      flg = mmap.contains("drillParentDateSpan");
    }
    else
    {
      flg = false;
    }
    m_graphView.setMetadataDrillParentDateSpanSupported(flg);

    // check date span
    if (mmap != null)
    {
      flg = mmap.contains("dateSpan");
    }
    else
    {
      flg = false;
    }
    m_graphView.setMetadataDateSpanSupported(flg);

    // check value
    if (mmap != null)
    {
      flg = mmap.contains("value");
    }
    else
    {
      flg = false;
    }
    m_graphView.setMetadataValueSupported(flg);

    // check dim short label
    if (lmmap != null)
    {
      flg = lmmap.contains("dimShortName");
    }
    else
    {
      flg = false;
    }
    m_graphView.setLayerMetaShortLabelSupported(flg);

    // check dim medium label
    if (lmmap != null)
    {
      flg = lmmap.contains("dimMediumName");
    }
    else
    {
      flg = false;
    }
    m_graphView.setLayerMetaMediumLabelSupported(flg);

    // check layer long label
    if (lmmap != null)
    {
      flg = lmmap.contains("layerLabel");
    }
    else
    {
      flg = false;
    }
    m_graphView.setLayerMetaLongLabelSupported(flg);

    // check layer name
    if (lmmap != null)
    {
      flg = lmmap.contains("layerName");
    }
    else
    {
      flg = false;
    }
    m_graphView.setLayerMetaNameSupported(flg);

    // check view style
    if (lmmap != null)
    {
      flg = lmmap.contains("viewStyle");
    }
    else
    {
      flg = false;
    }
    m_graphView.setLayerMetaViewStyleSupported(flg);
  }

  /**
   * Returns a data map for a data source.
   *
   * @return a data map for a data source.
   * @see oracle.dss.util.DataSource#getDataMap
   */
  @Override
  public DataMap getDataMap()
  {
    // A new map is built on each call; "dataValue" is the key setSupportedDataLayerFlags checks
    // for unformatted data.
    return new DataMap("dataValue");
  }

  /**
   * Returns a metadata map for the data from a data source.
   *
   * @param axis the specific axis.
   * @return a metadata map for the data from a data source.
   * @see oracle.dss.dataView.ModelAdapter#getMetadataMap
   */
  @Override
  public MetadataMap getMetadataMap(int axis)
  {
    // The axis argument is ignored; every axis reports the same ten metadata types, each of which
    // setSupportedDataLayerFlags tests by name.
    String[] str = new String[10];
    str[0] = "label";
    str[1] = "mediumName";
    str[2] = "shortName";
    str[3] = "viewStyle";
    str[4] = "value";
    str[5] = "date";
    str[6] = "dateSpan";
    str[7] = "drillState";
    str[8] = "drillParentDate";
    str[9] = "drillParentDateSpan";
    return new MetadataMap(str);
  }

  /**
   * Returns a layer metadata map for a data source.
   *
   * @param axis the specific axis.
   * @return a layer metadata map for a data source.
   * @see oracle.dss.dataView.ModelAdapter#getLayerMetadataMap
   */
  @Override
  public LayerMetadataMap getLayerMetadataMap(int axis)
  {
    // The axis is ignored here as well; these five names match the layer metadata checks in
    // setSupportedDataLayerFlags.
    String[] str = new String[5];
    str[0] = "layerLabel";
    str[1] = "dimMediumName";
    str[2] = "dimShortName";
    str[3] = "layerName";
    str[4] = "viewStyle";
    return new LayerMetadataMap(str);
  }

  /**
   * Get the graph format manager.
   *
   * @return GraphFormatManager
   */
  @Override
  public GraphFormatManager getGraphFormatManager()
  {
    return m_graphFormatManager;
  } // getGraphFormatManager()

  /**
   * Set the graph format manager.
   *
   * @param gfm GraphFormatManager used to format the graph.
   */
  @Override
  public void setGraphFormatManager(GraphFormatManager gfm)
  {
    // The same manager is registered with the superclass and cached here, so both getters return
    // the same instance.
    super.setFormatManager(gfm);
    m_graphFormatManager = gfm;
  } // setGraphFormatManager()

  /**
   * Get the graph style manager.
   *
   * @return GraphStyleManager
   */
  @Override
  public GraphStyleManager getGraphStyleManager()
  {
    return m_graphStyleManager;
  } // getGraphStyleManager()

  /**
   * Set the graph style manager.
   *
   * @param gsm StyleManager used to style the graph.
   */
  @Override
  public void setGraphStyleManager(GraphStyleManager gsm)
  {
    // Unlike the format manager, the style manager is kept only in this class and is not passed to
    // the superclass.
    m_graphStyleManager = gsm;
  } // setGraphStyleManager()

  /**
   * The graph view.
   */
  protected Graph                m_graphView;

  /**
   * The graph format manager.
   * @see GraphFormatManager
   */
  protected GraphFormatManager   m_graphFormatManager = null;

  /**
   * The graph style manager.
   * @see GraphStyleManager
   */
  protected GraphStyleManager    m_graphStyleManager = null;

  // method name constants for trace messages
  private static final String  m_method_setsupporteddatalayerflags =
    "setSupportedDataLayerFlags ()";
}
