package oracle.dss.graph.pfj;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Formats numbers for data labels.
 */
public class TDGNumberFormat
{
  /**
   * Formats a value with the given data format or pattern. A pattern (java.text.DecimalFormat
   * syntax) is used when given; otherwise the number is formatted automatically in the chart's
   * locale: grouping separators and at most two decimals.
   */
  static String toString(Perspective p, int nDataFormat, double value, String formatPattern)
  {
    Locale locale = p.getLocale();
    NumberFormat format;
    // An empty pattern counts as none. DecimalFormat throws IllegalArgumentException for a
    // malformed pattern.
    if (formatPattern != null && formatPattern.length() > 0)
    {
      format = new DecimalFormat(formatPattern, DecimalFormatSymbols.getInstance(locale));
    }
    else
    {
      format = NumberFormat.getNumberInstance(locale);
      // In an English locale, 1234.567 formats as 1,234.57.
      format.setMaximumFractionDigits(2);
    }
    return format.format(value);
  }
}
