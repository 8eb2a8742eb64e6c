/*
 * Computes the rectangle where a data label is drawn beside a graph marker. The constructor stores
 * every input, and calcPosition is the single entry point. It asks restrictPosition for a position
 * code the graph type supports, dispatches on that code to one calcPosition* helper, then shifts
 * the result by the 2.5D offset. Each helper starts from the label-sized rectangle centred on
 * m_ptCenterTop and moves it along the value axis, which is x when m_bHoriz is true and y
 * otherwise.
 */
package oracle.dss.graph.pfj;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import oracle.dss.graph.GraphConstants;

public class DataTextPosition
{
  /**
   * Requested position code. After restrictPosition, calcPosition maps 0 to custom, 2 to centred
   * on the top point, 3 to below, 4 to centre, 5 to base and 7 to bubble; every other code,
   * including 1 and 6, falls to above.
   */
  int m_nDataTextPosition;
  int m_nGraphType;
  /**
   * Subtracted from the final rectangle in calcPosition; null means no shift.
   */
  Point m_ptTwoHalfDOffset;
  /**
   * Riser base on the value axis: read as an x coordinate for horizontal graphs and as a y
   * coordinate otherwise.
   */
  int m_nBaseCoord;
  Point m_ptCenterTop;
  Dimension m_dimLabel;
  boolean m_bHoriz;
  double m_fDataValue;
  boolean m_bIsAxisAscending;
  /**
   * Divisor of m_fDataValue in the stacked cases; with zero the double division gives an infinite
   * or NaN ratio before the int cast.
   */
  double m_fStackedCumVal;
  double m_fPercentCumVal;
  /**
   * Degrees; calcPositionCustom subtracts 90 in place for horizontal graphs.
   */
  double m_fAngle;
  /**
   * Scaled by 40 in calcPositionCustom, so 0.5 moves the label 20 units.
   */
  double m_fDist;
  boolean m_bIsCombo;
  /**
   * End of the previous percent-bar segment, read only when m_bPrevCoordValid is true.
   */
  int m_nPrevCoord;
  boolean m_bPrevCoordValid;
  /**
   * When true, m_fBaseLineVal replaces 0 as the threshold for which side the label goes on, and
   * m_baseLineYCoord replaces m_nBaseCoord in the default centre and base cases.
   */
  boolean m_bBaseLine;
  int m_baseLineYCoord;
  double m_fBaseLineVal;
  /**
   * Supplies the converter that turns the small gaps in calcPositionAbove into this rectangle's
   * units.
   */
  Perspective m_Perspective;

  public DataTextPosition (
          int nDataTextPosition,
          int nGraphType,
          Point ptTwoHalfDOffset,
          int nBaseCoord,
          Point ptCenterTop,
          Dimension dimLabel,
          double fDataValue,
          double fStackedCumVal,
          double fPercentCumVal,
          boolean bHoriz,
          boolean bIsAxisAscending,
          double fAngle,
          double fDist,
          boolean bIsCombo,
          int nPrevCoord,
          boolean bPrevCoordValid,
          boolean bBaseLine,
          int baseLineYCoord,
          double baseLineVal,
          Perspective perspective
  )
  {
    m_nDataTextPosition = nDataTextPosition;
    m_nGraphType = nGraphType;
    m_ptTwoHalfDOffset = ptTwoHalfDOffset;
    m_nBaseCoord = nBaseCoord;
    m_ptCenterTop = ptCenterTop;
    m_dimLabel = dimLabel;
    m_fDataValue = fDataValue;
    m_fStackedCumVal = fStackedCumVal;
    m_fPercentCumVal = fPercentCumVal;
    m_bHoriz = bHoriz;
    m_bIsAxisAscending = bIsAxisAscending;
    m_fAngle = fAngle;
    m_fDist = fDist;
    m_bIsCombo = bIsCombo;
    m_nPrevCoord = nPrevCoord;
    m_bPrevCoordValid = bPrevCoordValid;
    m_bBaseLine = bBaseLine;
    m_baseLineYCoord = baseLineYCoord;
    m_fBaseLineVal = baseLineVal;
    m_Perspective = perspective;
  }

  protected Rectangle calcPosition ()
  {
    Rectangle rPos;
    // The code must be restricted before the switch so unsupported positions reach a supported
    // helper.
    int nDataTextPosition = restrictPosition();

    switch (nDataTextPosition)
    {
      case 0:
        rPos = calcPositionCustom();
        break;

      case 2:
        rPos = calcPositionCenterTop();
        break;

      case 3:
        rPos = calcPositionBelow();
        break;

      case 4:
        rPos = calcPositionCenter();
        break;

      case 5:
        rPos = calcPositionBase();
        break;

      case 7:
        rPos = calcPositionBubble();
        break;

      default:
        rPos = calcPositionAbove();
        break;
    }

    // Adjust position if 2-1/2D perspective applied.
    if (m_ptTwoHalfDOffset != null)
    {
      // Applied after every helper, so each helper works without the 2.5D offset.
      rPos.x -= m_ptTwoHalfDOffset.x;
      rPos.y -= m_ptTwoHalfDOffset.y;
    }

    return rPos;
  }

  // Returns a rectangle around the DataText object bounding it at its current
  // "center" point, i.e., a rect with its center at the top of the
  // corresponding data object (m_ptCenterTop).
  protected Rectangle calcPositionCenterTop ()
  {
    // Integer division truncates, so a label 41 wide starts 20 left of the centre x.
    return new Rectangle(m_ptCenterTop.x - m_dimLabel.width / 2,
                                    m_ptCenterTop.y - m_dimLabel.height / 2,
                                    m_dimLabel.width, m_dimLabel.height);
  }

  /**
   * Moves the centred rectangle by a polar offset of m_fDist*40 along m_fAngle. Because m_fAngle
   * is changed on the field, each call on a horizontal instance rotates a further 90 degrees.
   */
  protected Rectangle calcPositionCustom ()
  {
    Rectangle rPos = calcPositionCenterTop();
    if (m_bHoriz)
    {
      m_fAngle -= 90.0;
    }

    // 0.017453292519943295 converts degrees to radians
    if (m_fDataValue > 0.0)
    {
      // For example, an angle of 0 and a distance of 0.5 add 20 to x and 0 to y.
      rPos.x += (int)(Math.cos(m_fAngle * 0.017453292519943295) * m_fDist * 40.0);
      rPos.y += (int)(Math.sin(m_fAngle * 0.017453292519943295) * m_fDist * 40.0);
    }
    else
    {
      // Values of zero or below take the mirrored offset, so the label sits on the opposite side.
      rPos.x -= (int)(Math.cos(m_fAngle * 0.017453292519943295) * m_fDist * 40.0);
      rPos.y -= (int)(Math.sin(m_fAngle * 0.017453292519943295) * m_fDist * 40.0);
    }

    return rPos;
  }

  protected Rectangle calcPositionAbove ()
  {
    Rectangle rPos = calcPositionCenterTop();
    double baseVal = 0;
    if (m_bBaseLine)
    {
      baseVal = m_fBaseLineVal;
    }
    if (m_bHoriz)
    {
      // The label goes toward the axis's growing direction when the value is at or above the
      // threshold on an ascending axis, or below it on a descending one. For example, an ascending
      // axis, threshold 0 and value -5 give false, so the label moves left.
      if ((m_bIsAxisAscending && m_fDataValue >= baseVal)
              || (!m_bIsAxisAscending && m_fDataValue < baseVal))
      {
        // Half the width puts the label's edge at the bar end; the converted gap of 3 (or 1 on the
        // other side) keeps it clear of the bar.
        rPos.x += m_dimLabel.width / 2 + m_Perspective.getVC().destToVirtWidth(3); // right if ascending
      }
      else
      {
        rPos.x -= m_dimLabel.width / 2 + m_Perspective.getVC().destToVirtWidth(1); // left if descending
      }
    }
    else
    {
      // As on a horizontal graph, the label moves outward from the bar's end.
      if ((m_bIsAxisAscending && m_fDataValue >= baseVal)
              || (!m_bIsAxisAscending && m_fDataValue < baseVal))
      {
        rPos.y += m_dimLabel.height / 2; // higher if ascending
      }
      else
      {
        rPos.y -= m_dimLabel.height / 2; // lower if descending
      }
    }
    return rPos;
  }

  protected Rectangle calcPositionBubble ()
  {
    // Ignores the data value: a horizontal graph shifts the label diagonally by half its size, in
    // a direction set only by axis order. A vertical graph returns the centred rectangle
    // unchanged.
    Rectangle rPos = calcPositionCenterTop();
    double baseVal = 0;
    if (m_bBaseLine)
    {
      baseVal = m_fBaseLineVal;
    }

    if (m_bHoriz)
    {
      if (m_bIsAxisAscending)
      {
        rPos.x += m_dimLabel.width / 2;
      }
      else
      {
        rPos.x -= m_dimLabel.width / 2;
      }

      if (m_bIsAxisAscending)
      {
        rPos.y += m_dimLabel.height / 2; // higher if ascending
      }
      else
      {
        rPos.y -= m_dimLabel.height / 2; // lower if descending
      }
    }
    return rPos;
  }

  protected Rectangle calcPositionBelow ()
  {
    // Mirrors calcPositionAbove with each shift reversed and without the extra gap.
    Rectangle rPos = calcPositionCenterTop();
    double baseVal = 0;
    if (m_bBaseLine)
    {
      baseVal = m_fBaseLineVal;
    }
    if (m_bHoriz)
    {
      if ((m_bIsAxisAscending && m_fDataValue >= baseVal)
              || (!m_bIsAxisAscending && m_fDataValue < baseVal))
      {
        rPos.x -= m_dimLabel.width / 2; // left if ascending
      }
      else
      {
        rPos.x += m_dimLabel.width / 2; // right if descending
      }

    }
    else
    {
      if ((m_bIsAxisAscending && m_fDataValue >= baseVal)
              || (!m_bIsAxisAscending && m_fDataValue < baseVal))
      {
        rPos.y -= m_dimLabel.height / 2; // lower if ascending
      }
      else
      {
        rPos.y += m_dimLabel.height / 2; // higher if descending
      }
    }
    return rPos;
  }

  protected Rectangle calcPositionCenter ()
  {
    // Centres the label along the part of the riser that belongs to this value: a stacked segment,
    // a percent segment, or the whole bar.
    Rectangle rPos = calcPositionCenterTop();
    double fRatio;
    int nRiserTop;
    int nRiserBase;
    int nRiserHeight;
    int nTrueRiserBase;
    int nTrueRiserBottom;
    int nTrueRiserHeight;
    int baseCoord;

    if (m_bHoriz)
    {
      switch (m_nGraphType)
      {
        case GraphConstants.BAR_HORIZ_STACK:
        case GraphConstants.BAR_HORIZ_STACK_2Y:
        case GraphConstants.BAR_HORIZ_STACK_SPLIT2Y:
        case GraphConstants.AREA_HORIZ_STACK:
          // Same arithmetic as the vertical stacked case below, applied to x.
          fRatio = m_fDataValue / m_fStackedCumVal;
          nRiserTop = m_ptCenterTop.x;
          nRiserBase = m_nBaseCoord;
          nRiserHeight = nRiserTop - nRiserBase;
          nTrueRiserBase = (int)(fRatio * nRiserHeight);
          nTrueRiserBottom = nRiserTop - nTrueRiserBase;
          nTrueRiserHeight = nRiserTop - nTrueRiserBottom;

          rPos.x = nTrueRiserBottom + nTrueRiserHeight / 2;
          rPos.x -= m_dimLabel.width / 2;
          break;

        case GraphConstants.BAR_HORIZ_PERCENT:
          if (m_bPrevCoordValid)
          {
            // The label is centred between this segment's end and the previous one. When the label
            // is wider than the gap, the negative half-difference lets it spill equally on both
            // sides.
            rPos.x = Math.min(m_ptCenterTop.x, m_nPrevCoord) +
                    (Math.abs(m_ptCenterTop.x - m_nPrevCoord) - m_dimLabel.width) / 2;
          }
          else
          {
            // The first percent segment has no valid previous end, so the base bounds it.
            rPos.x = Math.min(m_ptCenterTop.x, m_nBaseCoord) +
                    (Math.abs(m_ptCenterTop.x - m_nBaseCoord) - m_dimLabel.width) / 2;
          }
          break;

        default:
          baseCoord = m_nBaseCoord;
          if (m_bBaseLine)
          {
            baseCoord = m_baseLineYCoord;
          }

          // Puts the label's leading edge where it is centred between the top and the base (or
          // baseline) coordinate, whichever of them is smaller.
          rPos.x = Math.min(m_ptCenterTop.x, baseCoord) +
                  (Math.abs(m_ptCenterTop.x - baseCoord) - m_dimLabel.width) / 2;
          break;
      }
    }
    else
    { // Vertical
      switch (m_nGraphType)
      {
        case GraphConstants.BAR_VERT_STACK:
        case GraphConstants.BAR_VERT_STACK2Y:
        case GraphConstants.BAR_VERT_STACK_SPLIT2Y:
        case GraphConstants.AREA_VERT_STACK:
        case GraphConstants.BAR_VERT_FLOAT_STACK:
          // This value is the last fRatio of the stacked riser. With top 100, base 300, value 25
          // and cumulative 100, the ratio is 0.25 and the riser height is -200. That gives
          // nTrueRiserBase -50, a bottom of 150 and a height of -50, so y = 150 - 25 = 125, the
          // midpoint of 100..150, before half the label height is removed.
          fRatio = m_fDataValue / m_fStackedCumVal;
          nRiserTop = m_ptCenterTop.y;
          nRiserBase = m_nBaseCoord;
          nRiserHeight = nRiserTop - nRiserBase;
          nTrueRiserBase = (int)(fRatio * nRiserHeight);
          nTrueRiserBottom = nRiserTop - nTrueRiserBase;
          nTrueRiserHeight = nRiserTop - nTrueRiserBottom;

          rPos.y = nTrueRiserBottom + nTrueRiserHeight / 2;
          rPos.y -= m_dimLabel.height / 2;
          break;

        case GraphConstants.BAR_VERT_PERCENT:
          if (m_bPrevCoordValid)
          {
            rPos.y = Math.min(m_ptCenterTop.y, m_nPrevCoord) +
                    (Math.abs(m_ptCenterTop.y - m_nPrevCoord) - m_dimLabel.height) / 2;
          }
          else
          {
            rPos.y = Math.min(m_ptCenterTop.y, m_nBaseCoord) +
                    (Math.abs(m_ptCenterTop.y - m_nBaseCoord) - m_dimLabel.height) / 2;
          }
          break;
        
        default:
          baseCoord = m_nBaseCoord;
          if (m_bBaseLine)
          {
            baseCoord = m_baseLineYCoord;
          }

          rPos.y = Math.min(m_ptCenterTop.y, baseCoord) +
                  (Math.abs(m_ptCenterTop.y - baseCoord) - m_dimLabel.height) / 2;
          break;
      }
    }
    return rPos;
  }

  protected Rectangle calcPositionBase ()
  {
    // The baseline here replaces both the threshold value and the anchor coordinate, but the
    // anchor is used only in the default case.
    double baseVal = 0;
    int baseCoord = m_nBaseCoord;
    if (m_bBaseLine)
    {
      baseVal = m_fBaseLineVal;
      baseCoord = m_baseLineYCoord;
    }
    // Anchors the label at the start of this value's part of the riser, not at its centre or end.
    Rectangle rPos = calcPositionCenterTop();
    double fRatio;
    int nRiserTop;
    int nRiserBase;
    int nRiserHeight;
    int nTrueRiserBase;
    int nTrueRiserBottom;

    if (m_bHoriz)
    {
      switch (m_nGraphType)
      {
        case GraphConstants.BAR_HORIZ_STACK:
        case GraphConstants.BAR_HORIZ_STACK_2Y:
        case GraphConstants.BAR_HORIZ_STACK_SPLIT2Y:
        case GraphConstants.AREA_HORIZ_STACK:
          fRatio = m_fDataValue / m_fStackedCumVal;
          nRiserTop = m_ptCenterTop.x;
          nRiserBase = m_nBaseCoord;
          nRiserHeight = nRiserTop - nRiserBase;
          nTrueRiserBase = (int)(fRatio * nRiserHeight);
          nTrueRiserBottom = nRiserTop - nTrueRiserBase;
          // With the numbers from the stacked example in calcPositionCenter, the anchor is 150,
          // where this segment begins.
          rPos.x = nTrueRiserBottom;
          break;

        case GraphConstants.BAR_HORIZ_PERCENT:
          if (m_bPrevCoordValid)
          {
            // The smaller of this end and the previous one is the percent segment's near edge.
            rPos.x = Math.min(m_ptCenterTop.x, m_nPrevCoord);
          }
          else
          {
            rPos.x = Math.min(m_ptCenterTop.x, m_nBaseCoord);
          }
          break;

        default:
          rPos.x = baseCoord;
          break;
      }
      // For values below the threshold the full width is removed, so the label's far edge meets
      // the anchor rather than its near edge.
      if (m_fDataValue < baseVal)
      {
        rPos.x -= m_dimLabel.width;
      }
    }
    else //vertical
    {
      switch (m_nGraphType)
      {
        case GraphConstants.BAR_VERT_STACK:
        case GraphConstants.BAR_VERT_STACK2Y:
        case GraphConstants.BAR_VERT_STACK_SPLIT2Y:
        case GraphConstants.AREA_VERT_STACK:
        case GraphConstants.BAR_VERT_FLOAT_STACK:
          fRatio = m_fDataValue / m_fStackedCumVal;
          nRiserTop = m_ptCenterTop.y;
          nRiserBase = m_nBaseCoord;
          nRiserHeight = nRiserTop - nRiserBase;
          nTrueRiserBase = (int)(fRatio * nRiserHeight);
          nTrueRiserBottom = nRiserTop - nTrueRiserBase;
          rPos.y = nTrueRiserBottom;
          break;

        case GraphConstants.BAR_VERT_PERCENT:
          if (m_bPrevCoordValid)
          {
            rPos.y = Math.min(m_ptCenterTop.y, m_nPrevCoord);
          }
          else
          {
            rPos.y = Math.min(m_ptCenterTop.y, m_nBaseCoord);
          }
          break;

        default:
          rPos.y = baseCoord;
          break;
      }

      if (m_fDataValue < baseVal)
      {
        rPos.y -= m_dimLabel.height;
      }
    }
    return rPos;
  }

  protected int restrictPosition ()
  {
    // Starts from the requested code, which is kept unless a rule below replaces it.
    int nNewDataTextPosition = m_nDataTextPosition;

    // Some graph types do not support every position; map those to a
    // supported one.
    switch (m_nGraphType)
    {
      case GraphConstants.AREA_VERT_ABS:
      case GraphConstants.AREA_VERT_ABS_SPLIT2Y:
      case GraphConstants.AREA_VERT_STACK_SPLIT2Y:
      case GraphConstants.AREA_VERT_PERCENT:
      case GraphConstants.AREA_HORIZ_ABS:
      case GraphConstants.AREA_HORIZ_ABS_SPLIT2Y:
      case GraphConstants.AREA_HORIZ_STACK_SPLIT2Y:
      case GraphConstants.AREA_HORIZ_PERCENT:
      case GraphConstants.LINE_VERT_ABS:
      case GraphConstants.LINE_VERT_STACK:
      case GraphConstants.LINE_VERT_ABS_2Y:
      case GraphConstants.LINE_VERT_STACK_2Y:
      case GraphConstants.LINE_VERT_ABS_SPLIT2Y:
      case GraphConstants.LINE_VERT_STACK_SPLIT2Y:
      case GraphConstants.LINE_VERT_PERCENT:
      case GraphConstants.LINE_HORIZ_ABS:
      case GraphConstants.LINE_HORIZ_STACK:
      case GraphConstants.LINE_HORIZ_ABS_2Y:
      case GraphConstants.LINE_HORIZ_STACK_2Y:
      case GraphConstants.LINE_HORIZ_ABS_SPLIT2Y:
      case GraphConstants.LINE_HORIZ_STACK_SPLIT2Y:
      case GraphConstants.LINE_HORIZ_PERCENT:
      case GraphConstants.SCATTER:
      case GraphConstants.SCATTER_2Y:
      case GraphConstants.SCATTER_LABELS:
      case GraphConstants.SCATTER_LABELS_2Y:

        // Area, line and scatter types cannot use codes 4 to 6, so those become 1, which
        // calcPosition draws above.
        if ((m_nDataTextPosition >= 4)
                && (m_nDataTextPosition <= 6))
        {
          nNewDataTextPosition = 1;
        }

        break;

      case GraphConstants.BUBBLE:
      case GraphConstants.BUBBLE_LABELS:
      case GraphConstants.BUBBLE_2Y:
      case GraphConstants.BUBBLE_LABELS_2Y:

        // Bubble types keep only 0 and 6; every other code becomes the bubble layout 7.
        if ((m_nDataTextPosition != 6)
                && (m_nDataTextPosition != 0))
        {
          nNewDataTextPosition = 7;
        }

        break;

      default:
        break;
    }

    // This test reads the requested code, not nNewDataTextPosition, so it also overrides the
    // bubble rule. For example, a bubble combo graph asking for 4 first gets 7 and then ends with
    // 1.
    if ((m_nDataTextPosition >= 4)
            && (m_nDataTextPosition <= 6)
            && m_bIsCombo)
    {
      nNewDataTextPosition = 1;
    }

    return nNewDataTextPosition;
  }
}
