package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

/**
 * Base dataview strings, in English: the substitution tokens a user types in a title and the
 * names of the variables in a list.
 */
public class DataviewBundle extends ListResourceBundle {
  /**
   * Returns the shared array itself, not a copy.
   */
  public Object[][] getContents() {
    return resources;
  }

  /**
   * Each entry is a key and its text; translations change the text and keep the key.
   */
  static final Object[][] resources =
  {
    // tokens; none may begin with another, since they are matched literally in list order
    { "&Dimension"      , "&Dimension"},
    { "&Member"         , "&Member"},
    { "&DimMem"         , "&DimMem"},
    { "&Date"           , "&Date"},
    { "&Time"           , "&Time"},
    { "&Page"           , "&Page"},

    // list items
    { "Dimension"       , "Dimension"},
    { "Member"          , "Member"},
    { "DimensionMember" , "Dimension and Member"},
    { "Date"            , "Date"},
    { "Time"            , "Time"},
    { "Page"            , "Page Number"}
  };
}
