package oracle.dss.util.shapes;

/**
 * The fill style of a drawable object.
 */
public abstract class Fill {
}
