package oracle.dss.sparkChart;

import java.awt.Color;

import oracle.dss.graph.CommonGraph;

/**
 * This class describes the reference objects that are associated with the
 * SparkChart. This base class describes the common properties of concrete
 * subclasses.
 *
 */
public abstract class ReferenceObject {
	/*
	 * m_refObj is the underlying graph reference object that this wrapper
	 * delegates to.
	 */
	final  oracle.dss.graph.ReferenceObject m_refObj;

	/**
	 * Constructs a generic reference object.
	 *
	 */
	ReferenceObject(CommonGraph graph) {
		// Each wrapper owns a fresh graph reference object, so wrappers never share state with one
		// another.
		m_refObj = graph.createReferenceObject();
	}

	/**
	 * Sets the color of the {@code ReferenceObject}.
	 *
	 * @param color
	 *            color of the reference object that is a {@code Color}
	 *            instance.
	 */
	public void setColor(Color color) {
		m_refObj.setColor(color);
	}

	/**
	 * Gets the color of the reference object.
	 *
	 * @return Returns the color.
	 */
	public Color getColor() {
		return m_refObj.getColor();
	}

	/**
	 * Sets the series association of this ReferenceObject.
	 *
	 * @param axisId
	 *            the series association for this ReferenceObject.
	 */
	public void setAssociation(int axisId) {
		// The value is passed through unchecked; the graph object interprets it.
		m_refObj.setAssociation(axisId);
	}

	/**
	 * Returns the series association.
	 *
	 * @return The series association of this ReferenceObject.
	 */
	public int getAssociation() {
		return m_refObj.getAssociation();
	}

	/**
	 * Sets the depth of the reference object.
	 * @param value
	 *            the depth of the reference object.
	 */
	public void setLocation(int value) {
		// The value is passed through unchecked to the graph object.
		m_refObj.setLocation(value);
	}

	/**
	 * Gets the depth of the reference objects.
	 *
	 * @return Returns the reference objects depth.
	 */
	public int getLocation() {
		return m_refObj.getLocation();
	}

}
