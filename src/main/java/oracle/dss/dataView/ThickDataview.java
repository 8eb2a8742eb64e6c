package oracle.dss.dataView;

import javax.swing.JPanel;

/**
 * The Swing-side dataview: the panel that shows a view on screen.
 */
public class ThickDataview extends JPanel
{
    /**
     * JPanel is Serializable, so a fixed version keeps serialized forms compatible.
     */
    private static final long serialVersionUID = 1L;
}
