package oracle.dss.graph.managers;

import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.ViewStyleHandle;
import oracle.dss.dataView.managers.RuleManager;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.DataFilterImpl;
import oracle.dss.graph.Graph;
import oracle.dss.graph.GraphStyleManager;
import oracle.dss.rules.ResolutionService;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.RuleContext;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.GroupComponentInfo;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.SeriesComponentInfo;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;

/**************************************************************************************
 * Provides rule based styles for graph metadata and graph components.
 * Styles are resolved by placing positional information, values and QDRs
 * into a rule context and resolving it against the manager's rule bundles
 * and UI bundle.
 */
public class GraphRuleStyles extends RuleManager implements GraphStyleManager, Cloneable
{

  public void dataSourceChanged() {}

  /**
   * Sets the bundle list for this Manager.
   * @param view the view to set it as indicated
   * @param bundles the list of bundles appropriate
   */
  public void setBundles(DataviewCommon view, Vector bundles)
  {
    super.setBundles(view, bundles);
    if (view != null)
    {
      // Metadata styles depend on the bundles, so the view is told that they changed and the graph
      // layout is marked for recalculation.
      view.metadataStyleChanged();
      if (view instanceof oracle.dss.graph.Graph)
      {
        // Mark the layout as needing recalculation
        ((oracle.dss.graph.Graph)view).getPFJ().needRecalc();
      }
    }
  }


  /**
   * This is the heart of the rule based styling of metadata. Using the
   * graph's data access, it generates a seed for the rule based engine, and
   * resolves the style.
   *
   * Any view style supplied through layer or member metadata is merged into
   * the initial style first, and may switch off running the rules.
   * The rule bundles are resolved first, then the UI bundle is resolved
   * over that result.
   *
   * @param view the view to which this metadata pertains
   * @param metaData the metadata value being resolved, a Number, a Date or any other object treated as a string
   * @param initStyle the resolved rendering properties passed into the rule base
   * @param edge index of metadata from DataAccess
   * @param level level of metadata from DataAccess
   * @param member member of metadata from DataAccess
   * @return ViewStyle the resolved renderer for the metadata.
   *
   */
  public ViewStyle getMetadataStyle(Graph view, Object metaData, ViewStyle initStyle,
      int edge, int level, int member)
  {
    // Rules run unless a view style handle returns 0 from getRunRulesForViewStyle.
    boolean bRunRules = true;
    boolean bClonedInitStyle = false;
    DataAccess baseDataAccess = null;
    if (view.getModel() != null)
      baseDataAccess = view.getModel().getDataAccess();
    if (baseDataAccess == null)
      baseDataAccess = view.getCommonGraph().getDataAccess();

    if (view.isLayerMetaViewStyleSupported())
    {
      Object obj = null;
      try
      {
        // Lookup failures are only logged; obj stays null, and the style is left unchanged by this
        // layer.
        obj = baseDataAccess.getLayerMetadata(
            edge, level, "viewStyle");
      }
      catch (EdgeOutOfRangeException eoore)
      {
        view.getErrorHandler().log(
            "edge out of range", getClass().getName(), m_getMetadataStyle);
      }
      catch (LayerOutOfRangeException loore)
      {
        view.getErrorHandler().log(
            "layer out of range", getClass().getName(), m_getMetadataStyle);
      }

      ViewStyleHandle vsHandle = null;
      if (obj != null)
      {
        if (obj instanceof ViewStyleHandle)
          vsHandle = (ViewStyleHandle)obj;
        else
        {
          view.getErrorHandler().log(
              "object not ViewStyleHandle type", getClass().getName(), m_getMetadataStyle);
        }
      }
      if (vsHandle != null)
      {
        if (vsHandle.getViewStyle() != null)
        {
          // The caller's style is cloned at most once, before the first merge, so the merges never
          // change the caller's object and a second merge builds on the first.
          if (!bClonedInitStyle)
          {
            initStyle = (ViewStyle)initStyle.clone();
            bClonedInitStyle = true;
          }
          initStyle.merge(vsHandle.getViewStyle());
        }
        if (vsHandle.getRunRulesForViewStyle() == 0)
          bRunRules = false;
        else if (vsHandle.getRunRulesForViewStyle() == 1)
          bRunRules = true;
      }
    }

    if (view.isMetadataViewStyleSupported())
    {
      Object obj = null;
      try
      {
        obj =
            baseDataAccess.getMemberMetadata(
                edge, level, member, "viewStyle");
      }
      catch (EdgeOutOfRangeException eoore)
      {
        view.getErrorHandler().log(
            "edge out of range", getClass().getName(), m_getMetadataStyle);
      }
      catch (LayerOutOfRangeException loore)
      {
        view.getErrorHandler().log(
            "layer out of range", getClass().getName(), m_getMetadataStyle);
      }
      catch (SliceOutOfRangeException soore)
      {
        view.getErrorHandler().log(
            "slice out of range", getClass().getName(), m_getMetadataStyle);
      }

      ViewStyleHandle vsHandle = null;
      if (obj != null)
      {
        if (obj instanceof ViewStyleHandle)
          vsHandle = (ViewStyleHandle)obj;
        else
        {
          view.getErrorHandler().log(
              "object not ViewStyleHandle type", getClass().getName(), m_getMetadataStyle);
        }
      }
      if (vsHandle != null)
      {
        if (vsHandle.getViewStyle() != null)
        {
          if (!bClonedInitStyle)
          {
            initStyle = (ViewStyle)initStyle.clone();
            bClonedInitStyle = true;
          }
          initStyle.merge(vsHandle.getViewStyle());
        }
        if (vsHandle.getRunRulesForViewStyle() == 0)
          bRunRules = false;
        else if (vsHandle.getRunRulesForViewStyle() == 1)
          bRunRules = true;
      }
    }

    // Either view style handle can switch rules off. The member-level handle is read after the
    // layer-level one, so its run-rules setting wins; any value other than 0 or 1 leaves the
    // earlier choice in place.
    if (!bRunRules) return initStyle;

    // place the positional and value information in the rule context
    einfo.setEdgeDepthIndex(edge, level, member);
    RuleContext location = new RuleContext();
    String type;
    // Any value that is not a Number or a Date, including null, is treated as a string. A null
    // value is still not put into the context.
    if (metaData instanceof Number)
      type = "NUMBER_VALUE";
    else if (metaData instanceof Date)
      type = "DATE_VALUE";
    else
      type = "STRING_VALUE";
    location.put("POSITION", einfo);
    if (metaData != null)
      location.put(type, metaData);
    // QDRs is one way to assist in the rule based process - lets get them
    // to the rules if they are present
    String layerName = null;
    try
    {
      QDR qdr = null;
      // Only the QDR of slice 0 is read for the layer. Its first dimension names the layer, which
      // then becomes the target of the member QDR.
      qdr = baseDataAccess.getLayerQDR(edge, level, 0);
      if (qdr != null)
      {
        location.put("DIMENSIONQDR", qdr);
        // get the layer name, used as the target of the member QDR
        Enumeration layers = qdr.getDimensions();
        if (layers.hasMoreElements())
          layerName = layers.nextElement().toString();
      }
    }
    catch (NullPointerException e)
    {
      view.getErrorHandler().log(
          "DataProvider is null", getClass().getName(), m_getMetadataStyle);

    }
    catch (EdgeOutOfRangeException ee)
    {
      view.getErrorHandler().log(
          "edge out of range when getting layer QDR", getClass().getName(), m_getMetadataStyle);
    }
    catch (LayerOutOfRangeException le)
    {
      view.getErrorHandler().log(
          "layer out of range when getting layer QDR", getClass().getName(), m_getMetadataStyle);
    }


    QDR memberQDR = null;
    // This reads the shared einfo field that setEdgeDepthIndex just filled in, so it has to come
    // after that call. Calls running at the same time on one manager would overwrite each other's
    // position.
    memberQDR = einfo.getQDR(baseDataAccess, 1);
    if (memberQDR != null)
    {
      if (layerName != null)
        memberQDR.setTarget(new QDRMember(layerName));
      location.put("QDR", memberQDR);
    }

    // save the component type for the value edge
    if (edge == 2)
    {
      location.put("COMPONENT_TYPE", new Integer(3));
    }

    // resolve the style using the rules, if no style information stored use
    // the initial style
    ViewStyle style = initStyle;
    // also check to see if there is a uiBundle with values that merge over this
    try
    {
      if (m_bundles != null)
      {
        // The output of the rule bundles becomes the input to the UI bundle, so UI bundle values
        // merge over the rule results.
        style = (ViewStyle)ResolutionService.resolveRules(location, initStyle, m_bundles);
        initStyle = style;
      }
      // If the rule bundles resolve to null, the UI bundle is skipped and the null is reported
      // below as a resolution error.
      if (m_uiBundle != null && initStyle != null)
      {
        style = (ViewStyle)ResolutionService.resolveRules(location, initStyle, m_uiBundle);
      }
    }
    catch (ClassCastException e)
    {
      view.getErrorHandler().log(
          "Class cast exception of ResolutionService", getClass().getName(), m_getMetadataStyle);
      return null;
    }
    if (style == null)
    {
      view.getErrorHandler().log(
          "Error in resolving rules", getClass().getName(), m_getMetadataStyle);
      return null;
    }
    return style;
  }
  /**
   * Returns a GraphStyle object calculated from the merged bundles
   * for this Manager.
   */
  public GraphStyle getGraphComponentStyle(CommonGraph graph, int series, int group)
  {
    GraphStyle style = null;
    // When series and group are both -3, there is no component to style.
    if ((graph == null) || (series == -3 && group == -3))
      return style;

    // The filter indices are mapped onto data access row and column according to series
    // orientation. For example, with rows shown as series, series 2 and group 5 give row 2 and
    // column 5.
    int rawRowID =  graph.isDataRowShownAsASeries() ? series : group;
    int rawColID =  graph.isDataRowShownAsASeries() ? group : series;

    int rowID = graph.getDataFilter().getDataAccessRow(rawRowID);
    int colID = graph.getDataFilter().getDataAccessColumn(rawColID);

    RuleContext context = new RuleContext();
    ComponentInfo ci = null;

    // Create a Component Info Object based on what we are styling
    if(colID == -3)   
    {
     // Series Style
      ci = new SeriesComponentInfo(rowID);
    }
    else if(rowID == -3)
    {
      //Group Style
      ci = new GroupComponentInfo(colID);
    }
    else 
    {
      //Data Style
      ci = new DataComponentInfo(rowID,colID);
      // The value is read with the raw filter indices, not the mapped data access ones.
      Object data = ((DataFilterImpl)graph.getDataFilter()).getValue(rawRowID,rawColID);

      // rules may operate on the value, or it may simply operate on the positional information.
      if (data instanceof Number)
        context.put("NUMBER_VALUE",data);
    }

    // Common Setup
    context.put("POSITION",ci);

    DataAccess baseDataAccess = null;
    if (graph.getModel() != null)
      baseDataAccess = graph.getModel().getDataAccess();
    if (baseDataAccess == null)
      baseDataAccess = graph.getDataAccess();

    context.put("DATA_ACCESS",baseDataAccess);

    QDR qdr = null;
    qdr = ci.getQDR(baseDataAccess,1);
    if(qdr != null)
      context.put("QDR",qdr);

    GraphStyle initStyle = new GraphStyle(graph);
    // With no rule bundles, this method returns null rather than the initial style. Unlike
    // getMetadataStyle, it does not apply the UI bundle here.
    if (m_bundles != null)
      style = (GraphStyle)ResolutionService.resolveRules(context,initStyle, m_bundles);

    return style;
  }

  //====OVERRIDDEN=======================================================================


  /**
   * Gets the current view styling rules as an XML.
   * @param allProperties if true gets the entire XML
   * @param dataview the view using the mgr in question
   * @return outXML the Object representing the root of the XML tree
   */
  public ObjectNode getXML(boolean allProperties, DataviewCommon dataview)
  {
    return getXML(allProperties, "StyleManager", dataview);
  }

  /**
   * Sets the view style manager from the XML.
   * @param inXML the Object representing the root of the XML tree
   * @param dataview the dataview using the manager in question
   * @param version the version of the XML
   * @param ioType the reset mode passed on to the superclass
   */
  public void setXML(ContainerNode inXML, DataviewCommon dataview, String version, int ioType)
  {
    super.setXML(inXML, dataview, version, ioType);
    // Page items are refreshed after the XML is loaded, because the styles restored from it can
    // affect them.
    if (dataview instanceof CommonGraph)
      ((CommonGraph)dataview).updatePageItems();
  }

  /**
   * Sets the UI bundle for this Manager.
   * @param view the view to set it as indicated
   * @param bundle the RuleBundle to use as UIBundle indicated
   */
  public void setUIBundle(DataviewCommon view, RuleBundle bundle)
  {
    super.setUIBundle(view, bundle);
    if (view != null)
    {
      view.metadataStyleChanged();
      view.repaint();
    }
  }

  /**
   * Reused positional information placed in the rule context when
   * resolving metadata styles.
   */
  protected transient EdgeComponentInfo einfo = new EdgeComponentInfo(0, 0, 0);
  private final static boolean DEBUG = false;

  private final static String m_getMetadataStyle = "getMetadataStyle";
  private static final long serialVersionUID = 1;
}
