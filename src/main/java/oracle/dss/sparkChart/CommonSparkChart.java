package oracle.dss.sparkChart;

import java.awt.Color;
import java.awt.Dimension;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.SampleDataSource;
import oracle.dss.graph.pfj.SparkchartUtils;
import oracle.dss.util.DataAccess;
import oracle.dss.util.xml.BIIOException;
import oracle.dss.util.xml.BIParseException;
import oracle.dss.util.xml.BISAXException;

/**
 * {@code CommonSparkChart} is the class used to mantain the current
 * configuration of the SparkChart. It also has the methods to render the
 * SparkChart to either XML or Image formats. It is normally created and changed
 * interactively, though it is possible to persist the values of the object by
 * using the XML properties.
 *
 */
public class CommonSparkChart {

	/**
	 * The wrapped graph holds all persisted state; every getter and setter here reads or writes
	 * it, so getXML and setXML round-trip everything except the data list.
	 */
	private final CommonGraph m_graph;
	/**
	 * Tracks only the wrappers made by this chart; it is cleared together with the graph's
	 * reference objects in destroyReferenceObjects.
	 */
	private final List<ReferenceObject> m_referenceObjects = new ArrayList<ReferenceObject>();
	private Threshold m_threshold;

	/**
	 * When null, rendering falls back to sample data instead of failing.
	 */
	private List<SparkItem> m_data;

	/**
	 * Chart types for the sparkChart.
	 *
	 */

	public enum Type {
		AREA, BAR, FLOATING_BAR, LINE;

		// Maps the chart type to the graph type code used by CommonGraph.
		private static int convertEnumToInt(Type type) {
			// Any type not matched, including null, maps to BAR_VERT_CLUST, so setType(null)
			// selects a bar chart.
			if (type == BAR)
				return GraphConstants.BAR_VERT_CLUST;
			if (type == LINE)
				return GraphConstants.LINE_VERT_ABS;
			if (type == AREA)
				return GraphConstants.AREA_VERT_ABS;
			if (type == FLOATING_BAR)
				return GraphConstants.BAR_VERT_FLOAT_STACK;
			return GraphConstants.BAR_VERT_CLUST;
		}

		/**
		 * Inverse of convertEnumToInt; an unknown graph type code, for example one loaded through
		 * setXML, reads back as BAR.
		 */
		private static Type convertIntToEnum(int type) {
			if (type == GraphConstants.BAR_VERT_CLUST)
				return BAR;
			if (type == GraphConstants.LINE_VERT_ABS)
				return LINE;
			if (type == GraphConstants.AREA_VERT_ABS)
				return AREA;
			if (type == GraphConstants.BAR_VERT_FLOAT_STACK)
				return FLOATING_BAR;
			return BAR;
		}
	}

	/**
	 * The form factor is set once here, so every graph this class renders uses the sparkchart
	 * layout.
	 */
	public CommonSparkChart() {
		m_graph = new CommonGraph();
		m_graph.getPFJ().setFormFactor(GraphConstants.FormFactor.SPARKCHART);
	}

	/**
	 * The list is stored by reference and only converted at render time, so later changes to it
	 * show up in the next export.
	 */
	public void setValue(List<SparkItem> data) {
		m_data = data;
	}

	/*
	 * Prior to rendering, a final "stitching' of elements in the sparkchart
	 * needs to be performed.
	 */
	private void preRender() {
		// The dataAccesss needs to be set here.
		m_graph.setDataAccess(getData());
	}

	/**
	 * Conversion depends on getType(), so the chart type must be set before exporting for the data
	 * to be shaped for that type.
	 */
	private DataAccess getData() {
		if (m_data != null) {
			return SparkchartUtils.convertCollectionModelToDataModel(m_graph,
					m_data, getType());
		}
		// With no data set, a sample data source is rendered rather than an empty chart.
		return new SampleDataSource(m_graph);
	}

	/**
	 * Renders the SparkChart as a PNG image to the supplied
	 * {@code OutputStream}.
	 *
	 * @param os
	 *            Specifies the {@code OutputStream} to render to.
	 * @throws IOException
	 *             Thrown when the SparkChart cannot be rendered to the
	 *             {@code OutputStream}.
	 */
	public void exportToPNG(OutputStream os) throws IOException, Exception {
		// Data access must be attached before export; skipping this renders stale or sample data.
		preRender();
		m_graph.exportToPNGWithException(os);
	}

	/**
	 * Renders the SparkChart as SVG to the supplied {@code OutputStream}.
	 *
	 * @param os
	 *            Specifies the {@code OutputStream} to render to.
	 * @throws IOException
	 *             Thrown when the SparkChart cannot be rendered to the
	 *             {@code OutputStream}.
	 */
	public void exportToSVG(OutputStream os) throws IOException, Exception {
		// Same ordering as exportToPNG: data is rebound on every export.
		preRender();
		m_graph.exportToSVGWithException(os, -1, null);
	}

	/**
	 * Gets the XML representation of this object.
	 *
	 * @return The XML representation of this object.
	 */
	public String getXML() {
		return m_graph.getXMLAsString();
	}

	/**
	 * Sets the attributes, based on the XML for this object.
	 *
	 * @param xml
	 *            The XML for this object.
	 * @throws BIIOException
	 *             Thrown when an I/O error occurs.
	 * @throws BISAXException
	 *             Thrown when an XML parser error occurs.
	 * @throws BIParseException
	 *             Thrown when an XML format error is recognized.
	 */
	public void setXML(String xml) throws BIIOException, BISAXException,
			BIParseException {
		m_graph.setXML(xml, GraphConstants.USER_PROPERTIES_MODE);
	}

	/**
	 * Checks if the Y1 axis of this chart is scaled from the baseline.
	 *
	 * @return If this value is {@code GraphConstants.AxisScaledFromBaseline.ON}
	 *         then the Y1 axis of the chart is scaled from the zero value,
	 *         otherwise it is {@code GraphConstants.AxisScaledFromBaseline.OFF}.
	 *
	 */
	public GraphConstants.AxisScaledFromBaseline getAxisScaledFromBaseline() {
		if (m_graph.getY1Axis().isAxisAutoScaledFromZero())
			return GraphConstants.AxisScaledFromBaseline.ON;
		return GraphConstants.AxisScaledFromBaseline.OFF;
	}

	/**
	 * Sets whether to scale the Y1 axis from the zero baseline or not.
	 *
	 * @param value
	 *            If this value is {@code GraphConstants.AxisScaledFromBaseline.ON}
	 *            then the Y1 axis of the chart is scaled from the zero value;
	 *            if it is {@code GraphConstants.AxisScaledFromBaseline.OFF}
	 *            it is not.
	 *
	 */
	public void setAxisScaledFromBaseline(GraphConstants.AxisScaledFromBaseline value) {
		// A null value, or any value besides ON and OFF, leaves the axis setting unchanged.
		if (value == GraphConstants.AxisScaledFromBaseline.ON)
			m_graph.getY1Axis().setAxisAutoScaledFromZero(true);
		else if (value == GraphConstants.AxisScaledFromBaseline.OFF)
			m_graph.getY1Axis().setAxisAutoScaledFromZero(false);
	}

	/**
	 * Gets the background color for this SparkChart.
	 *
	 * @return A {@code Color} object that specifies the background color of
	 *         the SparkChart.
	 *
	 */
	public Color getBackgroundColor() {
		return m_graph.getGraphBackground().getFillColor();
	}

	/**
	 * Sets the background color for this SparkChart.
	 *
	 * @param color
	 *            A {@code Color} object that specifies the background color
	 *            of the SparkChart.
	 */
	public void setBackgroundColor(Color color) {
		m_graph.getGraphBackground().setFillColor(color);
	}

	/**
	 * Gets the default color for plotted data.
	 * @return A {@code Color} object that specifies the default color
	 * for the plotted data.
	 *
	 */
	public Color getColor() {
		return m_graph.getSeries().getDefaultColor();
	}

	/**
	 * Sets the default color for plotted data.
	 * @param color
	 * A {@code Color} object that specifies the default color
	 * for the plotted data.
	 */
	public void setColor(Color color) {
		m_graph.getSeries().setDefaultColor(color);
	}

	/**
	 * Gets the Image Size for this SparkChart
	 *
	 * @return Returns a {@code Dimension} object that contains the width and
	 *         height of the current chart
	 *
	 */
	public Dimension getImageSize() {
		return m_graph.getImageSize();
	}

	/**
	 * Sets the Image Size for this SparkChart
	 *
	 * @param dim
	 *            A {@code Dimension} object that specifies the width and
	 *            height of the chart
	 */
	public void setImageSize(Dimension dim) {
		m_graph.setImageSize(dim);
	}

	/**
	 * Returns the default markers for this chart. Markers include first,
	 * last, high, and low.
	 *
	 * @return An enum set that contains the default markers.
	 */
	public EnumSet<GraphConstants.Markers> getMarkers() {
		return m_graph.getPFJ().getDefaultMarkers();
	}

	/**
	 * Sets the default markers for this chart. Markers include first, last,
	 * high, and low.
	 *
	 * @param value
	 *            An enum set that contains the default markers.
	 */
	public void setMarkers(EnumSet<GraphConstants.Markers> value) {
		m_graph.getPFJ().setDefaultMarkers(value);
	}

	/**
	 * Gets the default color for the first marker on the SparkChart.
	 * @return A object that specifies the default color
	 *         for the first marker.
	 *
	 */
	public Color getFirstMarkerColor() {
		return m_graph.getPFJ().getDefaultMarkerColor(GraphConstants.Markers.FIRST);
	}

	/**
	 * Sets the default color for the first marker on the SparkChart.
	 * @param color
	 *            A object that specifies the default color
	 *            for the first marker.
	 *
	 */
	public void setFirstMarkerColor(Color color) {
		m_graph.getPFJ().setDefaultMarkerColor(
				GraphConstants.Markers.FIRST, color);
	}

	/**
	 * Gets the default color for the last marker on the SparkChart.
	 * @return A object that specifies the default color
	 * for the last marker.
	 *
	 */
	public Color getLastMarkerColor() {
		return m_graph.getPFJ().getDefaultMarkerColor(GraphConstants.Markers.LAST);

	}

	/**
	 * Sets the default color for the last marker on the SparkChart.
	 * @param color A object that specifies the default color
	 *            for the last marker.
	 *
	 */
	public void setLastMarkerColor(Color color) {
		m_graph.getPFJ().setDefaultMarkerColor(
				GraphConstants.Markers.LAST, color);
	}

	/**
	 * Gets the default color for the high marker on the SparkChart.
	 * @return A object that specifies the default color
	 *         for the high marker.
	 *
	 */
	public Color getHighMarkerColor() {
		return m_graph.getPFJ().getDefaultMarkerColor(GraphConstants.Markers.HIGH);
	}

	/**
	 * Sets the default color for the high marker on the SparkChart.
	 * @param color
	 *            A object that specifies the default color
	 *            for the high marker.
	 *
	 */
	public void setHighMarkerColor(Color color) {
		m_graph.getPFJ().setDefaultMarkerColor(
				GraphConstants.Markers.HIGH, color);
	}

	/**
	 * Gets the default color for the low marker on the SparkChart.
	 *
	 * @return A object that specifies the default low marker color
	 */
	public Color getLowMarkerColor() {
		return m_graph.getPFJ().getDefaultMarkerColor(GraphConstants.Markers.LOW);
	}

	/**
	 * Sets the default color for the low marker on the SparkChart.
	 *
	 * @param color
	 *            the default low marker color
	 */
	public void setLowMarkerColor(Color color) {
		m_graph.getPFJ().setDefaultMarkerColor(
				GraphConstants.Markers.LOW, color);
	}

	/**
	 * Gets the text displayed if there's no data to display in the chart.
	 *
	 * @return a String that represents the text placed in the "No data to
	 *         display" field.
	 *
	 */
	public String getNoDataErrorText() {
		return m_graph.getNoDataErrorText();
	}

	/**
	 * Sets the text displayed if there's no data to display in the chart.
	 *
	 * @param val
	 *            the text to be placed in the "No Data to display" field.
	 */
	public void setNoDataErrorText(String val) {
		m_graph.setNoDataErrorText(val);
	}

	/**
	 * Gets the chart type to use when generating the image.
	 *
	 * @return The chart type.
	 */
	public Type getType() {
		// A graph type not produced by setType, for example from XML, is reported as BAR.
		return Type.convertIntToEnum(m_graph.getGraphType());
	}

	/**
	 * Sets the chart type to use when generating the image.
	 *
	 * @param type
	 *            The chart type.
	 * @see Type
	 */
	public void setType(Type type) {
		m_graph.setGraphType(Type.convertEnumToInt(type));
	}

	/**
	 * Creates a reference area for the chart.
	 *
	 * @return The reference area.
	 */
	public ReferenceArea createReferenceArea() {
		// Each call adds a new object to the graph; repeated calls accumulate areas rather than
		// replacing one.
		ReferenceArea obj = new ReferenceArea(m_graph);
		m_referenceObjects.add(obj);
		return obj;
	}

	/**
	 * Creates a reference line for the chart.
	 *
	 * @return A reference line object.
	 */
	public ReferenceLine createReferenceLine() {
		ReferenceLine obj = new ReferenceLine(m_graph);
		m_referenceObjects.add(obj);
		return obj;
	}

	/**
	 * Destroys all the reference objects configured for the chart.
	 */
	public void destroyReferenceObjects() {
		// The local list and the graph's objects are cleared together so getReferenceObjects stays
		// in step with what is drawn.
		m_referenceObjects.clear();
		m_graph.destroyReferenceObjects(GraphConstants.ALL);
	}

	/**
	 * Returns a list of reference objects that have been configured.
	 *
	 * @return A list of reference objects.
	 */
	public List<ReferenceObject> getReferenceObjects() {
		// Read-only view; it reflects later create and destroy calls, but callers cannot add to or
		// remove from it.
		return Collections.unmodifiableList(m_referenceObjects);
	}

	/**
	 * Gets the Threshold instance, which enables you to control the appearance
	 * of the sparkchart under specified conditions.
	 *
	 * @return The threshold object instance.
	 */
	public Threshold getThreshold() {
		// Created lazily and cached, so all callers share one wrapper over the graph's threshold.
		if (m_threshold == null) {
			m_threshold = new Threshold(m_graph);
		}
		return m_threshold;
	}
}
