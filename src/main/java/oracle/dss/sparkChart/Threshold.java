package oracle.dss.sparkChart;

import java.awt.Color;

import oracle.dss.dataView.ThresholdOutOfRangeException;
import oracle.dss.graph.CommonGraph;

/**
 * The {@code Threshold} property is a mechanism to control the colors of the graph
 * under specified conditions. Each threshold index maps to a color and a
 * maximum value.
 *
 *
 */
public final class Threshold {

	/**
	 * Points at the graph's own threshold, so changes take effect on the chart directly.
	 */
	private final oracle.dss.graph.Threshold m_threshold;

	Threshold(CommonGraph graph) {
		// All wrappers created for the same graph operate on the same underlying threshold.
		m_threshold = graph.getThreshold();
	}

	/**
	 * set color to specific threshold.
	 *
	 * @param index
	 *            the threshold index.
	 * @param color
	 *            the color for the threshold.
	 * @exception ThresholdOutOfRangeException
	 *                thrown if the index is out of range.
	 */
	public void setColor(int index, Color color) throws ThresholdOutOfRangeException {
		// The underlying call takes color first and index second, the reverse of this method's
		// parameters.
		m_threshold.setColor(color, index);
	}

	/**
	 * Gets the color from the specific threshold index.
	 *
	 * @param index
	 *            the threshold index.
	 * @return color mapped to the specified threshold.
	 * @exception ThresholdOutOfRangeException
	 *                thrown if the index is out of range.
	 */

	public Color getColor(int index) throws ThresholdOutOfRangeException {
		return m_threshold.getColor(index);
	}

	/**
	 * sets the maximum value associated with the specific threshold.
	 *
	 * @param index
	 *            the threshold index.
	 * @param maxValue
	 *            the maximum value to be associated with the specific
	 *            threshold.
	 * @exception ThresholdOutOfRangeException
	 *                thrown if the index is out of range.
	 */
	public void setMaxValue(int index, double maxValue) throws ThresholdOutOfRangeException {
		// Index range checks and the ThresholdOutOfRangeException come from the underlying
		// threshold.
		m_threshold.setMaxValue(index, maxValue);
	}

	/**
	 * Gets the maximum value associated with the specific threshold.
	 *
	 * @param index
	 *            the threshold index.
	 * @return the maximum value to be associated with the specific threshold.
	 * @exception ThresholdOutOfRangeException
	 *                thrown if the index is out of range.
	 */
	public double getMaxValue(int index) throws ThresholdOutOfRangeException {
		return m_threshold.getMaxValue(index);
	}
}
