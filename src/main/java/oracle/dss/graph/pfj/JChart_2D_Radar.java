/*
 * Draws a radar chart: calc runs the circular base calculation, then reference objects and back
 * annotations, then the series as lines and markers or as risers, then the grid, any transparent
 * markers, and finally the data labels. drawLabels reads the same validity flags (m_dataOK), label
 * strings and point coordinates that drawLines uses. Labels are gathered first so one shared
 * TextStyleObj can be formatted and autofitted before any label is placed. drawLines joins each
 * line series group by group and then closes the loop from the last group it reached back to group
 * 0.
 */
package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;

public class JChart_2D_Radar extends JChart_2D_Circular
{
  private static final long serialVersionUID = 1L;

  public JChart_2D_Radar()
  {
  }

  //*************************************************************
  //**** These methods override the JChart_2D baseclass       **
  //*************************************************************

  @Override
  public void calc()
    {
      super.calc();
      //calculate the reference objects
      m_Perspective.calcReferenceObjects(1);

      //drawing the annotation that should be drawn to the back
      m_Perspective.calcAnnotations(GraphConstants.AnnotationLocation.BACK);

      // Base type 2 draws each series as markers, joined by lines only when the perspective asks
      // for connected markers; every other base type draws risers instead.
      if ( m_nBaseType  == 2 )
      {
        if ( m_Perspective.getConnectLineMarkers() )
          drawLines(true);

          drawMarkers();
      }
      else
        drawRisers();
      // The grid and the labels are drawn in both branches, after the series, and the labels
      // always come last.
      drawGrid(true);

      if (m_Perspective.getTransparentMarkers())
        drawTransparentMarkers(2);

        drawLabels();
    }

  @Override
  public boolean wantLegend()
  {
    // Always true, so a radar chart requests a legend whatever its settings.
    return true;
  }


  //*************************************************************
  //******  CUSTOMIZATIONS FOR JChart_2D_Radar            *****
  //*************************************************************
  @Override
  protected String processDataTextTemplate(String[] dataItems, String dataTextTemplate)
    {
      //get the first item and then return
      // Only the first data item is used, whatever the template says.
      return dataItems[0];
    }

  /*
   * Draws the labels for the radar chart
   */
  protected void drawLabels()
  {
    // The inner group enumerator is reset for every series in both passes, because the inner loop
    // uses it up.
    SeriesEnumerator sEnum = new SeriesEnumerator(m_Perspective,m_Access,true);//all series
    GroupsEnumerator gEnum = new GroupsEnumerator(m_Perspective,m_Access,true);//all groups
    Vector       vectStrLabels = null;
    IdentObj     id = m_Perspective.getDataText();
    DataFormat   df = m_Access.getDataFormat();
    df.getNumDataItems();
    // Each label is clipped to this frame rectangle when it is created below.
    Rectangle    rClip = m_Perspective.getFrameRect(true);

    // With data text display off, the method draws nothing.
    if (m_bDataTextDisplay)
    {
      // Construct and array containing all data labels
      vectStrLabels = new Vector(m_nSeries*m_nGroups);
      // The first pass collects the labels of valid points only, so formatAndAutofit sizes the
      // text against those labels.
      while( sEnum.hasMoreElements() )
      {
        int s = sEnum.nextSeries();
        PfjAssert.pfjAssert( s>=0 && s< m_nTotalSeries );
        gEnum.reset();
        while( gEnum.hasMoreElements() )
        {
          int g = gEnum.nextGroup();
          PfjAssert.pfjAssert( g>=0 && g< m_nTotalGroups );
          if ( m_dataOK[s][g] )
            vectStrLabels.addElement( m_DataLabel[s][g] );
        }
      }
      // This single Dimension goes to formatAndAutofit and then to calcDataValuePosition for every
      // label, so every label rectangle gets the same width and height.
      Dimension labelDim = new Dimension(5000, 1600);

      // Create TextStyleObj for cached font information.
      boolean bScatLabelFontSizeAbsolute = m_Perspective.getFontSizeAbsolute(id);
      TextStyleObj textStyle = new TextStyleObj( m_Perspective.m_fontCache,
                                                  m_Perspective.getFontName(id),
                                                  m_Perspective.getFontStyle(id),
                                                  bScatLabelFontSizeAbsolute,
                                                  m_Perspective.getFontSize(id),
                                                  m_Perspective.getFontSizeVC(id),
                                                  m_Perspective.getTextRotation(id),
                                                  m_Perspective.getTextJustHoriz(id),
                                                  m_Perspective.getTextJustVert(id),
                                                  false,
                                                  false,
                                                  m_Perspective.getTextWrap(id),
                                                  m_Perspective.getLocale());

      // Format and autofit the data labels
      int nFontSizeVC;
      // An absolute font size is a device height and is turned into virtual units here; otherwise
      // the perspective's virtual size is used as is.
      if (bScatLabelFontSizeAbsolute)
        nFontSizeVC = m_Perspective.m_VC.destToVirtHeight(m_Perspective.getFontSize(id));
      else
        nFontSizeVC = m_Perspective.getFontSizeVC(id);

      Graphics gx = m_Perspective.getGraphicsContext();
      textStyle.formatAndAutofit(gx,
                                 m_Perspective,
                                 m_Perspective.getAutofit(new IdentObj(260, -3, -3)),
                                 m_Perspective.getTextAutofitMin(),
                                 m_Perspective.getTextAutofitMax(),
                                 nFontSizeVC,
                                 vectStrLabels,
                                 labelDim,
                                 m_Perspective.m_VC);

      // Draw the labels
      sEnum.reset();
      while(  sEnum.hasMoreElements() )
      {
        int s = sEnum.nextSeries();
        PfjAssert.pfjAssert( s>=0 && s< m_nTotalSeries );
        gEnum.reset();
        while( gEnum.hasMoreElements() )
        {
          int g = gEnum.nextGroup();
          PfjAssert.pfjAssert( g>=0 && g< m_nTotalGroups );

          if( !m_dataOK[s][g] )
            continue;

          if (m_DataLabel[s][g] != null)
          {
            // A fresh BlackBoxObj is built for each label from the data text id.
            BlackBoxObj blackBox = new BlackBoxObj(m_Perspective, id );
            Rectangle rLabel = calcDataValuePosition(s,g,labelDim );
            if (rLabel != null)
            {
              // Adding the series and group to the id lets each label identify its own data point.
              IdentObj newID = new IdentObj(id.getObjectID(), s, g);
              new DetLabel(m_Detectiv,
                           newID,
                           m_DataLabel[s][g],
                           rLabel,
                           textStyle,
                           blackBox,
                           false,
                           rClip );
            }
          }
        }
      }
    }
  }


  /**
   * Returns a rectangle of the label size placed at the coordinates
   * of the (s,g) data point.
   */
  @Override
  protected Rectangle calcDataValuePosition(int s, int g, Dimension labelDim)
  {
    // The label's top-left corner sits on the point: a point at (1200, 3400) with a 5000 by 1600
    // label gives Rectangle(1200, 3400, 5000, 1600). The method never returns null.
    int width = labelDim.width;
    int height = labelDim.height;
    int x1 = 0;
    int y1 = 0;

    x1 = m_numXCoords[s][g];
    y1 = m_numYCoords[s][g];

    return new Rectangle(x1, y1, width, height);
  }


  @Override
  protected void drawLines (boolean bCircular)
  {
    SeriesEnumerator sEnum = getResetSeriesEnumerator();
    GroupsEnumerator gEnum = getResetGroupsEnumerator();
    // g lives outside the loops, so after a series' group loop it holds the last group reached,
    // which the closing segment uses.
    int g=0,gNext;
    int nWidth = 0;
    int nStyle = Perspective.SOLID;
    // Set to true once a series' group enumerator has at least one group; the closing segment
    // requires it.
    boolean bCloseCircularLines = false; //close the radar lines for radar chart , take into account glitches /missing date for radar line
    //Iterate over the data Series, creating the appropriate line segments
    while( sEnum.hasMoreElements() )
    {
      int s = sEnum.nextSeries();
      PfjAssert.pfjAssert( s>=0 && s< m_nTotalSeries );
      // Only series of type 2 get lines.
      if (m_seriesTypes[s] != 2)
        continue;

      IdentObj idSeries = new IdentObj( -3, s );
      nWidth = m_Perspective.getLineWidth( idSeries );


      // A width equal to the attribute default is replaced by the smaller of its vertical and
      // horizontal updateMargin results.
      if (nWidth == ((Integer) Attr.SeriesLineWidthDefault.getDefault()).intValue() )
      {
        int nWidthVert = m_Perspective.updateMargin(nWidth, true);
        int nWidthHoriz = m_Perspective.updateMargin(nWidth, false);
        nWidth = Math.min(nWidthVert, nWidthHoriz);
      }


      nStyle = m_Perspective.getLineStyle( idSeries );

      gEnum.reset();
      if (gEnum.hasMoreElements())
      {
        bCloseCircularLines = true;
      }
      while(  gEnum.hasMoreElements() )
      {
        g = gEnum.nextGroup();
        PfjAssert.pfjAssert( g>=0 && g< m_nTotalGroups );

        // The last group has no following group, so the loop stops and leaves g on it; the closing
        // segment draws that group's last edge.
        if( !gEnum.hasMoreElements() )
          break;
        gNext = gEnum.peekAtNextGroup();
        // with a quarterly time axis, skip ahead so that the next group
        // has valid data

        if( m_Perspective.isTimeAxis() )
        {
          if (m_Perspective.getDateFrequency() == 3)
          {
            // Groups whose next point is invalid are skipped, so the segment can jump over the gap
            // to the next valid group.
            if (!m_dataOK[s][gNext])
              while ( gEnum.hasMoreElements() && !m_dataOK[s][gNext] )
              {
                gEnum.nextGroup();
                gNext = gEnum.peekAtNextGroup();
              }
          }
        }
        PfjAssert.pfjAssert( gNext>=0 && gNext< m_nTotalGroups );
        // A segment is drawn only when both ends are valid; otherwise the ring shows a gap there.
        if( !m_dataOK[s][g] || !m_dataOK[s][gNext] )
          continue;

        BlackBoxIF blackBox = assignSeriesColor(s,g);
        // Rules are applied with -3 as the second argument, in the same way as for the closing
        // segment.
        blackBox = blackBox.runRules(s, -3);
        blackBox.setTransparentBorderColor(false);
        // The border takes the fill color, so the line is drawn in the series color.
        if (blackBox.getFillColor() != null)
          blackBox.setBorderColor(blackBox.getFillColor());

        Point pt1 = getCoords(s,g); //data coords
        Point pt2 = getCoords(s,gNext); //data coords

        boolean bDrawNormal = true;

        //next, show the filled data if the user wants it
        if( m_nFillMissingData != 0 )
        {
          // A point whose missing data was filled in gets drawMissingLineData instead of a plain
          // line, but only when the segment count is nonzero.
          boolean bFilledMissingData = m_Access.m_DataStorage.isMissingDataFilledIn( s, g );
          int nNumSegments = m_Perspective.getNumMissingDataSegments();
          if( bFilledMissingData  && nNumSegments != 0 )
          {
            drawMissingLineData( nNumSegments, pt1, pt2, s, g,  blackBox, nWidth, nStyle);
            bDrawNormal = false;
          }
        }

        if( bDrawNormal )
        {
          // A transparent fill color suppresses the line entirely.
          if ( !blackBox.getTransparentFillColor())
          {
            new DetLine(  m_Detectiv,
                          new IdentObj( 258, s, g ),
                          pt1.x,
                          pt1.y,
                          pt2.x,
                          pt2.y,
                          blackBox,
                          null,
                          nWidth,
                          nStyle);
          }
        }
      } // end of of group loop

      // for radar joining back to the start point
      if (bCircular)
      {
        // The closing edge runs from the last group reached back to group 0; both ends must be
        // valid.
        if (m_dataOK[s][0] && m_dataOK[s][g] && bCloseCircularLines)
        {
          Point pt1 = getCoords(s, g);
          Point pt2 = getCoords(s, 0);
          BlackBoxIF blackBox = assignSeriesColor(s, g);
          blackBox = blackBox.runRules(s, -3);
          blackBox.setTransparentBorderColor(false);

          if (blackBox.getFillColor() != null)
            blackBox.setBorderColor(blackBox.getFillColor());

          if (!blackBox.getTransparentFillColor()) {
            // The closing line's id carries the last group's index, and it uses the width and
            // style worked out for this series.
            new DetLine(m_Detectiv,
                        new IdentObj(258, s, g),
                        pt1.x, pt1.y, pt2.x, pt2.y, blackBox,
                        null, nWidth, nStyle);
          }
        }
      }
    }
  }
}
