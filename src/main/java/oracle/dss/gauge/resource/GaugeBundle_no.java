/*
 * Holds the gauge messages and labels for the no locale as a ListResourceBundle, whose base class
 * builds its key lookup from the rows getContents returns.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle_no extends ListResourceBundle {
    /**
     * The four error-message keys, matching the first rows of resources.
     */
    public static final String EXC_METRIC_UNAVAILABLE		="22000";
    public static final String EXC_METRIC_GREATER			="22001";
    public static final String EXC_METRIC_SMALLER			="22002";
    public static final String EXC_NO_GAUGE_IMAGE			="22004";


    public Object[][] getContents() {
        // Called by ListResourceBundle when it first needs a key, not on every lookup.
        return resources;
    }

    static final Object[][] resources =
        {
            {"22000", "DVT-22000 METRIC-attributt er ikke tilgjengelig i det angitte tilordningsobjektet"}

            ,{"22001", "DVT-22001 Målingen er større enn den angitte maksimumsverdien"}
            ,{"22002", "DVT-22002 Målingen er mindre enn den angitte minimumsverdien"}
            ,{"22004", "kan ikke opprette målerbilde"}
            ,{"af_dvt_gauge.LABEL_VALUE", "Verdi: {0}"}
            ,{"af_dvt_gauge.LABEL_ROW",	"Rad:"}
            ,{"af_dvt_gauge.LABEL_COLUMN",	"Kolonne:"}
            ,{"af_dvt_gauge.LABEL_BELOW_THRESHOLD", "Under {0}"}
            ,{"af_dvt_gauge.LABEL_ABOVE_THRESHOLD","Over {0}"}
            ,{"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD", "Mellom {0} og {1}"}
            ,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM", "Etikettene for topp, bunn og aksemerke er fjernet fordi det ikke er nok plass."}
            ,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK", "Etikettene for topp og aksemerke er fjernet fordi det ikke er nok plass."}
            ,{"af_dvt_gauge.LABEL_REMOVE_TOP","Toppetiketten er fjernet fordi det ikke er nok plass."}
            ,{"af_dvt_gauge.LABEL_METRIC", "Måling {0}"}
            ,{"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"}
            ,{"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "}
            ,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "}
            ,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"}
        };
}
