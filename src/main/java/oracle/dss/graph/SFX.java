package oracle.dss.graph;

import java.awt.Color;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataView.BaseComponentXML;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.presutil.GradientSupport;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 *  This class defines the Special Effects for the graph
 */
public class SFX extends BaseComponentXML implements GradientSupport
{
  protected final static int    fillType            = IdentObj.FT_COLOR;
  protected final static int    gradientDirection   = IdentObj.GD_RIGHT;
  protected final static int    gradientNumPins     = 2;
  protected final static int    textureDisplayMode  = IdentObj.TDM_TILED;
  protected final static double position            = 0.5;
  protected final static String gradientPinLeftColor  = "#ffffff";
  protected final static String gradientPinRightColor = "#ffffff";

  /**
   * Constructor  
   * @param commonGraph  CommonGraph
   * @param identObj     Object
   */
  public SFX(CommonGraph commonGraph, IdentObj identObj)
  {
    this(commonGraph, identObj, null);
  }
  
  /**
   * Constructor
   * @param commonGraph  CommonGraph
   * @param identObj  IdentObj
   * @param identObj2  IdentObj
   */
  public SFX(CommonGraph commonGraph, IdentObj identObj, IdentObj identObj2)
  {
    m_commonGraph = commonGraph;
    m_pfj = commonGraph.getPFJ();
    m_identObj = identObj;
    m_identObj2 = identObj2;
    
    if ( m_identObj2 == null )
      m_isSeries = false;
    else
    {
      m_isSeries = true;
      // The series ID comes from the first object. setGradientNumStops uses it to look up the
      // default stop color.
      m_series = m_identObj.getSeriesID();
    }
    
    // every existing stop starts with a default color and position
    m_isDefaultColor = new Vector();
    m_isDefaultPosition = new Vector();
    // There is one default flag per existing pin. The vectors grow whenever a higher stop index is
    // used.
    for ( int i = 0; i < getGradientNumStops(); i++ )
    {
      m_isDefaultColor.addElement( Boolean.TRUE );
      m_isDefaultPosition.addElement( Boolean.TRUE );
    }

    // see updateFrameWalls() below
    if ( m_identObj.equals( m_pfj.getFrame() ) )
    {
      // The wall objects are captured only for the frame. For any other component they stay null,
      // and updateFrameWalls and resetStyle skip them through m_isPlotArea.
      m_frameSide = m_pfj.getFrameSide();
      m_frameBottom = m_pfj.getFrameBottom();
      m_separator = m_pfj.getFrameSeparator();
      m_isPlotArea = true;
    }
    else
    {
      m_isPlotArea = false;
    }
  }

  ///////////// implementing GradientSupport 
  ///////////// see javadoc in GradientSupport for issues

  /**
   * Returns the fill type (gradient, solid, texture) for the selected component.
   * @return int         one of the fill type options, such as IdentObj.FT_GRADIENT.
   * @see #setFillType
   */
  @Override
  public int getFillType()
  {
    return m_pfj.getFillType( m_identObj );
  }
  
  /**
   * Sets the fill type (gradient, solid, texture) for the selected component.
   * @param int   one of the fill type options, such as IdentObj.FT_GRADIENT.
   * @see #getFillType
   */
  @Override
  public void setFillType(int type)
  {
    // The check treats FT_COLOR through FT_TEXTURE as one contiguous range of valid types.
    if ( ( type < IdentObj.FT_COLOR ) || ( type > IdentObj.FT_TEXTURE ) )
    {
      m_commonGraph.getErrorHandler().log( "invalid fill type", getClass().getName(), "setFillType(int type)" );
      return;
    }
    
    // When the type is unchanged, nothing below runs, so the frame walls and the series object are
    // left as they are.
    if ( m_pfj.getFillType( m_identObj ) == type )
      return;
    
    m_pfj.setFillType( m_identObj, type );

    if ( m_isPlotArea )
    {
      if ( type == IdentObj.FT_COLOR )
      {
          // For a solid fill, the walls take the plot area's current color, set before their own
          // fill type is switched.
          Color newColor = m_pfj.getFillColor( m_identObj );
          // side wall illustrates the brightness of the top
          m_pfj.setFillColor( m_frameSide, newColor );
          // the base and separator are the same color overall
          m_pfj.setFillColor( m_frameBottom, newColor );
          m_pfj.setFillColor( m_separator, newColor );
      }
      m_pfj.setFillType( m_frameSide, type );
      m_pfj.setFillType( m_frameBottom, type );
      m_pfj.setFillType( m_separator, type );
    }

    // The second object mirrors every style change made on the first.
    if ( m_isSeries )
      m_pfj.setFillType( m_identObj2, type );

    // reapply the current number of stops. For direction, just keep current directions
    if ( type == IdentObj.FT_GRADIENT )
    {
      m_isCalledFromFillType = true;
      // The current count is passed back in. If it equals the stored pin count,
      // setGradientNumStops returns after only extending the default flags.
      setGradientNumStops( getGradientNumStops() );
    }
  }
  
  /**
   * Returns the gradient direction for the selected component, for example IdentObj.GD_LEFT.
   * @return int         one of the gradient direction options, such as IdentObj.GD_RIGHT.
   * @see #setGradientDirection
   */
  @Override
  public int getGradientDirection()
  {
    int dir = m_pfj.getGradientDirection( m_identObj);
    // When the reversed flag is set, the stored direction is the reverse of the requested one, and
    // this undoes it. For example, GD_RIGHT requested while reversed is stored as GD_LEFT and read
    // back here as GD_RIGHT.
    if (!isGradientReversed())
    {
      return dir;
    }
    return ( _calcReversedGradientDirection( dir ) );

    
  }
  
  /**
   * Sets the gradient direction for the selected component.
   * @param int   one of the gradient direction options, such as IdentObj.GD_RIGHT.
   * @see #getGradientDirection
   */
  @Override
  public void setGradientDirection(int dir)
  {
    // Only values from GD_RIGHT through GD_RADIAL_BOTTOM_RIGHT are accepted. Anything outside
    // that range is logged and ignored.
    if ( dir < IdentObj.GD_RIGHT || dir > BaseGraphComponent.GD_RADIAL_BOTTOM_RIGHT )
    {
      m_commonGraph.getErrorHandler().log( "invalid gradient direction", getClass().getName(), "setGradientDirection(int dir)" );
      return;
    }
    
    else
    switch ( dir )
    {
      // Depreciated: need to reverse
      case IdentObj.GD_LEFT:  // 2 --> 1
      case IdentObj.GD_UP:   // 4 --> 3
      case IdentObj.GD_UP_LEFT:   // 6 --> 7
      case IdentObj.GD_UP_RIGHT:  // 8 --> 5
        // This records whether the last direction set was one of the left or up forms. getXML
        // writes those names only when this is true and overridden properties are requested.
        m_depDirection = true;
        break;        
      default:
        m_depDirection = false;
    }

    int actualDir = dir;
    // The reversal must match getGradientDirection so that a direction written here reads back
    // unchanged.
    if ( isGradientReversed() )
    {
      // a reversed gradient is stored with the reverse of the requested direction
      actualDir = _calcReversedGradientDirection( dir );
    }
        
    m_pfj.setGradientDirection( m_identObj, actualDir );
    if ( m_isSeries )
      m_pfj.setGradientDirection( m_identObj2, actualDir );
    updateFrameWalls();
  }

  /**
   * Returns the color associated with the specific gradient stop.
   * @param int       the index of the stop
   * @return Color    the color of the specified stop
   * @see #setGradientStopColor
   */
  @Override
  public Color getGradientStopColor(int index)
  {
    // The right pin color is treated as the stop color everywhere in this class.
    return ( m_pfj.getGradientPinRightColor( m_identObj, index ) );
  }
  
  /**
   * Sets the color associated with the specific gradient stop.
   * @param newColor  the color of the stop
   * @param index     the index of the stop
   * @see #getGradientStopColor
   */
  @Override
  public void setGradientStopColor( Color newColor, int index)
  {           
    if ( newColor == null )
    {
      m_commonGraph.getErrorHandler().log( "invalid Color value", getClass().toString(), "setGradientStopColor( Color newColor, int index )" );
      return;
    }
    if ( index < 0 )
    {
      m_commonGraph.getErrorHandler().log( "invalid stop index", getClass().getName(), "setGradientStopColor( Color newColor, int index )" );
      return;
    }
    // The call is skipped only when both pins of the stop already hold the color.
    if ( ( m_pfj.getGradientPinRightColor( m_identObj, index ).equals( newColor ) ) && ( m_pfj.getGradientPinLeftColor( m_identObj, index ).equals( newColor ) ) )
      return;

    // make sure the default flags cover this stop
    int size = m_isDefaultColor.size();
    // The flag vectors are grown so that the index is valid. For example, with size 2 and index 4,
    // three entries are added and the size becomes 5.
    if ( size <= index )
      for ( int i = 0; i < index - size + 1; i++ )
      {
        m_isDefaultColor.addElement( Boolean.TRUE );
        m_isDefaultPosition.addElement( Boolean.TRUE );
      }

    // the right pin color is the one read back as the stop color
    m_pfj.setGradientPinRightColor( m_identObj, newColor, index );
    m_pfj.setGradientPinLeftColor( m_identObj, newColor, index );
    if ( m_isSeries )
    {
      m_pfj.setGradientPinRightColor( m_identObj2, newColor, index );
      m_pfj.setGradientPinLeftColor( m_identObj2, newColor, index );
    }      
    // Colors applied by setGradientNumStops stay marked as default, so a later change of the stop
    // count may recolor them.
    if ( !m_isCalledFromNumStops )
      m_isDefaultColor.set( index, Boolean.FALSE );
    updateFrameWalls();
  }

  /**
   * Returns the position of a specific gradient stop, as a percentage.
   * @return double       the position of the stop
   * @see #setGradientStopPosition
   */
  @Override
  public double getGradientStopPosition(int index)
  {
    // Pins store positions as fractions from 0 to 1, and this exposes them as percentages. For
    // example, 0.25 is returned as 25.0.
    return (100.0 * m_pfj.getGradientPinPosition( m_identObj, index ));
  }
  
  /**
   * Sets the position of a specific gradient stop, as a percentage.
   * @param newPos    the position of the stop, between 0 and 100
   * @param index     the index of the stop
   * @see #getGradientStopPosition
   */
  @Override
  public void setGradientStopPosition(double newPos, int index)
  {           
    if ( index < 0 )
    {
      m_commonGraph.getErrorHandler().log( "invalid stop index", getClass().getName(), "setGradientStopPosition(double newPos, int index)" );
      return;
    }
    if ( newPos < 0.0 || newPos > 100.0  )
    {
      m_commonGraph.getErrorHandler().log( "invalid stop Position", getClass().getName(), "setGradientStopPosition(double newPos, int index)" );
      return;
    }
    // The stored fraction is converted to a percentage before comparing, so an unchanged value
    // returns early.
    if ( ( 100.0 * m_pfj.getGradientPinPosition( m_identObj, index ) ) == newPos )
      return;

    // make sure the default flags cover this stop
    int size = m_isDefaultColor.size();
    if ( size <= index )
      for ( int i = 0; i < index - size + 1; i++ )
      {
        m_isDefaultColor.addElement( Boolean.TRUE );
        m_isDefaultPosition.addElement( Boolean.TRUE );
      }

    // The percentage is stored as a fraction. For example, 50 becomes 0.5.
    newPos /= 100.0;
    m_pfj.setGradientPinPosition( m_identObj, newPos, index );
    if ( m_isSeries )
        m_pfj.setGradientPinPosition( m_identObj2, newPos, index );      
    // Once set here, the position is no longer redistributed by setGradientNumStops.
    m_isDefaultPosition.set( index, Boolean.FALSE );
  }
  
  /**
   * Gets the number of gradient stops.
   * @return int         the number of stops.
   * @see #setGradientNumStops
   */
  @Override
  public int getGradientNumStops()
  {
    return m_pfj.getGradientNumPins( m_identObj );
  }
  
  /**
   * Sets the number of gradient stops.
   * Stops that still have their default position are repositioned to be equally spaced.
   * Stops that still have their default color alternate between white and either
   * the series color or light gray.
   * The number of gradient stops must be at least 2.
   * @param int         the number of stops.
   * @see #getGradientNumStops
   */
  @Override
  public void setGradientNumStops(int numStops)
  {
    double position;    

    // make sure we have the default colors and positions for every stop
    int size = m_isDefaultColor.size();
    // The flag vectors are grown before the count is validated, so a rejected count can still
    // lengthen them.
    if ( size < numStops )
      for ( int i = 0; i < ( numStops - size ); i++ )
      {
        m_isDefaultColor.addElement( Boolean.TRUE );
        m_isDefaultPosition.addElement( Boolean.TRUE );
      }
        
    if ( numStops < 2 )
    {
      m_commonGraph.getErrorHandler().log( "invalid number of stops", getClass().getName(), "setGradientNumStops(int numStops)" );
      return;
    }
    
    if ( m_pfj.getGradientNumPins( m_identObj ) == numStops )
      return;
    
    m_pfj.setGradientNumPins( m_identObj, numStops );
    if ( m_isSeries )
      m_pfj.setGradientNumPins( m_identObj2, numStops );
    for ( int index = 0; index < numStops; index++ )
    {      
      // update position only if not set before
      if ( (Boolean) m_isDefaultPosition.elementAt( index ) == true)
      {
        // Stops still at their default positions are spaced evenly. For example, with 3 stops the
        // positions are 0, 0.5 and 1.
        position = index / (double)( numStops - 1 );
        m_pfj.setGradientPinPosition ( m_identObj, position, index);
        if ( m_isSeries )
          m_pfj.setGradientPinPosition( m_identObj2, position, index );
      }      
      if ( (Boolean) m_isDefaultColor.elementAt( index ) == true)
      {
        // the right pin color is used for the stop color
        m_isCalledFromNumStops = true;
        // Even indices take the series fill color, or light gray when this is not a series, and
        // odd indices take white. For example, 3 stops give color, white, color.
        if ( index % 2 == 0 )
        {
          if ( m_isSeries )
            setGradientStopColor( m_pfj.getFillColor( m_pfj.getSeries( m_series ) ), index );
          else
            setGradientStopColor( new Color( 0xdcdcdc ), index );
        }
        else
          setGradientStopColor( Color.white, index );        
      }      
    }
    
    updateFrameWalls();

    // Both flags are cleared only at this point. The early returns above leave them as they were.
    m_isCalledFromNumStops = false;
    m_isCalledFromFillType = false;
  }
  
  /**
   * Sets a flag indicating whether the gradient is reversed.
   * A gradient which is reversed will draw the gradient in the reverse order
   * of what is usual. In other words, when the gradient has a direction
   * of IdentObj.GD_RIGHT, then the gradient drawing is drawn in the opposite order:
   * i.e. instead of the first stop being at the left, the first stop goes at the right.
   * When the gradient is reversed, if the user requests a direction, we internally
   * compute the reverse direction
   * (e.g, GD_RIGHT becomes GD_LEFT). When retrieving the gradient direction,
   * this model computes the reverse of that to compensate for this.
   * @param boolean true when the gradient is reversed, false otherwise.
   * @see #isGradientReversed
   */
  public void setGradientReversed( boolean reverse )
  {
    // This is read before the reversed flag changes, because getGradientDirection depends on the
    // current flag. The result is the direction as the caller sees it.
    int forwardDir = getGradientDirection();
    int reverseDir = _calcReversedGradientDirection( forwardDir );
    int dir = forwardDir;
    
    if ( reverse )
      dir = reverseDir;

    /* reverse mode is stored as part of the component style by setting the gradient
    direction (which is stored after computing the direction necessary).
    */
    m_pfj.setGradientDirection( m_identObj, dir );
    if ( m_isSeries )
      m_pfj.setGradientDirection( m_identObj2, dir );

    // The flag is written after the direction. The direction above was computed from the old flag.
    m_pfj.setGradientReversed( m_identObj, reverse );    
    if ( m_isSeries )
      m_pfj.setGradientReversed( m_identObj2, reverse );
    updateFrameWalls();
  }

  /**
    * @return int the reverse of the passed-in direction
    */
  static public int _calcReversedGradientDirection( int dir )
  {
    // For the eight compass directions this mapping is its own inverse, so reversing twice gives
    // the starting direction. Any other value, radial ones included, is returned unchanged.
    switch ( dir )
    {
      case IdentObj.GD_UP_LEFT:
        return IdentObj.GD_DOWN_RIGHT;
        
      case IdentObj.GD_UP_RIGHT:
        return IdentObj.GD_DOWN_LEFT;
        
      case IdentObj.GD_RIGHT:
        return IdentObj.GD_LEFT;

      case IdentObj.GD_LEFT:
        return IdentObj.GD_RIGHT;

      case IdentObj.GD_UP:
        return IdentObj.GD_DOWN;

      case IdentObj.GD_DOWN:
        return IdentObj.GD_UP;

      case IdentObj.GD_DOWN_LEFT:
        return IdentObj.GD_UP_RIGHT;

      case IdentObj.GD_DOWN_RIGHT:
        return IdentObj.GD_UP_LEFT;

      case IdentObj.GD_RADIAL: 
        return IdentObj.GD_RADIAL;  // radial same on both sides
        default:
        return dir;
    }
  }

  /**
   * Returns true when the gradient is reversed, false otherwise.
   * @see #setGradientReversed
   */
  public boolean isGradientReversed()
  {
    return m_pfj.getGradientReversed( m_identObj );
  }
  
  public int getTextureDisplayMode()
  {
    return m_pfj.getTextureDisplayMode( m_identObj );
  }

  public void setTextureDisplayMode(int mode)
   {
    if ( mode == IdentObj.TDM_STRETCHED || mode == IdentObj.TDM_TILED )
    {
      m_pfj.setTextureDisplayMode( m_identObj, mode );
      if ( m_isSeries )
        m_pfj.setTextureDisplayMode( m_identObj2, mode );
    }
    else
      m_commonGraph.getErrorHandler().log( "invalid texture mode", getClass().getName(), "setTextureDisplayMode(int mode)" );
  }
  
  public String getTexture()
  {
    return ( m_pfj.getTexture( m_identObj ) );
  }
    
  public String getTextureURL()
  {
    String str = "";
    // An empty string is returned unless the texture was last set through setTextureURL.
    if ( m_url )
    {
      str = m_pfj.getTexture( m_identObj );
    }
    return str;
  }

  public void setTextureURL(String url)
  {
    if ( url == null )
    {
      m_commonGraph.getErrorHandler().log( "invalid URL", getClass().getName(), "setTextureURL" );
      return;
    }

    m_pfj.setTextureURL( m_identObj, url );
    if ( m_isSeries )
      m_pfj.setTextureURL( m_identObj2, url );
    m_url = true;
  }
  
  /**
   * Sets the texture image.
   * @param imageName name of the texture image.
   * @param image image for the texture.
   */
  public void setTextureImage(String imageName, Image image)
  {
    m_pfj.setTextureURL( m_identObj, imageName, image );
    if ( m_isSeries )
      m_pfj.setTextureURL( m_identObj2, imageName, image );
    // Image textures clear the URL flag, so getTextureURL and getXML no longer report a URL.
    m_url = false;
  }
  
  /**
   * Following a gradient update on the plot area, this method updates the walls of the frame so that
   * their colors reflect the gradient stop colors of the plot area. The side view shows a darker
   * version of the stop colors. The bottom and separator views show a brighter version.
   */
  private void updateFrameWalls()
  {
    // do not update the frame walls if the component is not the plot area, the frame walls are not defined
    if ( ! m_isPlotArea )
      return;

    // do not update if fill type is not a gradient
    if ( getFillType() != IdentObj.FT_GRADIENT )
      return;

    // The walls are reset to solid first, so only the direction branches below turn any of them
    // back into gradients.
    m_pfj.setFillType( m_frameSide, IdentObj.FT_COLOR );
    m_pfj.setFillType( m_frameBottom, IdentObj.FT_COLOR );
    m_pfj.setFillType( m_separator, IdentObj.FT_COLOR );

    int direction = getGradientDirection();
    int stops = getGradientNumStops();
    // A count of 0 is treated as 2 so that the last stop index stays at 1 or above.
    stops = (stops == 0) ? 2 : stops;
    // This gives the upper middle stop index. For example, 3 stops give 2, 4 stops give 2, and 5
    // stops give 3.
    int middleStop = stops / 2 + stops % 2;
    Color startColor = getGradientStopColor (0);
    Color endColor = getGradientStopColor (stops-1);

    // Directions not listed here leave all three walls solid with their existing colors.
    switch ( direction )
    {
      case IdentObj.GD_LEFT:
      case IdentObj.GD_RIGHT:
        //side
        m_pfj.setFillColor( m_frameSide, _getDarker( startColor ) );
        //bottom and separator
        m_pfj.setFillType( m_frameBottom, IdentObj.FT_GRADIENT );
        m_pfj.setGradientDirection( m_frameBottom, direction );
        m_pfj.setFillType( m_separator, IdentObj.FT_GRADIENT );
        m_pfj.setGradientDirection( m_separator, direction );
        // The bottom and separator repeat the plot area's stops in the same positions, each color
        // brightened.
        for ( int i = 0; i < stops; i++ )
        {
          m_pfj.setGradientNumPins( m_frameBottom, stops );
          m_pfj.setGradientPinPosition( m_frameBottom, ( getGradientStopPosition( i ) / 100), i );
          m_pfj.setGradientNumPins( m_separator, stops );
          m_pfj.setGradientPinPosition( m_separator, ( getGradientStopPosition( i ) / 100), i );
          Color c = _getBrighter( getGradientStopColor( i ) );
          m_pfj.setGradientPinRightColor( m_frameBottom, c, i  );
          m_pfj.setGradientPinLeftColor( m_frameBottom, c, i  );
          m_pfj.setGradientPinRightColor( m_separator, c, i  );
          m_pfj.setGradientPinLeftColor( m_separator, c, i  );
        }
        break;

      case IdentObj.GD_UP:
      case IdentObj.GD_DOWN:
        //side
        m_pfj.setFillType( m_frameSide, IdentObj.FT_GRADIENT );
        m_pfj.setGradientDirection( m_frameSide, direction );
        // The side wall repeats the stops in the same positions, each color darkened.
        for (int i = 0; i < stops; i++)
        {
          m_pfj.setGradientNumPins( m_frameSide, stops );
          m_pfj.setGradientPinPosition( m_frameSide, ( getGradientStopPosition( i ) / 100), i );
          Color c = _getDarker( getGradientStopColor( i ) );
          m_pfj.setGradientPinRightColor( m_frameSide, c, i );
          m_pfj.setGradientPinLeftColor( m_frameSide, c, i );
        }
        //bottom and separator
        m_pfj.setFillColor( m_frameBottom, _getBrighter( endColor ) );
        m_pfj.setFillColor( m_separator, _getBrighter( endColor ) );
        break;
        
      case IdentObj.GD_DOWN_LEFT:
      case IdentObj.GD_UP_RIGHT:
      case IdentObj.GD_RADIAL_TOP_RIGHT:
      case BaseGraphComponent.GD_RADIAL_BOTTOM_LEFT:
        //bottom and separator
        m_pfj.setFillColor( m_frameBottom, _getBrighter( endColor ) );
        m_pfj.setFillColor( m_separator, _getBrighter( endColor ) );
        //side
        m_pfj.setFillColor( m_frameSide, _getDarker( getGradientStopColor( middleStop ) ) );
        break;

      case IdentObj.GD_UP_LEFT:
      case IdentObj.GD_DOWN_RIGHT:
      case IdentObj.GD_RADIAL_TOP_LEFT:
      case BaseGraphComponent.GD_RADIAL_BOTTOM_RIGHT:
        //side
        m_pfj.setFillColor( m_frameSide, _getDarker( startColor ) );
        //bottom and separator
        m_pfj.setFillColor( m_frameBottom, _getBrighter( endColor ) );
        m_pfj.setFillColor( m_separator, _getBrighter( endColor ) );
        break;

      case IdentObj.GD_RADIAL:
        //side
        m_pfj.setFillColor( m_frameSide, _getDarker( endColor ) );
        //bottom and separator
        m_pfj.setFillColor( m_frameBottom, _getBrighter( endColor ) );
        m_pfj.setFillColor( m_separator, _getBrighter( endColor ) );
        break;
    }
  }

  private Color _getBrighter( Color c )
  {
    // Each channel is scaled by 1.25. For example, 100 becomes 125, and 220 becomes 275, which is
    // clamped to 255.
    double COLOR_FACTOR = 1.25;
    int r = c.getRed();
    int g = c.getGreen();
    int b = c.getBlue();
    
    /* 1. In order to get a 3D look we must ensure the bars have a minimum brightness.
    This determines the minimum brightness for the so called "brighter" 
    color of the view3d section*/
    int i = (int)(0.25/COLOR_FACTOR);

    /* 2. black requires a different algorithm than the rest
    of the RGB color span */
    if ( ( r == 0 ) && ( g == 0 ) && ( b == 0 ) )
    {
      return ( new Color( i, i, i ) );
    }

    /* 3. Raise every non-zero component that is below the minimum. */
    if ( r > 0 && r < i )
    {
      r = i;
    }
    if ( g > 0 && g < i )
    {
      g = i;
    }
    if ( b > 0 && b < i )
    {
      b = i;
    }

    /* 4. to brighten. */ 
    r = (int) (r * COLOR_FACTOR);
    g = (int) (g * COLOR_FACTOR);
    b = (int) (b * COLOR_FACTOR);

    /* 5. Limiting the brightness so that the bar does not
    become white */
    if (r >= 255 && g >= 255 && b >= 255 )
      return (c);
    else      
      return ( new Color( Math.min( r, 255 ), Math.min( g, 255 ), Math.min ( b, 255 ) ) );
  }

  private Color _getDarker( Color c )
  {
    double COLOR_FACTOR = 0.90;
    // Each channel is scaled by 0.9 and truncated. For example, 200 becomes 180.
    return( new Color( Math.max( (int)( c.getRed() * COLOR_FACTOR ), 0 ), Math.max( (int)( c.getGreen() * COLOR_FACTOR ),0 ), Math.max( (int)( c.getBlue() * COLOR_FACTOR ),0 ) ) );
  }

  // NON gradient-api's
  /**
   * @return String the name of this component's tag.
   */
  @Override
  protected String getComponentName()
  {
    return ("SFX");
  }
  
  protected static final String a_fillType          = "fillType";
  protected static final String a_gradientDirection = "gradientDirection";
  protected static final String a_gradientNumPins   = "gradientNumPins";
  protected static final String a_textureDisplayMode= "textureDisplayMode";
  protected static final String a_pinIndex          = "pinIndex";
  protected static final String a_gradientPinLeftColor = "gradientPinLeftColor";
  protected static final String a_gradientPinRightColor = "gradientPinRightColor";
  protected static final String a_textureURL         = "textureURL";



  /* GradientStopStyle */
  protected static final String GRADIENTPINSTYLE_NAME = "GradientPinStyle";
  protected static final String a_gradientStopColor    = "gradientStopColor";
  protected static final String a_gradientStopPosition = "gradientStopPosition";
  protected static final String a_gradientNumStops     = "gradientNumStops";
  protected static final String a_gradientReversed     = "gradientReversed";
  protected static final String GRADIENTSTOPSTYLE_NAME = "GradientStopStyle"; 
  /**
   * @return ObjectNode containing all styles for a specific gradient stop, or null if none is set
   */
  protected ObjectNode getGradientStopStyleXML(boolean allProperties, int stopIndex)
  {
    ObjectNode node = new ObjectNode(GRADIENTSTOPSTYLE_NAME);
    boolean nodeExists = false;
    // The stop index is always added, but it does not count toward the node existing. Only a
    // position or a color does.
    node.addProperty( "stopIndex", stopIndex );

    Object val = m_pfj.getGradientPinPositionObj( m_identObj, stopIndex );
    if ( val != null )
    {
      // The position is written as a percentage, the same unit that setGradientStopPosition
      // expects when the node is read back.
      node.addProperty(a_gradientStopPosition, 100.0 * ((Double)val).doubleValue());
      nodeExists = true;
    }
    Color col = m_pfj.getGradientPinRightColor( m_identObj, stopIndex );
    if ( col != null )
    {
      node.addProperty(a_gradientStopColor, BaseGraphComponent.toHexString( col.getRGB() ));
      nodeExists = true;
    }


    if (nodeExists)
      return node;
    else
      return null;
  }

  /**
   * Resets the fill style of this component and of the objects linked to it.
   */
  protected void resetStyle()
  {
    resetStyle( m_identObj );
    if ( m_isPlotArea )
    {
      resetStyle( m_frameSide );
      resetStyle( m_frameBottom );
      resetStyle( m_separator );
      // After the reset, the walls are forced to solid white.
      m_pfj.setFillColor( m_frameSide, Color.white );
      m_pfj.setFillColor( m_frameBottom, Color.white );
      m_pfj.setFillColor( m_separator, Color.white );
    }
    if ( m_isSeries )
      resetStyle( m_identObj2 );
  }

  protected void resetStyle( IdentObj identObj )
  {
    // the right pin color is used for the stop color
    m_pfj.setTextureURL( identObj,"" );
    m_pfj.setTextureDisplayMode( identObj, IdentObj.TDM_TILED );
    // The reset leaves a two-stop gradient to the right that is not reversed. Only pin 1 is given
    // a position and color here.
    m_pfj.setFillType( identObj, IdentObj.FT_GRADIENT );
    m_pfj.setGradientDirection( identObj, IdentObj.GD_RIGHT );
    m_pfj.setGradientNumPins( identObj, 2 );
    m_pfj.setGradientReversed( identObj, false );
    m_pfj.setGradientPinPosition( identObj, 1.0, 1 );
    m_pfj.setGradientPinRightColor( identObj, Color.white, 1 );
    m_pfj.setGradientPinLeftColor( identObj, Color.white, 1 );
  }

  /**
   * @return ContainerNode containing all styles for this component, or null if none is set.
   */
  protected ContainerNode getXML(boolean allProperties, boolean allOverriddenProperties)
  {
    ContainerNode node = new ContainerNode( getComponentName() );
    boolean nodeExists = false;

    // fill type
    Object val = m_pfj.getFillTypeObj( m_identObj );
    if ( val != null )
    {
      int tmp = ((Integer)val).intValue();
      if ( tmp == IdentObj.FT_COLOR )
        node.addProperty(a_fillType, "FT_COLOR");
      else if ( tmp ==  IdentObj.FT_GRADIENT )
        node.addProperty(a_fillType, "FT_GRADIENT");
      else if ( tmp == IdentObj.FT_TEXTURE )
        node.addProperty(a_fillType, "FT_TEXTURE");
      nodeExists = true;
    }

    // texture url
    val = getTexture();
    if ( m_url )
    {
      System.out.println( "Texture URL not null" );
      node.addProperty( a_textureURL, (String)val );
      nodeExists = true;
    }
    val = m_pfj.getGradientDirectionObj(m_identObj);
    if ( val != null )
    {
      boolean isSet = true; // val not null, anyway
      int tmp = ((Integer)val).intValue();
      // The direction is written as the caller sees it, not as it is stored, so setXML can reapply
      // it through setGradientDirection.
      if ( isGradientReversed() )
        tmp = _calcReversedGradientDirection( tmp );
      if ( tmp == IdentObj.GD_RIGHT )
        node.addProperty(a_gradientDirection, "GD_RIGHT");
      else if ( tmp == IdentObj.GD_DOWN )
        node.addProperty(a_gradientDirection, "GD_DOWN");
      else if ( tmp == IdentObj.GD_DIAGONAL_45 )
        node.addProperty(a_gradientDirection, "GD_DIAGONAL_45");
      else if ( tmp == IdentObj.GD_RADIAL )
        node.addProperty(a_gradientDirection, "GD_RADIAL");
      else if ( tmp == IdentObj.GD_DIAGONAL_135 )
        node.addProperty(a_gradientDirection, "GD_DIAGONAL_135");
      else if ( tmp == BaseGraphComponent.GD_RADIAL_BOTTOM_RIGHT )
        node.addProperty(a_gradientDirection, "GD_RADIAL_BOTTOM_RIGHT");
      else if ( tmp == BaseGraphComponent.GD_RADIAL_BOTTOM_LEFT )
        node.addProperty(a_gradientDirection, "GD_RADIAL_BOTTOM_LEFT");
      else if ( tmp == IdentObj.GD_RADIAL_TOP_RIGHT )
        node.addProperty(a_gradientDirection, "GD_RADIAL_TOP_RIGHT");
      else if ( tmp == IdentObj.GD_RADIAL_TOP_LEFT )
        node.addProperty(a_gradientDirection, "GD_RADIAL_TOP_LEFT");
      else
        isSet = false;
      if (isSet)
        nodeExists = true;
    }
    // The left and up names use the same property name as the block above and are written only in
    // overridden mode.
    if ( m_depDirection && allOverriddenProperties && val != null )
    {
      boolean isSet = true; // val not null
      int tmp = ((Integer)val).intValue();
      if ( isGradientReversed() )
        tmp = _calcReversedGradientDirection( tmp );
      if ( tmp == IdentObj.GD_LEFT )
        node.addProperty(a_gradientDirection, "GD_LEFT");
      else if ( tmp == IdentObj.GD_UP )
        node.addProperty(a_gradientDirection, "GD_UP");
      else if ( tmp == IdentObj.GD_UP_LEFT )
        node.addProperty(a_gradientDirection, "GD_UP_LEFT");
      else if ( tmp == IdentObj.GD_UP_RIGHT )
        node.addProperty(a_gradientDirection, "GD_UP_RIGHT");
      else
        isSet = false;
      if (isSet)
        nodeExists = true;
    }
    val = m_pfj.getTextureDisplayModeObj(m_identObj);
    if ( val != null )
    {
      int tmp = ((Integer)val).intValue();
      if ( tmp == IdentObj.TDM_STRETCHED )
        node.addProperty(a_textureDisplayMode, "TDM_STRETCHED");
      else if ( tmp == IdentObj.TDM_TILED )
        node.addProperty(a_textureDisplayMode, "TDM_TILED");
      nodeExists = true;
    }
  
    /* properties section */    
    val = m_pfj.getGradientNumPinsObj(m_identObj);
    if ( val != null )
    {
      node.addProperty(a_gradientNumStops, ((Integer)val).intValue());
      nodeExists = true;
    }
    val = m_pfj.getGradientReversedObj(m_identObj);
    if ( val != null )
    {
      node.addProperty(a_gradientReversed, ((Boolean)val).booleanValue());
      nodeExists = true;
    }
  
    // One sub-node is written per stop, and stops with no position or color are left out.
    for (int i = 0; i < getGradientNumStops(); i++)
    {
      ObjectNode subNode = getGradientStopStyleXML( allProperties, i );
      if ( subNode != null)
      {
        node.addContainedObject( subNode );
        nodeExists = true;
      }
    }
  
    if (nodeExists)
      return node;
    else
      return null;
  }

  // front and second ident obj
  protected IdentObj m_identObj = null;
  protected IdentObj m_frameSide = null;
  protected IdentObj m_frameBottom = null;
  private IdentObj m_separator = null;
  protected IdentObj m_identObj2 = null;

  protected boolean m_isSeries, m_isPlotArea;
  private boolean m_url = false;
  protected CommonGraph m_commonGraph = null;
  protected PFJ m_pfj = null;
  private int m_series;

  // default color and position  fro gradient support
  private Vector m_isDefaultColor, m_isDefaultPosition;
  private boolean m_isCalledFromNumStops = false;
  private boolean m_isCalledFromFillType = false;

  // gradient reverse support
  private boolean m_depDirection = false;

  /**
   * Applies the styles contained in the given node to this component.
   */
  protected void setXML(ContainerNode node, boolean allProperties)
{           
  // fill type
  PropertyNode pNode = node.getProperty( a_fillType );
  
  if (pNode != null)
  {
    String tmp = pNode.getValueAsString();
    if (tmp.equals("FT_COLOR"))
      setFillType( IdentObj.FT_COLOR );
    else if (tmp.equals("FT_GRADIENT"))
      setFillType( IdentObj.FT_GRADIENT );
    else if (tmp.equals("FT_TEXTURE"))
      setFillType( IdentObj.FT_TEXTURE );          
  }

  // texture url
  pNode = node.getProperty( a_textureURL );
  if (pNode != null)
    setTextureURL( pNode.getValueAsString() );
  
  // gradient direction
  pNode = node.getProperty( a_gradientDirection );
  if (pNode != null)
  {
    String tmp = pNode.getValueAsString();
    if (tmp.equals("GD_RIGHT"))
      setGradientDirection( IdentObj.GD_RIGHT );
    else if (tmp.equals("GD_LEFT"))
      setGradientDirection( IdentObj.GD_LEFT );
    else if (tmp.equals("GD_DOWN"))
      setGradientDirection( IdentObj.GD_DOWN );
    else if (tmp.equals("GD_UP"))
      setGradientDirection( IdentObj.GD_UP );
    else if (tmp.equals("GD_DOWN_LEFT"))
      setGradientDirection( IdentObj.GD_DOWN_LEFT );
    else if (tmp.equals("GD_DOWN_RIGHT"))
      setGradientDirection( IdentObj.GD_DOWN_RIGHT );
    else if (tmp.equals("GD_UP_RIGHT"))
      setGradientDirection( IdentObj.GD_UP_RIGHT );
    else if (tmp.equals("GD_RADIAL_TOP_LEFT"))
      setGradientDirection( IdentObj.GD_RADIAL_TOP_LEFT );
    else if (tmp.equals("GD_RADIAL_BOTTOM_LEFT"))
      setGradientDirection( BaseGraphComponent.GD_RADIAL_BOTTOM_LEFT );
    else if (tmp.equals("GD_RADIAL_BOTTOM_RIGHT"))
      setGradientDirection( BaseGraphComponent.GD_RADIAL_BOTTOM_RIGHT );
    else if (tmp.equals("GD_RADIAL_TOP_RIGHT"))
      setGradientDirection( IdentObj.GD_RADIAL_TOP_RIGHT );
    else if (tmp.equals("GD_RADIAL"))
      setGradientDirection( IdentObj.GD_RADIAL );
    else if (tmp.equals("GD_UP_LEFT"))
      setGradientDirection( IdentObj.GD_UP_LEFT );
    else if (tmp.equals("GD_DIAGONAL_45"))
      setGradientDirection( IdentObj.GD_DIAGONAL_45 );
    else if (tmp.equals("GD_DIAGONAL_135"))
      setGradientDirection( IdentObj.GD_DIAGONAL_135 );
  }
  
  // texture display mode
  pNode = node.getProperty( a_textureDisplayMode );
  if (pNode != null)
  {
    String tmp = pNode.getValueAsString();
    if (tmp.equals("TDM_STRETCHED"))
      setTextureDisplayMode( IdentObj.TDM_STRETCHED );
    else if (tmp.equals("TDM_TILED"))
      setTextureDisplayMode( IdentObj.TDM_TILED );
  }
    
  /* properties section */
  // num stops
  pNode = node.getProperty( a_gradientNumStops );
  if (pNode != null)
  {
    // The stop count is applied before the per-stop entries below. Stops with higher indices then
    // exist before their positions and colors are set.
    setGradientNumStops( pNode.getValueAsInteger() );
  }
    
  // gradient reversed
  pNode =  node.getProperty( a_gradientReversed );
  if (pNode != null)
  {
    // The reversed flag is applied after the direction. setGradientReversed reads the direction as
    // the caller sees it and stores it again, reversed or not.
    setGradientReversed( pNode.getValueAsBoolean() );
  }
  
  Enumeration e = node.getContainedObject();
  while ( e.hasMoreElements() ) 
  {
    // Every contained object is cast to ObjectNode, so a node passed here must hold only gradient
    // stop entries. Entries without a stopIndex property are skipped.
    ObjectNode gradientStopStyleNode = (ObjectNode)e.nextElement();
    PropertyNode sNode = gradientStopStyleNode.getProperty( "stopIndex" );
    if ( sNode != null )
    {
      int stopIndex = sNode.getValueAsInteger(); 
      pNode = gradientStopStyleNode.getProperty( a_gradientStopPosition );
      if (pNode != null)
        setGradientStopPosition( pNode.getValueAsDouble(), stopIndex );
      pNode = gradientStopStyleNode.getProperty( a_gradientStopColor );
      if (pNode != null)
        setGradientStopColor(new Color( BaseGraphComponent.hexStringToInt( pNode.getValueAsString() ), true ), stopIndex );
    }
  }
}
}
