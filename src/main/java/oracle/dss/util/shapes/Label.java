package oracle.dss.util.shapes;

import java.awt.Font;
import java.awt.geom.Rectangle2D;

/**
 * A piece of text with its font and its bounds in device coordinates; the alternate text, when
 * set, is the full text of a truncated label.
 */
public class Label extends DrawableObject {

  protected String m_text;
  protected Font m_font;
  protected String m_altText;
  protected Rectangle2D m_bounds;

  /**
   * @param bounds the logical bounds of the text, top left at the top of its ascent
   */
  public Label(String text, Font font, Rectangle2D bounds) {
    // The font is expected at its device size and the bounds in device coordinates; the renderer
    // draws with them unchanged, and skips the label when the font is null.
    m_text = text;
    m_font = font;
    m_bounds = bounds;
  }

  public Font getFont() {
    return m_font;
  }

  public String getAltText() {
    return m_altText;
  }

  public Rectangle2D getBounds() {
    return m_bounds;
  }

  /**
   * Returns the label text.
   */
  @Override
  public String toString() {
    return m_text;
  }
}
