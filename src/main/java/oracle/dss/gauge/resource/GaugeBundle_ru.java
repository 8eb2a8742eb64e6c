/*
 * Supplies Russian text for gauge errors and labels, served to ResourceBundle lookups as a
 * key-to-string table.
 */
package oracle.dss.gauge.resource;

import java.util.ListResourceBundle;

/**
 * The _ru suffix is what getBundle matches against the requested locale's language, so renaming
 * the class would stop Russian lookups from finding it.
 */
public class GaugeBundle_ru extends ListResourceBundle {
	
	/**
	 * The Cyrillic literals are stored as written, so the file has to be compiled with the
	 * encoding it is saved in, or the texts come out garbled.
	 */
	static final Object[][] resources = {
		 {GaugeBundle_ru.EXC_METRIC_UNAVAILABLE, "DVT-22000 Атрибут METRIC в данном объекте Map не доступен"},
		 {GaugeBundle_ru.EXC_METRIC_GREATER, "DVT-22001 Метрика превышает заданное максимальное значение"},
		 {GaugeBundle_ru.EXC_METRIC_SMALLER ,"DVT-22002 Метрика меньше, чем заданное минимальное значение"},
		 {GaugeBundle_ru.EXC_NO_GAUGE_IMAGE ,"невозможно создать изображение измерителя"},		 
		 {"af_dvt_gauge.LABEL_VALUE", "Значение: {0}"},
		 {"af_dvt_gauge.LABEL_ROW", "Строка:"},
		 {"af_dvt_gauge.LABEL_COLUMN", "Столбец:"},
		 {"af_dvt_gauge.LABEL_BELOW_THRESHOLD", "Ниже {0}"},
		 {"af_dvt_gauge.LABEL_ABOVE_THRESHOLD", "Выше {0}"},
		 {"af_dvt_gauge.LABEL_BETWEEN_THRESHOLD", "Между {0} и {1}"},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK_BOTTOM", "Из-за недостатка места удалены подписи делений, Верх и Низ."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP_TICK", "Из-за недостатка места удалены подписи делений и Верх."},
		 {"af_dvt_gauge.LABEL_REMOVE_TOP", "Из-за недостатка места удалена подпись Верх."},
		 {"af_dvt_gauge.LABEL_METRIC", "Метрика {0}"},
		 {"af_dvt_gauge.LABEL_TOOLTIP_METRICNAME_VALUELABEL", "{0} {1}"},
		 {"af_dvt_gauge.LABEL_TOOLTIP_LABEL_VALUE", "{0}: {1} "},
		 {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_VALUE", "{0}: {1} "},
		 {"af_dvt_gauge.LABEL_TOOLTIP_THRESHOLD_PARENTHESIS", " ({0})"},
		 };
	
	//Errors for the error messages look up
	//Errors are specific to the component.
	public static final String EXC_METRIC_UNAVAILABLE="22000";
	/**
	 * Error keys are bare code strings, unlike the "af_dvt_gauge." label keys, so both sets share
	 * one table without clashing.
	 */
	public static final String EXC_METRIC_GREATER="22001";
	public static final String EXC_METRIC_SMALLER="22002";
	public static final String EXC_NO_GAUGE_IMAGE="22004";
	

	
	/**
	 * Returns the static table itself, the same for every instance.
	 */
	public Object[][] getContents() {
	    return resources;
	}    

}
