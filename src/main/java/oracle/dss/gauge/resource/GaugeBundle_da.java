/*
 * Supplies the Danish texts for the gauge's error messages and display labels, which
 * ListResourceBundle looks up by key. Each row pairs a key with its text, and placeholders such as
 * {0} and {1} mark where values are inserted.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle_da extends ListResourceBundle {
  /**
   * ListResourceBundle calls this when it builds its key table on first lookup, so the shared
   * static array is what gets indexed.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * These numeric-string codes serve both as lookup keys and as the numbers repeated in each
   * message's DVT- prefix.
   */
  public static final String EXC_METRIC_UNAVAILABLE  = "22000";
  public static final String EXC_METRIC_GREATER      = "22001";
  public static final String EXC_METRIC_SMALLER      = "22002";
  public static final String EXC_NO_GAUGE_IMAGE    = "22004";
  
  /**
   * Each row is {key, text}; a null key or value makes ListResourceBundle throw
   * NullPointerException when it loads the table.
   */
  static final Object[][] resources =
  {
    {EXC_METRIC_UNAVAILABLE,     "DVT-22000 METRIC-attribut er ikke tilg\u00e6ngelig i det givne Map-objekt"},
    {EXC_METRIC_GREATER,         "DVT-22001 Metrik er st\u00f8rre end den angivne maksimumv\u00e6rdi"},
    {EXC_METRIC_SMALLER,         "DVT-22002 Metrik er mindre end den angivne minimumv\u00e6rdi"},
    {EXC_NO_GAUGE_IMAGE,            "kan ikke oprette m\u00e5lerbillede"},

    { "af_dvt_gauge.LABEL_VALUE"          , "V\u00e6rdi: {0}"},
    { "af_dvt_gauge.LABEL_ROW"            , "R\u00e6kke:"},
    { "af_dvt_gauge.LABEL_COLUMN"         , "Kolonne:"},
    { "af_dvt_gauge.LABEL_BELOW_THRESHOLD"    , "Under {0}"},
    { "af_dvt_gauge.LABEL_ABOVE_THRESHOLD"    , "Over {0}"},
    { "af_dvt_gauge.LABEL_BETWEEN_THRESHOLD"    , "Mellem {0} og {1}"},
    { "af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM" , "\u00d8verste, nederste og aksem\u00e6rke-labels er fjernet p\u00e5 grund af manglende plads."},
    { "af_dvt_gauge.LABEL_REMOVE_TOP_TICK" , "\u00d8verste label og aksem\u00e6rke-labels er fjernet p\u00e5 grund af pladsmangel."},
    { "af_dvt_gauge.LABEL_REMOVE_TOP" ,      "\u00d8verste label er fjernet p\u00e5 grund af pladsmangel."},
    { "af_dvt_gauge.LABEL_METRIC",           "Metrik {0}"},
    {"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL",  "{0} {1}"},
    {"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE",            "{0}: {1} "},
    {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE",        "{0}: {1} "},
    {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS",  " ({0})"}
  };
}
