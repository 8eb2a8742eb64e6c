/*
 * Names the four kinds of data styling that a DataStyleCallback is asked about. Shape holds the
 * fixed marker shapes a callback returns for the two shape kinds, each built from one of
 * MarkerTemplate's marker type constants.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.MarkerTemplate;

/**
 * The kinds of data styling: marker and underlay shapes and colours.
 */
public enum DataStyleType
{
    MARKER_SHAPE,
    MARKER_COLOR,
    UNDERLAY_SHAPE,
    UNDERLAY_COLOR;

    /**
     * The marker shapes a shape style can take.
     */
    public static class Shape extends MarkerTemplate
    {
        private static final long serialVersionUID = 1L;

        public static final Shape TRIANGLE_UP = new Shape(MARKER_TYPE_TRIANGLE_UP);
        public static final Shape SQUARE = new Shape(MARKER_TYPE_RECT);
        public static final Shape CIRCLE = new Shape(MARKER_TYPE_OVAL);
        public static final Shape DIAMOND = new Shape(MARKER_TYPE_DIAMOND);
        public static final Shape TRIANGLE_DN = new Shape(MARKER_TYPE_TRIANGLE_DN);
        public static final Shape PLUS = new Shape(MARKER_TYPE_PLUS);
        public static final Shape HUMAN = new Shape(MARKER_TYPE_HUMAN);

        /**
         * Private, so callers pick from the seven constants above. Only the marker type is given;
         * the other two arguments are null.
         */
        private Shape(int markerType)
        {
            super(null, null, markerType);
        }
    }
}
