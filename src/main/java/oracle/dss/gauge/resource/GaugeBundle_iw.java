/*
 * Supplies the gauge error messages and display labels for the iw locale as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the requested locale matches that suffix of the
 * GaugeBundle base name. The static resources table pairs each key with its text, and getContents
 * hands that table to the base class, which answers getString lookups from it. A key absent here
 * is looked up in the parent bundle, and a key found nowhere raises MissingResourceException.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle_iw extends ListResourceBundle
{
  /**
   * The four EXC_ constants hold the same strings as the first four keys in resources, so code can
   * fetch an error message by constant. A change to either side must be made on the other, or the
   * lookup misses.
   */
  public static final String EXC_METRIC_UNAVAILABLE		="22000";
  public static final String EXC_METRIC_GREATER			="22001";
  public static final String EXC_METRIC_SMALLER			="22002";
  public static final String EXC_NO_GAUGE_IMAGE			="22004";
  

  public Object[][] getContents()
  {
    // ListResourceBundle needs each row to be a two-element array of a String key and a non-null
    // value. A null key or value makes the first lookup throw NullPointerException.
    return resources;
  }

  /**
   * Values with {0} and {1} are slots the caller fills in. For example, the between-threshold
   * label given 10 and 20 yields its text with 10 and 20 in those slots. The tooltip entries keep
   * a trailing space as part of the value.
   */
  static final Object[][] resources = 
  {
 {"22000", "DVT-22000 \u05d4\u05ea\u05db\u05d5\u05e0\u05d4 METRIC \u05d0\u05d9\u05e0\u05d4 \u05d6\u05de\u05d9\u05e0\u05d4 \u05d1\u05d0\u05d5\u05d1\u05d9\u05d9\u05e7\u05d8 \u05d4\u05de\u05d9\u05e4\u05d5\u05d9 \u05d4\u05e0\u05ea\u05d5\u05df."}
,{"22001", "DVT-22001 \u05e0\u05ea\u05d5\u05e0\u05d9 \u05d1\u05d9\u05e6\u05d5\u05e2\u05d9\u05dd \u05d2\u05d3\u05d5\u05dc\u05d9\u05dd \u05de\u05d4\u05e2\u05e8\u05da \u05d4\u05de\u05e8\u05d1\u05d9 \u05e9\u05e6\u05d5\u05d9\u05df."}
,{"22002", "DVT-22002 \u05e0\u05ea\u05d5\u05e0\u05d9 \u05d1\u05d9\u05e6\u05d5\u05e2\u05d9\u05dd \u05e7\u05d8\u05e0\u05d9\u05dd \u05de\u05d4\u05e2\u05e8\u05da \u05d4\u05de\u05d6\u05e2\u05e8\u05d9 \u05e9\u05e6\u05d5\u05d9\u05df."}
,{"22004", "\u05d0\u05d9\u05df \u05d0\u05e4\u05e9\u05e8\u05d5\u05ea \u05dc\u05d9\u05e6\u05d5\u05e8 \u05ea\u05de\u05d5\u05e0\u05ea \u05e9\u05e2\u05d5\u05df"}
,{"af_dvt_gauge.LABEL_VALUE","\u05e2\u05e8\u05da: {0}"}
,{"af_dvt_gauge.LABEL_ROW","\u05e9\u05d5\u05e8\u05d4:"}
,{"af_dvt_gauge.LABEL_COLUMN","\u05e2\u05de\u05d5\u05d3\u05d4:"}
,{"af_dvt_gauge.LABEL_BELOW_THRESHOLD","\u05de\u05ea\u05d7\u05ea \u05dc-{0}"}
,{"af_dvt_gauge.LABEL_ABOVE_THRESHOLD","\u05de\u05e2\u05dc {0}"}
,{"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD", "\u05d1\u05d9\u05df {0} \u05d5-{1}"}
,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM", "\u05d4\u05ea\u05d5\u05d5\u05d9\u05d5\u05ea '\u05dc\u05de\u05e2\u05dc\u05d4' \u05d5'\u05dc\u05de\u05d8\u05d4' \u05d5\u05ea\u05d5\u05d5\u05d9\u05d5\u05ea \u05d4\u05e9\u05e0\u05ea\u05d5\u05ea \u05d4\u05d5\u05e1\u05e8\u05d5 \u05d1\u05d2\u05dc\u05dc \u05de\u05d7\u05e1\u05d5\u05e8 \u05d1\u05de\u05e7\u05d5\u05dd."}
,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK", "\u05d4\u05ea\u05d5\u05d5\u05d9\u05ea '\u05dc\u05de\u05e2\u05dc\u05d4' \u05d5\u05ea\u05d5\u05d5\u05d9\u05d5\u05ea \u05d4\u05e9\u05e0\u05ea\u05d5\u05ea \u05d4\u05d5\u05e1\u05e8\u05d5 \u05d1\u05d2\u05dc\u05dc \u05de\u05d7\u05e1\u05d5\u05e8 \u05d1\u05de\u05e7\u05d5\u05dd."}
,{"af_dvt_gauge.LABEL_REMOVE_TOP",	"\u05d4\u05ea\u05d5\u05d5\u05d9\u05ea '\u05dc\u05de\u05e2\u05dc\u05d4' \u05d4\u05d5\u05e1\u05e8\u05d4 \u05d1\u05d2\u05dc\u05dc \u05d7\u05d5\u05e1\u05e8 \u05de\u05e7\u05d5\u05dd."}
,{"af_dvt_gauge.LABEL_METRIC", "\u05de\u05d3\u05d3\u05d9 \u05d1\u05d9\u05e6\u05d5\u05e2\u05d9\u05dd {0}"}
,{"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"}
,{"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "}
,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "}
,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"}
  };
}
