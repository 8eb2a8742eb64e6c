package oracle.dss.sparkChart;

import java.util.Date;

/**
 * One data point of a spark chart.
 */
public class SparkItem {

	private final Object m_value;
	/**
	 * Null unless the three-argument constructor is given one.
	 */
	private final Object m_floatValue;
	private final Date m_date;

	/**
	 * @param value the value, a Number
	 */
	public SparkItem(Object value) {
		this(value, null, null);
	}

	/**
	 * @param value the value, a Number
	 * @param date the date of the point, or null
	 */
	public SparkItem(Object value, Date date) {
		this(value, null, date);
	}

	/**
	 * @param value the value, a Number
	 * @param floatValue the float value of a floating bar, or null
	 * @param date the date of the point, or null
	 */
	public SparkItem(Object value, Object floatValue, Date date) {
		// The Date is kept as given, not copied, so changing it later changes this point. value is
		// not checked to be a Number.
		m_value = value;
		m_floatValue = floatValue;
		m_date = date;
	}

	/**
	 * @return the value, a Number
	 */
	public Object getValue() {
		return m_value;
	}

	/**
	 * @return the float value of a floating bar, or null
	 */
	public Object getFloatValue() {
		return m_floatValue;
	}

	/**
	 * @return the date of the point, or null
	 */
	public Date getDate() {
		return m_date;
	}
}
