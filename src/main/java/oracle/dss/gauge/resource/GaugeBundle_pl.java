/*
 * Provides the gauge messages and labels for the pl locale. ResourceBundle.getBundle picks this
 * ListResourceBundle subclass by its suffix and reads the resources pairs through getContents.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle_pl extends ListResourceBundle {
    /**
     * Error keys equal to the first four row keys, so callers can pass them to getString.
     */
    public static final String EXC_METRIC_UNAVAILABLE		="22000";
    public static final String EXC_METRIC_GREATER			="22001";
    public static final String EXC_METRIC_SMALLER			="22002";
    public static final String EXC_NO_GAUGE_IMAGE			="22004";


    public Object[][] getContents() {
        // The table is returned by reference. ListResourceBundle needs every key to be a String
        // and every value to be non-null.
        return resources;
    }

    /**
     * Quotation marks inside values are escaped with a backslash so they stay part of the text.
     * Non-ASCII letters are written directly, which ties compilation to a matching source
     * encoding. LABEL_BETWEEN_THRESHOLD with 1 and 3 gives "Między 1 a 3".
     */
    static final Object[][] resources =
        {
            {"22000", "DVT-22000 Atrybut METRIC jest niedostępny w danym obiekcie Map"}
            ,{"22001", "DVT-22001 Metryka jest większa niż podana wartość maksymalna"}
            ,{"22002", "DVT-22002 Metryka jest mniejsza niż podana wartość minimalna"}
            ,{"22004", "nie można utworzyć obrazu miernika"}
            ,{"af_dvt_gauge.LABEL_VALUE", "Wartość: {0}"}
            ,{"af_dvt_gauge.LABEL_ROW",	"Wiersz:"}
            ,{"af_dvt_gauge.LABEL_COLUMN",	"Kolumna:"}
            ,{"af_dvt_gauge.LABEL_BELOW_THRESHOLD", "Poniżej {0}"}
            ,{"af_dvt_gauge.LABEL_ABOVE_THRESHOLD","Powyżej {0}"}
            ,{"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD", "Między {0} a {1}"}
            ,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM", "Etykiety \"Maks.\", \"Min.\" i \"Znacznik podziałki\" zostały usunięte wskutek braku miejsca."}
            ,{"af_dvt_gauge.LABEL_REMOVE_TOP_TICK", "Etykiety \"Maks.\" i \"Znacznik podziałki\" zostały usunięte wskutek braku miejsca."}
            ,{"af_dvt_gauge.LABEL_REMOVE_TOP","Etykieta \"Maks.\" została usunięta wskutek braku miejsca."}
            ,{"af_dvt_gauge.LABEL_METRIC", "Metryka {0}"}
            ,{"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"}
            ,{"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "}
            ,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "}
            ,{"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"}
        };
}
