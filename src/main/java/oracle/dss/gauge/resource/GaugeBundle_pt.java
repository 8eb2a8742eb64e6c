/*
 * Supplies Portuguese text for gauge error messages and labels to Java's resource bundle lookup,
 * as a key-to-string table that ListResourceBundle reads through getContents.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

public class GaugeBundle_pt extends ListResourceBundle {
	
	/**
	 * Each row pairs a key with its text: error rows are keyed by the numeric code constants
	 * below, the other rows by "af_dvt_gauge." names, and {0} or {1} mark values filled in when
	 * the pattern is formatted.
	 */
	static final Object[][] resources = {
		 {GaugeBundle_pt.EXC_METRIC_UNAVAILABLE, "DVT-22000 O atributo METRIC não está disponível no objeto Map fornecido"},
		 {GaugeBundle_pt.EXC_METRIC_GREATER, "DVT-22001 A métrica é superior ao valor máximo especificado"},
		 {GaugeBundle_pt.EXC_METRIC_SMALLER ,"DVT-22002 A métrica é inferior ao valor mínimo especificado"},
		 {GaugeBundle_pt.EXC_NO_GAUGE_IMAGE ,"não é possível criar a imagem do Manómetro"},		 
		 {"af_dvt_gauge.LABEL_VALUE", "Valor: {0}"},
		 {"af_dvt_gauge.LABEL_ROW", "Linha:"},
		 {"af_dvt_gauge.LABEL_COLUMN", "Coluna:"},
		 {"af_dvt_gauge.LABEL_BELOW_THRESHOLD", "Abaixo de {0}"},
		 {"af_dvt_gauge.LABEL_ABOVE_THRESHOLD", "Acima de {0}"},
		 {"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD", "Entre {0} e {1}"},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM", "As etiquetas Superior, Inferior e de Marca de Verificação foram retiradas devido a espaço insuficiente."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK", "A etiqueta Superior e as etiquetas de Marca de Verificação foram retiradas devido a espaço insuficiente."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP", "A etiqueta Superior foi retirada devido a espaço insuficiente."},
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
	 * This constant and its neighbours are compile-time constants, so the table above can use them
	 * before their declarations and still gets their string values, not null.
	 */
	public static final String EXC_METRIC_GREATER="22001";
	public static final String EXC_METRIC_SMALLER="22002";
	public static final String EXC_NO_GAUGE_IMAGE="22004";
	

	
	/**
	 * Returns the one static table, so every instance serves the same entries.
	 */
	public Object[][] getContents() {
	    return resources;
	}    

}
