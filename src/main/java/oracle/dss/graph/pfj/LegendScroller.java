package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Rectangle;

import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * Pages through the legend entries when they do not all fit.
 */
public class LegendScroller
{
  /** Thickness of the scroll bar in pixels, the data scroller's too. */
  static final int SIZE = 8;

  private Perspective m_Perspective;
  private LegendObj m_Legend;
  private boolean m_bVertical;

  LegendScroller(Perspective p, LegendObj legend, Rectangle legendBoxVirt, boolean bVertical)
  {
    m_Perspective = p;
    m_Legend = legend;
    m_bVertical = bVertical;
  }

  int getScrollerWidthVC()
  {
    // Converted on each call so it follows the VC of the current calculation; m_Perspective must
    // have one.
    return m_Perspective.getVC().destToVirtWidth(SIZE);
  }

  int getScrollerHeightVC()
  {
    return m_Perspective.getVC().destToVirtHeight(SIZE);
  }

  /**
   * Draws the scroll bar in the space the legend gave it: left of the cells of a vertical
   * legend, below those of a horizontal one. Its thumb shows the page of entries in view.
   */
  void calc()
  {
    Rectangle cells = m_Legend.m_rVirtLegendBoxCell;
    Rectangle track;
    if (m_bVertical)
      track = new Rectangle(cells.x - getScrollerWidthVC(), cells.y + m_Legend.BOX_MARGIN_HT,
                            getScrollerWidthVC() - m_Legend.BOX_MARGIN_W, cells.height - m_Legend.DOUBLE_BOX_MARGIN_HT);
    else
      track = new Rectangle(cells.x + m_Legend.BOX_MARGIN_W, cells.y - getScrollerHeightVC(),
                            cells.width - m_Legend.DOUBLE_BOX_MARGIN_W, getScrollerHeightVC() - m_Legend.BOX_MARGIN_HT);
    // An empty legend counts as one item, so the divisions below never divide by zero and the
    // thumb then starts at 0.
    int nItems = Math.max(m_Legend.getNumItemsInLegend(), 1);
    double fStart = m_Legend.getSeriesStart() / (double)nItems;
    double fShown = m_Legend.getSeriesCount() / (double)nItems;
    Rectangle thumb = new Rectangle(track);
    if (m_bVertical)
    {
      // y grows upward: the first page is at the top of the track
      thumb.height = (int)(track.height * fShown);
      // Example: track.y 0 and height 100, start 20 and count 50 of 100 items: the thumb is 50
      // high at y 30, so its top edge 80 sits 20 below the track's top 100.
      thumb.y = track.y + track.height - (int)(track.height * fStart) - thumb.height;
    }
    else
    {
      thumb.width = (int)(track.width * fShown);
      // Horizontal thumbs run left to right from track.x; 20 of 100 items into a 200 wide track
      // starts the thumb at 40.
      thumb.x = track.x + (int)(track.width * fStart);
    }
    IdentObj id = m_Perspective.getLegendArea();
    new DetRect(m_Perspective.getDetectiv(), id, track, LegendMarkersLabels.createColorBlackBox(m_Perspective, new Color(0xE0E0E0)), null);
    new DetRect(m_Perspective.getDetectiv(), id, thumb, LegendMarkersLabels.createColorBlackBox(m_Perspective, Color.GRAY), null);
  }

  void releaseReferences()
  {
    m_Perspective = null;
    m_Legend = null;
  }
}
