package oracle.dss.graph.pfj;

import oracle.dss.graph.pfj.draw.IdentObj;

/**
 * A value axis: its scale and the mapping of values to virtual coordinates.
 */
public class RelativeAxisObj
{
  // 0 Y1, 1 Y2, 2 to 4 Y3 to Y5
  int m_nAxisID;
  IdentObj m_id;
  boolean m_bLog;
  boolean m_bDescending;
  boolean m_bNegData;
  // the scale and its major step (for a log axis the step is in decades)
  double m_fMin = 0.0;
  double m_fMax = 1.0;
  double m_fStep = 0.2;
  // virtual coordinates of the minimum and the maximum
  int m_nLowCoord;
  int m_nHighCoord;

  RelativeAxisObj(int nAxisID, IdentObj id, boolean bLog, boolean bDescending)
  {
    m_nAxisID = nAxisID;
    m_id = id;
    m_bLog = bLog;
    m_bDescending = bDescending;
  }

  /**
   * Sets an automatic scale that holds the data from fDataMin to fDataMax: rounded to a major step
   * of 1, 2 or 5 times a power of ten, with zero inside when bFromZero is set.
   */
  void setAutoScale(double fDataMin, double fDataMax, boolean bFromZero, boolean bNegData)
  {
    m_bNegData = bNegData;
    // Infinite or NaN bounds fall back to a default range: 1 to 10 on a log axis, 0 to 1
    // otherwise.
    if (Double.isInfinite(fDataMin) || Double.isInfinite(fDataMax) || Double.isNaN(fDataMin) || Double.isNaN(fDataMax))
    {
      fDataMin = m_bLog ? 1.0 : 0.0;
      fDataMax = m_bLog ? 10.0 : 1.0;
    }
    if (m_bLog)
    {
      // A log scale widens to whole decades with a step of one decade: data 3 to 450 gives 1 to
      // 1000.
      double lo = Math.floor(Math.log10(fDataMin));
      double hi = Math.ceil(Math.log10(fDataMax));
      // This keeps at least one decade so the minimum and maximum never coincide: data 10 to 10
      // gives 10 to 100.
      if (hi <= lo)
        hi = lo + 1;
      m_fMin = Math.pow(10, lo);
      m_fMax = Math.pow(10, hi);
      m_fStep = 1.0;
      return;
    }
    if (bFromZero)
    {
      fDataMin = Math.min(fDataMin, 0.0);
      fDataMax = Math.max(fDataMax, 0.0);
    }
    // A zero span would make log10(fRough) fail below, so the scale is stretched to reach zero, or
    // set to 0 to 1 when both bounds are zero.
    if (fDataMax == fDataMin)
    {
      if (fDataMax == 0.0)
        fDataMax = 1.0;
      else if (fDataMax > 0.0)
        fDataMin = 0.0;
      else
        fDataMax = 0.0;
    }
    // The step aims at about five major steps. For data 0 to 87: rough 17.4, power 10, normalised
    // 1.74, step 2 x 10 = 20, scale 0 to 100.
    double fRough = (fDataMax - fDataMin) / 5.0;
    double fPow = Math.pow(10, Math.floor(Math.log10(fRough)));
    double fNorm = fRough / fPow;
    double fStep = (fNorm <= 1.0) ? 1.0 : (fNorm <= 2.0) ? 2.0 : (fNorm <= 5.0) ? 5.0 : 10.0;
    m_fStep = fStep * fPow;
    // The 1e-9 nudge stops a bound that already lies on a step from moving a whole step outward
    // through rounding error.
    m_fMin = Math.floor(fDataMin / m_fStep + 1e-9) * m_fStep;
    m_fMax = Math.ceil(fDataMax / m_fStep - 1e-9) * m_fStep;
    // This guarantees a nonzero span, since getValuePos divides by it.
    if (m_fMax <= m_fMin)
      m_fMax = m_fMin + m_fStep;
  }

  /**
   * Sets the virtual coordinates of the scale's minimum and maximum.
   */
  void setCoords(int nLowCoord, int nHighCoord)
  {
    m_nLowCoord = nLowCoord;
    m_nHighCoord = nHighCoord;
  }

  boolean isValueOffscale(double value)
  {
    // The tolerance is relative to the span, so values off only by rounding still count as on the
    // scale.
    double fEps = (m_fMax - m_fMin) * 1e-9;
    return value < m_fMin - fEps || value > m_fMax + fEps;
  }

  /**
   * Returns 0 for Y1, 1 for Y2, 2 to 4 for Y3 to Y5.
   */
  int getAxisObjID()
  {
    return m_nAxisID;
  }

  boolean isLogScale()
  {
    return m_bLog;
  }

  /**
   * Returns the virtual coordinate of a value.
   */
  double getValueCoord(double value)
  {
    return scaleToVC(getValuePos(value));
  }

  /**
   * Returns the position of a value from 0 (minimum) to 1 (maximum) along the axis; see scaleToVC.
   */
  double getValuePos(double value)
  {
    if (!m_bLog)
      return (value - m_fMin) / (m_fMax - m_fMin);
    // Non-positive values have no logarithm, so they map to the minimum, position 0.
    if (value <= 0.0)
      value = m_fMin;
    return (Math.log10(value) - Math.log10(m_fMin)) / (Math.log10(m_fMax) - Math.log10(m_fMin));
  }

  /**
   * Returns the virtual coordinate of a position from 0 (minimum) to 1 (maximum) along the axis.
   */
  double scaleToVC(double rel)
  {
    if (m_bDescending)
      rel = 1.0 - rel;
    // With coords 1000 to 9000, position 0.25 gives 3000 ascending and 7000 descending.
    return m_nLowCoord + rel * (m_nHighCoord - m_nLowCoord);
  }

  double getMaxValue()
  {
    return m_fMax;
  }

  double getMinValue()
  {
    return m_fMin;
  }

  /**
   * Returns the coordinate risers start from: zero when it is on the scale, else the end of the
   * scale nearest to zero.
   */
  double getBaseCoord()
  {
    // A log axis has no zero, so risers start at its minimum.
    if (m_bLog || m_fMin > 0.0)
      return getValueCoord(m_fMin);
    if (m_fMax < 0.0)
      return getValueCoord(m_fMax);
    return getValueCoord(0.0);
  }

  IdentObj getAxisIdentObj()
  {
    return m_id;
  }

  double getBaseMin()
  {
    return m_fMin;
  }

  double getBaseMax()
  {
    return m_fMax;
  }

  boolean isDescending()
  {
    return m_bDescending;
  }

  boolean isAscending()
  {
    return !m_bDescending;
  }

  boolean hasNegData()
  {
    return m_bNegData;
  }
}
