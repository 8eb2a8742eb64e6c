package oracle.dss.graph;

import oracle.dss.graph.pfj.Attr;
import oracle.dss.graph.pfj.Perspective;

/**
 * Works out bar riser widths as a percentage of the space each bar gets, using the graph type and
 * the series shown.
 */
public class PFJ extends Perspective
{
  private static final long serialVersionUID = 1L;

  /**
   * Constructor
   *
  */
  public PFJ()
  {
  }

  protected void cleanUp()
  {
    askForRelease();
  }

  /**
  * Returns a riser width percent value.  This routine will determine
  * a riser width percent that will approximate the riser width
  * specified in the "MaxBarWidth" property.
  *
  */
  @Override
  protected int calcRiserWidth()
  {
    // Every early return gives this 75, and the result is never above it, so the method always
    // returns a value from 1 to 75.
    int DEF_RISER_WIDTH     = 75;  // use the default if error
    int riserWidthPercent   = DEF_RISER_WIDTH;
    int maxBarWidthProp     = getIntegerProp(Attr.MaxBarWidth);

    // "MaxBarWidth" was not set by the application...
    if (maxBarWidthProp == -1)
    {
      riserWidthPercent = DEF_RISER_WIDTH;
      return riserWidthPercent;
    }

    //determine how many viewable groups
    int numViewableGroups = getNumGroups(); // this could be chart zooming/scrolling right now
    //Did the user set zoom/scroll for viewableGroups?
    int setViewableGroups = ((Integer) getObjProp(Attr.ViewableGroups)).intValue();
    // A ViewableGroups count the application set is used only while getZoomAndScroll() returns 0;
    // otherwise getNumGroups() stands.
    if (getZoomAndScroll() == 0 && setViewableGroups != 0)
    {
      numViewableGroups = setViewableGroups; // use viewableGroups
    }
    // Guards the division by numViewableGroups below.
    if (numViewableGroups < 1)
    {
      riserWidthPercent = DEF_RISER_WIDTH;
      return riserWidthPercent;
    }

    // Determine how many bars will be viewable
    int barCountPerGroup = _getBarCountPerGroup();
    // A count of 0 also covers graph types without bars, which fall back to the default.
    if (barCountPerGroup < 1)
    {
      riserWidthPercent = DEF_RISER_WIDTH;
      return riserWidthPercent;
    }


    // Determine visible width of a group
    int plotAreaWidth    = getVC().virtToDestWidth(getRect(getFrame()).width);
    int groupInPixelsX   = plotAreaWidth/numViewableGroups;  // width of group in display pixels
    int barInPixelsX     = groupInPixelsX/barCountPerGroup;  // width of a bar in display pixels
    // Integer division can round a narrow group down to 0 pixels per bar; this guards the division
    // that follows.
    if (barInPixelsX < 1)
    {
      riserWidthPercent = DEF_RISER_WIDTH;
      return riserWidthPercent;
    }

    // The double cast keeps the fraction. For example, a plot 600 px wide with 4 groups gives 150
    // px per group, and 3 bars give 50 px each. A MaxBarWidth of 20 gives 0.4, which is 40
    // percent.
    double f = (double) maxBarWidthProp/barInPixelsX; // scale up to percent

    double ff = (100.0D * f);
    riserWidthPercent = (int)Math.floor(ff);
    // With a MaxBarWidth of 60 on 50 px bars the value is 120. It is clipped here to 100 and then
    // capped to 75 below.
    if (riserWidthPercent > 100)
    {
      riserWidthPercent = 100;
    }
    else if (riserWidthPercent < 1)
    {
      riserWidthPercent = 1;
    }

    // Don't want larger than default...
    if (riserWidthPercent < DEF_RISER_WIDTH)
    {
       return riserWidthPercent;
    }
    else
    {
       riserWidthPercent = DEF_RISER_WIDTH;
       return riserWidthPercent;
    }
  }

  protected boolean isCalculated()
  {
    return (getChartState() > 0);
  }

  /**
   * Returns the number of bars side by side in one group for the current graph type, or 0 when
   * calcRiserWidth should use its default. Types not listed here also give 0.
   */
  private int _getBarCountPerGroup()
  {
    int barCountPerGroup = 0;

    int pfjGraphType = getGraphType();
    switch(pfjGraphType)
    {
      case 0:
      case 1:
      case 2:
      case 4:
      case 5:
      {
        barCountPerGroup = 0;
        break;
      }

      case 17:
      case 19:
      case 21:
      case 24:
      case 26:
      case 28:
      case 97:
      case 98:
      {
        barCountPerGroup = _getClusteredBarCountPerGroup(true); //means to include a riser when a bar graph
        break;
      }

      case 18:
      case 23:
      case 25:
      case 30:
      {
        barCountPerGroup = _getStackedBarCountPerGroup(true, false, false);
        break;
      }

      case 20:
      case 27:
      {
        barCountPerGroup = _getStackedBarCountPerGroup(true, true, false);
        break;
      }

      case 22:
      case 29:
      {
        barCountPerGroup = _getStackedBarCountPerGroup(true, true, true);
        break;
      }

      case 31:
      case 33:
      case 36:
      case 38:
      case 41:
      case 43:
      case 45:
      case 48:
      case 50:
      case 52:
      {
        barCountPerGroup = _getClusteredBarCountPerGroup(false); //do not include a riser when a bar graph
        break;
      }

      case 32:
      case 35:
      case 37:
      case 40:
      case 42:
      case 47:
      case 49:
      case 54:
      {
        barCountPerGroup = _getStackedBarCountPerGroup(false, false, false);
        break;
      }

      case 34:
      case 39:
      case 46:
      case 53:
      {
        barCountPerGroup = _getStackedBarCountPerGroup(false, true, true);
        break;
      }

      case 44:
      case 51:
      {
        barCountPerGroup = _getStackedBarCountPerGroup(false, true, false);
        break;
      }

      case 70:
      case 71:
      case 72:
      case 73:
      case 76:
      case 79:
      case 82:
      case 83:
      case 84:
      case 88:
      {
        barCountPerGroup = 1;
        break;
      }

      case 74:
      case 77:
      case 80:
      {
        barCountPerGroup = 1;
        break;
      }

      case 75:
      case 78:
      case 81:
      {
        barCountPerGroup = 1;
        break;
      }

      case 93:
      case 94:
      {
        barCountPerGroup = 0;
        break;
      }

      default:   // in this case, just use percentages
      {
        barCountPerGroup = 0;
        break;
      }
    }
    return barCountPerGroup;
  }

  /**
   * Counts every shown series of type 1, and also type 0 when bDefaultBar is set.
   */
  private int _getClusteredBarCountPerGroup(boolean bDefaultBar)
  {
    // Determine which series are being displayed...
    int seriesStart;
    // When not every series is shown, the window is getNumSeries() series starting at the scroll
    // offset.
    int seriesEnd;
    if (_isEverySeriesShown())
    {
      seriesStart = 0;
      seriesEnd = getNumSeries() -1;
    }
    else
    {
      seriesStart = getScrollOffsetSeries();
      seriesEnd = seriesStart + getNumSeries() - 1;
    }

    // Count the number of bars...
    int barCountPerGroup = 0;
    int seriesType = 0;
    for (int idx= seriesStart; idx<= seriesEnd; idx++)
    {
      seriesType = getSeriesType(idx);
      if ((bDefaultBar && seriesType == 0) || (seriesType == 1))
      {
        barCountPerGroup++;
      }
    }
    return barCountPerGroup;
  }

  /**
   * A stack counts as one bar however many series it holds.
   */
  private int _getStackedBarCountPerGroup(boolean bDefaultBar, boolean bDualY, boolean bSplit)
  {
    // Determine which series are being displayed...
    int seriesStart;
    int seriesEnd;
    if (_isEverySeriesShown())
    {
      seriesStart = 0;
      seriesEnd = getNumSeries() -1;
    }
    else
    {
      seriesStart = getScrollOffsetSeries();
      seriesEnd = seriesStart + getNumSeries() - 1;
    }

    // Count the number of bars...
    int barCountPerGroup = 0;

    // Stack per Y axis; hence, two bars will be visible if both axes have bars.
    if (bDualY && !bSplit)
    {
      boolean bScale1Bars = false;
      boolean bScale2Bars = false;
      int seriesType = 0;
      for (int idx= seriesStart; idx<= seriesEnd; idx++)
      {
        seriesType = getSeriesType(idx);
        if ((bDefaultBar && seriesType == 0) || (seriesType == 1))
        {
          // Series assigned to axis 1 stack on the second scale, and all others on the first, so
          // one group holds 0, 1 or 2 stacks.
          if (getAxisAssignment(idx) == 1)
          {
            bScale2Bars = true;
          }
          else
          {
            bScale1Bars = true;
          }
        }
      }
      if (bScale1Bars && bScale2Bars)
      {
        barCountPerGroup = 2;
      }
      else
      if (!bScale1Bars && !bScale2Bars)
      {
        barCountPerGroup = 0;
      }
      else
      {
        barCountPerGroup = 1;
      }
      return barCountPerGroup;
    }
    else
    {
      int seriesType = 0;
      for (int idx= seriesStart; idx<= seriesEnd; idx++)
      {
        seriesType = getSeriesType(idx);
        if ((bDefaultBar && seriesType == 0) || (seriesType == 1))
        {
          // One bar series is enough to make a single stack.
          return 1;
        }
      }
      return 0;
    }
  }

  /**
   * A ViewableSeries of 0 means there is no limit on the series shown.
   */
  private boolean _isEverySeriesShown()
  {
    // Is...
    // setViewableSeries == 0 OR setViewableSeries >= numTotalSeries
    if ((getViewableSeries() == 0)  || (getViewableSeries() >= getNumTotalSeries()))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

} // class
