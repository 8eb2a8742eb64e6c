/*
 * API the dataviews give helpers such as ViewPrinter and RuleManager: locale, model, per-edge
 * metadata label types, error reporting, localized strings and repaint notices.
 */
package oracle.dss.dataView;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.dss.util.ErrorHandler;

/**
 * API common to the dataviews.
 */
public interface DataviewCommon
{
    public Locale getLocale();

    /**
     * @return the model of this view, or null
     */
    public Model getModel();

    public String getLayerMetadataLabelType(int edge);

    public String getMemberMetadataLabelType(int edge);

    public boolean isLayerMetadataLabelTypeSupported(String type);

    public boolean isMemberMetadataLabelTypeSupported(String type);

    /**
     * RuleManager.setXML reports a style class it cannot create through this, then skips that
     * rule.
     */
    public ErrorHandler getErrorHandler();

    public String getIntlString(String key, ResourceBundle bundle);

    public void metadataStyleChanged();

    public void repaint();
}
