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
     * @return the dataview string bundle for the given locale
     */
    public static ResourceBundle getDataviewResourceBundle(Locale locale)
    {
        throw new UnsupportedOperationException();
    }
}
