/*
 * Supplies the gauge messages and labels for the ja locale as a ListResourceBundle, keyed the same
 * way as the other GaugeBundle classes. getContents returns the static resources table, and
 * ListResourceBundle reads its rows as key/value pairs when a lookup first needs them. A key not
 * listed here is looked up in the parent bundle.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle_ja extends ListResourceBundle
{
  /**
   * These constants equal the first four keys of resources. A caller passes one to getString to
   * fetch the matching error text.
   */
  public static final String EXC_METRIC_UNAVAILABLE		="22000";
  public static final String EXC_METRIC_GREATER			="22001";
  public static final String EXC_METRIC_SMALLER			="22002";
  public static final String EXC_NO_GAUGE_IMAGE			="22004";
  

  public Object[][] getContents()
  {
    return resources;
  }

  /**
   * Row order does not affect lookup. If a key appeared twice, the later row would replace the
   * earlier one in the map built from this table. The four tooltip rows hold only placeholders and
   * punctuation, matching the other bundles shown. With arguments A and B, "{0}: {1} " yields "A:
   * B " with a trailing space.
   */
  static final Object[][] resources = 
  {
 {"22000", "DVT-22000 METRIC\u5c5e\u6027\u306f\u6307\u5b9a\u3055\u308c\u305fMap\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3067\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093"}

,{"22001", "DVT-22001 Metric\u304c\u6307\u5b9a\u3055\u308c\u305f\u6700\u5927\u5024\u3092\u8d85\u3048\u3066\u3044\u307e\u3059"}
,{"22002", "DVT-22002 Metric\u304c\u6307\u5b9a\u3055\u308c\u305f\u6700\u5c0f\u5024\u672a\u6e80\u3067\u3059"}
,{"22004", "\u30b2\u30fc\u30b8\u30fb\u30a4\u30e1\u30fc\u30b8\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093"}
,{"af_dvt_gauge.LABEL_VALUE","\u5024: {0}"}
,{"af_dvt_gauge.LABEL_ROW","\u884c:"}
,{"af_dvt_gauge.LABEL_COLUMN","\u5217:"}
,{"af_dvt_gauge.LABEL_BELOW_THRESHOLD","{0}\u306e\u4e0b"}
,{"af_dvt_gauge.LABEL_ABOVE_THRESHOLD","{0}\u306e\u4e0a"}
,{"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD","{0}\u3068{1}\u306e\u9593"}
,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM","\u4e0a\u4f4d\u3001\u4e0b\u4f4d\u304a\u3088\u3073\u30c6\u30a3\u30c3\u30af\u30de\u30fc\u30af\u30fb\u30e9\u30d9\u30eb\u304c\u9818\u57df\u4e0d\u8db3\u306e\u305f\u3081\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002"}
,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK","\u4e0a\u4f4d\u30e9\u30d9\u30eb\u304a\u3088\u3073\u30c6\u30a3\u30c3\u30af\u30de\u30fc\u30af\u30fb\u30e9\u30d9\u30eb\u304c\u9818\u57df\u4e0d\u8db3\u306e\u305f\u3081\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002"}
,{"af_dvt_gauge.LABEL_REMOVE_TOP","\u4e0a\u4f4d\u30e9\u30d9\u30eb\u304c\u9818\u57df\u4e0d\u8db3\u306e\u305f\u3081\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002"}
,{"af_dvt_gauge.LABEL_METRIC", "\u30e1\u30c8\u30ea\u30c3\u30af{0}"}
,{"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"}
,{"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "}
,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "}
,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"}
  };
}
