package oracle.dss.graph.resource;

import java.util.ListResourceBundle;

/**
 * Base graph strings, in English: the names of the spark chart series and the text shown when
 * there is no data.
 */
public class GraphBundle extends ListResourceBundle {
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Callers look strings up by these exact keys, so localized bundles must use the same keys.
   */
  static final Object[][] resources =
  {
    { "af_dvt_graph.SPARK_VALUE"       , "Value"},
    { "af_dvt_graph.SPARK_FLOAT_VALUE" , "Float Value"},
    { "af_dvt_graph.NO_DATA"           , "No data to display"}
  };
}
