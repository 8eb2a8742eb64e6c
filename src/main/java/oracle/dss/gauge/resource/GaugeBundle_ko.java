/*
 * Maps gauge message keys to text for the ko locale through ListResourceBundle.
 * ResourceBundle.getBundle finds this class by its suffix, calls getContents for the resources
 * table, and answers getString or getObject from the pairs it holds.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle_ko extends ListResourceBundle
{
  /**
   * These four strings must stay identical to the keys in the table. A lookup by a constant with
   * no matching row throws MissingResourceException unless a parent bundle has the key.
   */
  public static final String EXC_METRIC_UNAVAILABLE		="22000";
  public static final String EXC_METRIC_GREATER			="22001";
  public static final String EXC_METRIC_SMALLER			="22002";
  public static final String EXC_NO_GAUGE_IMAGE			="22004";
  

  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy, so every caller sees the same rows.
    return resources;
  }

  /**
   * LABEL_BELOW_THRESHOLD and LABEL_ABOVE_THRESHOLD take one argument, and LABEL_BETWEEN_THRESHOLD
   * takes two. For example, arguments 5 and 9 fill {0} with 5 and {1} with 9, wherever the pattern
   * places them.
   */
  static final Object[][] resources = 
  {
 {"22000", "DVT-22000 \uc81c\uacf5\ub41c \ub9f5 \uac1d\uccb4\uc5d0\uc11c \uce21\uc815 \ub2e8\uc704 \uc18d\uc131\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."}

,{"22001", "DVT-22001 \uce21\uc815 \ub2e8\uc704\uac00 \uc9c0\uc815\ub41c \ucd5c\ub300\uac12\ubcf4\ub2e4 \ud07d\ub2c8\ub2e4."}
,{"22002", "DVT-22002 \uce21\uc815 \ub2e8\uc704\uac00 \uc9c0\uc815\ub41c \ucd5c\uc18c\uac12\ubcf4\ub2e4 \uc791\uc2b5\ub2c8\ub2e4."}
,{"22004", "\uac8c\uc774\uc9c0 \uc774\ubbf8\uc9c0\ub97c \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."}
,{"af_dvt_gauge.LABEL_VALUE","\uac12: {0}"}
,{"af_dvt_gauge.LABEL_ROW","\ud589:"}
,{"af_dvt_gauge.LABEL_COLUMN","\uc5f4:"}
,{"af_dvt_gauge.LABEL_BELOW_THRESHOLD","{0} \uc544\ub798"}
,{"af_dvt_gauge.LABEL_ABOVE_THRESHOLD","{0} \uc704"}
,{"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD","{0}\uacfc(\uc640) {1} \uc0ac\uc774"}
,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM","\uacf5\uac04\uc774 \ubd80\uc871\ud558\uc5ec \uc704\ucabd, \uc544\ub798\ucabd \ubc0f \ub208\uae08 \ub808\uc774\ube14\uc774 \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}
,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK","\uacf5\uac04\uc774 \ubd80\uc871\ud558\uc5ec \uc704\ucabd \ub808\uc774\ube14 \ubc0f \ub208\uae08 \ub808\uc774\ube14\uc774 \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}
,{"af_dvt_gauge.LABEL_REMOVE_TOP",	"\uacf5\uac04\uc774 \ubd80\uc871\ud558\uc5ec \uc704\ucabd \ub808\uc774\ube14\uc774 \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4."}
,{"af_dvt_gauge.LABEL_METRIC", "\uce21\uc815 \ub2e8\uc704 {0}"}
,{"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"}
,{"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "}
,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "}
,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"}
  };
}
