/*
 * Supplies Romanian text for gauge errors and labels to the resource bundle lookup, as a
 * key-to-string table returned from getContents.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle_ro extends ListResourceBundle {
	
	static final Object[][] resources = {
		 {GaugeBundle_ro.EXC_METRIC_UNAVAILABLE, "DVT-22000 Atributul METRIC nu este disponibil în obiectul hartă dat"},
		 {GaugeBundle_ro.EXC_METRIC_GREATER, "DVT-22001 Metrica este mai mare decât valoarea maximă specificată"},
		 {GaugeBundle_ro.EXC_METRIC_SMALLER ,"DVT-22002 Metrica este mai mică decât valoarea minimă specificată"},
		 {GaugeBundle_ro.EXC_NO_GAUGE_IMAGE ,"nu se poate crea imaginea indicatorului de calibrare"},		 
		 {"af_dvt_gauge.LABEL_VALUE", "Valoare: {0}"},
		 {"af_dvt_gauge.LABEL_ROW", "Rând:"},
		 {"af_dvt_gauge.LABEL_COLUMN", "Coloană:"},
		 {"af_dvt_gauge.LABEL_BELOW_THRESHOLD", "Sub {0}"},
		 {"af_dvt_gauge.LABEL_ABOVE_THRESHOLD", "Peste {0}"},
		 {"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD", "\u00centre {0} \u015fi {1}"},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM", "Etichetele Sus, Jos \u015fi Bifă au fost eliminate din cauza spa\u0163iului insuficient."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK", "Eticheta Sus \u015fi etichetele Bifă au fost eliminate din cauza spa\u0163iului insuficient."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP", "Eticheta Sus a fost eliminată din cauza spa\u0163iului insuficient."},
		 {"af_dvt_gauge.LABEL_METRIC", "Metrică {0}"},
		 {"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"},
		 {"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "},
		 {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "},
		 {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"},
		 };
	
	//Errors for the error messages look up
	//Errors are specific to the component.
	public static final String EXC_METRIC_UNAVAILABLE="22000";
	/**
	 * As compile-time constants, these keys can be used in the table above their declarations and
	 * still resolve to their strings rather than null.
	 */
	public static final String EXC_METRIC_GREATER="22001";
	public static final String EXC_METRIC_SMALLER="22002";
	public static final String EXC_NO_GAUGE_IMAGE="22004";
	

	
	/**
	 * Returns the same static table on every call, shared by all instances.
	 */
	public Object[][] getContents() {
	    return resources;
	}    

}
