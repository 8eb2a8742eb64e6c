/*
 * Assigns marker and underlay shapes and colors to the points of scatter and bubble graphs. The
 * constructor reads attribute layer names from the graph, and each name that is not null turns on
 * a flag; marker shape and color are read only for scatter types. addStyleKeys registers style
 * keys point by point, and the getters look a key up again and resolve it through getStyleValue.
 * The assignValue override derives a default shape or color from each key's id. Underlay results
 * are packed into a two-element list ordered by UnderlayAttributesIndex and written out as XML
 * attributes.
 */
package oracle.dss.graph.pfj;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.dataView.DataviewUtils;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.DataStyleCallback;
import oracle.dss.graph.DataStyleContext;
import oracle.dss.graph.DataStyleType;
import oracle.dss.graph.pfj.draw.DetMarker;
import oracle.dss.presutil.PresUtils;

/**
 * 2D Scatter and Bubble graph support for styling 
 */

public class ScatterGraphDataStyle extends DataStyle {

	Perspective m_pfj;

	private String    m_markerShapeRELayerName;
	private String    m_markerColorRELayerName;

	private String    m_underlayShapeALayerName;
	private String    m_underlayColorALayerName;

	/**
	 * These flags are set once in the constructor; the marker flags stay false for any type that
	 * is not scatter, such as bubble.
	 */
	private boolean     bMarkerShape = false; 
	private boolean     bMarkerColor = false; 

	private boolean     bUnderlayShape = false; 
	private boolean     bUnderlayColor = false; 

	private boolean     bSeriesAreRows; 
	/**
	 * Series slice seen by the previous addStyleKeys call; starting at -1 makes the first call
	 * differ from any row or column index of zero or more, so its keys are always added.
	 */
	private int         m_prevSlice = -1;

    public ScatterGraphDataStyle(CommonGraph graph) {
    	super(graph);
    	m_pfj = graph.getPFJ(); 
    	m_underlayShapeALayerName = graph.getMarkerUnderlayShapeAttribute(); 
    	m_underlayColorALayerName = graph.getMarkerUnderlayColorAttribute();
    	
    	this.bUnderlayShape = (m_underlayShapeALayerName != null); 
    	this.bUnderlayColor = (m_underlayColorALayerName != null); 

    	// For graph types other than scatter, the marker layer names stay null and both marker
    	// flags stay false.
    	if (m_pfj.getJGraphType().isScatter()) { 
    		m_markerShapeRELayerName = graph.getMarkerShapeAttribute(); 
        	m_markerColorRELayerName = graph.getMarkerColorAttribute();
    		
        	this.bMarkerShape = (m_markerShapeRELayerName != null); 
        	this.bMarkerColor = (m_markerColorRELayerName != null); 
    	}
        bSeriesAreRows = m_pfj.getSeriesAreRows();
    }
	
	public void addStyleKeys(int row, int col) {
		int edge; 
		int slice; 
        // Edge 1 is the row edge, used when series run along rows; slice is then the series index.
        if (bSeriesAreRows) {
            edge = 1; // row edge
            slice = row; 
        }
        else {
            edge = 0; // column edge
            slice = col; 
        }
		
		// Keys are added once for each run of calls on the same series slice.
		if (slice != m_prevSlice)		
        {
        	if (bMarkerShape) addKeyFromEdgeMetadata(DataStyleType.MARKER_SHAPE, m_markerShapeRELayerName, edge, slice);
        	if (bMarkerColor) addKeyFromEdgeMetadata(DataStyleType.MARKER_COLOR, m_markerColorRELayerName, edge, slice);
        	
        	// advance
        	m_prevSlice = slice;
        }

    	// Underlay keys are added only at every second index along the other edge for scatter and
    	// every third for bubble; for example, with series as rows, a scatter graph uses columns
    	// 0, 2, 4 and a bubble graph uses columns 0, 3, 6.
    	if ((m_pfj.getJGraphType().isScatter() && (bSeriesAreRows ? col : row) % 2 == 0) 
    		|| (m_pfj.getJGraphType().isBubble() && (bSeriesAreRows ? col : row) % 3 == 0)) { 
    		if (bUnderlayShape) {
    			// The context from the callback, if any, replaces the one just registered, so a
    			// callback value overrides the derived one.
    			DataStyleContext context = addKeyFromAnalyticLayer(DataStyleType.UNDERLAY_SHAPE, m_underlayShapeALayerName, row, col);
    			updateValueFromCallback(context);
    		}
        	if (bUnderlayColor) {
        		DataStyleContext context = addKeyFromAnalyticLayer(DataStyleType.UNDERLAY_COLOR, m_underlayColorALayerName, row, col);
        		updateValueFromCallback(context);
        	}
    	}
	}

	public DataStyleType.Shape getMarkerShape(int row, int col) {
	   	// Uses the same edge and slice choice as addStyleKeys; a null key means no shape is set
	   	// for the series, and null is returned.
	   	Object key = bSeriesAreRows 
	    		? getKeyFromEdgeMetadata(m_markerShapeRELayerName, 1, row)
	            : getKeyFromEdgeMetadata(m_markerShapeRELayerName, 0, col);
	   	if (key == null) return null; 

	   	return (DataStyleType.Shape) getStyleValue(DataStyleType.MARKER_SHAPE, key);
	}

	public Color getMarkerColor(int row, int col) {
    	Object key = bSeriesAreRows 
		    		? getKeyFromEdgeMetadata(m_markerColorRELayerName, 1, row)
		            : getKeyFromEdgeMetadata(m_markerColorRELayerName, 0, col);
    	if (key == null) return null;
    	return (Color) getStyleValue(DataStyleType.MARKER_COLOR, key);
	}

	public DataStyleType.Shape getUnderlayShape(int row, int col) {
	   	Object key = getKeyFromAnalyticLayer(m_underlayShapeALayerName, row, col);
	   	if (key == null) return null;
    	return (DataStyleType.Shape) getStyleValue(DataStyleType.UNDERLAY_SHAPE, key);
	}

	public Color getUnderlayColor(int row, int col) {
	   	Object key = getKeyFromAnalyticLayer(m_underlayColorALayerName, row, col); 
	   	if (key == null) return null;
	   	return (Color) getStyleValue(DataStyleType.UNDERLAY_COLOR, key);
	}
	
	public List getUnderlayAttributesFromSeries(int s, int g) {
		// Negative series or group indexes give null; otherwise they are mapped to a data row and
		// column before lookup.
		if ((s < 0) || (g < 0)) return null;
		int row = m_pfj.m_chart.m_Access.getRow(s, g);
		int col = m_pfj.m_chart.m_Access.getCol(s, g);
		return getUnderlayAttributes(row, col);
	}

	public List getUnderlayAttributes(int row, int col) {
		DataStyleType.Shape shape = getUnderlayShape(row, col);
		Color color = getUnderlayColor(row, col);
		// Null only when neither underlay attribute resolves; if one resolves, the missing one
		// falls back to the defaults below.
		if (shape == null && color == null) return null; 
		
		if (shape == null) shape = getDefaultShape();
		if (color == null) color = getDefaultColor();
			
		// Order must match UnderlayAttributesIndex: shape at 0, color at 1.
		List attribs = new ArrayList(2); 
		attribs.add(shape);
		attribs.add(color);
		return attribs; 
	}
	
	public Color getDefaultColor() { 
		// Gray with alpha 0x8f (143 of 255), the same translucency that assignValue forces on
		// underlay colors.
		return new Color(Color.GRAY.getRed(), Color.GRAY.getGreen(), Color.GRAY.getBlue(), 0x8f);
	}

	public DataStyleType.Shape getDefaultShape() {
		return DataStyleType.Shape.SQUARE; 
	}
	
	public void writeUnderlayXML(GraphExportXMLWriter writer, int s, int g) throws Exception { 
		// Writes nothing unless an underlay attribute is configured and the writer is present.
		if (!(bUnderlayColor || bUnderlayShape) || writer == null) return;

		List attribs = getUnderlayAttributesFromSeries(s, g);
		if (attribs != null) {
			// getUnderlayAttributes puts a DataStyleType.Shape, a MarkerTemplate, at the Shape index.
			int markerType = ((MarkerTemplate)attribs.get(UnderlayAttributesIndex.Shape.getId())).getMarkerType();
			Color markerColor = (Color)attribs.get(UnderlayAttributesIndex.Color.getId()); 
			
			writer.writeAttribute("ums", DetMarker.convertMarkerShapeToString(markerType));
			// Written as hex including alpha, so the translucency carries over.
			writer.writeAttribute("umc", PresUtils.toHexStringWithAlpha(markerColor.getRGB()));
		}
	} 
	
	public static enum UnderlayAttributesIndex { 
		Shape (0),
		Color (1);
		
		private final int idx;
		
		private UnderlayAttributesIndex(int id) { idx = id; } 
		public int getId() { return idx; } 
	}

	@Override
	protected Object assignValue(DataStyleType styleType, Object styleKey, int styleKeyId)  {
		Object val = null;

		if (styleType == DataStyleType.MARKER_SHAPE) { 
			// Cycles through the seven shapes by key id, e.g. id 0 gives TRIANGLE_UP and id 8
			// gives 8 % 7 = 1, SQUARE.
			val = assignDefaultShape(styleKeyId % 7);
		}
		else if (styleType == DataStyleType.MARKER_COLOR) { 
			// A key that is itself a color is used as is; otherwise series fill colors are used
			// with an offset of 3, wrapping at 12, e.g. id 10 gives series (13) % 12 = 1.
			val = parseColor(styleKey);
			if (val == null) 
				val = m_pfj.getFillColor(m_pfj.getSeries((styleKeyId + 3) % 12)); 
		}
		else if (styleType == DataStyleType.UNDERLAY_SHAPE) { 
			// Only offsets 0 to 4 occur, so underlay shapes are never PLUS or HUMAN; id 0 gives 2,
			// CIRCLE, and id 3 gives 0, TRIANGLE_UP.
			val = assignDefaultShape((styleKeyId + 2) % 5);
		}
		else if (styleType == DataStyleType.UNDERLAY_COLOR) { 
			Color c = assignDefaultColor(styleKey, styleKeyId + 5);
			// Alpha is forced to 0x8f even when the key parses to an opaque color.
			val = new Color(c.getRed(), c.getGreen(), c.getBlue(), 0x8f);		
		}
		
		return val; 
	}	

	/**
	 * Offsets outside 0 to 6 give null, which can happen if a caller's modulo receives a negative
	 * id.
	 */
	private DataStyleType.Shape assignDefaultShape(int offset) {
		DataStyleType.Shape val = null; 
   		switch (offset) { 
		case 0:	val = DataStyleType.Shape.TRIANGLE_UP; break;
		case 1:	val = DataStyleType.Shape.SQUARE; break; 
		case 2:	val = DataStyleType.Shape.CIRCLE; break; 
		case 3:	val = DataStyleType.Shape.DIAMOND; break; 
		case 4:	val = DataStyleType.Shape.TRIANGLE_DN; break; 
		case 5:	val = DataStyleType.Shape.PLUS; break; 
		case 6:	val = DataStyleType.Shape.HUMAN; 
		}
   		return val; 
	}

	private Color assignDefaultColor(Object key, int offset) {
		Color val = parseColor(key); 
		if (val == null) 
			val = (Color)Attr.SeriesFillColor[offset % 12].getDefault();
		return val; 
	}
	
	/**
	 * Integer keys are read as packed RGB through the Color(int) constructor, which makes them
	 * opaque; strings need a leading "#", and any other key, including null, gives null.
	 */
	private Color parseColor(Object key) {
		if (key instanceof Color) 
			return (Color)key; 
		if (key instanceof Integer) 
			return new Color((Integer) key);
		if (key instanceof String && ((String)key).startsWith("#")) 
			return DataviewUtils.hexStringToColor((String)key); 
		return null; 
	}

	public boolean isMarkerShapePresent() {
		return bMarkerShape;
	}

	public boolean isMarkerColorPresent() {
		return bMarkerColor;
	}

	public boolean isUnderlayShapePresent() {
		return bUnderlayShape;
	}

	public boolean isUnderlayColorPresent() {
		return bUnderlayColor;
	}
	
	/**
	 * Does nothing without both a callback and a context. Shape results are kept raw and color
	 * results are parsed; any other type stores null. The replacement keeps the original name,
	 * value, type, series and id.
	 */
	private void updateValueFromCallback(DataStyleContext context) {
		DataStyleCallback callback = m_graph.getDataStyleCallback();
		if (callback != null && context != null) {
			DataStyleType type = context.getType();
			Object temp = callback.getDataStyle(context.getType(), context); 
			Object val = null;
			
			if (type == DataStyleType.MARKER_SHAPE || type == DataStyleType.UNDERLAY_SHAPE) {
				val = temp; 	
			}
			else if (type == DataStyleType.MARKER_COLOR || type == DataStyleType.UNDERLAY_COLOR) { 
				val = parseColor(temp);
			}

			DataStyleContext newContext =  
				new DataStyleContext 
					(context.getAttributeName(), context.getAttributeValue(), val,
				     context.getType(), context.getSeries(), context.getID());

			// Removing and then inserting at the same index keeps the list size and the positions
			// of all other entries unchanged.
			int contextId = getStyleId(context.getType(), context.getAttributeValue());
			m_contextList.remove(contextId);
			m_contextList.add(contextId, newContext); 
		}
	}
}
