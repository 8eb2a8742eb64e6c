/*
 * Supplies Slovak text for gauge errors and labels to ResourceBundle lookups, as a key-to-string
 * table returned from getContents.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

/**
 * A key absent from the table makes getString on this bundle fall back to its parent, and throw
 * MissingResourceException if no bundle in the chain has it.
 */
public class GaugeBundle_sk extends ListResourceBundle {
	
	/**
	 * A label such as "Hodnota: {0}" becomes "Hodnota: 42" when formatted with 42; LABEL_ROW and
	 * LABEL_COLUMN have no placeholder and are shown as they are.
	 */
	static final Object[][] resources = {
		 {GaugeBundle_sk.EXC_METRIC_UNAVAILABLE, "DVT-22000 Atribút METRIC nie je k dispozícii v danom objekte mapy"},
		 {GaugeBundle_sk.EXC_METRIC_GREATER, "DVT-22001 Hodnota atribútu Metric je väčšia než zadaná maximálna hodnota"},
		 {GaugeBundle_sk.EXC_METRIC_SMALLER ,"DVT-22002 Hodnota atribútu Metric je menšia než zadaná minimálna hodnota"},
		 {GaugeBundle_sk.EXC_NO_GAUGE_IMAGE ,"nie je možné vytvoriť obrázok merača"},		 
		 {"af_dvt_gauge.LABEL_VALUE", "Hodnota: {0}"},
		 {"af_dvt_gauge.LABEL_ROW", "Riadok:"},
		 {"af_dvt_gauge.LABEL_COLUMN", "Stĺpec:"},
		 {"af_dvt_gauge.LABEL_BELOW_THRESHOLD", "Pod {0}"},
		 {"af_dvt_gauge.LABEL_ABOVE_THRESHOLD", "Nad {0}"},
		 {"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD", "Medzi {0} a {1}"},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM", "Návesti hornej hodnoty, dolnej hodnoty a značky rozsahu boli odstránené pre nedostatok priestoru."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK", "Návesť hornej hodnoty a návesti značky rozsahu boli odstránené pre nedostatok priestoru."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP", "Návesť hornej hodnoty bola odstránená pre nedostatok priestoru."},
		 {"af_dvt_gauge.LABEL_METRIC", "Metrika {0}"},
		 {"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"},
		 {"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "},
		 {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "},
		 {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"},
		 };
	
	//Errors for the error messages look up
	//Errors are specific to the component.
	public static final String EXC_METRIC_UNAVAILABLE="22000";
	/**
	 * Compile-time constants, so the table above may name them before this point and still gets
	 * their values, not null.
	 */
	public static final String EXC_METRIC_GREATER="22001";
	public static final String EXC_METRIC_SMALLER="22002";
	public static final String EXC_NO_GAUGE_IMAGE="22004";
	

	
	/**
	 * Returns the shared static table that ListResourceBundle turns into its key lookup.
	 */
	public Object[][] getContents() {
	    return resources;
	}    

}
