/*
 * Checks how title tokens turn into keys such as __DIM__ and __PAGE__, back into tokens, and into
 * text read from a graph. The plain adapter covers dimension and member tokens. The extended one,
 * built on a ViewPrinter, adds date and page, and its page value follows the last page printed.
 * The second test checks what each key yields when label support, page position or data access is
 * missing.
 */
package oracle.dss.dataView;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.dss.graph.CommonGraph;

import org.junit.jupiter.api.Test;

class TokenSubstitutionTest
{
  private static LocalXMLDataSource data()
  {
    // Two groups, Q1 and Q2, over the one series East, with one value per group.
    return new LocalXMLDataSource(new String[] {"Q1", "Q2"}, new String[] {"East"}, new Double[][] {{1.0}, {2.0}});
  }

  /** A graph whose data gives pos as the current position of every edge. */
  private static CommonGraph pagedAt(int[] pos)
  {
    CommonGraph graph = new CommonGraph();
    // The anonymous source reports pos for whichever edge is asked, so a test can set the page
    // position, null included.
    graph.setDataAccess(new LocalXMLDataSource(new String[] {"Q1"}, new String[] {"East"}, new Double[][] {{1.0}})
    {
      public int[] getEdgeCurrentHPos(int edge)
      {
        return pos;
      }
    });
    return graph;
  }

  @Test
  void titleTokensBecomeKeysThenPrintedText() throws Exception
  {
    CommonGraph graph = new CommonGraph();
    graph.setDataAccess(data());
    TokenSubstitutionAdapter view = new TokenSubstitutionAdapter(graph);
    assertArrayEquals(new String[] {"Dimension", "Member", "Dimension and Member"}, view.getListItems());
    // The plain adapter lists no Date token, so &Date passes through unchanged while the dimension
    // token becomes its key.
    assertEquals("__DIM__ &Date", view.getKeyString(view.getToken("Dimension") + " &Date"));

    ViewPrinter printer = new ViewPrinter(graph, 2);
    TokenSubstitutionExtendedAdapter tokens = new TokenSubstitutionExtendedAdapter(printer, TokenSubstitutionAdapter.ALL);
    String title = "&Dimension: &Member (&DimMem) &Date, page &Page";
    String keys = tokens.getKeyString(title);
    assertEquals("__DIM__: __MEM__ (__D&M__) __DATE__, page __PAGE__", keys);
    assertEquals(title, tokens.getTokenString(keys));

    // Short date in the graph's locale, or in the default locale when the graph has none, for
    // comparison with the __DATE__ text.
    Locale locale = graph.getLocale() == null ? Locale.getDefault() : graph.getLocale();
    String today = DateFormat.getDateInstance(DateFormat.SHORT, locale).format(new Date());
    BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
    // Printing page index 1 is what makes __PAGE__ yield 2 below; index 2 is past the printer's
    // last page.
    assertEquals(Printable.PAGE_EXISTS, printer.print(image.getGraphics(), new PageFormat(), 1));
    // the page edge's one member has no label
    assertEquals("Pages: null (Pages:) " + today + ", page 2", tokens.getParsedString(keys));
    assertEquals(Printable.NO_SUCH_PAGE, printer.print(image.getGraphics(), new PageFormat(), 2));
  }

  @Test
  void unsupportedLabelTypesAndNoPagePositionLeaveLabelsOut()
  {
    // Both overrides report every label type as unsupported, so each key below yields empty text.
    CommonGraph unsupported = new CommonGraph()
    {
      public boolean isLayerMetadataLabelTypeSupported(String type)
      {
        return false;
      }

      public boolean isMemberMetadataLabelTypeSupported(String type)
      {
        return false;
      }
    };
    unsupported.setDataAccess(data());
    assertEquals("[][][]", new TokenSubstitutionAdapter(unsupported).getParsedString("[__DIM__][__MEM__][__D&M__]"));

    // With a null position the dimension name still shows, the member is empty, and the combined
    // key falls back to the dimension name.
    assertEquals("[Pages][][Pages]", new TokenSubstitutionAdapter(pagedAt(null)).getParsedString("[__DIM__][__MEM__][__D&M__]"));
    // a page past the page edge's one member: the range error is reported and the value is null
    assertEquals("[Pages][null][null]", new TokenSubstitutionAdapter(pagedAt(new int[] {1})).getParsedString("[__DIM__][__MEM__][__D&M__]"));

    // no data access: the value is null
    assertEquals("[null]", new TokenSubstitutionAdapter(new CommonGraph()).getParsedString("[__MEM__]"));
  }
}
