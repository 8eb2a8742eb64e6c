/*
 * Draws the same two-bar clustered graph twice, first with depth radius 15 and then with radius 0,
 * both at a 45 degree angle. Each time it samples one pixel just right of the first bar, half way
 * up. With depth, that pixel must equal the side-face colour, which is the series fill scaled to
 * 0.6 per channel. Without depth it must not.
 */
package oracle.dss.graph.pfj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;

class DepthEffectTest
{
  @Test
  void barWithDepthShowsADarkerSideFace() throws Exception
  {
    for (int nRadius : new int[]{15, 0})
    {
      CommonGraph graph = new CommonGraph();
      graph.setGraphType(GraphConstants.BAR_VERT_CLUST);
      graph.setImageSize(new Dimension(400, 300));
      graph.getLegendArea().setVisible(false);
      graph.setDataAccess(new LocalXMLDataSource(new Object[]{"A", "B"}, new Object[]{"S"},
                                                 new Object[][]{{4.0}, {8.0}}));
      // The value comes before the attribute; radius 0 is the flat case.
      graph.getPFJ().setIntegerProp(nRadius, Attr.DepthRadius);
      graph.getPFJ().setIntegerProp(45, Attr.DepthAngle);
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      graph.exportToPNGWithException(os);
      BufferedImage image = ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
      JChart_2D_BLA chart = (JChart_2D_BLA) graph.getPFJ().getGraphObject();
      VC vc = graph.getPFJ().getVC();
      // 5 pixels right of the bar's right edge, half way up the bar
      Point top = chart.getCoords(0, 0);
      // Adding half the bar thickness to the data point's x gives the bar's right edge. The point
      // is converted to pixels and then moved 5 more pixels right.
      int x = vc.virtToDestX(top.x + chart.m_barThickCoord / 2) + 5;
      // The midpoint between the bar's top and the Y1 base line, both converted to pixel rows.
      int y = (vc.virtToDestY(top.y) + vc.virtToDestY((int) chart.m_Y1Axis.getBaseCoord())) / 2;
      Color c = graph.getPFJ().getFillColor(graph.getPFJ().getSeries(0));
      // Each channel is multiplied by 0.6 and rounded. For example, 200 becomes 120 and 255
      // becomes 153.
      int side = new Color((int) Math.round(c.getRed() * 0.6), (int) Math.round(c.getGreen() * 0.6),
                           (int) Math.round(c.getBlue() * 0.6)).getRGB();
      if (nRadius > 0)
        assertEquals(side, image.getRGB(x, y));
      else
        assertNotEquals(side, image.getRGB(x, y));
    }
  }
}
