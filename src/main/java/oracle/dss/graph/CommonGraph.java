package oracle.dss.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.EnumSet;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.imageio.ImageIO;

import oracle.dss.dataView.CommonDataview;
import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.ThickDataview;
import oracle.dss.graph.managers.GraphRuleStyles;
import oracle.dss.graph.pfj.Attr;
import oracle.dss.graph.pfj.GraphSVGWriter;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.presutil.PresUtils;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * The graph bean: data access, the graph components and the PFJ engine that lays out and draws
 * the chart.
 */
public class CommonGraph extends CommonDataview implements DataviewCommon
{
    /** The image size used until one is set. */
    private static final Dimension DEFAULT_IMAGE_SIZE = new Dimension(400, 300);
    /** The graph resource bundle, holding the strings of getIntlString. */
    private static final String GRAPH_BUNDLE = "oracle.dss.graph.resource.GraphBundle";
    /** The layer and member metadata types that label layers and members. */
    private static final List<String> LAYER_LABEL_TYPES =
        Arrays.asList("layerLabel", "layerName", "dimMediumName", "dimShortName");
    private static final List<String> MEMBER_LABEL_TYPES =
        Arrays.asList("label", "mediumName", "shortName");
    /** The markers whose colours the XML keeps. */
    private static final GraphConstants.Markers[] MARKER_COLORS = {
        GraphConstants.Markers.FIRST, GraphConstants.Markers.LAST,
        GraphConstants.Markers.HIGH, GraphConstants.Markers.LOW };

    private final PFJ m_pfj;
    private final ErrorHandler m_errorHandler = new DefaultErrorHandler();
    private DataAccess m_dataAccess;
    private int m_graphType = GraphConstants.BAR_VERT_CLUST;
    /** null until set: the default size is used and the XML leaves it out. */
    private Dimension m_imageSize;
    /** null until set: the bundle's text is used and the XML leaves it out. */
    private String m_noDataErrorText;
    /**
     * Taken once at construction, so a later change of the default locale does not reach this
     * graph.
     */
    private final Locale m_locale = Locale.getDefault();
    private final Vector<ReferenceObject> m_referenceObjects = new Vector<ReferenceObject>();
    /** The layers that set the data styles of scatter and bubble points; null: that style is off. */
    private String m_markerShapeAttribute;
    private String m_markerColorAttribute;
    private String m_markerUnderlayShapeAttribute;
    private String m_markerUnderlayColorAttribute;
    private DataStyleCallback m_dataStyleCallback;
    private boolean m_dataRowShownAsASeries = true;
    private final DataFilter m_dataFilter = new DataFilterImpl(this);
    private GraphStyleManager m_graphStyleManager;
    /** True once the style manager's rules were changed outside the no-XML mode. */
    private boolean m_bStylesSetByUser;
    private boolean m_frameSizeAutomatic = true;

    private final Threshold m_threshold;
    private final Axis m_o1Axis;
    private final Axis m_x1Axis;
    private final Axis m_y1Axis;
    private final Axis m_y2Axis;
    private final MajorTick m_o1MajorTick;
    private final MajorTick m_x1MajorTick;
    private final MajorTick m_y1MajorTick;
    private final MajorTick m_y2MajorTick;
    private final TickLabel m_o1TickLabel;
    private final SliceLabel m_sliceLabel;
    private final Slice m_slice;
    private final Series m_series;
    private final Scrollbar m_scrollbar;
    /** Created on first use: they ask the engine for their idents. */
    private GraphBackground m_graphBackground;
    private PlotArea m_plotArea;
    private PieFrame m_pieFrame;
    private LegendArea m_legendArea;
    private GraphTitle m_title;
    private GraphSubtitle m_subtitle;
    private GraphFootnote m_footnote;
    private ThickDataview m_thickDataview;

    /**
     * The engine is created and assigned before the components are built with this graph, so
     * getPFJ never returns null while they are constructed.
     */
    public CommonGraph()
    {
        m_pfj = new PFJ();
        m_pfj.setCommonGraph(this);
        // The engine starts with the same graph type as m_graphType, so the two agree from the
        // start.
        m_pfj.setGraphType(m_graphType);

        m_threshold = new Threshold(this);
        m_o1Axis = new Axis(this, new IdentObj(GraphConstants.O1AXIS), "O1Axis");
        m_x1Axis = new Axis(this, new IdentObj(GraphConstants.X1AXIS), "X1Axis");
        m_y1Axis = new Axis(this, new IdentObj(GraphConstants.Y1AXIS), "Y1Axis");
        m_y2Axis = new Axis(this, new IdentObj(GraphConstants.Y2AXIS), "Y2Axis");
        m_o1MajorTick = new MajorTick(this, new IdentObj(GraphConstants.O1MAJORTICK));
        m_x1MajorTick = new MajorTick(this, new IdentObj(GraphConstants.X1MAJORTICK));
        m_y1MajorTick = new MajorTick(this, new IdentObj(GraphConstants.Y1MAJORTICK));
        m_y2MajorTick = new MajorTick(this, new IdentObj(GraphConstants.Y2MAJORTICK));
        m_o1TickLabel = new TickLabel(this, new IdentObj(GraphConstants.O1TICKLABEL));
        m_sliceLabel = new SliceLabel(this);
        m_slice = new Slice(this, new IdentObj(GraphConstants.SLICE));
        m_series = new Series(this);
        m_scrollbar = new Scrollbar(this);
    }

    /**
     * Returns the engine of this graph; the same instance for the graph's lifetime.
     */
    public PFJ getPFJ()
    {
        return m_pfj;
    }

    /**
     * Returns the graph type, one of the GraphConstants graph types.
     */
    public int getGraphType()
    {
        return m_graphType;
    }

    public ErrorHandler getErrorHandler()
    {
        return m_errorHandler;
    }

    /**
     * Sets the graph type, one of the GraphConstants graph types.
     */
    public void setGraphType(int type)
    {
        m_graphType = type;
        // Both the field and the engine are set, so getGraphType and the engine stay in step.
        m_pfj.setGraphType(type);
    }

    /**
     * @return the data of the model's data source, or else the data set here
     */
    public DataAccess getDataAccess()
    {
        // Data of the model comes first. The data set here is used only when there is no model or
        // the model has no data.
        DataAccess da = (getModel() != null) ? getModel().getDataAccess() : null;
        return (da != null) ? da : m_dataAccess;
    }

    /**
     * Sets the data of the graph, drawn unless its model has data; null leaves the graph with no
     * data.
     */
    public void setDataAccess(DataAccess da)
    {
        m_dataAccess = da;
    }

    /**
     * @return the model of the Graph that shows this graph, or null
     */
    public Model getModel()
    {
        // Only a Graph dataview supplies a model. Any other dataview, or none, gives null.
        return (m_thickDataview instanceof Graph) ? ((Graph)m_thickDataview).getModel() : null;
    }

    /**
     * @return the Swing-side dataview that shows this graph, or null
     */
    public ThickDataview getThickDataview()
    {
        return m_thickDataview;
    }

    /**
     * Sets the Swing-side dataview that shows this graph.
     */
    void setThickDataview(ThickDataview td)
    {
        m_thickDataview = td;
    }

    public boolean isDataRowShownAsASeries()
    {
        return m_dataRowShownAsASeries;
    }

    public DataFilter getDataFilter()
    {
        return m_dataFilter;
    }

    public void updatePageItems()
    {
        // the graph shows no page items
    }

    /**
     * @return the style manager of the graph's model when it is a GraphModel, else the graph's own
     */
    public GraphStyleManager getGraphStyleManager()
    {
        // The model's manager wins whenever the model is a GraphModel. The graph's own is created
        // only when first needed without one.
        if (getModel() instanceof GraphModel)
            return ((GraphModel)getModel()).getGraphStyleManager();
        if (m_graphStyleManager == null)
            m_graphStyleManager = new GraphRuleStyles();
        return m_graphStyleManager;
    }

    public Threshold getThreshold()
    {
        return m_threshold;
    }

    /**
     * Creates a reference object and adds it to the graph.
     */
    public ReferenceObject createReferenceObject()
    {
        ReferenceObject refObj = new ReferenceObject(this);
        // Added before it is returned, so getReferenceObject and the XML include it at once.
        m_referenceObjects.addElement(refObj);
        return refObj;
    }

    /**
     * @return the reference object with the id, or null
     */
    public ReferenceObject getReferenceObject(int id)
    {
        // Linear scan. With duplicate ids the earliest added object is returned.
        for (ReferenceObject refObj : m_referenceObjects)
        {
            if (refObj.getID() == id)
                return refObj;
        }
        return null;
    }

    /**
     * Removes the reference objects of the type (GraphConstants.ALL: all of them).
     */
    public void destroyReferenceObjects(int type)
    {
        // Walks backwards, so removing element i shifts only elements already checked and none is
        // skipped.
        for (int i = m_referenceObjects.size() - 1; i >= 0; i--)
        {
            ReferenceObject refObj = m_referenceObjects.elementAt(i);
            if (type == GraphConstants.ALL || refObj.getType() == type)
            {
                m_referenceObjects.removeElementAt(i);
                // The engine's object for the ident is destroyed too, so the graph's list and the
                // engine stay in step.
                m_pfj.destroyReferenceObject(refObj.m_identObj);
            }
        }
    }

    /**
     * @return the fill effects of the reference object default
     */
    SFX getReferenceObjectDefaultSFX(int index)
    {
        // Each call wraps the default in a new SFX.
        return new SFX(this, m_pfj.getReferenceObjectDefault(index));
    }

    /**
     * @return the analytic layer that sets the underlay shape, or null
     */
    public String getMarkerUnderlayShapeAttribute()
    {
        return m_markerUnderlayShapeAttribute;
    }

    /**
     * Sets the layer by name; null turns that style off. Read when the graph is calculated.
     */
    public void setMarkerUnderlayShapeAttribute(String layerName)
    {
        m_markerUnderlayShapeAttribute = layerName;
    }

    /**
     * @return the analytic layer that sets the underlay colour, or null
     */
    public String getMarkerUnderlayColorAttribute()
    {
        return m_markerUnderlayColorAttribute;
    }

    /**
     * Sets the layer by name; null turns that style off. Read when the graph is calculated.
     */
    public void setMarkerUnderlayColorAttribute(String layerName)
    {
        m_markerUnderlayColorAttribute = layerName;
    }

    /**
     * @return the edge layer that sets the marker shape, or null
     */
    public String getMarkerShapeAttribute()
    {
        return m_markerShapeAttribute;
    }

    /**
     * Sets the layer by name; null turns that style off. Read when the graph is calculated.
     */
    public void setMarkerShapeAttribute(String layerName)
    {
        m_markerShapeAttribute = layerName;
    }

    /**
     * @return the edge layer that sets the marker colour, or null
     */
    public String getMarkerColorAttribute()
    {
        return m_markerColorAttribute;
    }

    /**
     * Sets the layer by name; null turns that style off. Read when the graph is calculated.
     */
    public void setMarkerColorAttribute(String layerName)
    {
        m_markerColorAttribute = layerName;
    }

    /**
     * @return the data style callback, or null
     */
    public DataStyleCallback getDataStyleCallback()
    {
        return m_dataStyleCallback;
    }

    /**
     * Sets the callback that may choose the styles of the underlay keys; null: the default styles.
     */
    public void setDataStyleCallback(DataStyleCallback callback)
    {
        m_dataStyleCallback = callback;
    }

    /**
     * Writes the graph at its image size as a PNG image.
     */
    public void exportToPNGWithException(OutputStream os) throws Exception
    {
        Dimension size = getImageSize();
        // ARGB keeps transparent parts of the graph. A zero or negative size makes BufferedImage
        // throw IllegalArgumentException.
        BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try
        {
            // The graph is calculated for this exact size before it is painted.
            calcGraph(size, g);
            m_pfj.paint(g);
        }
        finally
        {
            // Released even when calculating or painting fails.
            g.dispose();
        }
        // ImageIO.write returns false when it finds no PNG writer. That is turned into an
        // exception so the caller never gets an empty stream without notice.
        if (!ImageIO.write(image, "png", os))
            throw new IOException("no PNG writer");
    }

    /**
     * Calculates the graph for an image of the size; g, antialiased as the graph is painted,
     * measures text.
     */
    void calcGraph(Dimension size, Graphics2D g)
    {
        // Set before calculating, so text is measured with the same hint it is painted with.
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        m_pfj.calcGraph(size, g);
    }

    /**
     * Writes the graph at its image size as an SVG document that looks like the PNG export.
     * svgMode is read by the display list: bit 0x100 groups the objects of each ident under a
     * g element with an id made from the ident (-1: all bits). context (may be null) is handed
     * to the display list with "svgWriter", "svgMode" and "svgVC" put in it.
     */
    public void exportToSVGWithException(OutputStream os, int svgMode, Map context) throws Exception
    {
        Dimension size = getImageSize();
        // text is measured as in the PNG export
        Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
        try
        {
            calcGraph(size, g);
        }
        finally
        {
            g.dispose();
        }
        GraphSVGWriter writer = new GraphSVGWriter(os, null);
        // A caller's map is used as given, and the three entries below are put into it.
        if (context == null)
            context = new HashMap();
        context.put("svgWriter", writer);
        context.put("svgMode", svgMode);
        // The three keys are put after any entries of the caller and overwrite ones with the same
        // names.
        context.put("svgVC", m_pfj.getVC());
        writer.startDocument(size);
        m_pfj.getDetectiv().renderSVG(context);
        writer.endElement();
        writer.flush();
    }

    /**
     * Returns the XML of the graph and its components as one document.
     */
    public String getXMLAsString()
    {
        return getXML(false).getXMLAsString();
    }

    /**
     * Returns the graph and its components as one node: what was set, or everything when
     * allProperties is true.
     */
    protected ContainerNode getXML(boolean allProperties)
    {
        ContainerNode node = new ContainerNode("Graph");
        // The graph type is always written, even when it is the default.
        node.addProperty("graphType", m_graphType);
        // The form factor is written only when set by the user, or when every property is asked
        // for.
        if (allProperties || m_pfj.isSetByUser(IdentObj.GLOBAL, Attr.FormFactor))
            node.addProperty("formFactor", m_pfj.getFormFactor().toString());
        // Written whenever a size was set, even one equal to the default of 400 x 300.
        if (m_imageSize != null || allProperties)
        {
            Dimension size = getImageSize();
            node.addProperty("imageWidth", size.width);
            node.addProperty("imageHeight", size.height);
        }
        if (m_noDataErrorText != null || allProperties)
            node.addProperty("noDataErrorText", getNoDataErrorText());
        EnumSet<GraphConstants.Markers> markers = m_pfj.getDefaultMarkers();
        if (allProperties || m_pfj.isSetByUser(IdentObj.GLOBAL, Attr.DefaultMarkers))
            node.addProperty("markers", GraphConstants.Markers.convertEnumSetToString(markers));
        for (GraphConstants.Markers marker : MARKER_COLORS)
        {
            // A null colour means there is nothing to write for this marker. The name built here
            // must match the one setXML reads.
            Color color = m_pfj.getDefaultMarkerColor(marker, allProperties);
            if (color != null)
                node.addProperty(marker.toString().toLowerCase() + "MarkerColor", PresUtils.toHexStringWithAlpha(color.getRGB()));
        }

        addChild(node, m_series.getXML(allProperties));
        addChild(node, m_y1Axis.getXML(allProperties));
        addChild(node, getGraphBackground().getXML(allProperties, allProperties));
        addChild(node, getPlotArea().getXML(allProperties, allProperties));
        addChild(node, getPieFrame().getXML(allProperties, allProperties));
        ContainerNode sliceNode = new ContainerNode(m_slice.getComponentName());
        // The slice element is added only when getStyleXML reports that it wrote something.
        if (m_slice.getStyleXML(allProperties, sliceNode))
            node.addContainedObject(sliceNode);
        addChild(node, m_scrollbar.getXML(allProperties));
        // With no reference objects the element is left out, and setXML then keeps the objects a
        // graph already has.
        if (!m_referenceObjects.isEmpty())
        {
            ContainerNode refNode = new ContainerNode("ReferenceObjects");
            for (ReferenceObject refObj : m_referenceObjects)
                addChild(refNode, refObj.getXML(allProperties, allProperties));
            node.addContainedObject(refNode);
        }
        addChild(node, m_threshold.getXML(allProperties));
        // Style rules changed only in the no-XML mode are left out unless every property is asked
        // for.
        if (allProperties || m_bStylesSetByUser)
            addChild(node, getGraphStyleManager().getXML(allProperties, this));
        return node;
    }

    /**
     * Components return null when they have nothing to write; those are skipped.
     */
    private static void addChild(ContainerNode node, ObjectNode child)
    {
        if (child != null)
            node.addContainedObject(child);
    }

    /**
     * Applies the XML of getXMLAsString to this graph. Reference objects in the XML replace
     * those of the graph.
     *
     * @param mode GraphConstants.USER_PROPERTIES_MODE, or ALL_PROPERTIES_MODE when the XML holds
     * every property
     */
    public void setXML(String xml, int mode) throws BIIOException, BISAXException, BIParseException
    {
        ContainerNode node = ObjectNode.parseXML(xml);
        boolean allProperties = (mode == GraphConstants.ALL_PROPERTIES_MODE);

        PropertyNode pNode = node.getProperty("graphType");
        // The graph type is applied before the other properties and the components.
        if (pNode != null)
            setGraphType(pNode.getValueAsInteger());
        pNode = node.getProperty("formFactor");
        if (pNode != null)
            m_pfj.setFormFactor(GraphConstants.FormFactor.convertStringToEnum(pNode.getValueAsString()));
        PropertyNode widthNode = node.getProperty("imageWidth");
        PropertyNode heightNode = node.getProperty("imageHeight");
        // The size is applied only when both width and height are present. One of them alone is
        // ignored.
        if (widthNode != null && heightNode != null)
            setImageSize(new Dimension(widthNode.getValueAsInteger(), heightNode.getValueAsInteger()));
        pNode = node.getProperty("noDataErrorText");
        if (pNode != null)
            setNoDataErrorText(pNode.getValueAsString());
        pNode = node.getProperty("markers");
        if (pNode != null)
            m_pfj.setDefaultMarkers(GraphConstants.Markers.convertStringToEnumSet(pNode.getValueAsString()));
        for (GraphConstants.Markers marker : MARKER_COLORS)
        {
            pNode = node.getProperty(marker.toString().toLowerCase() + "MarkerColor");
            if (pNode != null)
                m_pfj.setDefaultMarkerColor(marker, new Color(PresUtils.hexStringWithAlphaToInt(pNode.getValueAsString()), true));
        }

        ContainerNode child = node.getContainer(m_series.getComponentName());
        if (child != null)
            m_series.setXML(child);
        child = node.getContainer(m_y1Axis.getComponentName());
        if (child != null)
            m_y1Axis.setXML(child);
        child = node.getContainer(getGraphBackground().getComponentName());
        if (child != null)
            getGraphBackground().setXML(child, allProperties);
        child = node.getContainer(getPlotArea().getComponentName());
        if (child != null)
            getPlotArea().setXML(child, allProperties);
        child = node.getContainer(getPieFrame().getComponentName());
        if (child != null)
            getPieFrame().setXML(child, allProperties);
        child = node.getContainer(m_slice.getComponentName());
        if (child != null)
            m_slice.setStyleXML(child);
        // This name must match the element name the scrollbar writes in getXML.
        child = node.getContainer("Scrollbar");
        if (child != null)
            m_scrollbar.setXML(child);
        child = node.getContainer("ReferenceObjects");
        if (child != null)
        {
            // Existing objects are removed only when the XML has the element. An empty element
            // clears them all.
            destroyReferenceObjects(GraphConstants.ALL);
            Enumeration e = child.getContainedObject();
            while (e.hasMoreElements())
                createReferenceObject().setXML((ObjectNode)e.nextElement());
        }
        child = node.getContainer("Threshold");
        if (child != null)
            m_threshold.setXML(child);
        child = node.getContainer("StyleManager");
        if (child != null)
        {
            getGraphStyleManager().setXML(child, this, null, mode);
            // Styles read from XML are marked as set, so getXML writes them back out.
            m_bStylesSetByUser = true;
        }
    }

    /**
     * @return the size of the image the graph is drawn at
     */
    public Dimension getImageSize()
    {
        // Returns a copy, so changing the result leaves the stored size alone.
        return new Dimension((m_imageSize != null) ? m_imageSize : DEFAULT_IMAGE_SIZE);
    }

    public void setImageSize(Dimension size)
    {
        // Stores a copy of the caller's size. A null size throws NullPointerException.
        m_imageSize = new Dimension(size);
    }

    /**
     * @return the text shown when there is no data; unless set, the bundle's "No data to display"
     */
    public String getNoDataErrorText()
    {
        // A missing key makes the bundle throw MissingResourceException.
        return (m_noDataErrorText != null) ? m_noDataErrorText : getIntlString("af_dvt_graph.NO_DATA");
    }

    public void setNoDataErrorText(String text)
    {
        m_noDataErrorText = text;
    }

    /**
     * @return the text of the key in the graph resource bundle, for the graph's locale
     */
    public String getIntlString(String key)
    {
        // The bundle is looked up on every call for the locale fixed at construction.
        return getIntlString(key, ResourceBundle.getBundle(GRAPH_BUNDLE, getLocale()));
    }

    public void setTimeAxisType(int type)
    {
        m_pfj.setIntegerProp(type, Attr.TimeAxisType);
    }

    public void setAutoLayout(int mode)
    {
        // the layout of this engine is fixed
    }

    public void setDisplaySeries(int count)
    {
        m_pfj.setIntegerProp(count, Attr.ViewableSeries);
    }

    public void setCustomLayout(int layout)
    {
        // the layout of this engine is fixed
    }

    public void setVisualEffects(int effects)
    {
        // the graph has no visual effects setting to change
    }

    public void setSeriesEffect(int effect)
    {
        m_pfj.setIntegerProp(effect, Attr.SeriesEffect);
    }

    public boolean is3DEffect()
    {
        // the 3D graph types come before the first 2D type
        return m_graphType < GraphConstants.BAR_VERT_CLUST;
    }

    public boolean isFrameSizeAutomatic()
    {
        return m_frameSizeAutomatic;
    }

    public void setFrameSizeAutomatic(boolean automatic)
    {
        m_frameSizeAutomatic = automatic;
    }

    public boolean isHorizontal()
    {
        return m_pfj.isChartOrientHorz();
    }

    public boolean isO1AxisSupported()
    {
        // the bar, area, line, stock, histogram, pareto, combination and box plot types plot
        // their groups along an ordinal axis
        int t = m_graphType;
        // These ranges rely on the numbering of the GraphConstants types. SPECTRAL falls inside
        // the stock range and is excluded.
        return (t >= GraphConstants.BAR_VERT_CLUST && t <= GraphConstants.LINE_HORIZ_PERCENT)
            || (t >= GraphConstants.STOCK_OHLC_CANDLE && t <= GraphConstants.STOCK_HILO_CLOSE_VOLUME
                && t != GraphConstants.SPECTRAL)
            || t == GraphConstants.BAR_VERT_FLOAT_STACK || t == GraphConstants.PARETO
            || t == GraphConstants.COMBINATION_VERT_ABS || t == GraphConstants.COMBINATION_VERT_ABS_2Y
            || t == GraphConstants.LINE_SELECT_POINT || t == GraphConstants.BOXPLOT_FIVE_VALUE
            || t == GraphConstants.BOXPLOT_SEVEN_VALUE;
    }

    public Axis getO1Axis()
    {
        return m_o1Axis;
    }

    public Axis getX1Axis()
    {
        return m_x1Axis;
    }

    public Axis getY1Axis()
    {
        return m_y1Axis;
    }

    public Axis getY2Axis()
    {
        return m_y2Axis;
    }

    public MajorTick getO1MajorTick()
    {
        return m_o1MajorTick;
    }

    public MajorTick getX1MajorTick()
    {
        return m_x1MajorTick;
    }

    public MajorTick getY1MajorTick()
    {
        return m_y1MajorTick;
    }

    public MajorTick getY2MajorTick()
    {
        return m_y2MajorTick;
    }

    public TickLabel getO1TickLabel()
    {
        return m_o1TickLabel;
    }

    public SliceLabel getSliceLabel()
    {
        return m_sliceLabel;
    }

    public Series getSeries()
    {
        return m_series;
    }

    public GraphBackground getGraphBackground()
    {
        if (m_graphBackground == null)
            m_graphBackground = new GraphBackground(this);
        return m_graphBackground;
    }

    public LegendArea getLegendArea()
    {
        if (m_legendArea == null)
            m_legendArea = new LegendArea(this);
        return m_legendArea;
    }

    /**
     * @return the plot area: the frame the chart is drawn in
     */
    public PlotArea getPlotArea()
    {
        if (m_plotArea == null)
            m_plotArea = new PlotArea(this, m_pfj.getFrame());
        return m_plotArea;
    }

    public PieFrame getPieFrame()
    {
        if (m_pieFrame == null)
            m_pieFrame = new PieFrame(this, m_pfj.getPieFrame());
        return m_pieFrame;
    }

    /**
     * @return the slices of pie and funnel graphs
     */
    public Slice getSlice()
    {
        return m_slice;
    }

    public Scrollbar getScrollbar()
    {
        return m_scrollbar;
    }

    /**
     * @return the title, a GraphTitle
     */
    public BaseTitle getTitle()
    {
        if (m_title == null)
            m_title = new GraphTitle(this);
        return m_title;
    }

    /**
     * @return the subtitle, a GraphSubtitle
     */
    public BaseTitle getSubtitle()
    {
        if (m_subtitle == null)
            m_subtitle = new GraphSubtitle(this);
        return m_subtitle;
    }

    /**
     * @return the footnote, a GraphFootnote
     */
    public BaseTitle getFootnote()
    {
        if (m_footnote == null)
            m_footnote = new GraphFootnote(this);
        return m_footnote;
    }

    // DataviewCommon

    public Locale getLocale()
    {
        return m_locale;
    }

    public String getLayerMetadataLabelType(int edge)
    {
        // The same type is returned for every edge.
        return "layerLabel";
    }

    public String getMemberMetadataLabelType(int edge)
    {
        // The same type is returned for every edge.
        return "label";
    }

    public boolean isLayerMetadataLabelTypeSupported(String type)
    {
        return LAYER_LABEL_TYPES.contains(type);
    }

    public boolean isMemberMetadataLabelTypeSupported(String type)
    {
        return MEMBER_LABEL_TYPES.contains(type);
    }

    public String getIntlString(String key, ResourceBundle bundle)
    {
        // A missing key makes getString throw MissingResourceException.
        return bundle.getString(key);
    }

    public void metadataStyleChanged()
    {
        // the spark chart sets its threshold rules in the no-XML mode; they stay out of the XML
        m_bStylesSetByUser |= !m_pfj.isNoXMLMode();
        // Any style change makes the engine recalculate on its next use.
        m_pfj.needRecalc();
    }

    public void repaint()
    {
        // a CommonGraph is drawn only when exported
    }
}
