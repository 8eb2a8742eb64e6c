package oracle.dss.graph.pfj;

/**
 * Describes a graph type: its family, axes, scaling and data format.
 */
public class JGraphType
{
    AxisDescriptor getAxisDescriptor()
    {
        throw new UnsupportedOperationException();
    }

    boolean isBLAType()
    {
        throw new UnsupportedOperationException();
    }

    boolean isScalingAbs()
    {
        throw new UnsupportedOperationException();
    }

    boolean isScalingStacked()
    {
        throw new UnsupportedOperationException();
    }

    String getChartName()
    {
        throw new UnsupportedOperationException();
    }

    boolean isScatter()
    {
        throw new UnsupportedOperationException();
    }

    boolean isBubble()
    {
        throw new UnsupportedOperationException();
    }

    DataFormat getDataFormat()
    {
        throw new UnsupportedOperationException();
    }

    boolean isLineSelectPoint()
    {
        throw new UnsupportedOperationException();
    }

    boolean isStockCandleType()
    {
        throw new UnsupportedOperationException();
    }

    boolean isRiserBar()
    {
        throw new UnsupportedOperationException();
    }

    boolean isBipolar()
    {
        throw new UnsupportedOperationException();
    }

    boolean isDualY()
    {
        throw new UnsupportedOperationException();
    }

    boolean isWaterfall()
    {
        throw new UnsupportedOperationException();
    }

    boolean isOrientHorz()
    {
        throw new UnsupportedOperationException();
    }
}
