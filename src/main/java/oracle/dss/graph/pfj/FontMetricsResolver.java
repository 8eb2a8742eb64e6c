package oracle.dss.graph.pfj;

import java.awt.FontMetrics;

/**
 * Resolves font metrics for text measuring. Where none is given (null), text is measured with
 * the FontMetrics alone.
 */
public interface FontMetricsResolver
{
  /** Returns the line height of text in the font of fm, in device pixels. */
  int getHeight(FontMetrics fm);

  /** Returns the advance width of text in the font of fm, in device pixels. */
  int stringWidth(FontMetrics fm, String text);
}
