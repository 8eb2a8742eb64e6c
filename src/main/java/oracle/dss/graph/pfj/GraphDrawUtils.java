package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Area;
import java.util.List;

import oracle.dss.graph.BaseGraphComponent;
import oracle.dss.graph.pfj.draw.BlackBoxIF;
import oracle.dss.graph.pfj.draw.BlackBoxObj;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetLine;
import oracle.dss.graph.pfj.draw.DetOval;
import oracle.dss.graph.pfj.draw.DetRect;
import oracle.dss.graph.pfj.draw.DetShape;
import oracle.dss.graph.pfj.draw.FillGradientObj;
import oracle.dss.graph.pfj.draw.IdentObj;
import oracle.dss.graph.pfj.draw.TextStyleObj;
import oracle.dss.legend.LegendItem;
import oracle.dss.legend.impl.LegendMarker;
import oracle.dss.legend.impl.LegendText;
import oracle.dss.legend.impl.ListLegendItem;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Ellipse;
import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.FillColor;
import oracle.dss.util.shapes.FillGradient;
import oracle.dss.util.shapes.Label;
import oracle.dss.util.shapes.Path;
import oracle.dss.util.shapes.Rectangle;
import oracle.dss.util.shapes.Stroke;

/**
 *  Provides utility functions for converting between oracle.dss.util.shapes
 *   and new shape class wrapper interface in Graph
 */

public class GraphDrawUtils
{
  /**
   * Processes a list of drawableObjects and add them to the display list of pfj
   * @param drawableObjects is a list of drawableObjects to be processes
   */
  public static void processDrawableObjects(Perspective pfj, List<DrawableObject> drawableObjects)
  {
    // Each object is converted in list order, so later objects are added to the display list after
    // earlier ones.
    for (DrawableObject d : drawableObjects)
    {
      // The legend id stored on the object decides which graph object it stands for; objects
      // without one fall back to id 2000.
      IdentObj id = (IdentObj) d.getProperty( LegendItem.LEGEND_ID_KEY );
      if( id == null )
        id = new IdentObj( 2000 );

      // Label must be tested before the other shapes; any type not listed here is skipped without
      // error.
      if( d instanceof Label )
        convertLabel(pfj, id, (Label)d );
      else if( d instanceof Rectangle )
        convertRectangle(pfj, id, (Rectangle)d );
      else if( d instanceof Path )
        convertPath(pfj, id, (Path)d );
      else if( d instanceof Ellipse )
        convertEllipse(pfj, id, (Ellipse)d );
      else if( d instanceof oracle.dss.util.shapes.Line )
        convertLine(pfj, id, (oracle.dss.util.shapes.Line)d );
    }
  }

  /**
   * Convert a drawableObject to a black box. Supports FillColor and FillGradient fills.
   * @param draw is the drawableObject
   */
  public static BlackBoxIF convertFillToBlackBox(Perspective pfj, DrawableObject draw )
  {
    IdentObj id = (IdentObj) draw.getProperty(LegendItem.LEGEND_ID_KEY);
    BlackBoxIF bb = null;
    if (id != null) {

      // For object 13 the series color comes from the graph, but only when a real series is set
      // (-3 means none).
      if (id.getObjectID() == 13 &&
          id.getSeriesID() != -3)
      {
        bb = pfj.getGraphObject().assignSeriesColor(id.getSeriesID(), false);
      }
      else if (id.getObjectID() == 504 &&
               id.getMiscID() > 0) {
        // misc id is a 1-based index into the reference objects
        bb = new BlackBoxObj(pfj,
                             (IdentObj) pfj.m_referenceObjects.get(id.
            getMiscID() - 1));
        // The border starts transparent and is made visible below only if the object has a stroke.
        bb.setTransparentBorderColor(true);
      }
      else {
        bb = new BlackBoxObj(pfj, id);
      }
    } else {
      // With no legend id the black box is built from a fresh id 2000, like the fallback in
      // processDrawableObjects.
      bb = new BlackBoxObj( pfj, new IdentObj(2000) );
    }
    Fill fill = draw.getFill();
    if( fill instanceof FillColor )
    {
      Color c = ((FillColor)fill).getColor();
      // A FillColor with a null color leaves the fill settings of the black box unchanged.
      if( c != null )
      {
        bb.setFillType(IdentObj.FT_COLOR);
        bb.setTransparentFillColor(false);
        bb.setFillColor(c);
      }
    }
    else if( (fill instanceof FillGradient) && (((FillGradient)fill).getGradientObj() != null) )
    {
      // A FillGradient without a gradient object is ignored, so the black box keeps its own fill.
      bb.setFillType(IdentObj.FT_GRADIENT);
      bb.setFillGradientObj(new FillGradientObj(((FillGradient)fill).getGradientObj()));
    }

    Stroke border = draw.getStroke();
    if( border != null )
    {
      bb.setTransparentBorderColor(false);
      bb.setBorderColor(border.getColor());
    }
    return bb;
  }

  /**
   *  Convers  from oracle.dss.util.shapes.Label to a DetLabel drawobject
   *
   *  @param pfj - for text style object
   *  @param label that needs to be converted
   *
   */
  public static DetLabel convertLabel(Perspective pfj,IdentObj id, Label label )
  {
    Font font = label.getFont();
    // The caller's id is kept for the DetLabel itself, even when the text style below is read from
    // another id.
    IdentObj initID = id;
    if (id.getObjectID() == 2000 ||
        id.getObjectID() == 344 ||
        id.getObjectID() == 503
        )
    {
      //use the section title id for the text style of these labels
      id = new IdentObj (14);
      // The label is tagged with the new id so that convertFillToBlackBox, called at the end, sees
      // id 14 and not the original one.
      label.setProperty(LegendItem.LEGEND_ID_KEY, id);
    }
    if (label.getAltText() != null) {
      // Alternate text on the label marks the legend labels as truncated on the perspective.
      pfj.setLegendLabelsTruncated(true);
    }

    TextStyleObj textStyleObj;
    // The font family and style are taken from the label's own font when it has one; size,
    // rotation and justification still come from the perspective.
    if( font != null )
    {
      textStyleObj = new TextStyleObj( pfj.getFontCache(),
                                       font.getFamily(),
                                       font.getStyle(),
                                       pfj.getFontSizeAbsolute(id),
                                       pfj.getFontSize(id),
                                       pfj.getFontSizeVC(id),
                                       pfj.getTextRotation(id),
                                       pfj.getTextJustHoriz(id),
                                       pfj.getTextJustVert(id),
                                       pfj.getAutofit(id),
                                       false,
                                       false );
    }
    else
    {
      // Without a font on the label, every text attribute comes from the perspective for this id;
      // the last argument differs from the branch above.
      textStyleObj = new TextStyleObj( pfj.getFontCache(),
                                       pfj.getFontName(id),
                                       pfj.getFontStyle(id),
                                       pfj.getFontSizeAbsolute(id),
                                       pfj.getFontSize(id),
                                       pfj.getFontSizeVC(id),
                                       pfj.getTextRotation(id),
                                       pfj.getTextJustHoriz(id),
                                       pfj.getTextJustVert(id),
                                       pfj.getAutofit(id),
                                       false,
                                       true );
    }

    // The label bounds are mapped from device to virtual coordinates.
    return new DetLabel(pfj.getDetectiv(),
                            initID,
                            label.toString(),
                            pfj.getVC().destToVirt( label.getBounds().getBounds() ),
                            textStyleObj,
                            convertFillToBlackBox( pfj, label ) );
  }

  /**
   *  Converts from oracle.dss.util.shapes.Rectangle to a DetRect drawobject
   *
   *  @param pfj - for blackbox object
   *  @param rectangle that needs to be converted
   *
   */
  public static DetRect convertRectangle(Perspective pfj,IdentObj id, Rectangle rect )
  {
    // The bounds are mapped from device to virtual coordinates, as for labels, ellipses and lines.
    return new DetRect( pfj.getDetectiv(),
                        id,
                        pfj.getVC().destToVirt( rect.getBounds().getBounds() ),
                        convertFillToBlackBox( pfj, rect ),
                        true );
  }

  /**
   *  Converts from oracle.dss.util.shapes.Ellipse to a DetOval drawobject
   *
   *  @param pfj - for blackbox object
   *  @param ellipse that needs to be converted
   *
   */

  public static DetOval convertEllipse(Perspective pfj, IdentObj id, Ellipse ellipse )
  {
     return new DetOval( pfj.getDetectiv(),
                        id,
                        pfj.getVC().destToVirt( ellipse.getBounds().getBounds() ),
                        convertFillToBlackBox( pfj, ellipse ) );
  }
  /**
   *  Converts from oracle.dss.util.shapes.Path to a DetShape drawobject
   *
   *  @param pfj - for blackbox object
   *  @param Path that needs to be converted
   *
   */
  public static DetShape convertPath(Perspective pfj, IdentObj id, Path path )
  {
    // The path's shape is wrapped in an Area and mapped from device to virtual coordinates.
    return  new DetShape( pfj.getDetectiv(), id, convertFillToBlackBox( pfj, path ), pfj.getVC().destToVirt(new Area(path.getShape())) );
  }


  /**
   *  Convers  from oracle.dss.util.shapes.Line to a DetLine drawobject
   *
   *  @param pfj - for blackbox object
   *  @param Line that needs to be converted
   *
   */
  public static DetLine convertLine(Perspective pfj, IdentObj id, oracle.dss.util.shapes.Line line )
  {
    Stroke stroke = line.getStroke();
    // With no stroke the line keeps the unrounded virtual coordinates and gets width 0 and no
    // style.
    if (stroke == null)
    {
      return new DetLine(pfj.getDetectiv(),
                         id,
                         pfj.getVC().destToVirtX(line.getX1()),
                         pfj.getVC().destToVirtY(line.getY1()),
                         pfj.getVC().destToVirtX(line.getX2()),
                         pfj.getVC().destToVirtY(line.getY2()),
                         convertFillToBlackBox(pfj, line),
                         null,
                         0);
    }
    int lineStyle = convertLineStyleToInt( stroke.getStyle() );

    // The stroke width is cut to a whole number, so 1.8 becomes 1.
    int lineWidth = (int)stroke.getWidth();
    return new DetLine(pfj.getDetectiv(),
                       id,
                       (int)pfj.getVC().destToVirtX(line.getX1()),
                       (int)pfj.getVC().destToVirtY(line.getY1()),
                       (int)pfj.getVC().destToVirtX(line.getX2()),
                       (int)pfj.getVC().destToVirtY(line.getY2()),
                       convertFillToBlackBox( pfj, line ),
                       null,
                       lineWidth,
                       lineStyle );
  }

  /**
   * Section titles use id 14, the same id convertLabel uses for the text style of labels 2000, 344
   * and 503.
   */
  public static LegendText createSectionTitle(String title)
  {
    LegendText sectionTitle = new LegendText(title);
    sectionTitle.setCustomID(new IdentObj(14));
    return sectionTitle;

  }
  public static ListLegendItem createMarker(MarkerTemplate template,
                                            String text,
                                            IdentObj idMarker,
                                            IdentObj idText)
  {
    // Neither fill nor border is given, so the marker is left without both.
    return createMarker(template,
                        text,
                        idMarker,
                        idText,
                        null,
                        null);

  }
  public static ListLegendItem createMarker(MarkerTemplate template,
                                            String text,
                                            IdentObj idMarker,
                                            IdentObj idText,
                                             Color fillColor,
                                            Color borderColor)
  {
    return createMarker(template,
                        text,
                        idMarker,
                        idText,
                        fillColor,
                        borderColor,
                        false);
  }
  public static ListLegendItem createMarker(MarkerTemplate template,
                                            String text,
                                            IdentObj idMarker,
                                            IdentObj idText,
                                            Color fillColor,
                                            Color borderColor,
                                            boolean markerWithLine)
  {
    // The optional fill and border are built only from colors that are not null; a null color
    // leaves that part null.
    LegendText label = new LegendText( text );
    Fill         fill   = null;
    Stroke       border = null;

    if( fillColor != null )
    {
      fill = new FillColor();
      ((FillColor)fill).setColor(fillColor);
    }
    if( borderColor != null )
    {
      border = new Stroke();
      border.setColor(borderColor);
    }
    // stroke of the line drawn through the marker, taken from the template
    Stroke lborder = null;
    // The stroke for the line through the marker copies the template's line width, color and
    // style.
    if (markerWithLine)
    {
      lborder = new Stroke();
      lborder.setWidth(template.getLineWidth());
      lborder.setColor(template.getLineColor());
      lborder.setStyle(convertLineStyleToString(template.getLineStyle()));
    }


    LegendMarker marker = null;
    // Reference line and data line markers are drawn as a line, the drill-up marker gets an empty
    // marker, and any unknown type falls back to a rectangle.
    switch( template.getMarkerType() )
    {
      case MarkerTemplate.MARKER_TYPE_OVAL:
          marker = new LegendMarker(LegendMarker.MarkerShape.CIRCLE, markerWithLine, lborder);
        break;
      case MarkerTemplate.MARKER_TYPE_DIAMOND:
          marker = new LegendMarker(LegendMarker.MarkerShape.DIAMOND, markerWithLine, lborder);
        break;
      case MarkerTemplate.MARKER_TYPE_REFERENCELINE:
      case MarkerTemplate.MARKER_TYPE_DATALINE:
         marker = new LegendMarker(LegendMarker.MarkerShape.LINE);
          // stroke is being used to tell legend what type of line this series uses
          border = new Stroke();
          border.setWidth(template.getLineWidth());
          border.setColor(template.getLineColor());
          border.setStyle(convertLineStyleToString(template.getLineStyle()));
        break;
      case MarkerTemplate.MARKER_TYPE_PLUS:
        marker = new LegendMarker(LegendMarker.MarkerShape.PLUS, markerWithLine, lborder);
        break;
      case MarkerTemplate.MARKER_TYPE_TRIANGLE_DN:
        marker = new LegendMarker(LegendMarker.MarkerShape.TRIANGLE_DN, markerWithLine, lborder);
        break;
      case MarkerTemplate.MARKER_TYPE_TRIANGLE_UP:
        marker = new LegendMarker(LegendMarker.MarkerShape.TRIANGLE_UP, markerWithLine, lborder);
        break;
      case MarkerTemplate.MARKER_TYPE_DRILL_UP:
        marker = new LegendMarker("");
        break;
      case MarkerTemplate.MARKER_TYPE_HUMAN:
        marker = new LegendMarker(MarkerObj.SHAPE_HUMAN, markerWithLine, lborder);
        break;

      default:
        marker = new LegendMarker(LegendMarker.MarkerShape.RECTANGLE, markerWithLine, lborder);
        break;
    }
    marker.setCustomID( idMarker );
    marker.setFill( fill );
    marker.setBorder( border );
    label.setCustomID( idText );

    return new ListLegendItem( marker, label );

  }


  private static String convertLineStyleToString(int style)
  {
    // The dashed, dotted and dash-dot styles map to the names that convertLineStyleToInt reads back;
    // any other value gives null.
    if (style == BaseGraphComponent.LS_DASH) {
      return "dashed";
    }
    else if (style == BaseGraphComponent.LS_DOTTED) {
      return "dotted";
    }
    else if (style == BaseGraphComponent.LS_DASH_DOT)
      return "dashDot";
    else
      return null;
  }
  private static int convertLineStyleToInt(String style)
  {
    // Null or an unknown name gives LS_SOLID, so it cannot be told apart from a missing style.
    if (style == null) {
      return BaseGraphComponent.LS_SOLID;
    }
    else if(style.equals("dashed")) {
      return  BaseGraphComponent.LS_DASH;
    }
    else if(style.equals("dotted")) {
      return BaseGraphComponent.LS_DOTTED;
    }
    else if (style.equals("dashDot"))
      return BaseGraphComponent.LS_DASH_DOT;
    else
      return BaseGraphComponent.LS_SOLID;
  }
}
