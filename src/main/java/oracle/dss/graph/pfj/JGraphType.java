package oracle.dss.graph.pfj;

import oracle.dss.graph.GraphConstants;

/**
 * Describes a graph type: its family, axes, scaling and data format.
 * <p>The engine's type number is the GraphConstants graph type itself: 17 to 30 are the bar
 * types, 31 to 40 the area types, 41 to 54 the line types (the horizontal ones from 24, 36 and
 * 48), 95 the floating stacked bar, 97 and 98 the combinations.
 */
public class JGraphType
{
    private final int m_nType;

    JGraphType(int graphType)
    {
        m_nType = graphType;
    }

    AxisDescriptor getAxisDescriptor()
    {
        // Pie and funnel types are not charted against axes, so all three flags are false for
        // them.
        boolean bCharted = !isPie() && m_nType != GraphConstants.FUNNEL;
        // Scatter, bubble and polar types are charted but get no O1 axis. The last flag is set
        // only for a charted dual-Y type.
        boolean bHasO1 = bCharted && !isScatter() && !isBubble() && !isPolar();
        return new AxisDescriptor(bHasO1, bCharted, bCharted && isDualY());
    }

    /**
     * True for the bar, line and area types that JChart_2D_BLA draws.
     */
    boolean isBLAType()
    {
        return isRiserBar() || isArea() || isLine();
    }

    /**
     * True for the radar types.
     */
    boolean isRadar()
    {
        // This range check, like the others here, relies on GraphConstants numbering a family
        // contiguously. A constant added outside the range is not matched.
        return m_nType >= GraphConstants.RADAR_LINE && m_nType <= GraphConstants.RADAR_LINE_2Y;
    }

    /**
     * True for clustered and absolute types: each value is drawn from the baseline.
     * Types neither absolute nor stacked are percent types.
     */
    boolean isScalingAbs()
    {
        // Types outside the bar, line and area families always count as absolute. That keeps
        // isScalingStacked false for them.
        if (!isBLAType())
        {
            return true;
        }
        switch (m_nType)
        {
            case GraphConstants.BAR_VERT_CLUST:
            case GraphConstants.BAR_VERT_CLUST2Y:
            case GraphConstants.BAR_VERT_CLUST_SPLIT2Y:
            case GraphConstants.BAR_HORIZ_CLUST:
            case GraphConstants.BAR_HORIZ_CLUST_2Y:
            case GraphConstants.BAR_HORIZ_CLUST_SPLIT2Y:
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
            case GraphConstants.PARETO:
            case GraphConstants.COMBINATION_VERT_ABS:
            case GraphConstants.COMBINATION_VERT_ABS_2Y:
            case GraphConstants.LINE_SELECT_POINT:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for stacked types (the floating stacked bar included); percent types are not.
     */
    boolean isScalingStacked()
    {
        // Stacked is whatever bar, line or area type is left once absolute and percent are taken
        // out. A type left off the isScalingAbs list therefore becomes stacked.
        return isBLAType() && !isScalingAbs() && !isPercent();
    }

    /**
     * True for the percent types: stacks scaled to 100.
     */
    boolean isPercent()
    {
        switch (m_nType)
        {
            case GraphConstants.BAR_VERT_PERCENT:
            case GraphConstants.BAR_HORIZ_PERCENT:
            case GraphConstants.AREA_VERT_PERCENT:
            case GraphConstants.AREA_HORIZ_PERCENT:
            case GraphConstants.LINE_VERT_PERCENT:
            case GraphConstants.LINE_HORIZ_PERCENT:
                return true;
            default:
                return false;
        }
    }

    String getChartName()
    {
        // The order of tests decides the name. The riser-bar ranges are checked first, so every
        // type they cover is named "bar".
        String family = isRiserBar() ? "bar" : isArea() ? "area" : isLine() ? "line"
            : isRadar() ? "radar" : isPie() ? "pie" : isScatter() ? "scatter" : isBubble() ? "bubble"
            : "graph";
        // For example, type 17, a bar type, gives "bar type 17". A type in none of the listed
        // families is named "graph".
        return family + " type " + m_nType;
    }

    boolean isScatter()
    {
        return m_nType >= GraphConstants.SCATTER && m_nType <= GraphConstants.SCATTER_LABELS_2Y;
    }

    boolean isBubble()
    {
        return m_nType >= GraphConstants.BUBBLE && m_nType <= GraphConstants.BUBBLE_LABELS_2Y;
    }

    DataFormat getDataFormat()
    {
        // Only scatter and bubble types take XY data; every other type takes general data.
        return (isScatter() || isBubble()) ? DataFormat.DF_XY : DataFormat.DF_GENERAL;
    }

    boolean isLineSelectPoint()
    {
        return m_nType == GraphConstants.LINE_SELECT_POINT;
    }

    boolean isStockCandleType()
    {
        return m_nType == GraphConstants.STOCK_OHLC_CANDLE
            || m_nType == GraphConstants.STOCK_OHLC_CANDLE_VOLUME
            || m_nType == GraphConstants.STOCK_CANDLE
            || m_nType == GraphConstants.STOCK_CANDLE_VOLUME;
    }

    /**
     * True for the types whose series are bars unless set otherwise.
     */
    boolean isRiserBar()
    {
        // The second range runs from the floating stacked bar to LINE_SELECT_POINT, so the series
        // of those types also default to bars.
        return (m_nType >= GraphConstants.BAR_VERT_CLUST && m_nType <= GraphConstants.BAR_HORIZ_PERCENT)
            || (m_nType >= GraphConstants.BAR_VERT_FLOAT_STACK && m_nType <= GraphConstants.LINE_SELECT_POINT);
    }

    boolean isArea()
    {
        return m_nType >= GraphConstants.AREA_VERT_ABS && m_nType <= GraphConstants.AREA_HORIZ_PERCENT;
    }

    boolean isLine()
    {
        return m_nType >= GraphConstants.LINE_VERT_ABS && m_nType <= GraphConstants.LINE_HORIZ_PERCENT;
    }

    /**
     * True for the split dual-Y types: Y1 and Y2 each get their own part of the frame.
     */
    boolean isBipolar()
    {
        switch (m_nType)
        {
            case GraphConstants.BAR_VERT_CLUST_SPLIT2Y:
            case GraphConstants.BAR_VERT_STACK_SPLIT2Y:
            case GraphConstants.BAR_HORIZ_CLUST_SPLIT2Y:
            case GraphConstants.BAR_HORIZ_STACK_SPLIT2Y:
            case GraphConstants.AREA_VERT_ABS_SPLIT2Y:
            case GraphConstants.AREA_VERT_STACK_SPLIT2Y:
            case GraphConstants.AREA_HORIZ_ABS_SPLIT2Y:
            case GraphConstants.AREA_HORIZ_STACK_SPLIT2Y:
            case GraphConstants.LINE_VERT_ABS_SPLIT2Y:
            case GraphConstants.LINE_VERT_STACK_SPLIT2Y:
            case GraphConstants.LINE_HORIZ_ABS_SPLIT2Y:
            case GraphConstants.LINE_HORIZ_STACK_SPLIT2Y:
            case GraphConstants.STOCK_HILO_SPLIT2Y:
            case GraphConstants.STOCK_HILO_CLOSE_SPLIT2Y:
            case GraphConstants.STOCK_SPLIT_2Y:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for the types with a Y2 axis, the split ones included.
     */
    boolean isDualY()
    {
        // Every split type has a Y2 axis, so the split types are not listed again below.
        if (isBipolar())
        {
            return true;
        }
        switch (m_nType)
        {
            case GraphConstants.BAR_VERT_CLUST2Y:
            case GraphConstants.BAR_VERT_STACK2Y:
            case GraphConstants.BAR_HORIZ_CLUST_2Y:
            case GraphConstants.BAR_HORIZ_STACK_2Y:
            case GraphConstants.LINE_VERT_ABS_2Y:
            case GraphConstants.LINE_VERT_STACK_2Y:
            case GraphConstants.LINE_HORIZ_ABS_2Y:
            case GraphConstants.LINE_HORIZ_STACK_2Y:
            case GraphConstants.SCATTER_2Y:
            case GraphConstants.SCATTER_LABELS_2Y:
            case GraphConstants.POLAR_2Y:
            case GraphConstants.RADAR_LINE_2Y:
            case GraphConstants.STOCK_HILO_2Y:
            case GraphConstants.STOCK_HILO_CLOSE2Y:
            case GraphConstants.STOCK_2Y:
            case GraphConstants.BUBBLE_2Y:
            case GraphConstants.BUBBLE_LABELS_2Y:
            case GraphConstants.COMBINATION_VERT_ABS_2Y:
                return true;
            default:
                return false;
        }
    }

    /**
     * True for the floating stacked bar: its first series only lifts the bars stacked on it.
     */
    boolean isWaterfall()
    {
        return m_nType == GraphConstants.BAR_VERT_FLOAT_STACK;
    }

    boolean isOrientHorz()
    {
        // By the class note, each family's horizontal types start at 24, 36 or 48 and run to the
        // end of that family's range.
        return (m_nType >= GraphConstants.BAR_HORIZ_CLUST && m_nType <= GraphConstants.BAR_HORIZ_PERCENT)
            || (m_nType >= GraphConstants.AREA_HORIZ_ABS && m_nType <= GraphConstants.AREA_HORIZ_PERCENT)
            || (m_nType >= GraphConstants.LINE_HORIZ_ABS && m_nType <= GraphConstants.LINE_HORIZ_PERCENT);
    }

    private boolean isPie()
    {
        // Pie-bar and ring-bar lie outside the contiguous pie range and are matched one by one.
        return (m_nType >= GraphConstants.PIE && m_nType <= GraphConstants.RING_MULTI_PROP)
            || m_nType == GraphConstants.PIE_BAR || m_nType == GraphConstants.RING_BAR;
    }

    private boolean isPolar()
    {
        return m_nType == GraphConstants.POLAR || m_nType == GraphConstants.POLAR_2Y;
    }
}
