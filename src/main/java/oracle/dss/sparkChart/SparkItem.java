package oracle.dss.sparkChart;

import java.util.Date;

/**
 * One data point of a spark chart.
 */
public class SparkItem {

	/**
	 * @return the value, a Number
	 */
	public Object getValue() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @return the float value of a floating bar, or null
	 */
	public Object getFloatValue() {
		throw new UnsupportedOperationException();
	}

	/**
	 * @return the date of the point, or null
	 */
	public Date getDate() {
		throw new UnsupportedOperationException();
	}
}
