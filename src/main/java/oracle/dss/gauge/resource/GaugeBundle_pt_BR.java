/*
 * Supplies Brazilian Portuguese text for gauge errors and labels, under the same keys as the
 * Portuguese bundle, for ResourceBundle lookups with a pt_BR locale.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

/**
 * When both classes are found, getBundle for pt_BR makes GaugeBundle_pt this bundle's parent;
 * since every key is defined here, these texts are found first and the parent's are not reached.
 */
public class GaugeBundle_pt_BR extends ListResourceBundle {
	
	/**
	 * Spaces in the tooltip patterns are part of the text: " ({0})" formatted with 75 gives "
	 * (75)", ready to append after a value.
	 */
	static final Object[][] resources = {
		 {GaugeBundle_pt_BR.EXC_METRIC_UNAVAILABLE, "DVT-22000 O atributo METRIC não está disponível no objeto Mapa especificado"},
		 {GaugeBundle_pt_BR.EXC_METRIC_GREATER, "DVT-22001 A métrica é maior do que o valor máximo especificado"},
		 {GaugeBundle_pt_BR.EXC_METRIC_SMALLER ,"DVT-22002 A métrica é menor do que o valor mínimo especificado"},
		 {GaugeBundle_pt_BR.EXC_NO_GAUGE_IMAGE ,"não é possível criar a imagem de Gauge"},		 
		 {"af_dvt_gauge.LABEL_VALUE", "Valor: {0}"},
		 {"af_dvt_gauge.LABEL_ROW", "Linha:"},
		 {"af_dvt_gauge.LABEL_COLUMN", "Coluna:"},
		 {"af_dvt_gauge.LABEL_BELOW_THRESHOLD", "Abaixo de {0}"},
		 {"af_dvt_gauge.LABEL_ABOVE_THRESHOLD", "Acima de {0}"},
		 {"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD", "Entre {0} e {1}"},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM", "Os labels Topo, Fim e Tickmark foram removidos em função de espaço insuficiente."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK", "O label Topo e os labels Tickmark foram removidos em função de espaço insuficiente."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP", "O label Topo foi removido em função de espaço insuficiente."},
		 {"af_dvt_gauge.LABEL_METRIC", "Métrica {0}"},
		 {"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"},
		 {"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "},
		 {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "},
		 {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"},
		 };
	
	//Errors for the error messages look up
	//Errors are specific to the component.
	public static final String EXC_METRIC_UNAVAILABLE="22000";
	/**
	 * Key strings must match the other locale bundles exactly, since lookup and parent fallback go
	 * by key.
	 */
	public static final String EXC_METRIC_GREATER="22001";
	public static final String EXC_METRIC_SMALLER="22002";
	public static final String EXC_NO_GAUGE_IMAGE="22004";
	

	
	/**
	 * Returns the shared static table that ListResourceBundle reads to build its key lookup.
	 */
	public Object[][] getContents() {
	    return resources;
	}    

}
