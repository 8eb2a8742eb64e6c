package oracle.dss.util.shapes;

/**
 * The filter style (an effect such as a shadow) of a drawable object.
 */
public class Filter {
}
