package oracle.dss.graph.pfj;

import oracle.dss.graph.DataStyleType;

/**
 * Loads the legend's markers and labels (series, data styles, thresholds, reference objects) and
 * lays them out.
 */
public class LegendMarkersLabels
{
  private int[] m_wrappedLines;
  private boolean m_bTruncatedText;

  LegendMarkersLabels(Perspective p, Access access, JChart_Base chart, LegendObj legend)
  {
    throw new UnsupportedOperationException();
  }

  /**
   * Sets the number of wrapped lines of each label, and whether text was truncated.
   */
  void setWrappedLines(int[] lines, boolean truncatedText)
  {
    m_wrappedLines = lines;
    m_bTruncatedText = truncatedText;
  }

  /**
   * Returns the line count of each label, or null when labels are not wrapped.
   */
  int[] getWrappedLines()
  {
    return m_wrappedLines;
  }

  void initMultiSection()
  {
    throw new UnsupportedOperationException();
  }

  boolean seriesShowing()
  {
    throw new UnsupportedOperationException();
  }

  void loadDataStyleVectorsSection(DataStyleType type)
  {
    throw new UnsupportedOperationException();
  }

  void loadSeriesVectorsSection()
  {
    throw new UnsupportedOperationException();
  }

  void loadReferenceObjectsSection()
  {
    throw new UnsupportedOperationException();
  }

  void init(boolean bFirstTime)
  {
    throw new UnsupportedOperationException();
  }

  void loadDrillMarker()
  {
    throw new UnsupportedOperationException();
  }

  void loadThresholdVectors()
  {
    throw new UnsupportedOperationException();
  }

  void loadSpectralVectors()
  {
    throw new UnsupportedOperationException();
  }

  void loadSeriesVectors()
  {
    throw new UnsupportedOperationException();
  }

  void loadSelectPointMarker()
  {
    throw new UnsupportedOperationException();
  }

  void loadReferenceObjects()
  {
    throw new UnsupportedOperationException();
  }

  int getNumLabels()
  {
    throw new UnsupportedOperationException();
  }

  void calcMarkerSize()
  {
    throw new UnsupportedOperationException();
  }

  void calcLabelSize()
  {
    throw new UnsupportedOperationException();
  }

  void calcMarkers()
  {
    throw new UnsupportedOperationException();
  }

  void calcLabels()
  {
    throw new UnsupportedOperationException();
  }

  void setY1Axis(RelativeAxisObj axis)
  {
    throw new UnsupportedOperationException();
  }

  void releaseReferences()
  {
    throw new UnsupportedOperationException();
  }
}
