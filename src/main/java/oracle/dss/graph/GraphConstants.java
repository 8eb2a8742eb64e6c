package oracle.dss.graph;

import java.util.EnumSet;

import oracle.dss.dataView.DataviewConstants;

/**
 Constants used by the classes of this package.
 */

public interface GraphConstants extends DataviewConstants
{
  /**
   start of 3D graph constant block.
   */
   @Deprecated
   static final int THREED_START = 0;

  /**
   Graph Display is a 3D Bar.
   */
   @Deprecated
   static final int THREED_BAR = THREED_START;

  /**
   Graph Display is a 3D Pyramid.
   */
   @Deprecated
   static final int THREED_PYRAMID = (GraphConstants.THREED_BAR + 1);

  /**
   Graph Display is a 3D Octagon.
   */
   @Deprecated
   static final int THREED_OCTAGON  = (GraphConstants.THREED_PYRAMID + 1);

   /**
   Graph Display is a 3D Cube.
   */
   @Deprecated
   static final int THREED_CUBE = (GraphConstants.THREED_OCTAGON + 2);

  /**
   Graph Display is a 3D Diamond.
   */
   @Deprecated
   static final int THREED_DIAMOND = (GraphConstants.THREED_CUBE + 1);

  /**
   Graph Display is a 3D Area Series.
   */
   @Deprecated
   static final int THREED_AREA_SERIES = (GraphConstants.THREED_DIAMOND + 1);

  /**
   Graph Display is a 3D Ribbon Series.
   */
   @Deprecated
   static final int THREED_RIBBON_SERIES = (GraphConstants.THREED_AREA_SERIES+1);

  /**
   Graph Display is a 3D Area Group.
   */
   @Deprecated
   static final int THREED_AREA_GROUP = GraphConstants.THREED_RIBBON_SERIES + 2;

  /**
   Graph Display is a 3D Ribbon Group.
   */
    @Deprecated
    static final int THREED_RIBBON_GROUP = GraphConstants.THREED_AREA_GROUP + 1;

  /**
   Graph Display is a 3D Surface.
   */
   @Deprecated
   static final int THREED_SURFACE = GraphConstants.THREED_RIBBON_GROUP + 2;
  /**
   Graph Display is a 3D Surface with sides.
   */
   @Deprecated
   static final int THREED_SURFACE_SIDES = GraphConstants.THREED_SURFACE + 1;
  /**
   Graph Display is a 3D Honeycomb Surface.
   */
   @Deprecated
   static final int THREED_SURFACE_HONEYCOMB = GraphConstants.THREED_SURFACE_SIDES + 1;

   /**
    * THREED_END is the last 3D value, 14, and is inclusive rather than one past it. The 3D block
    * has holes at 3, 8 and 11 because CUBE, AREA_GROUP and SURFACE step by 2. The first 2D type,
    * BAR_VERT_CLUST, is THREED_END + 3 = 17, and every 2D value chains from it up to
    * BOXPLOT_SEVEN_VALUE = TWOD_END = 102. Changing a 3D value or inserting a 2D one shifts every
    * 2D value after it.
    */
   @Deprecated
   static final int THREED_END = GraphConstants.THREED_SURFACE_HONEYCOMB;
   /**
   end of 3D graph constant block.
   */

  /**
   start of 2D graph constant block.
   */

/**
 Graph Display is a bar graph whose 2D type is VERT_CLUST.
 */
   static final int BAR_VERT_CLUST = (GraphConstants.THREED_END + 3);

  /**
   Graph Display is a bar graph whose 2D type is VERT_STACK.
   */
   static final int BAR_VERT_STACK = (GraphConstants.BAR_VERT_CLUST + 1);

  /**
   Graph Display is a bar graph whose 2D type is VERT_CLUST_2Y.
   */
   static final int BAR_VERT_CLUST2Y = (GraphConstants.BAR_VERT_STACK + 1);

  /**
   Graph Display is a bar graph whose 2D type is VERT_STACK_2Y.
   */
   static final int BAR_VERT_STACK2Y = (GraphConstants.BAR_VERT_CLUST2Y+1);

  /**
   Graph Display is a bar graph whose 2D type is VERT_CLUST_SPLIT2Y.
   */
   static final int BAR_VERT_CLUST_SPLIT2Y = (GraphConstants.BAR_VERT_STACK2Y+1);

  /**
   Graph Display is a bar graph whose 2D type is VERT_STACK_SPLIT2Y.
   */
   static final int BAR_VERT_STACK_SPLIT2Y = (GraphConstants.BAR_VERT_CLUST_SPLIT2Y+1);

  /**
   Graph Display is a bar graph whose 2D type is VERT_PERCENT.
   */
   static final int BAR_VERT_PERCENT = (GraphConstants.BAR_VERT_STACK_SPLIT2Y+1);

  /**
   Graph Display is a bar graph whose 2D type is HORIZ_CLUST.
   */
   static final int BAR_HORIZ_CLUST = (GraphConstants.BAR_VERT_PERCENT+1);

  /**
   Graph Display is a bar graph whose 2D type is HORIZ_STACK.
   */
   static final int BAR_HORIZ_STACK = (GraphConstants.BAR_HORIZ_CLUST+1);

  /**
   Graph Display is a bar graph whose 2D type is HORIZ_CLUST_2Y.
   */
   static final int BAR_HORIZ_CLUST_2Y = (GraphConstants.BAR_HORIZ_STACK+1);

  /**
   Graph Display is a bar graph whose 2D type is HORIZ_STACK_2Y.
   */
   static final int BAR_HORIZ_STACK_2Y = (GraphConstants.BAR_HORIZ_CLUST_2Y+1);

  /**
   Graph Display is a bar graph whose 2D type is HORIZ_CLUST_SPLIT2Y.
   */
   static final int BAR_HORIZ_CLUST_SPLIT2Y = (GraphConstants.BAR_HORIZ_STACK_2Y+1);

  /**
   Graph Display is a bar graph whose 2D type is HORIZ_STACK_SPLIT2Y.
   */
   static final int BAR_HORIZ_STACK_SPLIT2Y = (GraphConstants.BAR_HORIZ_CLUST_SPLIT2Y+1);

  /**
   Graph Display is a bar graph whose 2D type is HORIZ_PERCENT.
   */
   static final int BAR_HORIZ_PERCENT       = (GraphConstants.BAR_HORIZ_STACK_SPLIT2Y+1);

  /**
   Graph Display is a area graph.  No 2D type.  VERT_ABS is assumed.
   */
   static final int AREA_VERT_ABS          = (GraphConstants.BAR_HORIZ_PERCENT+1);

  /**
   Graph Display is a area graph whose 2D type is VERT_STACK.
   */
   static final int AREA_VERT_STACK        = (GraphConstants.AREA_VERT_ABS+1);

  /**
   Graph Display is a area graph whose 2D type is VERT_ABS_SPLIT2Y.
   */
   static final int AREA_VERT_ABS_SPLIT2Y  = (GraphConstants.AREA_VERT_STACK+1);

  /**
   Graph Display is a area graph whose 2D type is VERT_STACK_SPLIT2Y.
   */
   static final int AREA_VERT_STACK_SPLIT2Y = (GraphConstants.AREA_VERT_ABS_SPLIT2Y+1);

  /**
   Graph Display is a area graph whose 2D type is VERT_PERCENT.
   */
   static final int AREA_VERT_PERCENT      = (GraphConstants.AREA_VERT_STACK_SPLIT2Y+1);

  /**
   Graph Display is a area graph whose 2D type is HORIZ_ABS.
   */
   @Deprecated
   static final int AREA_HORIZ_ABS          = (GraphConstants.AREA_VERT_PERCENT+1);

  /**
   Graph Display is a area graph whose 2D type is HORIZ_STACK.
   */
   @Deprecated
   static final int AREA_HORIZ_STACK        = (GraphConstants.AREA_HORIZ_ABS+1);

  /**
   Graph Display is a area graph whose 2D type is HORIZ_ABS_SPLIT2Y.
   */
   @Deprecated
   static final int AREA_HORIZ_ABS_SPLIT2Y  = (GraphConstants.AREA_HORIZ_STACK+1);

  /**
   Graph Display is a area graph whose 2D type is HORIZ_STACK_SPLIT2Y.
   */
   @Deprecated
   static final int AREA_HORIZ_STACK_SPLIT2Y = (GraphConstants.AREA_HORIZ_ABS_SPLIT2Y+1);

  /**
   Graph Display is a area graph whose 2D type is HORIZ_PERCENT.
   */
   @Deprecated
   static final int AREA_HORIZ_PERCENT      = (GraphConstants.AREA_HORIZ_STACK_SPLIT2Y+1);

  /**
   Graph Display is a line graph.  No 2D type.  VERT_ABS is assumed.
   */
   static final int LINE_VERT_ABS           = (GraphConstants.AREA_HORIZ_PERCENT+1);

  /**
   Graph Display is a line graph whose 2D type is VERT_STACK.
   */
   static final int LINE_VERT_STACK         = (GraphConstants.LINE_VERT_ABS+1);

  /**
   Graph Display is a line graph whose 2D type is VERT_ABS_2Y.
   */
   static final int LINE_VERT_ABS_2Y        = (GraphConstants.LINE_VERT_STACK+1);

  /**
   Graph Display is a line graph whose 2D type is VERT_STACK_2Y.
   */
   static final int LINE_VERT_STACK_2Y      = (GraphConstants.LINE_VERT_ABS_2Y+1);

  /**
   Graph Display is a line graph whose 2D type is VERT_ABS_SPLIT2Y.
   */
   static final int LINE_VERT_ABS_SPLIT2Y   = (GraphConstants.LINE_VERT_STACK_2Y+1);

  /**
   Graph Display is a line graph whose 2D type is VERT_STACK_SPLIT2Y.
   */
   static final int LINE_VERT_STACK_SPLIT2Y = (GraphConstants.LINE_VERT_ABS_SPLIT2Y+1);

  /**
   Graph Display is a line graph whose 2D type is VERT_PERCENT.
   */
   static final int LINE_VERT_PERCENT       = (GraphConstants.LINE_VERT_STACK_SPLIT2Y+1);

  /**
   Graph Display is a line graph whose 2D type is HORIZ_ABS.
   */
   @Deprecated
   static final int LINE_HORIZ_ABS          = (GraphConstants.LINE_VERT_PERCENT+1);

  /**
   Graph Display is a line graph whose 2D type is HORIZ_STACK.
   */
   @Deprecated
   static final int LINE_HORIZ_STACK        = (GraphConstants.LINE_HORIZ_ABS+1);

  /**
   Graph Display is a line graph whose 2D type is HORIZ_ABS_2Y.
   */
   @Deprecated
   static final int LINE_HORIZ_ABS_2Y       = (GraphConstants.LINE_HORIZ_STACK+1);

  /**
   Graph Display is a line graph whose 2D type is LINE_HORIZ_STACK_2Y.
   */
   @Deprecated
   static final int LINE_HORIZ_STACK_2Y     = (GraphConstants.LINE_HORIZ_ABS_2Y+1);

  /**
   Graph Display is a line graph whose 2D type is HORIZ_ABS_SPLIT2Y.
   */
   @Deprecated
   static final int LINE_HORIZ_ABS_SPLIT2Y  = (GraphConstants.LINE_HORIZ_STACK_2Y+1);

  /**
   Graph Display is a line graph whose 2D type is HORIZ_STACK_SPLIT2Y.
   */
   @Deprecated
   static final int LINE_HORIZ_STACK_SPLIT2Y = (GraphConstants.LINE_HORIZ_ABS_SPLIT2Y+1);

  /**
   Graph Display is a line graph whose 2D type is HORIZ_PERCENT.
   */
   @Deprecated
   static final int LINE_HORIZ_PERCENT      = (GraphConstants.LINE_HORIZ_STACK_SPLIT2Y+1);

  /**
   Graph Display is a pie graph.  No 2D type.  VERT_ABS is assumed.
   */
   static final int PIE                     = (GraphConstants.LINE_HORIZ_PERCENT+1);

  /**
   Graph Display is a ring graph.  No 2D type.  VERT_ABS is assumed.
   */
   static final int RING                    = (GraphConstants.PIE+1);

  /**
   Graph Display is a multi_pie graph.  No 2D type.  VERT_ABS is assumed.
   */
   static final int PIE_MULTI                    = (GraphConstants.RING+1);

  /**
   Graph Display is a multi_ring graph.  No 2D type.  VERT_ABS is assumed.
   */
   static final int RING_MULTI                    = (GraphConstants.PIE_MULTI+1);

  /**
   Graph Display is a multi_pie_prop graph.  No 2D type.  VERT_ABS is assumed.
   */
   @Deprecated
   static final int PIE_MULTI_PROP                    = (GraphConstants.RING_MULTI+1);

  /**
   Graph Display is a multi_ring_prop graph.  No 2D type.  VERT_ABS is assumed.
   */
   @Deprecated
   static final int RING_MULTI_PROP                    = (GraphConstants.PIE_MULTI_PROP+1);

  /**
   Graph Display is a scatter graph.  No 2D type.  VERT_ABS is assumed.
   */
   static final int SCATTER                  = (GraphConstants.RING_MULTI_PROP+1);

  /**
   Graph Display is a scatter graph whose 2D type is 2Y.
   */
   static final int SCATTER_2Y               = (GraphConstants.SCATTER+1);

  /**
   Graph Display is a scatter_label graph.  No 2D type.  VERT_ABS is assumed.
   */
   @Deprecated
   static final int SCATTER_LABELS           = (GraphConstants.SCATTER_2Y+1);

  /**
   Graph Display is a scatter_label graph whose 2D type is 2Y.
   */
   @Deprecated
   static final int SCATTER_LABELS_2Y        = (GraphConstants.SCATTER_LABELS+1);

  /**
   Graph Display is a polar graph.  No 2D type.  VERT_ABS is assumed.
   */
    static final int POLAR                  = (GraphConstants.SCATTER_LABELS_2Y+1);

  /**
   Graph Display is a polar graph whose 2D type is 2Y.
   */
   static final int POLAR_2Y               = (GraphConstants.POLAR+1);

  /**
   Graph Display is a line radar graph.  No 2D type.
   */
   static final int RADAR_LINE             = (GraphConstants.POLAR_2Y+1);

  /**
   Graph Display is a area radar graph.  No 2D type.
   */
   static final int RADAR_AREA             = (GraphConstants.RADAR_LINE+1);

  /**
   Graph Display is a 2Y line radar graph.  No 2D type.
   */
    static final int RADAR_LINE_2Y          = (GraphConstants.RADAR_AREA+1);

  /**
   Graph Display is an OHLC Candle stock graph.  No 2D type.
   */
    static final int STOCK_OHLC_CANDLE         = (GraphConstants.RADAR_LINE_2Y+1);

  /**
   Graph Display is an OHLC Candle stock graph with volume.  No 2D type.
   */
    static final int STOCK_OHLC_CANDLE_VOLUME         = (GraphConstants.STOCK_OHLC_CANDLE+1);

  /**
   Graph Display is an HLC Candle stock graph.  No 2D type.
   */
    static final int STOCK_CANDLE         = (GraphConstants.STOCK_OHLC_CANDLE_VOLUME+1);

  /**
   Graph Display is an HLC Bar stock graph.  No 2D type.
   */
    @Deprecated
    static final int STOCK_HILO         = (GraphConstants.STOCK_CANDLE+1);

  /**
   Graph Display is an HLC Line stock graph with volume.  No 2D type.
   */
    @Deprecated
    static final int STOCK_HILO_2Y         = (GraphConstants.STOCK_HILO+1);

  /**
   Graph Display is an HLC Line stock graph with split volume.  No 2D type.
   */
    @Deprecated
    static final int STOCK_HILO_SPLIT2Y         = (GraphConstants.STOCK_HILO_2Y+1);

  /**
   Graph Display is an HLC Close Line stock graph.  No 2D type.
   */
    static final int STOCK_HILO_CLOSE         = (GraphConstants.STOCK_HILO_SPLIT2Y+1);

  /**
   Graph Display is an HLC Close Line stock graph with volume.  No 2D type.
   */
    @Deprecated
    static final int STOCK_HILO_CLOSE2Y      = (GraphConstants.STOCK_HILO_CLOSE+1);

  /**
   Graph Display is an HLC Close Line stock graph with split volume.  No 2D type.
   */
    @Deprecated
    static final int STOCK_HILO_CLOSE_SPLIT2Y         = (GraphConstants.STOCK_HILO_CLOSE2Y+1);

  /**
   Graph Display is an stock graph whose 2D type is VERT_OPEN_HILO_CLOSE.
   */
   static final int STOCK_OPEN_HILO_CLOSE        = (GraphConstants.STOCK_HILO_CLOSE_SPLIT2Y+1);

  /**
   Graph Display is an stock graph whose 2D type is VERT_OPEN_HILO_CLOSE and has 2y axis.
   */
   @Deprecated
   static final int STOCK_2Y        = (GraphConstants.STOCK_OPEN_HILO_CLOSE+1);

  /**
   Graph Display is an stock graph whose 2D type is VERT_OPEN_HILO_CLOSE and has split 2y axis.
   */
   @Deprecated
   static final int STOCK_SPLIT_2Y        = (GraphConstants.STOCK_2Y+1);

  /**
   Graph Display is a HLC Bar with volume stock graph.  No 2D type.
   */
    @Deprecated
    static final int STOCK_HILO_VOLUME     = (GraphConstants.STOCK_SPLIT_2Y+1);

  /**
   Graph Display is an HLC Line stock graph with volume.  No 2D type.
   */
    static final int STOCK_VOLUME         = (GraphConstants.STOCK_HILO_VOLUME+1);

  /**
   Graph Display is an HLC CAndle stock graph with volume.  No 2D type.
   */
    static final int STOCK_CANDLE_VOLUME         = (GraphConstants.STOCK_VOLUME+1);

  /**
   Graph Display is histogram graph.  No 2D type.  VERT_ABS is assumed.
   */
   @Deprecated
   static final int HIST_VERT               = (GraphConstants.STOCK_CANDLE_VOLUME+1);

  /**
   Graph Display is histogram graph.  No 2D type.  VERT_ABS is assumed.
   */
   @Deprecated
   static final int HIST_HORIZ               = (GraphConstants.HIST_VERT+1);

  /**
   Graph Display is Spectral Scatter Plot.  No 2D type.  VERT_ABS is assumed.
   */
    @Deprecated
    static final int SPECTRAL               = (GraphConstants.HIST_HORIZ+1);

  /**
   Graph Display is a HLC line stock graph with volume.  No 2D type.
   */
    static final int STOCK_HILO_CLOSE_VOLUME    = (GraphConstants.SPECTRAL+1);

  /**
   Graph Display is a bubble graph.  No 2D type.  VERT_ABS is assumed.
   */
    static final int BUBBLE               = (GraphConstants.STOCK_HILO_CLOSE_VOLUME+1);

 /**
   Graph Display is a bubble graph with data labels. No 2D type.  VERT_ABS is assumed.
   */
    @Deprecated
    static final int BUBBLE_LABELS               = (GraphConstants.BUBBLE+1);

  /**
   Graph Display is a bubble graph with 2Y axis.
   */
    static final int BUBBLE_2Y               = (GraphConstants.BUBBLE_LABELS+1);

 /**
   Graph Display is a bubble graph with data labels and 2Y axis.
   */
    @Deprecated
    static final int BUBBLE_LABELS_2Y               = (GraphConstants.BUBBLE_2Y+1);

    /**
     * Graph Type is Piebar.
     */
    static final int PIE_BAR = (GraphConstants.BUBBLE_LABELS_2Y+1);

    /**
     * Graph Type is Ringbar.
     */
    static final int RING_BAR = (GraphConstants.PIE_BAR+1);

    /**
     * Graph Type is Float Stack.
     */
    static final int BAR_VERT_FLOAT_STACK = (GraphConstants.RING_BAR+1);

    /**
     * Graph Type is Pareto.
     */
    static final int PARETO = (GraphConstants.BAR_VERT_FLOAT_STACK+1);

    /**
     * Graph Type is Combination Graph.
     */
    static final int COMBINATION_VERT_ABS = (GraphConstants.PARETO+1);

    /**
     * Graph Type is Combination Graph With 2Y.
     */
    static final int COMBINATION_VERT_ABS_2Y = (GraphConstants.COMBINATION_VERT_ABS+1);

    /**
     * 2D Graph Disply is a vertical abs bar graph to show the single point object.
     */
    @Deprecated
    static final int LINE_SELECT_POINT = (GraphConstants.COMBINATION_VERT_ABS_2Y+1);

    /**
     * Graph is a Funnel Graph
     */

    static final int FUNNEL = (GraphConstants.LINE_SELECT_POINT+1);

    /**
     * 2D Graph type is BoxPlot with Five Value Summary
     */

    static final int BOXPLOT_FIVE_VALUE = (GraphConstants.FUNNEL+1);

    /**
     * 2D Graph type is BoxPlot with Seven Value Summary
     */

    static final int BOXPLOT_SEVEN_VALUE = (GraphConstants.BOXPLOT_FIVE_VALUE+1);

   /**
   end of 2D graph constant block.
   */
    static final int TWOD_END = BOXPLOT_SEVEN_VALUE;

  /**

  Constants that define the object which are selectable by the user.



  These constants are used to indicate the object type of a SelectedObject.

  The SelectedObject is returned by the method getSelectedObject(x,y)

  of GraphBean.

  */



  /**

  The object is a GraphObject

  */

  static final int GRAPH                = 9;



  /**

  The object is an AreaMarkerObject

  */

    static final int AREAMARKER           = (GRAPH + 1);



  /**

  The object is an BackgroundObject

  */

    static final int BACKGROUND           = (AREAMARKER + 1);



  /**

  The object is an ConnectorObject

  */

    static final int CONNECTOR            = (BACKGROUND + 1);



  /**

  The object is an DataLineObject

  */

    static final int DATALINE             = (CONNECTOR + 1);



  /**

  The object is an DataMarkerObject

  */

    static final int DATAMARKER           = (DATALINE + 1);



  /**

  The object is an FitLineObject

  */

    static final int FITLINE              = (DATAMARKER + 1);



  /**

  The object is an LegendAreaObject

  */

    static final int LEGENDAREA           = (FITLINE + 1);



  /**

  The object is an LegendMarkerObject

  */

    static final int LEGENDMARKER         = (LEGENDAREA + 1);



  /**

  The object is an LegendTextObject

  */

    static final int LEGENDTEXT           = (LEGENDMARKER + 1);



  /**

  The object is an MarkerTextObject

  */

    static final int MARKERTEXT           = (LEGENDTEXT + 3);



  /**

  The object is an O1AxisObject

  */

    static final int O1AXIS               = (MARKERTEXT + 1);



  /**

  The object is an O1MajorTickObject

  */

    static final int O1MAJORTICK          = (O1AXIS + 1);



  /**

  The object is an O1TickLabelObject

  */

    static final int O1TICKLABEL          = (O1MAJORTICK + 1);



  /**

  The object is an O1TitleObject

  */

    static final int O1TITLE              = (O1TICKLABEL + 1);



  /**

  The object is an PieFeelerObject

  */

    static final int PIEFEELER            = (O1TITLE + 1);



  /**

  The object is an PieFrameObject

  */

    static final int PIEFRAME             = (PIEFEELER + 1);



  /**

  The object is an PieLabelObject

  */

    static final int PIELABEL             = (PIEFRAME + 1);



  /**

  The object is an PlotAreaObject

  */

    static final int PLOTAREA             = (PIELABEL + 1);



  /**

  The object is an QuadrantLineObject

  */

    static final int QUADRANTLINE         = (PLOTAREA + 1);



  /**

  The object is an SeriesObject

  */

    static final int SERIES               = (QUADRANTLINE + 1);



  /**

  The object is an SliceObject

  */

    static final int SLICE                = (SERIES + 1);



  /**

  The object is an SliceLabelObject

  */

    static final int SLICELABEL           = (SLICE + 1);



  /**

  The object is an SplitDividerObject

  */

    static final int SPLITDIVIDER         = (SLICELABEL + 1);



  /**

  The object is an StockMarkerObject

  */

    static final int STOCKMARKER          = (SPLITDIVIDER + 1);



  /**

  The object is an ThreeDFloorObject

  */

    static final int THREEDFLOOR          = (STOCKMARKER + 1);



  /**

  The object is an ThreeDLeftWallObject

  */

    static final int THREEDLEFTWALL       = (THREEDFLOOR + 1);



  /**

  The object is an ThreeDMarkerObject

  */

    static final int THREEDMARKER         = (THREEDLEFTWALL + 1);



  /**

  The object is an ThreeDRightWallObject

  */

    static final int THREEDRIGHTWALL      = (THREEDMARKER + 1);



  /**

  The object is an TwoDMarkerObject

  */

    static final int TWODMARKER           = (THREEDRIGHTWALL + 1);



  /**

  The object is an X1AxisObject

  */

    static final int X1AXIS               = (TWODMARKER + 1);



  /**

  The object is an X1MajorTickObject

  */

    static final int X1MAJORTICK          = (X1AXIS + 1);



  /**

  The object is an X1TickLabelObject

  */

    static final int X1TICKLABEL          = (X1MAJORTICK + 1);



  /**

  The object is an X1TitleObject

  */

    static final int X1TITLE              = (X1TICKLABEL + 1);



  /**

  The object is an XPanelGridObject

  */

    static final int XPANELGRID           = (X1TITLE + 1);



  /**

  The object is an Y1AxisObject

  */

    static final int Y1AXIS               = (XPANELGRID + 1);



  /**

  The object is an Y1MajorTickObject

  */

    static final int Y1MAJORTICK          = (Y1AXIS + 1);



  /**

  The object is an Y1TickLabelObject

  */

    static final int Y1TICKLABEL          = (Y1MAJORTICK + 1);



  /**

  The object is an Y1TitleObject

  */

    static final int Y1TITLE              = (Y1TICKLABEL + 1);



  /**

  The object is an Y1ZeroLineObject

  */

    static final int Y1ZEROLINE           = (Y1TITLE + 1);



  /**

  The object is an Y2AxisObject

  */

    static final int Y2AXIS               = (Y1ZEROLINE + 1);



  /**

  The object is an Y2MajorTickObject

  */

    static final int Y2MAJORTICK          = (Y2AXIS + 1);



  /**

  The object is an Y2TickLabelObject

  */

    static final int Y2TICKLABEL          = (Y2MAJORTICK + 1);



  /**

  The object is an Y2TitleObject

  */

    static final int Y2TITLE              = (Y2TICKLABEL + 1);



  /**

  The object is an Y2ZeroLineObject

  */

    static final int Y2ZEROLINE           = (Y2TITLE + 1);



  /**

  The object is an Y3DMarkerGridObject

  */

    static final int Y3DMARKERGRID        = (Y2ZEROLINE + 1);



  /**

  The object is an YPanelGridObject

  */

    static final int YPANELGRID           = (Y3DMARKERGRID + 1);



  /**

  The object is an ZPanelGridObject

  */

    static final int ZPANELGRID           = (YPANELGRID + 1);



  /**

  The object is an ZTickLabelObject

  */

    static final int ZTICKLABEL           = (ZPANELGRID + 1);



  /**

  The object is an ZTitleObject

  */

    static final int ZTITLE               = (ZTICKLABEL + 1);



  /**

  The object is a Volume Marker

  */

    static final int VOLUMEMARKER         = (ZTITLE + 1);



  /**

  The object is a Ring Total Label

  */

    static final int RINGTOTALLABEL       = (VOLUMEMARKER + 1);



  /**

  The object is a Pareto Line

  */

    static final int PARETOLINE            = (RINGTOTALLABEL + 1);



  /**

  The object is a X1 Reference Line

  */

    static final int X1REFERENCELINE       = (PARETOLINE + 1);



  /**

  The object is a Y1 Reference Line

  */

    static final int Y1REFERENCELINE      = (X1REFERENCELINE + 1);



  /**

  The object is a Y2 Reference Line

  */

    static final int Y2REFERENCELINE      = (Y1REFERENCELINE + 1);



  /**

  The object is undefined

  */

    static final int UNDEFINED            = (Y2REFERENCELINE + 1);



  /**

  The object is a point reference markers

  */

    static final int REFERENCEOBJECTMARKER = (UNDEFINED  + 1);



  /**

  The object is a point reference text markers

  */

    static final int REFERENCEOBJECTTEXT = (REFERENCEOBJECTMARKER  + 1);



  /**

  The object is an O1DRILLLABEL

  */

    static final int O1DRILLLABEL          = (REFERENCEOBJECTTEXT + 1);



  /**

  The object is an ZDRILLLABEL

  */

    static final int ZDRILLLABEL           = (O1DRILLLABEL + 1);


    /**
     * The object is an DRILLTEXT
     */
    static final int DRILLTEXT = (ZDRILLLABEL + 1);

    /**
     * The object is a drill marker
     */
    static final int DRILLMARKER  = (DRILLTEXT + 1);

    /**
     * The object is a Pareto Marker.
     */
    static final int PARETOMARKER = (DRILLMARKER + 1);

    /**
     * The object is an X1 axis value label.
     */
    static final int XVALUE = (PARETOMARKER + 1);

    /**
     * The object is a Y1 axis value label.
     */

    static final int Y1VALUE = (XVALUE + 1);

    /**
     * The object is Y2 axis value label.
     */
    static final int Y2VALUE = (Y1VALUE + 1);


    /**
     * The object is Z axis value label.
     */
    static final int ZVALUE = (Y2VALUE + 1);


    /**
     * The object is X axis tick label.
     */
    static final int XTICKLBL = (ZVALUE + 1);


    /**
     * The object is Y1 axis tick label.
     */
    static final int Y1TICKLBL = (XTICKLBL + 1);


    /**
     * The object is Y2 axis tick label.
     */
    static final int Y2TICKLBL = (Y1TICKLBL + 1);

    /**
     * The object is Time Series Selector.
     */
    static final int TIMESELECTOR = (Y2TICKLBL + 1);

    /**
     * Definition for funnel frame
     */
    static final int FUNNELFRAME = (TIMESELECTOR + 1);

    /**
     * Definition for Reference Object
     */
    static final int REFERENCEOBJECT = (UNDEFINED + 19);

    /**
     * Definition for Funnel Slice
     */
    static final int FUNNELSLICE = (FUNNELFRAME + 1);

    /**
     * Definition for Funnel Slice Label
     */
    static final int FUNNELSLICELABEL = (FUNNELSLICE + 1);

  /**
  Constants that can be used for the objType parameter of the

  setObjectProperties method of the GraphBean.

  */

  static final int UNDEFINEDTYPE        = -1;



  /**

  The set object properties will apply globally.

  */



   static final int ALL                  = (REFERENCEOBJECT + 1);



  /**

  The object is the legend title.

  */

    static final int LEGENDTITLE          = (ALL + 1);



  /**

  The object is an Alert object.

  */

    static final int ALERT                = (LEGENDTITLE + 1);



   /**

  The object is an Annotation object.

  */

    static final int ANNOTATION           = (ALERT+1);



  /**

  The object is the X axis minor tick marks

  */

    static final int X1MINORTICK         = (ANNOTATION + 1);



  /**

  The object is the Y1 axis minor tick marks

  */

    static final int Y1MINORTICK         = (X1MINORTICK + 1);



  /**

  The object is the Y2 axis minor tick marks

  */

    static final int Y2MINORTICK         = (Y1MINORTICK + 1);


  /**
  The object is the tooltip
  */
  static final int TOOLTIP             = (Y2MINORTICK + 1);


  /**
  The object is the layered legend marker
  */
  static final int LAYER_LEGENDMARKER         = (TOOLTIP + 1);
  /**
  The object is the layered legend text
  */
  static final int LAYER_LEGENDTEXT           = (LAYER_LEGENDMARKER + 1);

  /**
   * GRAPH_END is one past the last object type. GRAPH is 9 and LAYER_LEGENDTEXT is 96, so this is
   * 97, and object type values lie between 9 and 96. Values 19 and 20 are unused because
   * MARKERTEXT is LEGENDTEXT + 3. REFERENCEOBJECT is tied to UNDEFINED + 19 rather than to its
   * neighbour, which puts it at 86, just after FUNNELSLICELABEL at 85. A new object type chained
   * after FUNNELSLICELABEL would also get 86 and collide with it. These values overlap the graph
   * type values, so a bare int does not show which family it belongs to: 17 is both LEGENDMARKER
   * and BAR_VERT_CLUST.
   */
  static final int GRAPH_END    = (LAYER_LEGENDTEXT + 1);

   /**
   * Specifies the graph creation type is cube.
   */
   static final int DDT_CUBE = 0;

  /**
   * Specifies the graph creation type is sql.
   */
   static final int DDT_RELATIONAL = (DDT_CUBE+1);


  /**
  The calendar/time axis interval type is based on year
  */
  public static final int YEAR         = 0;

  /**
  The calendar/time axis interval type is based on month
  */
  public static final int MONTH        = (YEAR+1);

  /**
  The calendar/time axis interval type is based on day
  */
  public static final int DAY          = (MONTH+1);

  /**
  The calendar/time axis interval type is based on hour, minute and/or second
  */
  public static final int TIME         = (DAY+1);

  /**
  The calendar/time axis interval type is based on quarter
  */
  public static final int QUARTER        = (TIME+1);

    /**
  * Using code to automatically set the labeling for the tick labels, this is the default.
  */
  static final public String AUTOMATIC = "AUTO";

    /**
    * No date label is to be drawn.
    */
  static final public String NONE = "NONE";
  /*******************************************************
  These fields define values which specify details for formatting date labels
  *******************************************************/


  /***YEARS***********/
  /**
  Year is specified with as four digits.
  */
  static final public String YEAR_LONG = "YYYY";
    /**
  Year is specified  but in the format y,yyy.
  */
  static final public String YEAR_LONG_WITH_COMMA = "Y,YYY";
  /**
  Year is specified in the format"y,yyy" (Note the following: If there are more than four digits to the left of the decimal point in a currency field, four-digit token years are displayed in the format "y,yyy"; otherwise, "yyyy" is used for the four-digit year token).
  */
  static final public String YEAR_LONG_WITH_GROUPING_SEPARATOR = "Y,YYY";
  /**
  Year is specified with as two digits.
  */
  static final public String YEAR_SHORT = "YY";
  /**
  Year is specified with two digits preceded by an apostrophe.
  */
  static final public String YEAR_SHORT_WITH_APOSTROPHE= "'YY";

  /***QUARTER***********/
  /**
  Quarters are specified with the word "Quarter".
  */
  static final public String QUARTER_LONG= "Quarter";
  /**
  Quarters are specified as abbreviated ("Qtr").
  */
  static final public String QUARTER_SHORT= "Qtr";
  /**
  Quarters are specified with a single letter ("Q").
  */
  static final public String QUARTER_SINGLE_LETTER = "Q";

  /***MONTH***********/
  /**
  Months are specified with components that are fully written out, such as "January".
  */
  static final public String MONTH_LONG= "Month";
  /**
  Months are specified as abbreviated (mmm), such as "Sept."
  */
  static final public String MONTH_SHORT= "Mon";
  /**
  Months are specified by their number mm, such as "09"
  */
  static final public String MONTH_NUMBER = "MM";
  /**
  Months are specified with a single letter ("M")
  */
  static final public String MONTH_SINGLE_LETTER = "M";

  /***DAY**************/
  /**
  Days are specified with numbers, such as 7, which corresponds to Saturday.
  */
  static final public String DAY_OF_WEEK_NUMBER = "D";
  /**
  Days are specified with names; such as "Saturday".
  */
  static final public String DAY_OF_WEEK = "Day";
  /**
  Days are specified with numbers of the month, such as "15".
  */
  static final public String DAY_OF_MONTH = "DD";
  /**
  Days are specified with abbreviations of the day of the month, such as "15th"
  */
  static final public String DAY_OF_MONTH_LONG = "DDTC";
  /**
  Days are abbreviated, such as "Sat".
  */
  static final public String DAY_OF_WEEK_ABBR = "Dy";
  /**
  Days are displayed as a single capitalized letter such as  "S" for Saturday.
  */
  static final public String DAY_SINGLE_LETTER = "DS";



  /***HOUR/MINUTE/SECOND**************/
  /**
  Hours are displayed using a 12 hour clock, such as 2 o'clock.
  */
   static public final String HOUR = "HH";
  /**
  Hours are displayed using a 24 hour clock, such as 14 o'clock,
  */
   static public final String HOUR24 = "HH24";
  /**
  Hours and minutes are displayed.  (Hour are 12 hour style);
  */
   static public final String HOUR_MINUTE = "HH:MI";
  /**
  Hours and minutes are displayed.  (Hour are 24 hour style);
  */
   static public final String HOUR24_MINUTE = "HH24:MI";
  /**
  Hours, minutes and seconds are displayed.  (Hour are 12 hour style);
  */
   static public final String HOUR_MINUTE_SECOND= "HH:MI:SS";
  /**
  Hours, minutes and seconds are displayed.  (Hour are 24 hour style);
  */
   static public final String HOUR24_MINUTE_SECOND = "HH24:MI:SS";


//---------------------------------------------------------------------------
//    Text Component Constants
//---------------------------------------------------------------------------
    public static final int TEXT_COMPONENTS_ALL   = -1;
    /**
     * TEXT_COMPONENTS_ALL is -1, which has every bit set, so when combined or tested as a bit mask
     * it selects every component. TEXT_COMPONENTS_NONE, 0, selects none.
     */
    public static final int TEXT_COMPONENTS_NONE  = 0;

    //! Turn off antialiasing for the marker.
    static final public int AL_NEVER            = 0;
    //! Only the borders marker are antialiased
    static final public int AL_AS_NEEDED        = 1;
    //! Antialias all marker borders and text.
    static final public int AL_ALWAYS           = 2;

    /**
      * no shading effects - solid shading is used
      */
    final public static int SE_NONE          = 0;

    /**
    * linear shading gradient
    */
    final public static int SE_GRADIENT      = 1;

    /**
    * automatic shading gradient
    */
    final public static int SE_AUTO_GRADIENT = 2;

    /**
    * pattern shading
    */
    final public static int SE_PATTERN       = 3;

  /**
  * Defines that the default mode should be used for all Samples and Snapshots.
  */
  public final static int DMT_DEFAULT = 0;
  /**
  * Defines that the drawing methods implemented for Excel Graphics should be used for all Samples and Snapshots.
  */
  public final static int DMT_EXCEL = 1;
  /**
  * Defines that the default drawing methods should be used for all Samples and Snapshots.
  */
  public final static int DMT_DESKTOP = 2;

    /** Options for data marker text
     * */
    /**
     * Turn off data marker text
     */
    static final int MTT_NONE = 0x0000;
    /**
     * Show values* data marker text
     */
    static final int MTT_VALUES = 0x0001;
    /**
     * Show Stacked data marker text.
     *  Stacked values can be displayed only for stacked or floating bars.
     */
    static final int MTT_CUM_VAL = 0x0002;
    /**
     *  Show Percentage data marker text.
     *  Percentages can be displayed only for stacked values.
     */
    static final int MTT_PERCENT_VAL = 0x0004;
    /**
     *  Show member label data marker text.
     *  Member text corresponds to the member labels present on the graph.
     */
    static final int MTT_TEXT = 0x0008;
    /**
     * percentage and values text.
     */
    static final int MTT_PERCENT_VAL_VALUES = (MTT_PERCENT_VAL | MTT_VALUES);
    /**
     * percentage value and text
     */
    static final int MTT_PERCENT_VAL_TEXT = (MTT_PERCENT_VAL | MTT_TEXT);
    /**
     *  percentage and values text and member text
     */
    static final int MTT_PERCENT_VAL_VALUES_TEXT = (MTT_PERCENT_VAL |
            MTT_VALUES | MTT_TEXT);
    /**
     * values and text
     */
    static final int MTT_VALUES_TEXT = (MTT_VALUES | MTT_TEXT);

    /**
     * MemberLabelTextType
     */

  /**
   * Defines turn off data slice text.
   */
  public static final int TLT_NONE = 0;
  /**
   * Defines show data slice member text.
   */
  public static final int TLT_MEMBER = 1;
  /**
   * Defines show data slice dimension name followed by ": " and the data slice member text.
   */
  public static final int TLT_DIM_MEMBER = 2;

  /**
   * RB_ modes run 0 to 2, and RB_MAX is 3, one past the last mode.
   */
  public static final int RB_NONE      = 0;
  public static final int RB_HIGHLIGHT = 1;
  public static final int RB_DIM       = 2;
  public static final int RB_MAX       = 3;

  /**
   * HS_MAX is 2, equal to the last mode HS_NO_RESCALE, so it is an inclusive bound. RB_MAX is one
   * past its last mode, so a range check written for one set does not fit the other.
   */
  public static final int HS_OFF        = 0;
  public static final int HS_RESCALE    = 1;
  public static final int HS_NO_RESCALE = 2;
  public static final int HS_MAX        = 2;

  public static final int ZD_BOTH_AXES  = 0;
  public static final int ZD_XAXIS_ONLY = 1;
  public static final int ZD_YAXIS_ONLY = 2;

  /**
   * SP_ values run 0 to 5, with 3 held by SP_RESERVED. A new mode must take a value not already
   * listed, and 3 is taken.
   */
  public static final int SP_NEVER           = 0;
  public static final int SP_AS_NEEDED       = 1;
  public static final int SP_ALWAYS          = 2;
  public static final int SP_RESERVED        = 3;
  public static final int SP_ALWAYS_BP_NEVER = 4;
  public static final int SP_HIDDEN          = 5;

  public static final int GROUPANDSERIESLIMIT       = 10000;
  public static final int SERIESOBJECTCOUNTLIMIT    = 128;
  public static final int THRESHOLDOBJECTCOUNTLIMIT = 128;

  /**
   * COLOR_BY_ values start at 1, so 0 matches neither.
   */
  public static final int COLOR_BY_SERIES = 1;
  public static final int COLOR_BY_GROUP  = 2;

  /**
   * SVG output mode flags
   */
  public static final int SVG_MODE_NO_HEADER        = 0;
  /**
   * Each mode after SVG_MODE_NO_HEADER is its own bit, so modes combine with |. For example,
   * SVG_MODE_BASIC | SVG_MODE_TOOLTIPS | SVG_MODE_DRILLING is 7. SVG_MODE_NO_HEADER is 0 and adds
   * nothing when OR-ed, so it only has an effect when used alone. The next free bit after
   * SVG_MODE_METADATA is 512.
   */
  public static final int SVG_MODE_BASIC            = 1;
  public static final int SVG_MODE_TOOLTIPS         = 2;
  public static final int SVG_MODE_DRILLING         = 4;
  public static final int SVG_MODE_DATA_ZOOMING     = 8;
  public static final int SVG_MODE_SHAPE_ATTRIBUTES = 16;
  public static final int SVG_MODE_FONT_EMBEDDING   = 32;
  public static final int SVG_MODE_DATA_SCROLLING   = 64;
  public static final int SVG_MODE_TIME_AXIS_EVENT  = 128;
  public static final int SVG_MODE_METADATA         = 256;
  /**
   * -1 has all 32 bits set, so SVG_MODE_FULL contains every flag above and any bit flag added
   * later.
   */
  public static final int SVG_MODE_FULL             = -1;

  public static final int MA_NONE        = 0;
  public static final int MA_SELECT      = 1;
  /**
   * MA_SCROLL_ZOOM is 5, binary 101, so it carries the bit of MA_SELECT. A test such as (mode &
   * MA_SELECT) != 0 is also true for it, while an equality test is not.
   */
  public static final int MA_SCROLL_ZOOM = 5;

  /**
   * ReferenceObjectType
   */
   /**
   * Defines that a display of reference objects is disabled.
   */

  public static final int RO_DISPLAY_NEVER = 0;

  /**
   * Defines that a display of reference objects is enabled all the times.
   */

  public static final int RO_DISPLAY_ALWAYS = 1;

  /**
   * Defines that a display of reference objects is enabled only if the number of refWrappers
   * does not exceed the configured threshold.
   */

  public static final int RO_DISPLAY_AUTOMATIC = 2;

  /**
   * Each string spells the name of the int constant it stands for: ro_display_automatic is
   * "RO_DISPLAY_AUTOMATIC" for value 2.
   */
  public static final String ro_display_never = "RO_DISPLAY_NEVER";
  public static final String ro_display_always = "RO_DISPLAY_ALWAYS";
  public static final String ro_display_automatic = "RO_DISPLAY_AUTOMATIC";


	/**
	* Interactive Legend Filter constants
	*/
	public static final int SHOW_NONE = 0;
	public static final int SHOW_ALL = 1;
    /**
     * The strings spell the names of the int constants above: show_all is "SHOW_ALL" for 1.
     */
    public static final String show_all = "SHOW_ALL";
    public static final String show_none = "SHOW_NONE";

    /**
     * GraphMargin
     */
    public static final int GRAPH_MARGIN = 10;
    public static final int LEGEND_LABEL_VIRT_SPACING = 2;
    public static final int LEGEND_MARGIN_SPACING_VIRT = 2;
    public static final int LEGEND_MARGIN_SPACING_HORZ = 4;
    public static final int LEGEND_MARKER_MARGIN = 3;

    /**
     * MSIL_FALSE 0 and MSIL_TRUE 1 keep the usual false/true numbering, and MSIL_SQUARE adds a
     * third state, 2.
     */
    public static final int MSIL_FALSE = 0;
    public static final int MSIL_TRUE = 1;
    public static final int MSIL_SQUARE = 2;
    /**
     * Each string spells the name of its int constant: msil_square is "MSIL_SQUARE" for 2.
     */
    public static final String msil_square = "MSIL_SQUARE";
    public static final String msil_true = "MSIL_TRUE";
    public static final String msil_false = "MSIL_FALSE";


  /**
   * Apart from SMT_ALL, the SMT_ values are bits, and SMT_AREAS_BARS is SMT_AREAS | SMT_BARS = 3.
   * SMT_ALL, -1, has every bit set, so it also covers SMT_LINES (4).
   */
  public static final int SMT_ALL = -1;
  public static final int SMT_BARS = 1;
  public static final int SMT_AREAS = 2;
  public static final int SMT_LINES = 4;
  public static final int SMT_AREAS_BARS = (SMT_AREAS | SMT_BARS);
  /**
   * Each string spells the name of its int constant: smt_areas_bars is "SMT_AREAS_BARS" for 3.
   */
  public static final String smt_all = "SMT_ALL";
  public static final String smt_bars = "SMT_BARS";
  public static final String smt_areas_bars = "SMT_AREAS_BARS";


  /**
 *   Constants defining shapes of 3D Markers
 */
  final public static int BAR_SHAPE_RECTANGLE = 0;
  final public static int BAR_SHAPE_CYLINDER  = 1;
  final public static int BAR_SHAPE_TRIANGLE  = 2;
  final public static int BAR_SHAPE_DIAMOND   = 3;

  /**
   * Each string spells the name of its int constant: bar_shape_diamond is "BAR_SHAPE_DIAMOND" for
   * 3.
   */
  public final static String bar_shape_rectangle = "BAR_SHAPE_RECTANGLE";
  public final static String bar_shape_cylinder = "BAR_SHAPE_CYLINDER";
  public final static String bar_shape_triangle  = "BAR_SHAPE_TRIANGLE";
  public final static String bar_shape_diamond  = "BAR_SHAPE_DIAMOND";

  /**
   * CL_AUTO_GRADIENT is 4 rather than 3, so each non-zero CL_ value is a distinct bit and can be
   * OR-ed with the others. For example, CL_TITLES_SIDEBYSIDE | CL_AUTO_GRADIENT is 5. CL_NONE, 0,
   * has no bits.
   */
  public static final int CL_NONE             = 0;
  public static final int CL_TITLES_SIDEBYSIDE= 1;
  public static final int CL_TITLE_SEPARATOR  = 2;
  public static final int CL_AUTO_GRADIENT    = 4;

  public static final int ZS_LIVE_SCROLL      = 0;
  public static final int ZS_DELAYED_SCROLL   = 1;
    /**
     * Constants for scrollabar events
     */
    public static final String ZS_LIVE_SCROLL_EVENT = "s";
    /**
     * Event codes are single characters, so a new code must not reuse "s" or "r".
     */
    public static final String ZS_LIVE_RESIZE_EVENT = "r";

  /**
     * Defines flag to create/save the property bag in
     * full mode with all not null attributes.
     */
  public static final int BP_ALWAYS           = 0;
  /**
   * BP_ALWAYS is 0, the value an int field holds before it is assigned, so an unset int flag reads
   * as BP_ALWAYS. BP_NEVER, 1, has to be set explicitly.
   */
  public static final int BP_NEVER            = 1;


  public static final int  LS_NONE               = 0;
  public static final int  LS_AUTO               = 1;

  /** Accessibility on/off */
  public static final int ADA_OFF	= 0;
  public static final int ADA_ACCESSIBILITY = 1;

  /**
   * Tokens for adding labels to outgoing events
   * These tokens should be enclosed in '%' prior to input.
   */
  public static final String TOKEN_NEW_LINE = "NEW_LINE";
  /**
   * Each token is written between percent signs in the label text. A series label is requested as
   * "%SERIES_LABEL%", and two lines as "%SERIES_LABEL%%NEW_LINE%%GROUP_LABEL%".
   */
  public static final String TOKEN_SERIES_LABEL = "SERIES_LABEL";
  public static final String TOKEN_GROUP_LABEL = "GROUP_LABEL";
  public static final String TOKEN_X_VALUE = "X_VALUE";
  public static final String TOKEN_Y_VALUE = "Y_VALUE";
  public static final String TOKEN_Z_VALUE = "Z_VALUE";

    /**
     * Token text need not match the constant name. TOKEN_PIE_SLICE_VALUE appears in label text as
     * "%PIE_VALUE%", not "%PIE_SLICE_VALUE%", and the percentage token is "%PIE_PERCENT%".
     */
    public static final String TOKEN_PIE_SLICE_VALUE = "PIE_VALUE";
  public static final String TOKEN_PIE_PERCENTAGE_VALUE = "PIE_PERCENT";

  public static final String TOKEN_ACTUAL_VALUE = "ACTUAL_VALUE";
  public static final String TOKEN_TARGET_VALUE = "TARGET_VALUE";
  public static final String TOKEN_HIGH_VALUE = "HIGH_VALUE";
  public static final String TOKEN_LOW_VALUE = "LOW_VALUE";
  public static final String TOKEN_CLOSE_VALUE = "CLOSE_VALUE";
  public static final String TOKEN_OPEN_VALUE = "OPEN_VALUE";
  public static final String TOKEN_VOLUME_VALUE = "VOLUME_VALUE";
  /**
   * The cumulative tokens use the short forms "CUM_VALUE" and "CUM_PERCENT", not the words in
   * their constant names.
   */
  public static final String TOKEN_CUMULATIVE_STACKED_VALUE   = "CUM_VALUE";
  public static final String TOKEN_CUMULATIVE_PERCENTAGE_VALUE  = "CUM_PERCENT";

  /**
   * There are seven box plot tokens, the same count as the summary named by BOXPLOT_SEVEN_VALUE.
   */
  public static final String TOKEN_MIN_VALUE        = "MIN_VALUE";
  public static final String TOKEN_TEN_VALUE        = "TEN_VALUE";
  public static final String TOKEN_Q1_VALUE         = "Q1_VALUE";
  public static final String TOKEN_MEDIAN_VALUE     = "MEDIAN_VALUE";
  public static final String TOKEN_Q3_VALUE         = "Q3_VALUE";
  public static final String TOKEN_NINETY_VALUE     = "NINETY_VALUE";
  public static final String TOKEN_MAX_VALUE        = "MAX_VALUE";

  /**
   * Render Modes
   */
  public static final int RENDER_MODE_NORMAL          = 0;
  public static final int RENDER_MODE_HIDDEN          = 1;
  public static final int RENDER_MODE_STRETCHED       = 2;


  /**
 *  Mode constants
 */
  /**
   * 2D user properties mode.
   */
    public static final int USER_PROPERTIES_MODE          = 0;
  /**
   * 2D style properties mode.
   */
  public static final int STYLE_PROPERTIES_MODE              = 1;
  /**
   *  2D css properties mode.
   */
  public static final int CSS_PROPERTIES_MODE                = 2;
  /**
   *  2D all properties mode.
   */
  public static final int ALL_PROPERTIES_MODE                = 3;
  /**
   *  2D temp properties mode.
   */
  public static final int TEMP_PROPERTIES_MODE                = 4;

  /**
   * Time range modes.
   */

  public static final int TRM_OFF               = 0;
  public static final int TRM_RELATIVE_LAST     = 1;
  public static final int TRM_RELATIVE_FIRST    = 2;
  public static final int TRM_EXPLICIT          = 3;


    /**
     * Time axis types, including strict interval variants.
     */

    public final static int TAT_OFF = 0;
    /**
     * Each strict type is its base type plus 3. TAT_DEFAULT 1 maps to TAT_DEFAULT_STRICT 4,
     * TAT_IRREGULAR 2 to 5, and TAT_MIXED_FREQUENCY 3 to 6. TAT_OFF, 0, has no strict form.
     */
    public final static int TAT_DEFAULT = 1;
    public final static int TAT_IRREGULAR = 2;
    public final static int TAT_MIXED_FREQUENCY = 3;
    public final static int TAT_DEFAULT_STRICT = 4;
    public final static int TAT_IRREGULAR_STRICT = 5;
    public final static int TAT_MIXED_FREQUENCY_STRICT = 6;

  /**
   * These values start at 1, so 0 matches neither.
   */
  public static final int  HONOR_PROPERTIES      = 1;
  public static final int  RESET_PROPERTIES      = 2;

  /**
   * Calendar/time axis interval options.
   */
  public final static int CTAI_AUTOMATIC = 0;
  /**
   * CTAI_YEAR starts at 1, while the YEAR, MONTH, DAY and TIME interval constants above start at 0
   * and put QUARTER last. The two sets therefore cannot be swapped for each other: YEAR is 0 but
   * CTAI_YEAR is 1, and MONTH is 1 but CTAI_MONTH is 2.
   */
  public final static int CTAI_YEAR      = 1;
  public final static int CTAI_MONTH     = 2;
  public final static int CTAI_DAY       = 3;
  public final static int CTAI_HOUR      = 4;
  public final static int CTAI_MINUTE    = 5;
  public final static int CTAI_SECOND    = 6;

  /**
   * Conversion is by exact, case-sensitive match against the constant name. Unlike Enum.valueOf,
   * unmatched text returns DATA_VALUE instead of throwing. A null argument throws
   * NullPointerException, as in every converter below.
   */
  public static enum AnnotationPosition {
    DATA_VALUE,
    ABSOLUTE,
    PERCENTAGE;
    public static AnnotationPosition convertStringToEnum(String type){
      if(type.equals(DATA_VALUE.toString())){
        return DATA_VALUE;
      }
      if(type.equals(ABSOLUTE.toString())){
        return ABSOLUTE;
      }
      if(type.equals(PERCENTAGE.toString())){
        return PERCENTAGE;
      }
      return DATA_VALUE;
    }
  }

   /**
    * Any text other than an exact "FRONT" or "BACK" gives FRONT.
    */
   public static enum AnnotationLocation {
    FRONT,
    BACK;
    public static AnnotationLocation convertStringToEnum(String type){
      if(type.equals(FRONT.toString())){
        return FRONT;
      }
      if(type.equals(BACK.toString())){
        return BACK;
      }
      return FRONT;
    }
  }

  /**
   * NONE is not tested by name; "NONE" and any unmatched text both give NONE.
   */
  public static enum ScatterLineType {
    NONE,
    LINE,
    ARROW;
    public static ScatterLineType convertStringToEnum(String type){
      if(type.equals(LINE.toString())){
        return LINE;
      }
      if(type.equals(ARROW.toString())){
        return ARROW;
      }
      return NONE;
    }
  }

  /**
   * Only "PIXELS" and "VIRTUAL" are tested, so "RELATIVE" and any unmatched text both give
   * RELATIVE.
   */
  public static enum BubbleMarkerSizing {
    RELATIVE,
    PIXELS,
    VIRTUAL;
    public static BubbleMarkerSizing convertStringToEnum(String type){
      if(type.equals(PIXELS.toString())){
        return PIXELS;
      }
      if(type.equals(VIRTUAL.toString())){
        return VIRTUAL;
      }
      return RELATIVE;
    }
  }

  public static enum MinorGridStepType {
    AUTO,
    ABSOLUTE,
    RELATIVE;
    /**
     * String.matches treats theString as a regular expression tested against the whole constant
     * name, case-sensitively. "ABS.*" gives ABSOLUTE, while "absolute" gives AUTO. Constants are
     * tried in declaration order and the first hit wins, so ".*" gives AUTO. A malformed pattern
     * such as "(" throws PatternSyntaxException and null throws NullPointerException. Text that
     * matches no name gives AUTO.
     */
    public static MinorGridStepType getType(String theString){
      for(MinorGridStepType type: MinorGridStepType.values()){
        if( (type.toString()).matches(theString)){
          return type;
        }
      }
      return AUTO;
    }
  }

  /**
   * Only "SPARKCHART" is tested, and every other text gives AUTO.
   */
  public static enum FormFactor {
    AUTO,
    SPARKCHART;
    public static FormFactor convertStringToEnum(String type){
      if(type.equals(SPARKCHART.toString())){
        return SPARKCHART;
      }
      return AUTO;
    }
  }

  public static enum InteractiveSliceBehavior{
    NONE,
    EXPLODE,
    EXPLODE_ALL;
    /**
     * contains searches for substrings, so one string can add several members. "EXPLODE" is looked
     * for outside "EXPLODE_ALL", so the input "EXPLODE_ALL" yields {EXPLODE_ALL}. Matching is
     * case-sensitive, an empty string yields an empty set, and null throws NullPointerException.
     */
    public static EnumSet<InteractiveSliceBehavior> convertStringToEnumSet(String type){
      EnumSet<InteractiveSliceBehavior> enumSet = EnumSet.noneOf(InteractiveSliceBehavior.class);
      if(type.contains(NONE.toString())){
        enumSet.add(NONE);
      }
      if(type.replace(EXPLODE_ALL.toString(), "").contains(EXPLODE.toString())){
        enumSet.add(EXPLODE);
      }
      if(type.contains(EXPLODE_ALL.toString())){
        enumSet.add(EXPLODE_ALL);
      }

      return enumSet;
    }
    /**
     * This is the same substring test on the lower-case tag forms, so "explodeAll" yields
     * {EXPLODE_ALL}. Upper-case text such as "EXPLODE" matches nothing here and yields an empty
     * set.
     */
    public static EnumSet<InteractiveSliceBehavior> convertTagStringToEnumSet(String type){
      EnumSet<InteractiveSliceBehavior> enumSet = EnumSet.noneOf(InteractiveSliceBehavior.class);
      if(type.contains("none")){
        enumSet.add(NONE);
      }
      if(type.replace("explodeAll", "").contains("explode")){
        enumSet.add(EXPLODE);
      }
      if(type.contains("explodeAll")){
        enumSet.add(EXPLODE_ALL);
      }

      return enumSet;
    }
    /**
     * An empty set becomes "NONE", which convertStringToEnumSet reads back as {NONE}, not as an
     * empty set. Otherwise each member is written in declaration order with a trailing space.
     * {EXPLODE_ALL} gives "EXPLODE_ALL ", and that text parses back as {EXPLODE_ALL}.
     */
    public static String convertEnumSetToString(EnumSet<InteractiveSliceBehavior> set){
      if(set.isEmpty()){
        return "NONE";
      }
      StringBuilder sb = new StringBuilder();
      if(set.contains(NONE)){
        sb.append(NONE.toString()).append(" ");
      }
      if(set.contains(EXPLODE)){
        sb.append(EXPLODE.toString()).append(" ");
      }
      if(set.contains(EXPLODE_ALL)){
        sb.append(EXPLODE_ALL.toString()).append(" ");
      }

      return sb.toString();
    }
  }

  @Deprecated
  public static enum InteractivityBehavior{
    AUTO,
    PIE_SLICE_EXPLODE;
    @Deprecated
    public static EnumSet<InteractivityBehavior> convertStringToEnumSet(String type){
      EnumSet<InteractivityBehavior> enumSet = EnumSet.noneOf(InteractivityBehavior.class);
      if(type.contains(AUTO.toString())){
        enumSet.add(AUTO);
      }
      if(type.contains(PIE_SLICE_EXPLODE.toString())){
        enumSet.add(PIE_SLICE_EXPLODE);
      }

      return enumSet;
    }
    @Deprecated
    public static String convertEnumSetToString(EnumSet<InteractivityBehavior> set){
      if(set.isEmpty()){
        return "NONE";
      }
      StringBuilder sb = new StringBuilder();
      if(set.contains(AUTO)){
        sb.append(AUTO.toString()).append(" ");
      }
      if(set.contains(PIE_SLICE_EXPLODE)){
        sb.append(PIE_SLICE_EXPLODE.toString()).append(" ");
      }

      return sb.toString();
    }
  }

    public static enum Markers{
    NONE,
    AUTO,
    HIGH,
    LOW,
    FIRST,
    LAST;

    /**
     * Substring matching means "HIGH LOW" yields {HIGH, LOW} and an empty string yields an empty
     * set. No member name contains another, so each is found only by its own name.
     */
    public static EnumSet<Markers> convertStringToEnumSet(String type){
      EnumSet<Markers> enumSet = EnumSet.noneOf(Markers.class);
      if(type.contains(NONE.toString())){
        enumSet.add(NONE);
      }
      if(type.contains(AUTO.toString())){
        enumSet.add(AUTO);
      }
      if(type.contains(HIGH.toString())){
        enumSet.add(HIGH);
      }
      if(type.contains(LOW.toString())){
        enumSet.add(LOW);
      }
      if(type.contains(FIRST.toString())){
        enumSet.add(FIRST);
      }
      if(type.contains(LAST.toString())){
        enumSet.add(LAST);
      }

      return enumSet;
    }
    /**
     * AUTO is written before NONE, not in declaration order; the parser does not depend on order.
     * An empty set becomes "NONE", which reads back as {NONE}, not an empty set.
     */
    public static String convertEnumSetToString(EnumSet<Markers> set){
      if(set.isEmpty()){
        return "NONE";
      }
      StringBuilder sb = new StringBuilder();
      if(set.contains(AUTO)){
        sb.append(AUTO.toString()).append(" ");
      }
      if(set.contains(NONE)){
        sb.append(NONE.toString()).append(" ");
      }
      if(set.contains(HIGH)){
        sb.append(HIGH.toString()).append(" ");
      }
      if(set.contains(LOW)){
        sb.append(LOW.toString()).append(" ");
      }
      if(set.contains(FIRST)){
        sb.append(FIRST.toString()).append(" ");
      }
      if(set.contains(LAST)){
        sb.append(LAST.toString()).append(" ");
      }

      return sb.toString();
    }
  }

    /**
     * This enum has no lenient converter. Enum.valueOf on it throws IllegalArgumentException for
     * any text other than "ON" or "OFF".
     */
    public static enum AxisScaledFromBaseline{
    ON,
    OFF
  }

  /**
   * The constant names are lower-case, so only "none", "single" and "multiple" match. "SINGLE" or
   * any other text gives none.
   */
  public static enum DataSelection{
    none,
    single,
    multiple;
    public static DataSelection convertStringToEnum(String mode){
      if(mode.equals(none.toString())){
        return none;
      }
      if(mode.equals(single.toString())){
        return single;
      }
      if(mode.equals(multiple.toString())){
        return multiple;
      }
      return none;
    }
  }

  /**
   * Unmatched text gives ALIGN_TO_EDGE, the second constant, not the first.
   */
  public static enum LegendAreaPositionHint {
    ALIGN_TO_CENTER,
    ALIGN_TO_EDGE;
    public static LegendAreaPositionHint convertStringToEnum(String type){
      if(type.equals(ALIGN_TO_CENTER.toString())){
        return ALIGN_TO_CENTER;
      }
      if(type.equals(ALIGN_TO_EDGE.toString())){
        return ALIGN_TO_EDGE;
      }
      return ALIGN_TO_EDGE;
    }
  }

  /**
   * Only "SHRINK_TO_FIT" is tested, and every other text gives AUTO.
   */
  public static enum LegendItemSpacing {
    AUTO,
    SHRINK_TO_FIT;
    public static LegendItemSpacing convertStringToEnum(String type){
      if(type.equals(SHRINK_TO_FIT.toString())){
        return SHRINK_TO_FIT;
      }
      return AUTO;
    }
  }


  /**
   * Unmatched text gives AUTO, the same result as "AUTO".
   */
  public static enum DataCursor {
    ON,
    OFF,
    AUTO;
    public static DataCursor convertStringToEnum(String type){
      if(type.equals(ON.toString())){
        return ON;
      }
      if(type.equals(OFF.toString())){
        return OFF;
      }
      if(type.equals(AUTO.toString())){
        return AUTO;
      }
      return AUTO;
    }

  }

  /**
   * Unmatched text gives AUTO, the same result as "AUTO".
   */
  public static enum DataCursorBehavior {
    SNAP,
    SMOOTH,
    AUTO;

    public static DataCursorBehavior convertStringToEnum(String type){
      if(type.equals(SNAP.toString())){
        return SNAP;
      }
      if(type.equals(SMOOTH.toString())){
        return SMOOTH;
      }
      if(type.equals(AUTO.toString())){
        return AUTO;
      }
      return AUTO;
    }

  }

  /**
   * Unmatched text gives OFF, the first constant, whereas DataCursor falls back to AUTO.
   */
  public static enum MagnifyLens {
    OFF,
    AUTO;

    public static MagnifyLens convertStringToEnum(String type){
      if(type.equals(OFF.toString())){
        return OFF;
      }
      if(type.equals(AUTO.toString())){
        return AUTO;
      }
      return OFF;
    }
  }
}
