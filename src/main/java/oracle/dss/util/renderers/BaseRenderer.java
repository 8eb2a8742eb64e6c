package oracle.dss.util.renderers;

import oracle.dss.util.shapes.CommonRenderer;

/**
 * Base of the renderers that emit drawable objects in an output format.
 */
public abstract class BaseRenderer implements CommonRenderer {
}
