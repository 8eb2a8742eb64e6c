package oracle.dss.graph;

import java.awt.Color;

import oracle.dss.dataView.ThresholdOutOfRangeException;

/**
 * The thresholds of the graph: each index maps to a colour and a maximum value.
 */
public class Threshold
{
    public void setColor(Color color, int index) throws ThresholdOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public Color getColor(int index) throws ThresholdOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public void setMaxValue(int index, double max) throws ThresholdOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }

    public double getMaxValue(int index) throws ThresholdOutOfRangeException
    {
        throw new UnsupportedOperationException();
    }
}
