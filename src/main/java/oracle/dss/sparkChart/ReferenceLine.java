package oracle.dss.sparkChart;

import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.CommonGraph;

/**
 * Represents a line on the chart to show line value.
 *
 *
 */
public class ReferenceLine extends ReferenceObject{

	ReferenceLine(CommonGraph graph){
		// The base constructor creates the graph reference object, which must exist before the
		// type is set.
		super(graph);
		// Type 0 marks the reference object as a line.
		m_refObj.setType(BaseGraphComponent.RO_LINE);
	}

	/**
	 * It sets the line value for the {@code ReferenceLine}.
	 *
	 * @param value
	 *            the reference line value.
	 */
	public void setValue(Object value){
		// Stored as the line value of the underlying object, separate from the area bounds.
		m_refObj.setLineValue(value);
	}

	/**
	 * It gets the line value for this {@code ReferenceLine}.
	 *
	 * @return Returns the reference line value.
	 */

	public Object getValue(){
		return m_refObj.getLineValue();
	}

	/**
	 * Sets the line style.
	 *
	 * @param line_style
	 *            the line style of the {@code ReferenceLine}.
	 */
	public void setLineStyle(int line_style){
		m_refObj.setLineStyle(line_style);
	}

	/**
	 * Gets the line style ..
	 *
	 * @return Returns the line style of the {@code ReferenceLine}.
	 */
	public int getLineStyle(){
		return m_refObj.getLineStyle();
	}

	/**
	 * Sets the line width.
	 *
	 * @param width
	 *            of the line.
	 */
	public void setLineWidth(int width){
		m_refObj.setLineWidth(width);
	}

	/**
	 * Gets the line width ..
	 *
	 * @return Returns the line width..
	 */
	public int getLineWidth(){
		return m_refObj.getLineWidth();
	}
}
