package oracle.dss.presutil;

import java.awt.Color;

/**
 * Fill type and gradient settings of a component.
 */
public interface GradientSupport
{
    public int getFillType();

    public void setFillType(int type);

    public int getGradientDirection();

    public void setGradientDirection(int dir);

    public Color getGradientStopColor(int index);

    public void setGradientStopColor(Color c, int index);

    /**
     * @return the stop position, in percent
     */
    public double getGradientStopPosition(int index);

    /**
     * pos is in percent, as getGradientStopPosition returns it: 50 means halfway.
     */
    public void setGradientStopPosition(double pos, int index);

    public int getGradientNumStops();

    public void setGradientNumStops(int n);
}
