/*
 * Supplies Swedish text for gauge errors and labels to ResourceBundle lookups, as a key-to-string
 * table returned from getContents.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for a Swedish locale by its _sv suffix, and the class needs a public
 * no-argument constructor, which the implicit one provides.
 */
public class GaugeBundle_sv extends ListResourceBundle {
	
	/**
	 * Each error text starts with its own code, so "DVT-22001 …" is stored under key "22001";
	 * between-threshold text takes two values, giving "Mellan 10 och 20" for 10 and 20.
	 */
	static final Object[][] resources = {
		 {GaugeBundle_sv.EXC_METRIC_UNAVAILABLE, "DVT-22000 METRIC-attributet är inte tillgängligt i det givna mappningsobjektet"},
		 {GaugeBundle_sv.EXC_METRIC_GREATER, "DVT-22001 Metric överstiger det angivna högsta värdet"},
		 {GaugeBundle_sv.EXC_METRIC_SMALLER ,"DVT-22002 Metric understiger det angivna minsta värdet"},
		 {GaugeBundle_sv.EXC_NO_GAUGE_IMAGE ,"kan inte skapa mätarbild"},		 
		 {"af_dvt_gauge.LABEL_VALUE", "Värde: {0}"},
		 {"af_dvt_gauge.LABEL_ROW", "Rad:"},
		 {"af_dvt_gauge.LABEL_COLUMN", "Kolumn:"},
		 {"af_dvt_gauge.LABEL_BELOW_THRESHOLD", "Under {0}"},
		 {"af_dvt_gauge.LABEL_ABOVE_THRESHOLD", "Ovanför {0}"},
		 {"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD", "Mellan {0} och {1}"},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM", "Etikett för högsta, etikett för lägsta och skalstrecksetiketter har tagits bort pga. otillräckligt utrymme."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK", "Etikett för högsta och skalstrecksetiketter har tagits bort pga. otillräckligt utrymme."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP", "Etikett för högsta har tagits bort pga. otillräckligt utrymme."},
		 {"af_dvt_gauge.LABEL_METRIC", "Mått {0}"},
		 {"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"},
		 {"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "},
		 {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "},
		 {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"},
		 };
	
	//Errors for the error messages look up
	//Errors are specific to the component.
	public static final String EXC_METRIC_UNAVAILABLE="22000";
	/**
	 * These keys are compile-time constants, which lets the table above use them before their
	 * declarations without getting null.
	 */
	public static final String EXC_METRIC_GREATER="22001";
	public static final String EXC_METRIC_SMALLER="22002";
	public static final String EXC_NO_GAUGE_IMAGE="22004";
	

	
	/**
	 * Returns the one static table, the same for every instance.
	 */
	public Object[][] getContents() {
	    return resources;
	}    

}
