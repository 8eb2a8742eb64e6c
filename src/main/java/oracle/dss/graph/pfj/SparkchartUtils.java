package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Vector;

import oracle.dss.dataView.LocalXMLDataSource;
import oracle.dss.dataView.ThresholdOutOfRangeException;
import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.CommonGraph;
import oracle.dss.graph.GraphConstants;
import oracle.dss.graph.Threshold;
import oracle.dss.graph.managers.GraphStyle;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.rules.DiscriminatorRule;
import oracle.dss.rules.RuleBundle;
import oracle.dss.rules.discriminator.NumberValueDiscriminator;
import oracle.dss.sparkChart.CommonSparkChart;
import oracle.dss.sparkChart.SparkItem;

/**
 * Contains utility functions for dealing with a sparkchart.
 */
public class SparkchartUtils
{
    /**
     * Sparkcharts are a simplified chart type.  Thus, the data model looks a lot like the collection model.
     * any sparkchart that uses a data model will get one generated from the collection model.
     * @param cg	CommonGraph
     * @param list list of SparkItems to convert to a DataModel
     * @param type	the type of sparkchart (BAR or FLOATING_BAR)
     * @return DataModel	LocalXMLDataSource, or null if the list is null or empty
     */
    public static LocalXMLDataSource convertCollectionModelToDataModel(CommonGraph cg, 
                                    List<SparkItem> list,
                                    CommonSparkChart.Type type)
    {
        if ((list != null) && !list.isEmpty())
        {	// if list == null or empty, we can't generate a datamodel
            int i;
            List<Object> valueList = new ArrayList<Object>();
            List<Object> floatValueList = new ArrayList<Object>();
            List<Date> dateList = new ArrayList<Date>();
            for (SparkItem item : list)
            {
                valueList.add(item.getValue());
                floatValueList.add(item.getFloatValue());
                dateList.add(item.getDate());
            }
            // One group per item; a null value, float value or date is kept in place so every list
            // stays aligned by index.
            int totalGroups = valueList.size();
            Object[] groupNames = new Object[totalGroups];

            Object[] seriesNames = new Object[]{cg.getIntlString("af_dvt_graph.SPARK_VALUE")};
            // A second series is added only when at least one item has a float value; otherwise
            // the float values are dropped.
            if (type == CommonSparkChart.Type.FLOATING_BAR)
            {
                for (Object floatValue : floatValueList)
                {
                    if (floatValue != null)
                    {
                        seriesNames = new Object[]{
                                cg.getIntlString("af_dvt_graph.SPARK_FLOAT_VALUE"),
                                cg.getIntlString("af_dvt_graph.SPARK_VALUE")
                        };
                        break;
                    }
                }
            }

            //  are we using a date type
            boolean bDateLabels = false;
            // One non-null date switches every label to dates, so other items get a null group
            // label rather than a column name.
            for (Date dt : dateList)
            {
                if (dt != null)
                {
                    bDateLabels = true;
                    // date time axis
                    cg.setTimeAxisType(GraphConstants.TAT_IRREGULAR);
                    break;
                }
            }
           
            Object[][] groupsArray = new Object[totalGroups][seriesNames.length];
            for (i = 0; i < totalGroups; ++i)
            {
                // Without dates the labels are "Column 0", "Column 1" and so on.
                groupNames[i] = bDateLabels ? dateList.get(i) : "Column " + i;
                if (seriesNames.length > 1)
                {
                    // Column order follows the series names: the float value comes first, then the
                    // value.
                    groupsArray[i][0] = floatValueList.get(i);
                    groupsArray[i][1] = valueList.get(i);
                }
                else
                {
                    groupsArray[i][0] = valueList.get(i);
                }
            }

            return new LocalXMLDataSource(groupNames, seriesNames, groupsArray);
        }
        else
            return null;
    }

    /**
     * Our product does a whole bunch of things which we can't do in a sparkchart since they are not appropriate/needed.
     * Basically, you're switching off lots of stuff and being opinionated about how certain properties should be
     * represented.
     * <p>
     * For spark charts, we should always use a background color.  If none was set, the default sparkchart
     * background color is used.
     * @param perspective
     */
    protected static void applySparkchartProperties(Perspective perspective)
    {
        final CommonGraph cg = perspective.getCommonGraph();
        boolean noXMLMode = perspective.isNoXMLMode();
        // Property changes below must not be written back to the model; the caller's mode is
        // restored at the end on every path, so nothing in between may return early.
        perspective.setNoXMLMode(true); // don't update the model.
        
        int graphType = perspective.getGraphType();
        switch (graphType)
        {
          // the spark chart graph types
          case GraphConstants.BAR_VERT_CLUST:
          case GraphConstants.AREA_VERT_ABS:
          case GraphConstants.LINE_VERT_ABS:
          case GraphConstants.BAR_VERT_FLOAT_STACK:
            {
                cg.setAutoLayout(0);
                
                // calculate bounding box for spark charts.
                int horizGap = perspective.getVC().destToVirtWidth(2);
                // The vertical gap is nonzero only for the line and area types, which can draw markers
                // that would otherwise be clipped at the top and bottom edges.
                int vertGap = perspective.getVC().destToVirtHeight(getVertGap(graphType, perspective));
                
                // The virtual space spans -16000 to 16000 on each axis; the frame is inset by the
                // gap on both sides, e.g. a gap of 100 gives x = -15900 and width 31800.
                Rectangle bbox = new Rectangle(-16000 + horizGap,
                                               -16000 + vertGap,
                                               32000-2*horizGap,
                                               32000-2*vertGap);

                perspective.setRect(perspective.getFrame(), bbox);
                
                if (graphType == GraphConstants.BAR_VERT_FLOAT_STACK)
                {
                    // The floating bar shows two series, matching the float value and value series built
                    // for floating bars; the high/low search below reads series 1 for it.
                    cg.setDisplaySeries(2);
                }
                else
                    cg.setDisplaySeries(1);
                
                cg.getSeries().setDefaultLineWidth(1);
                cg.getLegendArea().setVisible(false);
                cg.getO1Axis().setVisible(false);
                cg.getX1Axis().setVisible(false);
                cg.getY1Axis().setVisible(false);
                cg.getY2Axis().setVisible(false);
                //the update() call after setDisplaySeries() was made rearranges the tickmarks
                //and causes them to be set back to INSIDE and visible
                //resetting these properties helps it to look correct
                cg.getO1MajorTick().setTickStyle(BaseGraphComponent.GS_NONE);
                cg.getX1MajorTick().setTickStyle(BaseGraphComponent.GS_NONE);
                cg.getY1MajorTick().setTickStyle(BaseGraphComponent.GS_NONE);
                cg.getY2MajorTick().setTickStyle(BaseGraphComponent.GS_NONE);

                cg.setCustomLayout(GraphConstants.CL_NONE);
                cg.setVisualEffects(0);   
                cg.setSeriesEffect(GraphConstants.SE_NONE);
                
                // Thresholds are turned into a rule bundle here because spark chart thresholds do
                // not use rules inside the graph.
                Vector groupAttr = getThresholdsAsRuleBundle(perspective);
                if (!groupAttr.isEmpty())
                    cg.getGraphStyleManager().setBundles(cg, groupAttr);
                
                // solid fill
                cg.getGraphBackground().getSFX().setFillType(IdentObj.FT_COLOR);
                // A spark chart always gets a background fill, falling back to the default spark
                // chart color when none is set.
                if (perspective.getFillColor(perspective.getChartBackground(), false) == null)
                    perspective.setFillColor(perspective.getChartBackground(), Attr.DEFAULT_SPARKCHART_BACKGROUND_COLOR);
                if (perspective.getFromLook2(
                     IdentObj.GLOBAL, Attr.DefaultColor) == null)
                {
                    cg.getSeries().setDefaultColor(Attr.DEFAULT_SPARKCHART_COLOR);
                }
                
                if (isDrawingHighLowMarkers(perspective))
                    calculateHighLowMarkers(perspective);
                
                if ((graphType == GraphConstants.LINE_VERT_ABS) ||
                    (graphType == GraphConstants.AREA_VERT_ABS))
                {
                    if (isDrawingMarkers(perspective))
                    {
                        perspective.setMarkerDisplay(true);
                        // Alpha is zero in this color, so default markers are fully transparent
                        // and only markers with their own color show.
                        cg.getSeries().setDefaultMarkerColor(new Color(0xffffff, true));
                    }
                }
            }
        }

        // restore the previous XML mode
        perspective.setNoXMLMode(noXMLMode);
    }

    private static Vector getThresholdsAsRuleBundle(Perspective persp)
    {
        // sparkchart thresholds do not use rules inside the graph so PFJ needs to
        // construct the rule in the model
        Integer thresCount = (Integer) persp.getFromLook2(
                IdentObj.GLOBAL, Attr.ThresholdCount);
        if (thresCount != null)
        {
            // we know we're only doing thresholds, so set up a rule bundle
            // that just represents them.
            RuleBundle ruleBundle = new RuleBundle();
            Threshold threshold = persp.getCommonGraph().getThreshold();
            // note, we're storing them in reverse
            int thresCountInt = thresCount.intValue();
            // Rules are added from the highest threshold down, so the bundle holds them in reverse
            // index order; the top band is capped with Double.MAX_VALUE so every value above the
            // last stored maximum still gets its color.
            for (int i = thresCountInt - 1; i >= 0; --i)
            {
                try
                {
                    // start from the top with the final threshold
                    double max = (i == thresCountInt - 1) ? Double.MAX_VALUE
                            : threshold.getMaxValue(i);
                    Color color = threshold.getColor(i);
                    DiscriminatorRule dr = new DiscriminatorRule();
                    dr.setDiscriminator(new NumberValueDiscriminator(max,
                            NumberValueDiscriminator.LESS_THAN_OR_EQUAL));
                    GraphStyle gs = new GraphStyle();
                    gs.setFillColor(color);
                    dr.setFixedMergeable(gs);
                    ruleBundle.addRule(dr);
                }
                catch (ThresholdOutOfRangeException be)
                {
                }
            }

            Vector styleVector = new Vector();
            styleVector.addElement(ruleBundle);
            return styleVector;
        }
        // With no ThresholdCount set the result is empty, and the caller then leaves the style
        // bundles untouched.
        return new Vector();
    }

    /**
     * finds the min and maxes and tells JChart_2D_BLA what they are.  The JChart_2D_BLA deals with this later when
     * it does its drawing
     * @param persp Perspective
     */
    private static void calculateHighLowMarkers(Perspective persp)
    {
        if (!(persp.getGraphObject() instanceof JChart_2D_BLA))
            return;

        JChart_2D_BLA chart = (JChart_2D_BLA)persp.getGraphObject();

        int series = 0;
        int graphType = persp.getGraphType();

        // The floating bar holds two series, and the value to search is in the second one.
        if (graphType == GraphConstants.BAR_VERT_FLOAT_STACK)
            series = 1;
        int totalGroups = persp.getNumTotalGroups();
        double minDoubleValue = Double.POSITIVE_INFINITY;
        double maxDoubleValue = Double.NEGATIVE_INFINITY;

        // Both indexes stay -1 when no group yields a value, and that is passed on to the chart as
        // is.
        int minGroupIndex = -1;
        int maxGroupIndex = -1;
        for (int group = 0; group < totalGroups; group++)
        {
            // We use the XY data values here because spark chart bar graphs can have negative values.
            // In this case we use the floating bar concept. With this the y value can be zero. Thus
            // we need to find the max and min using the mid (y) point (of the floating bar).
            double value;
            try
            {
                // Y is read rather than the raw value because floating bars can have a zero value
                // with the real position in the midpoint.
                Point2D pnt = chart.getDataValuesXY(series, group);
                if (pnt == null)
                    continue;
                value = pnt.getY();

            }
            catch (AssertionException ae)
            {
                continue;
            }
            // With ties the first group wins, since only strictly smaller or larger values replace
            // the current pick.
            if (value < minDoubleValue)
            {
                minDoubleValue = value;
                minGroupIndex = group;
            }
            if (value > maxDoubleValue)
            {
                maxDoubleValue = value;
                maxGroupIndex = group;
            }
        }
        chart.setMinValueGroupIndex(minGroupIndex);
        chart.setMaxValueGroupIndex(maxGroupIndex);
    }

    private static boolean isDrawingHighLowMarkers(Perspective persp)
    {
        EnumSet<GraphConstants.Markers> defaultMarkers = persp.getDefaultMarkers();
        if (defaultMarkers.contains(GraphConstants.Markers.HIGH) ||
            defaultMarkers.contains(GraphConstants.Markers.LOW))
        {
          return true;
        }
        else if (defaultMarkers.contains(GraphConstants.Markers.AUTO))
        {
            // look to see if there are any colors defined.  In order for autoMarker mode
            // to be valid, a marker color under another group must be stated as well.
            if (
                (persp.getDefaultMarkerColor(GraphConstants.Markers.HIGH, false) != null) ||
                (persp.getDefaultMarkerColor(GraphConstants.Markers.LOW, false) != null) )
            {
                return true;
            }
        }
        return false;
    }

    protected static boolean isDrawingMarkers(Perspective persp)
    {
        EnumSet<GraphConstants.Markers> defaultMarkers = persp.getDefaultMarkers();
        if (defaultMarkers.contains(GraphConstants.Markers.HIGH) ||
            defaultMarkers.contains(GraphConstants.Markers.LOW) ||
            defaultMarkers.contains(GraphConstants.Markers.FIRST) ||
            defaultMarkers.contains(GraphConstants.Markers.LAST))
        {
          return true;
        }
        else if (defaultMarkers.contains(GraphConstants.Markers.AUTO))
        {
          // look to see if there are any colors defined.  In order for autoMarker mode
          // to be valid, a marker color under another group must be stated as well.
          if (
              (persp.getDefaultMarkerColor(GraphConstants.Markers.HIGH, false) != null) ||
              (persp.getDefaultMarkerColor(GraphConstants.Markers.LOW, false) != null) ||
              (persp.getDefaultMarkerColor(GraphConstants.Markers.FIRST, false) != null) ||
              (persp.getDefaultMarkerColor(GraphConstants.Markers.LAST, false) != null) )
          {
              return true;
          }
        }
        return false;
    }
    
    private static int getVertGap(int graphType, Perspective persp)
    {
        // Only the line and area types draw markers here, so other types need no extra vertical room.
        if ((graphType != GraphConstants.LINE_VERT_ABS) &&
            (graphType != GraphConstants.AREA_VERT_ABS))
            return 0;
        
        int markerDefSize = persp.getMarkerSizeDefault();
        // The default marker size is a percentage, so 150 makes the square marker one and a half
        // times its template size.
        int markerWidth = persp.getVC().virtToDestWidth(MarkerTemplate.MARKER_SQUARE.width * markerDefSize/100);
        int markerHeight = persp.getVC().virtToDestHeight(MarkerTemplate.MARKER_SQUARE.height * markerDefSize/100);

        int maxMarkerSize = Math.max(markerWidth, markerHeight);
        //allow 1/3 the width of the marker on the top and bottom
        // so nothing gets cut off.
        // keep a minimum value of 1
        return Math.max(maxMarkerSize/3, 1);
    }
}
