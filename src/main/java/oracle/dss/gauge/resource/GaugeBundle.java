/*
 * Supplies the English gauge texts as key and text pairs: four error codes with their messages,
 * and labels and tooltips keyed under af_dvt_gauge, where {0} and {1} mark numbered arguments.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

/**
 * Base gauge strings, in English. The localized bundles (GaugeBundle_da and the others) fall back
 * to this one for any key they lack, and a locale with no translation gets these texts.
 */
public class GaugeBundle extends ListResourceBundle {
  /**
   * Hands back the shared resources array itself rather than a copy.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Each code is both a public constant and the key of its message row, so callers look messages
   * up by these constants.
   */
  public static final String EXC_METRIC_UNAVAILABLE  = "22000";
  public static final String EXC_METRIC_GREATER      = "22001";
  public static final String EXC_METRIC_SMALLER      = "22002";
  public static final String EXC_NO_GAUGE_IMAGE    = "22004";

  /**
   * Rows are key then text; ListResourceBundle reads them into its lookup, where a later duplicate
   * key replaces an earlier one and a null key or text throws NullPointerException.
   */
  static final Object[][] resources =
  {
    {EXC_METRIC_UNAVAILABLE,     "DVT-22000 METRIC attribute is not available in the given Map object"},
    {EXC_METRIC_GREATER,         "DVT-22001 Metric is greater than the specified maximum value"},
    {EXC_METRIC_SMALLER,         "DVT-22002 Metric is smaller than the specified minimum value"},
    {EXC_NO_GAUGE_IMAGE,            "cannot create gauge image"},

    { "af_dvt_gauge.LABEL_VALUE"          , "Value: {0}"},
    { "af_dvt_gauge.LABEL_ROW"            , "Row:"},
    { "af_dvt_gauge.LABEL_COLUMN"         , "Column:"},
    { "af_dvt_gauge.LABEL_BELOW_THRESHOLD"    , "Below {0}"},
    { "af_dvt_gauge.LABEL_ABOVE_THRESHOLD"    , "Above {0}"},
    { "af_dvt_gauge.LABEL_BETWEEN_THRESHOLD"    , "Between {0} and {1}"},
    { "af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM" , "Top, bottom and tick mark labels were removed for lack of space."},
    { "af_dvt_gauge.LABEL_REMOVE_TOP_TICK" , "Top label and tick mark labels were removed for lack of space."},
    { "af_dvt_gauge.LABEL_REMOVE_TOP" ,      "Top label was removed for lack of space."},
    { "af_dvt_gauge.LABEL_METRIC",           "Metric {0}"},
    {"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL",  "{0} {1}"},
    {"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE",            "{0}: {1} "},
    {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE",        "{0}: {1} "},
    {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS",  " ({0})"}
  };
}
