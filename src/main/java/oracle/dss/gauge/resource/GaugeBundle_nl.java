/*
 * Provides the gauge error messages and display labels for the nl locale. ResourceBundle.getBundle
 * loads this ListResourceBundle subclass and reads the resources table through getContents.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle_nl extends ListResourceBundle
{
  /**
   * Key constants for the four error rows. They are identical to those in the other GaugeBundle
   * classes, so one constant works for every locale.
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
   * Each key here must match the key used by the calling code exactly, including the af_dvt_gauge.
   * prefix, or the lookup falls through to the parent bundle. The three LABEL_REMOVE rows are
   * whole sentences with no placeholders.
   */
  static final Object[][] resources = 
  {
 {"22000", "DVT-22000 Het METRIC-attribuut is niet beschikbaar in het opgegeven toewijzingsobject."}
,{"22001", "DVT-22001 Metric is groter dan de opgegeven maximumwaarde."}
,{"22002", "DVT-22002 Metric is kleiner dan de opgegeven minimumwaarde."}
,{"22004", "Kan geen datameterafbeelding aanmaken."}
,{"af_dvt_gauge.LABEL_VALUE", "Waarde: {0}"}
,{"af_dvt_gauge.LABEL_ROW",	"Rij:"}
,{"af_dvt_gauge.LABEL_COLUMN",	"Kolom:"}
,{"af_dvt_gauge.LABEL_BELOW_THRESHOLD", "Onder {0}"}
,{"af_dvt_gauge.LABEL_ABOVE_THRESHOLD","Boven {0}"}
,{"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD", "Tussen {0} en {1}"}
,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM", "Het bovenste en onderste label en de markeringslabels zijn verwijderd, omdat er onvoldoende ruimte is."}
,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK", "Het bovenste label en de markeringslabels zijn verwijderd, omdat er onvoldoende ruimte is."}
,{"af_dvt_gauge.LABEL_REMOVE_TOP","Het bovenste label is verwijderd, omdat er onvoldoende ruimte is."}
,{"af_dvt_gauge.LABEL_METRIC", "Metric {0}"}
,{"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"}
,{"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "}
,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "}
,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"}
  };
}
