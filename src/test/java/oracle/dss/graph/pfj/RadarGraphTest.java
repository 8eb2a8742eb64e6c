package oracle.dss.graph.pfj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Vector;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.Detectiv;
import oracle.dss.graph.pfj.draw.IdentObj;

class RadarGraphTest
{
  private static final double[][] VALUES = {{4, 6, 8, 5, 7, 3}, {8, 3, 5, 9, 4, 6}, {2, 5, 3, 4, 9, 7}};

  private CommonGraph m_graph;

  /** A line radar graph of three series over six groups drawn to PNG; bMissing leaves out series 1 in group 3. */
  private BufferedImage draw(boolean bMissing) throws Exception
  {
    m_graph = new CommonGraph();
    m_graph.setGraphType(GraphConstants.RADAR_LINE);
    m_graph.setImageSize(new Dimension(500, 400));
    // Data is [group][series] while VALUES is [series][group], so it is transposed here.
    Object[][] data = new Object[6][3];
    for (int g = 0; g < 6; g++)
      for (int s = 0; s < 3; s++)
        data[g][s] = (bMissing && s == 1 && g == 3) ? null : (Object) VALUES[s][g];
    m_graph.setDataAccess(new LocalXMLDataSource(new Object[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun"},
                                                 new Object[]{"East", "West", "North"}, data));
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    m_graph.exportToPNGWithException(os);
    return ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
  }

  private Point pixel(int s, int g)
  {
    JChart_2D_Radar chart = (JChart_2D_Radar) m_graph.getPFJ().getGraphObject();
    Point p = chart.getCoords(s, g);
    VC vc = m_graph.getPFJ().getVC();
    return new Point(vc.virtToDestX(p.x), vc.virtToDestY(p.y));
  }

  private int color(int s)
  {
    return m_graph.getPFJ().getFillColor(m_graph.getPFJ().getSeries(s)).getRGB();
  }

  @Test
  void radarLinesFollowTheData() throws Exception
  {
    BufferedImage image = draw(false);
    JChart_2D_Radar chart = (JChart_2D_Radar) m_graph.getPFJ().getGraphObject();
    VC vc = m_graph.getPFJ().getVC();
    Point c = new Point(vc.virtToDestX(chart.m_ptCenter.x), vc.virtToDestY(chart.m_ptCenter.y));
    // each point lies on its group's spoke (60 degrees apart, clockwise from the top) at a distance in
    // proportion to its value (the scale runs from zero at the center)
    double fPerUnit = pixel(0, 0).distance(c) / VALUES[0][0];
    for (int s = 0; s < 3; s++)
      for (int g = 0; g < 6; g++)
      {
        // Spoke g lies 60*g degrees clockwise from the top. x grows with sin and device y falls
        // with cos; g=1 gives 60 degrees.
        double fAngle = Math.toRadians(60 * g);
        double r = VALUES[s][g] * fPerUnit;
        // Within 2 pixels, to allow for rounding to device coordinates.
        assertEquals(0.0, pixel(s, g).distance(c.x + r * Math.sin(fAngle), c.y - r * Math.cos(fAngle)), 2.0);
      }
    // the last series is drawn on top: its markers show its colour at its points, and its line joins
    // May back round to Jun and Jun to Jan
    for (int g = 0; g < 6; g++)
      assertEquals(color(2), image.getRGB(pixel(2, g).x, pixel(2, g).y));
    assertTrue(lineShows(image, 2, 5, 0));
  }

  @Test
  void aMissingValueBreaksItsLine() throws Exception
  {
    BufferedImage full = draw(false);
    assertTrue(lineShows(full, 1, 2, 3) && lineShows(full, 1, 3, 4));
    Point pMissing = pixel(1, 3);
    // In the full graph West's Apr point shows series 1's colour, so the later inequality is not
    // met by chance.
    assertEquals(color(1), full.getRGB(pMissing.x, pMissing.y));
    BufferedImage missing = draw(true);
    JChart_2D_Radar chart = (JChart_2D_Radar) m_graph.getPFJ().getGraphObject();
    // m_dataOK is [series][group] and marks the value left out.
    assertFalse(chart.m_dataOK[1][3]);
    // no marker where the point was, and no line into or out of it; the rest of the series is there
    assertNotEquals(color(1), missing.getRGB(pMissing.x, pMissing.y));
    assertFalse(lineShows(missing, 1, 2, 3) || lineShows(missing, 1, 3, 4));
    // Jan to Feb and Jun to Jan do not touch Apr, so they still show.
    assertTrue(lineShows(missing, 1, 0, 1) && lineShows(missing, 1, 5, 0));
  }

  @Test
  void gridLabelsAreDrawnOverTheAreas() throws Exception
  {
    draw(false);
    m_graph.setGraphType(GraphConstants.RADAR_AREA);
    // Exported again only to rebuild the detective list for the area type; the image is not kept.
    m_graph.exportToPNGWithException(new ByteArrayOutputStream());
    Detectiv d = m_graph.getPFJ().getDetectiv();
    Vector<?> list = d.getVectorList();
    int nArea = list.indexOf(d.findNodeOf(new IdentObj(277, 2, -3)));
    // The list is in drawing order, so a later index is drawn on top: both tick labels come after
    // the area.
    assertTrue(nArea >= 0);
    assertTrue(list.indexOf(d.findNodeOf(new IdentObj(GraphConstants.Y1TICKLABEL, -3, 0))) > nArea);
    assertTrue(list.indexOf(d.findNodeOf(new IdentObj(GraphConstants.O1TICKLABEL, -3, 0))) > nArea);
  }

  /** True when the series colour shows near the middle of the line from group g1 to group g2. */
  private boolean lineShows(BufferedImage image, int s, int g1, int g2)
  {
    Point p1 = pixel(s, g1);
    Point p2 = pixel(s, g2);
    int x = (p1.x + p2.x) / 2;
    int y = (p1.y + p2.y) / 2;
    // The 3x3 pixels round the midpoint are checked, since the line may miss the exact centre
    // pixel.
    for (int dx = -1; dx <= 1; dx++)
      for (int dy = -1; dy <= 1; dy++)
      {
        // lines are antialiased: an opaque enough pixel of about the series colour
        int p = image.getRGB(x + dx, y + dy);
        int d = 0;
        // Absolute differences are summed over the three colour channels, alpha left out. Alpha
        // over 100 and a sum under 60 counts, e.g. each channel off by 19 gives 57.
        for (int shift = 0; shift < 24; shift += 8)
          d += Math.abs(((p >> shift) & 0xff) - ((color(s) >> shift) & 0xff));
        if ((p >>> 24) > 100 && d < 60)
          return true;
      }
    return false;
  }
}
