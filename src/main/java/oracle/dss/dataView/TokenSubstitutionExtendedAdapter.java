package oracle.dss.dataView;

public class TokenSubstitutionExtendedAdapter extends TokenSubstitutionAdapter
{
    protected ViewPrinter m_viewprinter = null;

    /**
     * This constructor generates a token substitution list of the list specified
     * by "item" owned by the view printer.
     *
     * @param viewprinter view printer for which the token substitution list is
     * constructed
     * @param item specifies which variable/label list
     */

    public TokenSubstitutionExtendedAdapter(ViewPrinter viewprinter, int item)
    {
        // viewprinter must not be null; the dataview used by _init is taken from it.
        m_viewprinter = viewprinter;
        m_dataview = m_viewprinter.getDataview();
        m_item = item;
        _init();
    }
    
    /**
     * @dv.nodoc
     */
    protected String getParsedKey(String subStr)
    {
  	// handle page number.
        if( subStr.equals(PAGE_KEY) )
        {
            // The page number is only available through the view printer; the base class yields ""
            // for this key.
            return Integer.toString(m_viewprinter.getSequentialPageNumber());
        }
	
        // All other keys are handled as in the base class.
        return super.getParsedKey(subStr);
    }
}
