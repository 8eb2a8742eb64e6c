/*
 * Round-trips an ObjectNode tree through its XML text. The test builds a node with string, int,
 * double and boolean properties and an SFX container holding two contained nodes, writes it with
 * getXMLAsString and reads it back with parseXML. It then checks that each value comes back equal,
 * that contained objects keep their order, and that unknown names give null.
 */
package oracle.dss.util.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Enumeration;

import org.junit.jupiter.api.Test;

class ObjectNodeTest
{
  @Test
  void treeWrittenAsTextReadsBackTheSame() throws Exception
  {
    // built the way ReferenceObject and SFX build their nodes
    ObjectNode ref = new ObjectNode("ReferenceObject");
    // The text holds markup characters, quotes, a newline, a tab and a trailing space, and all of
    // them must read back unchanged.
    ref.addProperty("text", "a < b & \"c\"\n\tnext ");
    ref.addProperty("series", -3);
    // 0.1 has no exact binary form, so comparing it exactly checks that the double is written with
    // enough digits.
    ref.addProperty("lineValue", 0.1);
    ref.addProperty("displayedInLegend", true);
    ContainerNode sfx = new ContainerNode("SFX");
    sfx.addProperty("gradientNumStops", 2);
    for (int i = 0; i < 2; i++)
    {
      ObjectNode stop = new ObjectNode("GradientStopStyle");
      stop.addProperty("stopIndex", i);
      // Stop 1 gets 100/3 = 33.333…, another value that only matches if full precision survives
      // the text form.
      stop.addProperty("gradientStopPosition", 100.0 * i / 3);
      sfx.addContainedObject(stop);
    }
    ref.addContainer(sfx);

    ObjectNode read = ObjectNode.parseXML(ref.getXMLAsString());
    assertEquals("a < b & \"c\"\n\tnext ", read.getProperty("text").getValueAsString());
    assertEquals(-3, read.getProperty("series").getValueAsInteger());
    assertEquals(0.1, read.getProperty("lineValue").getValueAsDouble());
    assertTrue(read.getProperty("displayedInLegend").getValueAsBoolean());
    assertNull(read.getProperty("low"));
    assertNull(read.getContainer("PlotArea"));

    ContainerNode readSfx = read.getContainer("SFX");
    assertEquals(2, readSfx.getProperty("gradientNumStops").getValueAsInteger());
    // The contained objects must come back in the order they were added, and there must be no
    // extra ones.
    Enumeration stops = readSfx.getContainedObject();
    for (int i = 0; i < 2; i++)
    {
      ObjectNode stop = (ObjectNode)stops.nextElement();
      assertEquals(i, stop.getProperty("stopIndex").getValueAsInteger());
      assertEquals(100.0 * i / 3, stop.getProperty("gradientStopPosition").getValueAsDouble());
    }
    assertFalse(stops.hasMoreElements());
  }
}
