/*
 * Checks the frame's look when values are set in no-XML mode. Those values take effect through the
 * getters, but the getters that report only explicitly set values still return null. A value set
 * after the mode is turned off is reported. A series with no colour of its own falls back to the
 * default series fill.
 */
package oracle.dss.graph.pfj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Color;

import oracle.dss.graph.PFJ;
import oracle.dss.graph.pfj.draw.IdentObj;

import org.junit.jupiter.api.Test;

class PerspectiveLookTest
{
  @Test
  void valuesSetInNoXMLModeApplyButAreNotReportedAsSet()
  {
    Perspective p = new PFJ();
    IdentObj frame = p.getFrame();
    // With nothing stored, the width getter gives 1 while the object getter gives null.
    assertEquals(1, p.getLineWidth(frame));
    assertNull(p.getLineWidthObj(frame));

    p.setNoXMLMode(true);
    p.setLineWidth(frame, 4);
    p.setFillColor(frame, Color.red);
    p.setNoXMLMode(false);
    assertEquals(4, p.getLineWidth(frame));
    assertNull(p.getLineWidthObj(frame));
    assertEquals(Color.red, p.getFillColor(frame));
    // The two-argument form with false returns null here, so it reports only a colour set outside
    // no-XML mode, not the colour in effect.
    assertNull(p.getFillColor(frame, false));

    p.setLineWidth(frame, 5);
    assertEquals(Integer.valueOf(5), p.getLineWidthObj(frame));

    // a series without a colour of its own takes the default series colour
    IdentObj series = new IdentObj(-3, 13);
    assertEquals(Attr.SeriesFillColor[1].getDefault(), p.getFillColor(series));
    assertNull(p.getFillColor(series, false));
  }
}
