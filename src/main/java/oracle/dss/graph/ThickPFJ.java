package oracle.dss.graph;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

/**
 * The Swing component that paints the graph: the graph is calculated for the size of the
 * component and painted as the PNG export paints it.
 */
public class ThickPFJ extends JComponent
{
    private static final long serialVersionUID = 1L;

    private final CommonGraph m_commonGraph;

    ThickPFJ(CommonGraph graph)
    {
        m_commonGraph = graph;
    }

    @Override
    protected void paintComponent(Graphics g)
    {
        // Working on a copy keeps changes to transform or clip away from the caller's Graphics;
        // finally disposes it on every path.
        Graphics2D g2 = (Graphics2D)g.create();
        try
        {
            // The graph is recalculated on every paint at the current size, so a resize gives a
            // new layout.
            m_commonGraph.calcGraph(new Dimension(getWidth(), getHeight()), g2);
            m_commonGraph.getPFJ().paint(g2);
        }
        finally
        {
            g2.dispose();
        }
    }
}
