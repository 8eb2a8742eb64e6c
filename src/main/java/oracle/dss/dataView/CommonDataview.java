package oracle.dss.dataView;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.util.DataAccess;

/**
 * Base of the dataviews that hold their own data access.
 */
public abstract class CommonDataview
{
    /**
     * @return the data access of this dataview
     */
    public abstract DataAccess getDataAccess();

    /**
     * @return the dataview string bundle for the given locale (the default locale when null)
     */
    public static ResourceBundle getDataviewResourceBundle(Locale locale)
    {
        if (locale == null)
            locale = Locale.getDefault();
        // A locale with no bundle of its own falls back through ResourceBundle's usual chain to
        // the base bundle.
        return ResourceBundle.getBundle("oracle.dss.dataView.resource.DataviewBundle", locale);
    }
}
