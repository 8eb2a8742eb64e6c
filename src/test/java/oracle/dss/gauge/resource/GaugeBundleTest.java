/*
 * Checks the gauge message bundles: localized lookups filled in with MessageFormat arguments, and
 * that every listed translation is its own bundle class holding each base key with the same
 * placeholders.
 */
package oracle.dss.gauge.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class GaugeBundleTest
{
  private static final String BASE = "oracle.dss.gauge.resource.GaugeBundle";

  @Test
  void localesGetTheirTextAndOthersTheBase()
  {
    assertEquals("V\u00e6rdi: 5", MessageFormat.format(
        ResourceBundle.getBundle(BASE, new Locale("da")).getString("af_dvt_gauge.LABEL_VALUE"), 5));
    assertEquals("DVT-22001 A m\u00e9trica \u00e9 maior do que o valor m\u00e1ximo especificado",
        ResourceBundle.getBundle(BASE, new Locale("pt", "BR")).getString(GaugeBundle.EXC_METRIC_GREATER));
    assertEquals("Between 1 and 2", MessageFormat.format(ResourceBundle.getBundle(BASE, Locale.ENGLISH)
        .getString("af_dvt_gauge.LABEL_BETWEEN_THRESHOLD"), 1, 2));
    assertEquals("Row:", ResourceBundle.getBundle(BASE, Locale.FRENCH).getString("af_dvt_gauge.LABEL_ROW"));
  }

  @Test
  void everyTranslationHasTheBaseKeysAndPlaceholders()
  {
    ResourceBundle base = ResourceBundle.getBundle(BASE, Locale.ROOT);
    for (String tag : new String[] {"da", "iw", "ja", "ko", "nl", "no", "pl", "pt", "pt_BR", "ro", "ru", "sk", "sv"})
    {
      String[] parts = tag.split("_");
      Locale locale = parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]);
      ResourceBundle bundle = ResourceBundle.getBundle(BASE, locale);
      // The class name proves that the locale's own bundle was found rather than a fallback.
      assertEquals(BASE + "_" + tag, bundle.getClass().getName());
      // Placeholders are compared key by key, so a translation that drops or renumbers an argument
      // fails with the tag and key in the message.
      for (String key : Collections.list(base.getKeys()))
        assertEquals(placeholders(base.getString(key)), placeholders(bundle.getString(key)), tag + " " + key);
    }
  }

  private static String placeholders(String text)
  {
    // Keeps only braces and the digits inside them: "Between {0} and {1}" becomes "{0}{1}", and
    // the digits of DVT-22001 are dropped because no closing brace follows them.
    return text.replaceAll("[^{}0-9]|[0-9](?![0-9]*})", "");
  }
}
