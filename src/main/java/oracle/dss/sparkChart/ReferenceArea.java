package oracle.dss.sparkChart;

import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.CommonGraph;

/**
 * Represents a shaded area on the SparkChart.
 *
 */

public class ReferenceArea extends ReferenceObject{

	ReferenceArea(CommonGraph graph) {
		// The base constructor registers the object with the graph before the area type is set.
		super(graph);
		// Type 1 marks the reference object as an area.
		m_refObj.setType(BaseGraphComponent.RO_AREA);
	}

	/**
	 * Sets the value for the upper bound of the shaded area on the chart.
	 *
	 * @param value
	 *            is the upper bound value.
	 */
	public void setHighValue(Object value){
		// Together with setLowValue this bounds the shaded band; values are passed to the graph
		// object unchanged.
		m_refObj.setHighValue(value);
	}

	/**
	 * Gets the value for the upper bound of the shaded area on the chart.
	 *
	 * @return The upper bound value.
	 */
	public Object getHighValue(){
		return m_refObj.getHighValue();
	}

	/**
	 * Sets a value for the lower bound of the shaded area on the chart.
	 *
	 * @param value
	 *            is the lower bound value.
	 */
	public void setLowValue(Object value){
		m_refObj.setLowValue(value);
	}

	/**
	 * Gets the value for the lower bound of the shaded area on the chart.
	 *
	 * @return The lower bound value on the chart.
	 */
	public Object getLowValue(){
		return m_refObj.getLowValue();
	}
}
