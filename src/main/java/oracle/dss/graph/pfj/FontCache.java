package oracle.dss.graph.pfj;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache of the fonts used while a chart is laid out.
 */
public class FontCache
{
  private final Map<String, Font> m_fonts = new HashMap<String, Font>();

  /**
   * Returns the font of this name, java.awt.Font style and point size, created once per
   * combination.
   */
  public Font getFont(String name, int style, int size)
  {
    String key = name + '\u0000' + style + '\u0000' + size;
    Font font = m_fonts.get(key);
    if (font == null)
    {
      font = new Font(name, style, size);
      m_fonts.put(key, font);
    }
    return font;
  }
}
