package oracle.dss.graph;

import java.awt.Dimension;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.Model;
import oracle.dss.dataView.ThickDataview;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DefaultErrorHandler;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;

/**
 * The graph bean: data access, the graph components and the PFJ engine that lays out and draws
 * the chart.
 */
public class CommonGraph implements DataviewCommon
{
    private final PFJ m_pfj;
    private final ErrorHandler m_errorHandler = new DefaultErrorHandler();
    private DataAccess m_dataAccess;

    public CommonGraph()
    {
        m_pfj = new PFJ();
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
        return m_pfj.getGraphType();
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
        throw new UnsupportedOperationException();
    }

    public DataAccess getDataAccess()
    {
        return m_dataAccess;
    }

    /**
     * Sets the data of the graph; null leaves the graph with no data.
     */
    public void setDataAccess(DataAccess da)
    {
        m_dataAccess = da;
    }

    /**
     * @return the model, or null
     */
    public Model getModel()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the Swing-side dataview, or null
     */
    public ThickDataview getThickDataview()
    {
        throw new UnsupportedOperationException();
    }

    public boolean isDataRowShownAsASeries()
    {
        throw new UnsupportedOperationException();
    }

    public DataFilter getDataFilter()
    {
        throw new UnsupportedOperationException();
    }

    public void updatePageItems()
    {
        throw new UnsupportedOperationException();
    }

    public GraphStyleManager getGraphStyleManager()
    {
        throw new UnsupportedOperationException();
    }

    public Threshold getThreshold()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Creates a reference object and adds it to the graph.
     */
    public ReferenceObject createReferenceObject()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the reference object with the id, or null
     */
    public ReferenceObject getReferenceObject(int id)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Removes the reference objects of the type (GraphConstants.ALL: all of them).
     */
    public void destroyReferenceObjects(int type)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the fill effects of the reference object default, or null
     */
    SFX getReferenceObjectDefaultSFX(int index)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the analytic layer that sets the underlay shape, or null
     */
    public String getMarkerUnderlayShapeAttribute()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the analytic layer that sets the underlay colour, or null
     */
    public String getMarkerUnderlayColorAttribute()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the edge layer that sets the marker shape, or null
     */
    public String getMarkerShapeAttribute()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the edge layer that sets the marker colour, or null
     */
    public String getMarkerColorAttribute()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the data style callback, or null
     */
    public DataStyleCallback getDataStyleCallback()
    {
        throw new UnsupportedOperationException();
    }

    public void exportToPNGWithException(OutputStream os) throws Exception
    {
        throw new UnsupportedOperationException();
    }

    public void exportToSVGWithException(OutputStream os, int svgMode, Map context) throws Exception
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the XML of the graph and its components as one document.
     */
    public String getXMLAsString()
    {
        throw new UnsupportedOperationException();
    }

    public void setXML(String xml, int mode) throws BIIOException, BISAXException, BIParseException
    {
        throw new UnsupportedOperationException();
    }

    public Dimension getImageSize()
    {
        throw new UnsupportedOperationException();
    }

    public void setImageSize(Dimension size)
    {
        throw new UnsupportedOperationException();
    }

    public String getNoDataErrorText()
    {
        throw new UnsupportedOperationException();
    }

    public void setNoDataErrorText(String text)
    {
        throw new UnsupportedOperationException();
    }

    public String getIntlString(String key)
    {
        throw new UnsupportedOperationException();
    }

    public void setTimeAxisType(int type)
    {
        throw new UnsupportedOperationException();
    }

    public void setAutoLayout(int mode)
    {
        throw new UnsupportedOperationException();
    }

    public void setDisplaySeries(int count)
    {
        throw new UnsupportedOperationException();
    }

    public void setCustomLayout(int layout)
    {
        throw new UnsupportedOperationException();
    }

    public void setVisualEffects(int effects)
    {
        throw new UnsupportedOperationException();
    }

    public void setSeriesEffect(int effect)
    {
        throw new UnsupportedOperationException();
    }

    public boolean is3DEffect()
    {
        throw new UnsupportedOperationException();
    }

    public boolean isFrameSizeAutomatic()
    {
        throw new UnsupportedOperationException();
    }

    public void setFrameSizeAutomatic(boolean automatic)
    {
        throw new UnsupportedOperationException();
    }

    public boolean isHorizontal()
    {
        throw new UnsupportedOperationException();
    }

    public boolean isO1AxisSupported()
    {
        throw new UnsupportedOperationException();
    }

    public Axis getO1Axis()
    {
        throw new UnsupportedOperationException();
    }

    public Axis getX1Axis()
    {
        throw new UnsupportedOperationException();
    }

    public Axis getY1Axis()
    {
        throw new UnsupportedOperationException();
    }

    public Axis getY2Axis()
    {
        throw new UnsupportedOperationException();
    }

    public MajorTick getO1MajorTick()
    {
        throw new UnsupportedOperationException();
    }

    public MajorTick getX1MajorTick()
    {
        throw new UnsupportedOperationException();
    }

    public MajorTick getY1MajorTick()
    {
        throw new UnsupportedOperationException();
    }

    public MajorTick getY2MajorTick()
    {
        throw new UnsupportedOperationException();
    }

    public TickLabel getO1TickLabel()
    {
        throw new UnsupportedOperationException();
    }

    public SliceLabel getSliceLabel()
    {
        throw new UnsupportedOperationException();
    }

    public Series getSeries()
    {
        throw new UnsupportedOperationException();
    }

    public GraphBackground getGraphBackground()
    {
        throw new UnsupportedOperationException();
    }

    public LegendArea getLegendArea()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the title, a GraphTitle
     */
    public BaseTitle getTitle()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the subtitle, a GraphSubtitle
     */
    public BaseTitle getSubtitle()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return the footnote, a GraphFootnote
     */
    public BaseTitle getFootnote()
    {
        throw new UnsupportedOperationException();
    }

    // DataviewCommon

    public Locale getLocale()
    {
        throw new UnsupportedOperationException();
    }

    public String getLayerMetadataLabelType(int edge)
    {
        throw new UnsupportedOperationException();
    }

    public String getMemberMetadataLabelType(int edge)
    {
        throw new UnsupportedOperationException();
    }

    public boolean isLayerMetadataLabelTypeSupported(String type)
    {
        throw new UnsupportedOperationException();
    }

    public boolean isMemberMetadataLabelTypeSupported(String type)
    {
        throw new UnsupportedOperationException();
    }

    public String getIntlString(String key, ResourceBundle bundle)
    {
        throw new UnsupportedOperationException();
    }

    public void metadataStyleChanged()
    {
        throw new UnsupportedOperationException();
    }

    public void repaint()
    {
        throw new UnsupportedOperationException();
    }
}
