/*
 * Works out how wide each riser (bar) should be drawn, as a percentage of the space it has, so
 * that bars come close to the pixel width in the MaxBarWidth property. calcRiserWidth divides the
 * plot area's display width by the number of viewable groups, then by the bars per group.
 * _getBarCountPerGroup picks that bar count by graph type, using the clustered or stacked counters
 * over the series now on screen. Those counters use _isEverySeriesShown to decide whether the
 * series range starts at zero or at the scroll offset. The final percentage is clamped to 1..100
 * and never exceeds the default of 75.
 */
package oracle.dss.graph;

import oracle.dss.graph.pfj.Attr;
import oracle.dss.graph.pfj.Perspective;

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

  /**
   * Hands release of resources to the inherited askForRelease.
   */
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
    // The value 75 serves two roles: it is returned on every early exit, and it is the upper cap
    // on the computed result.
    int DEF_RISER_WIDTH     = 75;  // use the default if error
    int riserWidthPercent   = DEF_RISER_WIDTH;
    int maxBarWidthProp     = getIntegerProp(Attr.MaxBarWidth);

    // "MaxBarWidth" was not set by the application...
    if (maxBarWidthProp == -1)
    {
      // A property value of -1 means MaxBarWidth is unset, so no pixel-based sizing is tried.
      riserWidthPercent = DEF_RISER_WIDTH;
      return riserWidthPercent;
    }

    //determine how many viewable groups
    int numViewableGroups = getNumGroups(); // this could be chart zooming/scrolling right now
    //Did the user set zoom/scroll for viewableGroups?
    int setViewableGroups = ((Integer) getObjProp(Attr.ViewableGroups)).intValue();
    // An explicit ViewableGroups count replaces getNumGroups only when zoom and scroll is 0 and
    // that count is nonzero.
    if (getZoomAndScroll() == 0 && setViewableGroups != 0)
    {
      numViewableGroups = setViewableGroups; // use viewableGroups
    }
    // This guard also keeps the division by numViewableGroups below from dividing by zero.
    if (numViewableGroups < 1)
    {
      riserWidthPercent = DEF_RISER_WIDTH;
      return riserWidthPercent;
    }

    // Determine how many bars will be viewable
    int barCountPerGroup = _getBarCountPerGroup();
    // A zero count comes from 3D, pie-bar, ring-bar and unlisted graph types, or from having no
    // bar series on screen; it also protects the next division.
    if (barCountPerGroup < 1)
    {
      riserWidthPercent = DEF_RISER_WIDTH;
      return riserWidthPercent;
    }


    // Determine visible width of a group
    int plotAreaWidth    = getVC().virtToDestWidth(getRect(getFrame()).width);
    // Integer division truncates at each step, for example a plot width of 600 px with 4 groups
    // gives 150, and 3 bars then give 50 px per bar.
    int groupInPixelsX   = plotAreaWidth/numViewableGroups;  // width of group in display pixels
    int barInPixelsX     = groupInPixelsX/barCountPerGroup;  // width of a bar in display pixels
    // A bar narrower than one pixel cannot be scaled against, so the default is used.
    if (barInPixelsX < 1)
    {
      riserWidthPercent = DEF_RISER_WIDTH;
      return riserWidthPercent;
    }

    // Ratio of wanted to available width, for example 20 / 50 = 0.4.
    double f = (double) maxBarWidthProp/barInPixelsX; // scale up to percent

    // Flooring 100 * 0.4 gives 40 percent.
    riserWidthPercent = (int)Math.floor(100.0D * f);
    // Clamps the percentage into 1..100 before the default cap is applied.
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
       // Only results below 75 pass through; for example a MaxBarWidth of 60 on 50 px bars gives
       // 120, which is clamped to 100 and then capped to 75.
       return riserWidthPercent;
    }
    else
    {
       riserWidthPercent = DEF_RISER_WIDTH;
       return riserWidthPercent;
    }
  }

  /**
   * True once the chart state is positive; zero or negative means not yet calculated.
   */
  protected boolean isCalculated()
  {
    return (getChartState() > 0);
  }

  /**
   * Maps the graph type to the number of bars side by side in one group; 0 tells calcRiserWidth to
   * fall back to its default.
   */
  private int _getBarCountPerGroup()
  {
    int barCountPerGroup = 0;

    switch(getGraphType())
    {
      // 3D bar types always return 0, so their riser width is never derived from MaxBarWidth.
      case GraphConstants.THREED_BAR:
      case GraphConstants.THREED_PYRAMID:
      case GraphConstants.THREED_OCTAGON:
      case GraphConstants.THREED_CUBE:
      case GraphConstants.THREED_DIAMOND:
      {
        barCountPerGroup = 0;
        break;
      }

      case GraphConstants.BAR_VERT_CLUST:
      case GraphConstants.BAR_VERT_CLUST2Y:
      case GraphConstants.BAR_VERT_CLUST_SPLIT2Y:
      case GraphConstants.BAR_HORIZ_CLUST:
      case GraphConstants.BAR_HORIZ_CLUST_2Y:
      case GraphConstants.BAR_HORIZ_CLUST_SPLIT2Y:
      case GraphConstants.COMBINATION_VERT_ABS:
      case GraphConstants.COMBINATION_VERT_ABS_2Y:
      {
        // Clustered bars and combinations count each bar series, and series of type 0 also count
        // as bars here.
        barCountPerGroup = _getClusteredBarCountPerGroup(true); //means to include a riser when a bar graph
        break;
      }

      case GraphConstants.BAR_VERT_STACK:
      case GraphConstants.BAR_VERT_PERCENT:
      case GraphConstants.BAR_HORIZ_STACK:
      case GraphConstants.BAR_HORIZ_PERCENT:
      {
        // Stacked single-axis bars give at most one bar per group.
        barCountPerGroup = _getStackedBarCountPerGroup(true, false, false);
        break;
      }

      case GraphConstants.BAR_VERT_STACK2Y:
      case GraphConstants.BAR_HORIZ_STACK_2Y:
      {
        // Dual-Y stacks that are not split can show one stack per axis, giving up to two bars per
        // group.
        barCountPerGroup = _getStackedBarCountPerGroup(true, true, false);
        break;
      }

      case GraphConstants.BAR_VERT_STACK_SPLIT2Y:
      case GraphConstants.BAR_HORIZ_STACK_SPLIT2Y:
      {
        barCountPerGroup = _getStackedBarCountPerGroup(true, true, true);
        break;
      }

      case GraphConstants.AREA_VERT_ABS:
      case GraphConstants.AREA_VERT_ABS_SPLIT2Y:
      case GraphConstants.AREA_HORIZ_ABS:
      case GraphConstants.AREA_HORIZ_ABS_SPLIT2Y:
      case GraphConstants.LINE_VERT_ABS:
      case GraphConstants.LINE_VERT_ABS_2Y:
      case GraphConstants.LINE_VERT_ABS_SPLIT2Y:
      case GraphConstants.LINE_HORIZ_ABS:
      case GraphConstants.LINE_HORIZ_ABS_2Y:
      case GraphConstants.LINE_HORIZ_ABS_SPLIT2Y:
      {
        // Area and line graphs count only series whose type is explicitly 1.
        barCountPerGroup = _getClusteredBarCountPerGroup(false); //do not include a riser when a bar graph
        break;
      }

      case GraphConstants.AREA_VERT_STACK:
      case GraphConstants.AREA_VERT_PERCENT:
      case GraphConstants.AREA_HORIZ_STACK:
      case GraphConstants.AREA_HORIZ_PERCENT:
      case GraphConstants.LINE_VERT_STACK:
      case GraphConstants.LINE_VERT_PERCENT:
      case GraphConstants.LINE_HORIZ_STACK:
      case GraphConstants.LINE_HORIZ_PERCENT:
      {
        barCountPerGroup = _getStackedBarCountPerGroup(false, false, false);
        break;
      }

      case GraphConstants.AREA_VERT_STACK_SPLIT2Y:
      case GraphConstants.AREA_HORIZ_STACK_SPLIT2Y:
      case GraphConstants.LINE_VERT_STACK_SPLIT2Y:
      case GraphConstants.LINE_HORIZ_STACK_SPLIT2Y:
      {
        barCountPerGroup = _getStackedBarCountPerGroup(false, true, true);
        break;
      }

      case GraphConstants.LINE_VERT_STACK_2Y:
      case GraphConstants.LINE_HORIZ_STACK_2Y:
      {
        barCountPerGroup = _getStackedBarCountPerGroup(false, true, false);
        break;
      }

      case GraphConstants.STOCK_OHLC_CANDLE:
      case GraphConstants.STOCK_OHLC_CANDLE_VOLUME:
      case GraphConstants.STOCK_CANDLE:
      case GraphConstants.STOCK_HILO:
      case GraphConstants.STOCK_HILO_CLOSE:
      case GraphConstants.STOCK_OPEN_HILO_CLOSE:
      case GraphConstants.STOCK_HILO_VOLUME:
      case GraphConstants.STOCK_VOLUME:
      case GraphConstants.STOCK_CANDLE_VOLUME:
      case GraphConstants.STOCK_HILO_CLOSE_VOLUME:
      {
        // Each stock type draws one riser per group, whatever its axis layout.
        barCountPerGroup = 1;
        break;
      }

      case GraphConstants.STOCK_HILO_2Y:
      case GraphConstants.STOCK_HILO_CLOSE2Y:
      case GraphConstants.STOCK_2Y:
      {
        barCountPerGroup = 1;
        break;
      }

      case GraphConstants.STOCK_HILO_SPLIT2Y:
      case GraphConstants.STOCK_HILO_CLOSE_SPLIT2Y:
      case GraphConstants.STOCK_SPLIT_2Y:
      {
        barCountPerGroup = 1;
        break;
      }

      case GraphConstants.PIE_BAR:
      case GraphConstants.RING_BAR:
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
   * Counts the on-screen series drawn as bars, which are type 1 always and type 0 only when
   * bDefaultBar is set; an empty range gives 0.
   */
  private int _getClusteredBarCountPerGroup(boolean bDefaultBar)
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
      // With series scrolling, the range starts at the scroll offset and spans getNumSeries
      // entries.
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
   * Returns 0, 1 or 2: only the unsplit dual-Y case can give 2; every other case reports 1 as soon
   * as any bar series is found.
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
          // Axis assignment 1 marks the second scale; any other value counts toward the first.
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
      // Both axes holding bars means two stacks stand side by side in each group.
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
          // Split or single-axis stacks form one column per group, so the first bar series found
          // ends the scan.
          return 1;
        }
      }
      return 0;
    }
  }

  /**
   * True when ViewableSeries is 0 (unset) or covers every series, so no series scroll offset
   * applies.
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
