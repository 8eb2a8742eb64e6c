package oracle.dss.dataView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * TokenSubstitutionAdapter allows a dataview to generically create and
 * manage a list of substitution variables.  The substitution variables
 * are defined in the array m_variable.  If you want to control the variables
 * list then derive a class from this one, and implement the TokenSubstitution
 * interface.
 */

public class TokenSubstitutionAdapter implements TokenSubstitution
{

class Variable
{
    public String listItem;
    public String token;
    public String key;
}
    private ResourceBundle rBundle = null;
    /**
     * Variables supported by this dataview
     */
    protected Variable m_variable[];
    /**
     * Dataview for which these tokens are defined
     */
    protected DataviewCommon m_dataview = null;
    protected Locale m_locale = null;
    protected int m_item;  // used when updating the m_variable array
    /**
     * Keys are stored in key strings and must not change, or saved strings will no longer be
     * parsed.
     */
    protected final String DIMENSION_KEY	= "__DIM__";
    protected final String MEMBER_KEY       = "__MEM__";
    protected final String DIM_MEM_KEY      = "__D&M__";
    protected final String DATE_KEY			= "__DATE__";
    protected final String TIME_KEY		    = "__TIME__";
    protected final String PAGE_KEY			= "__PAGE__";
    protected Variable dimension;
    protected Variable member;
    protected Variable dim_mem;
    protected Variable date;
    protected Variable time;
    protected Variable page;
    
    /**
	 * Flag indicating a substitution token for inserting the layer 
     * metadata label names into the contract string or label.
	 */
    public final static int DIMENSION = 0x01;
    /**
	 * Flag indicating a substitution token for inserting the currently
     * selected layer member names into the contract string or label.
	 */
    public final static int MEMBER = 0x02;
    /**
	 * Flag indicating a substitution token for inserting the axis
     * label names and the currently selected members into the contract 
     * string or label.
	 */
    public final static int DIMENSION_MEMBER = 0x04;
    /**
	 * Flag indicating a substitution token for inserting the date into the 
     * contract string or label.
	 */
    public final static int DATE = 0x08;
    /**
	 * Flag indicating a substitution token for inserting the time into the 
     * contract string or label.
	 */
    public final static int TIME = 0x10;
    /*
     * Flag indicating a substitution token for inserting the current page 
	 * number into the contract string or label.
     */
    public final static int PAGE = 0x20;
    /**
	 * Flag indicating that all substitution tokens should be inserted 
     * into the contract string or label.
	 */
    public final static int ALL = 0x3F;

  /**
   * This constructor generates an empty token substitution list.
   * No arguments are provided.
   */

  public TokenSubstitutionAdapter()
  {
  }
    
  /**
   * This constructor generates an empty token substitution list.
   * The arguments are not used.
   */

  public TokenSubstitutionAdapter(ViewPrinter printer, int item)
  {
  }

  /**
   * This constructor generates a token substitution list with the dimension,
   * member and dimension/member variables for the specified dataview.
   *
   * @param dataview dataview for which the tokens are defined
   */

  public TokenSubstitutionAdapter(DataviewCommon dataview)
  {
      m_dataview = dataview;
      // The dataview constructor offers only the dimension, member and dimension/member variables
      // (0x07). Date, time and page are left out.
      m_item = DIMENSION | MEMBER | DIMENSION_MEMBER;
      _init();  
      
  }

  /**
   * Specifies the list of variables/labels supported  
   * @dv.nodoc
   */
  public String[] getListItems()
  {
    // Requires _init to have run; m_variable is only built there, so an adapter made with a
    // no-argument constructor has no list yet. Items come back in m_variable order, which follows
    // the flag bits from low to high.
    String[] items = new String[m_variable.length];
    for (int i = 0; i < m_variable.length; i++)
        items[i] = m_variable[i].listItem;
    return items;
  }


  /**
   * Gets the token corresponding to the specified user interface item.
   * @dv.nodoc
   */

  public String getToken(String listItem)
  {
    for (int i = 0; i < m_variable.length; i++)
        if (m_variable[i].listItem.equals(listItem))
            return m_variable[i].token;
    return null;
  }

  /**
   * Gets the String with the substitution variables embedded as
   * string codes for the String with the substitution variables
   * embedded as specified user interface items.
   * @dv.nodoc
   */
  public String getKeyString(String tokenString)
  {
      
      String token = "";
      int startAt = 0;
      int foundAt = 0;
      String parsedStr = "";
      String finalStr = tokenString;
      String subStr = "";
      String remaining = tokenString;
      boolean found = false;
      
      // Each variable gets its own full pass, in m_variable order, and each pass works on the
      // result of the one before. For example, if the Date token were "&Date", then "Printed
      // &Date" would become "Printed __DATE__".
      for (int i = 0; i < m_variable.length; i++)
      {
          token = m_variable[i].token;
          parsedStr = "";
          // startAt stays 0, so every search looks from the start of the shrinking remaining text.
          // Text already matched moves into parsedStr and is not searched again in this pass.
          while ((foundAt = remaining.indexOf(token, startAt)) != -1)
          {
              if (foundAt != startAt)
                  parsedStr += remaining.substring(0, foundAt);
                  
              subStr = remaining.substring(foundAt, foundAt + token.length());
              if (subStr.equals(token))
                  parsedStr += m_variable[i].key;
              else
                  parsedStr += subStr;
                  
              // Cut off everything up to and including the match, so the next indexOf finds the
              // next occurrence.
              remaining = remaining.substring(foundAt + token.length());
              found = true;
          }
          // finalStr changes only when this token occurred at least once. A string that holds no
          // token comes back unchanged.
          if (found)
          {
              parsedStr += remaining;
              remaining = parsedStr;
              finalStr = remaining;
              found = false;
          }
      }
      return finalStr;
  }

  /**
   * Gets the String with the substitution variables embedded as
   * specified user interface items for the String with the substitution variables
   * embedded as string codes.
   * @dv.nodoc
   */
  public String getTokenString(String keyString)
  {
      
      String key = "";
      int startAt = 0;
      int foundAt = 0;
      String parsedStr = "";
      String finalStr = keyString;
      String subStr = "";
      String remaining = keyString;
      boolean found = false;
      
      // This is the reverse of getKeyString: each fixed key is turned back into the localized
      // token of the current locale, one variable after another.
      for (int i = 0; i < m_variable.length; i++)
      {
          key = m_variable[i].key;
          parsedStr = "";
          while ((foundAt = remaining.indexOf(key, startAt)) != -1)
          {
              if (foundAt != startAt)
                  parsedStr += remaining.substring(0, foundAt);
                  
              subStr = remaining.substring(foundAt, foundAt + key.length());
              if (subStr.equals(key))
                  parsedStr += m_variable[i].token;
              else
                  parsedStr += subStr;
                  
              remaining = remaining.substring(foundAt + key.length());
              found = true;
          }
          if (found)
          {
              parsedStr += remaining;
              remaining = parsedStr;
              found = false;
          }
      }
      finalStr = remaining;
      return finalStr;
  }

  /**
   * @dv.nodoc
   */
  public String getParsedString(String keyString)
  {
      
      String token = "";
      int startAt = 0;
      int foundAt = 0;
      String parsedStr = "";
      String finalStr = keyString;
      String subStr = "";
      String remaining = keyString;
      boolean found = false;
      
      // Each key is replaced by its runtime value from getParsedKey. If that value is null, string
      // concatenation writes the text "null" in its place.
      for (int i = 0; i < m_variable.length; i++)
      {
          token = m_variable[i].key;
          parsedStr = "";
          while ((foundAt = remaining.indexOf(token, startAt)) != -1)
          {
              if (foundAt != startAt)
                  parsedStr += remaining.substring(0, foundAt);
                  
              subStr = remaining.substring(foundAt, foundAt + token.length());
              if (subStr.equals(token))
                  parsedStr += getParsedKey(subStr);
              else
                  parsedStr += subStr;
                  
              remaining = remaining.substring(foundAt + token.length());
              found = true;
          }
          if (found)
          {
              parsedStr += remaining;
              remaining = parsedStr;
              found = false;
          }
      }
      finalStr = remaining;
      return finalStr;
  }


  /**
   * Gets the string code for the specified user interface item.
   * @dv.nodoc
   */

  public String getKey(String listItem)
  {
    return "";
  }

  /**
   * Gets the parsed String for the specified key.
   * @dv.nodoc
   */
  protected String getParsedKey(String subStr)
  {
    // Returns "" for a key this class does not resolve, such as PAGE_KEY, or when the needed label
    // type is not supported. Returns null when no data access is reachable or an index is out of
    // range.
    String parsedStr = "";
    int dim = 0;
    int dimCnt = 0;
    String dimMemSeparator = ":";
    String dimSeparator = ", ";
    String memSeparator = ", ";
    String dimMemPairSeparator = ", ";
    Object obj = null;
    
    // handle date and time.
    if (subStr.equals(DATE_KEY) || subStr.equals(TIME_KEY))
    {
        Locale loc = null;
        if (m_dataview != null)
            loc = m_dataview.getLocale();
        if (loc == null)
            loc = Locale.getDefault();
        Calendar cal = null;
        // For the Thai language in Thailand, Calendar.getInstance gives a Buddhist calendar. A
        // GregorianCalendar is forced here so the year is printed as a Gregorian year.
        boolean bForceGregCal = loc.getLanguage().compareTo("th") == 0 && loc.getCountry().compareTo("TH") == 0;
        if (bForceGregCal)
            cal = new GregorianCalendar(loc);
        else
            cal = Calendar.getInstance(loc);
        DateFormat formatter = null;
        // The formatter is cloned so that setting the calendar and time zone below affects only
        // this copy.
        if (subStr.equals(DATE_KEY)) // handle date
            formatter = (DateFormat)DateFormat.getDateInstance(DateFormat.SHORT, loc).clone();
        else // handle time
            formatter = (DateFormat)DateFormat.getTimeInstance(DateFormat.SHORT, loc).clone();
        if( bForceGregCal )
            formatter.setCalendar(cal);
        // The time zone is always the JVM default, whatever the locale.
        formatter.setTimeZone(TimeZone.getDefault());
        parsedStr = formatter.format(cal.getTime());
    }
    else if (subStr.equals(DIM_MEM_KEY))
    {
          DataAccess dataAccess = null;
          // Data access comes from the model first. If there is no model, it comes from a
          // CommonDataview; any other dataview yields null.
          Model model = m_dataview.getModel();
          if (model != null)
              dataAccess = model.getDataAccess();
          else
          {
              if (m_dataview instanceof CommonDataview)
                dataAccess = ((CommonDataview) m_dataview).getDataAccess();
              else
                  return null;
          }
          if (dataAccess == null)
            return null;
          
          String layerLabelType = m_dataview.getLayerMetadataLabelType(2);
          String memberLabelType = m_dataview.getMemberMetadataLabelType(2);
          boolean bLayerTypeSupported = m_dataview.isLayerMetadataLabelTypeSupported(layerLabelType);
          boolean bMemberTypeSupported = m_dataview.isMemberMetadataLabelTypeSupported(memberLabelType);
          // If neither label type is supported, the result is "".
          if (bLayerTypeSupported || bMemberTypeSupported)
          {
              try
              {
                dimCnt = dataAccess.getLayerCount(2);
                int[] context = dataAccess.getEdgeCurrentHPos(2);
                // Builds one "dimension:member" pair per layer, separated by ", ", e.g.
                // "Product:Shoes, Region:East".
                for(dim = 0; dim < dimCnt; dim++ )
                {
                  String dimStr = "";
                  if (bLayerTypeSupported)
                  {
                      obj = dataAccess.getLayerMetadata(2, dim, layerLabelType);
                      if (obj != null)
                          dimStr = obj.toString();
                  }
                  String memStr = "";
                  // With no current position, only the layer labels are written.
                  if (bMemberTypeSupported && context != null)
                  {
                      obj = dataAccess.getMemberMetadata(2, context, dim, context[dim], memberLabelType);
                      if (obj != null)
                         memStr = obj.toString();
                      // The colon is added even when the member label is null, giving
                      // "dimension:".
                      memStr = dimMemSeparator + memStr;
                  }
                  parsedStr += dimStr + memStr;
                  if( (dim + 1) < dimCnt )
                    parsedStr += dimMemPairSeparator;
                }
              }
              catch (EdgeOutOfRangeException e)
              {
                // All range errors are reported under the name "getParsedVariablesStr", and the
                // caller then receives null.
                m_dataview.getErrorHandler().error(e, this.getClass().getName(), "getParsedVariablesStr");
                return null;
              }
            catch (SliceOutOfRangeException e){
              m_dataview.getErrorHandler().error(e, this.getClass().getName(), "getParsedVariablesStr");
                return null;
            }
            catch (LayerOutOfRangeException e){
              m_dataview.getErrorHandler().error(e, this.getClass().getName(), "getParsedVariablesStr");
                return null;
            }
          }
    }
    else
    {
        String layerLabelType = m_dataview.getLayerMetadataLabelType(2);
        boolean bLayerTypeSupported = m_dataview.isLayerMetadataLabelTypeSupported(layerLabelType);
        // DIMENSION_KEY is resolved only if the layer label type is supported. Otherwise this
        // falls through to the member branch, which returns "" for it.
        if (subStr.equals(DIMENSION_KEY) && bLayerTypeSupported)
        {
    	    DataAccess dataAccess = null;
            Model model = m_dataview.getModel();
            if (model != null)
                dataAccess = model.getDataAccess();
            else
            {
                if (m_dataview instanceof CommonDataview)
                    dataAccess = ((CommonDataview) m_dataview).getDataAccess();
                else
                    return null;
            }
            if (dataAccess == null)
                return null;
            try
            {
                dimCnt = dataAccess.getLayerCount(2);
                for(dim = 0; dim < dimCnt; dim++ )
                {
                    String dimStr = null;
                    obj = dataAccess.getLayerMetadata(2, dim, layerLabelType);
                    if (obj != null)
                        dimStr = obj.toString();
                    // A missing layer label is written as "null", because dimStr starts as null
                    // here.
                    parsedStr += dimStr;
                    if( (dim + 1) < dimCnt )
                      parsedStr += dimSeparator;
                }
            }
            catch (EdgeOutOfRangeException e)
            {
                m_dataview.getErrorHandler().error(e, this.getClass().getName(), "getParsedVariablesStr");
                return null;
            }
            catch (LayerOutOfRangeException e){
              m_dataview.getErrorHandler().error(e, this.getClass().getName(), "getParsedVariablesStr");
                return null;
            }
        }
        else
        {
          String memberLabelType = m_dataview.getMemberMetadataLabelType(2);
          boolean bMemberTypeSupported = m_dataview.isMemberMetadataLabelTypeSupported(memberLabelType);
          if (subStr.equals(MEMBER_KEY) && bMemberTypeSupported) {
              DataAccess dataAccess = null;
              Model model = m_dataview.getModel();
              if (model != null)
                  dataAccess = model.getDataAccess();
              else {
                  if (m_dataview instanceof CommonDataview)
                      dataAccess = ((CommonDataview) m_dataview).getDataAccess();
                  else
                      return null;
              }
              if (dataAccess == null)
                  return null;
              try {
                  dimCnt = dataAccess.getLayerCount(2);
                  int[] context = dataAccess.getEdgeCurrentHPos(2);
                  // With no current position the result is "", not null.
                  if (context != null) {
                      for (dim = 0; dim < dimCnt; dim++) {
                          String memStr = null;
                          obj = dataAccess.getMemberMetadata(2, context, dim, context[dim], memberLabelType);
                          if (obj != null)
                              memStr = obj.toString();
                          // A missing member label is written as "null".
                          parsedStr += memStr;
                          if ((dim + 1) < dimCnt)
                              parsedStr += memSeparator;
                      }
                  }
              } catch (EdgeOutOfRangeException e) {
                  m_dataview.getErrorHandler().error(e, this.getClass().getName(), "getParsedVariablesStr");
                  return null;
              }
              catch (SliceOutOfRangeException e) {
                  m_dataview.getErrorHandler().error(e, this.getClass().getName(), "getParsedVariablesStr");
                  return null;
              }
              catch (LayerOutOfRangeException e) {
                  m_dataview.getErrorHandler().error(e, this.getClass().getName(), "getParsedVariablesStr");
                  return null;
              }
          }
        }
    }
    return parsedStr;        
  }

  /**
   * Helper methods for initializing the variables array
   * @dv.nodoc
   */
  protected void _init()
  {
    // Keys are fixed codes that are independent of locale. Tokens and list items are filled in by
    // setLocale. m_dataview must be set before this is called.
    dimension = new Variable();
    member = new Variable();
    dim_mem = new Variable();
    date = new Variable();
    time = new Variable();
    page = new Variable();
    dimension.key = DIMENSION_KEY;
    member.key = MEMBER_KEY;
    dim_mem.key = DIM_MEM_KEY;
    date.key = DATE_KEY;
    time.key = TIME_KEY;
    page.key = PAGE_KEY;
    setLocale(m_dataview.getLocale());
  }

  /**
	 * Set the locale. The Locale is used by the TokenSubstitutionAdapter instance to 
	 * present strings for view variables in the user interface. If the 
	 * setter is not used then the default locale is obtained from the dataview
	 * that provided this token listener.
	 * <p>
	 *
     *   @param locale  The locale to use when display variable names.
	 */
    public void setLocale(Locale locale)
    {
    	// The bundle must be refreshed before the variables are localized, because the localizing
    	// step reads rBundle.
    	this.m_locale = locale;
    	this.updateResourceBundle();
        this.localizeVariablesArray();
    }
    
    public void updateResourceBundle()
    {
      rBundle = CommonDataview.getDataviewResourceBundle(m_locale);   
    }

    protected void localizeVariablesArray()
    {
        // Tokens are the localized text a user types. They are matched literally in getKeyString.
        dimension.token = m_dataview.getIntlString("&Dimension", rBundle);
        member.token = m_dataview.getIntlString("&Member", rBundle);
        dim_mem.token = m_dataview.getIntlString("&DimMem", rBundle);
        date.token = m_dataview.getIntlString("&Date", rBundle);
        time.token = m_dataview.getIntlString("&Time", rBundle);
        page.token = m_dataview.getIntlString("&Page", rBundle);
 
        dimension.listItem = m_dataview.getIntlString("Dimension", rBundle);
        member.listItem = m_dataview.getIntlString("Member", rBundle);
        dim_mem.listItem = m_dataview.getIntlString("DimensionMember", rBundle);
        date.listItem = m_dataview.getIntlString("Date", rBundle);
        time.listItem = m_dataview.getIntlString("Time", rBundle);
        page.listItem = m_dataview.getIntlString("Page", rBundle);
                
        // Only the variables whose flag bit is set in m_item are listed. Their order here fixes
        // the replacement order used by the three parsing methods.
        Vector v = new Vector();
        if ((m_item & DIMENSION) == DIMENSION) // add dimension return header text to the list.
            v.addElement(dimension);
        if ((m_item & MEMBER) == MEMBER) // add member return header text to the list.
            v.addElement(member);
        if ((m_item & DIMENSION_MEMBER) == DIMENSION_MEMBER) // add dimension member return header text to the list.
            v.addElement(dim_mem);
        if ((m_item & DATE) == DATE) // add date return header text to the list.
            v.addElement(date);
        if ((m_item & TIME) == TIME) // add time return header text to the list.
            v.addElement(time);
        if ((m_item & PAGE) == PAGE) // add page number return header text to the list.
            v.addElement(page);
        
        // The array is rebuilt on every locale change, so the list and its order always follow the
        // current m_item.
        m_variable = new Variable[v.size()];
        for (int i = 0; i < v.size(); i++) 
            m_variable[i] = (Variable)v.elementAt(i);
        
    }
}
