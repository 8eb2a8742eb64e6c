package oracle.dss.graph;

import java.awt.BorderLayout;

import oracle.dss.dataView.ThickDataview;

/**
 * The Swing-side dataview of a graph. It holds a CommonGraph, whose thick dataview it is, and
 * fills itself with the ThickPFJ that paints that graph.
 */
public class ThickGraph extends ThickDataview
{
    private static final long serialVersionUID = 1L;

    private final CommonGraph m_commonGraph = new CommonGraph();
    /**
     * Field initializers run in order, so the CommonGraph exists before the painter is built on
     * it.
     */
    private final ThickPFJ m_thickPFJ = new ThickPFJ(m_commonGraph);

    public ThickGraph()
    {
        m_commonGraph.setThickDataview(this);
        setLayout(new BorderLayout());
        // As the CENTER child the painter takes the whole area, so it is laid out at the view's
        // size.
        add(m_thickPFJ, BorderLayout.CENTER);
    }

    public CommonGraph getCommonGraph()
    {
        return m_commonGraph;
    }

    /**
     * Returns the component that paints the graph.
     */
    public ThickPFJ getThickPFJ()
    {
        return m_thickPFJ;
    }
}
