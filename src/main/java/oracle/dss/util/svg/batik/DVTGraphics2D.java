package oracle.dss.util.svg.batik;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.TexturePaint;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Ellipse;
import oracle.dss.util.shapes.Fill;
import oracle.dss.util.shapes.FillColor;
import oracle.dss.util.shapes.FillGradient;
import oracle.dss.util.shapes.Label;
import oracle.dss.util.shapes.Line;
import oracle.dss.util.shapes.Path;
import oracle.dss.util.shapes.Rectangle;
import oracle.dss.util.shapes.Stroke;

import org.apache.batik.ext.awt.LinearGradientPaint;
import org.apache.batik.ext.awt.MultipleGradientPaint;
import org.apache.batik.ext.awt.RadialGradientPaint;
import org.apache.batik.ext.awt.g2d.AbstractGraphics2D;
import org.apache.batik.ext.awt.g2d.GraphicContext;

/**
 * A Graphics2D that records what is painted on it as drawable objects, in paint order, in device
 * coordinates: a rectangle, ellipse or line as such while the transform keeps it one (no rotation or
 * shear), any other outline as a path, a string as a label, an image (which Batik also paints for
 * a filter or a group opacity) as its outline filled with a texture of it. The fill and stroke come
 * from the paint and stroke of the graphics; a draw of the shape just filled adds its stroke to that
 * drawable.
 */
public class DVTGraphics2D extends AbstractGraphics2D
{
    /**
     * Shared with every graphics made by create(), so drawables from nested graphics land in one
     * list in paint order.
     */
    private final List<DrawableObject> _drawables;
    // the shape and transform of the last fill, whose drawable takes the stroke of a draw of it
    private Shape _lastShape;
    private AffineTransform _lastTransform;

    public DVTGraphics2D()
    {
        // false: strings reach drawString as text rather than being turned into glyph outlines.
        super(false);
        // The base class reads transform, paint, font, stroke and composite from gc, so it has to
        // exist before any drawing.
        gc = new GraphicContext();
        _drawables = new ArrayList<DrawableObject>();
    }

    // A copy with the same graphic context that records into the same list.
    private DVTGraphics2D(DVTGraphics2D g)
    {
        super(g);
        // The list is shared, not copied, so what the copy records appears among this graphics'
        // own drawables.
        _drawables = g._drawables;
    }

    public List<DrawableObject> getDrawables()
    {
        // The live list; later drawing keeps adding to it.
        return _drawables;
    }

    public Graphics create()
    {
        return new DVTGraphics2D(this);
    }

    /**
     * Holds nothing to release.
     */
    public void dispose()
    {
    }

    /**
     * None: a recorder paints on no device. (The configuration of an image's graphics would tell
     * Batik it paints into a BufferedImage, which it then warns of for each image it draws.)
     */
    public GraphicsConfiguration getDeviceConfiguration()
    {
        return null;
    }

    public FontMetrics getFontMetrics(Font f)
    {
        // Metrics come from a 1x1 scratch image's graphics, since this graphics has no device of
        // its own.
        return new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(f);
    }

    public void setXORMode(Color c)
    {
        // a recorder keeps no pixels for an XOR mode to combine with
    }

    public void copyArea(int x, int y, int width, int height, int dx, int dy)
    {
        // a recorder keeps no pixels to copy
    }

    public boolean drawImage(Image img, int x, int y, ImageObserver observer)
    {
        _addImage(new Rectangle2D.Double(x, y, img.getWidth(null), img.getHeight(null)), null, g -> g.drawImage(img, x, y, observer));
        return true;
    }

    public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer)
    {
        _addImage(new Rectangle2D.Double(x, y, width, height), null, g -> g.drawImage(img, x, y, width, height, observer));
        return true;
    }

    public void drawRenderedImage(RenderedImage img, AffineTransform xform)
    {
        // Bounds are in the image's own space; _addImage maps them through the transform times
        // xform.
        _addImage(new Rectangle2D.Double(img.getMinX(), img.getMinY(), img.getWidth(), img.getHeight()), xform, g -> g.drawRenderedImage(img, xform));
    }

    public void drawRenderableImage(RenderableImage img, AffineTransform xform)
    {
        _addImage(new Rectangle2D.Double(img.getMinX(), img.getMinY(), img.getWidth(), img.getHeight()), xform, g -> g.drawRenderableImage(img, xform));
    }

    /**
     * Records a label: the text, the font at its device size, and the logical bounds of the text
     * whose baseline starts at (x, y).
     */
    public void drawString(String str, float x, float y)
    {
        Font font = getFont();
        AffineTransform t = getTransform();
        // String bounds are relative to the baseline origin, so r.getY() is minus the ascent;
        // adding (x, y) places the box in user space.
        Rectangle2D r = font.getStringBounds(str, getFontRenderContext());
        // Under a rotation this is the upright box around the rotated text.
        Rectangle2D bounds = t.createTransformedShape(new Rectangle2D.Double(x + r.getX(), y + r.getY(), r.getWidth(), r.getHeight())).getBounds2D();
        // The square root of the determinant's magnitude is the mean linear scale: a uniform 2x
        // scale turns a 10-point font into 20, a 2x by 0.5x scale leaves it at 10.
        float size = (float) (font.getSize2D() * Math.sqrt(Math.abs(t.getDeterminant())));
        Label label = new Label(str, font.deriveFont(size), bounds);
        // A paint that is neither a colour nor a gradient gives a null fill, which the renderer
        // skips.
        label.setFill(_getFill(getPaint()));
        _drawables.add(label);
        // A label ends the pairing of a fill with a following draw.
        _lastShape = null;
    }

    /**
     * Records a label as drawString(String) does, in the graphics' font changed by the font
     * attributes of the first run, and in its foreground paint when it has one.
     */
    public void drawString(AttributedCharacterIterator iterator, float x, float y)
    {
        StringBuilder text = new StringBuilder();
        // Collects every character, across all runs.
        for (char c = iterator.first(); c != AttributedCharacterIterator.DONE; c = iterator.next())
            text.append(c);
        // Rewinds so that getAttributes reads the attributes of the first run.
        iterator.first();
        Map<AttributedCharacterIterator.Attribute, Object> attributes = iterator.getAttributes();
        Font font = getFont();
        Paint paint = getPaint();
        // Font and paint change only for the nested call and are restored after it.
        setFont(font.deriveFont(attributes));
        if (attributes.get(TextAttribute.FOREGROUND) instanceof Paint)
            setPaint((Paint) attributes.get(TextAttribute.FOREGROUND));
        drawString(text.toString(), x, y);
        setFont(font);
        setPaint(paint);
    }

    public void draw(Shape s)
    {
        AffineTransform t = getTransform();
        Stroke stroke = new Stroke();
        // A paint that is not a colour leaves the stroke without a colour, so the renderer does
        // not draw it.
        stroke.setColor(getPaint() instanceof Color ? (Color) getPaint() : null);
        float width = 1f;
        float[] dash = null;
        if (getStroke() instanceof BasicStroke)
        {
            width = ((BasicStroke) getStroke()).getLineWidth();
            dash = ((BasicStroke) getStroke()).getDashArray();
        }
        // In device units: width 2 under a uniform 3x scale is recorded as 6.
        stroke.setWidth(width * Math.sqrt(Math.abs(t.getDeterminant())));
        // Dash lengths and width are both in user units here, so the dot test does not depend on
        // scale: dash 1 with width 2 is dotted, dash 6 with width 2 is dashed.
        if (dash != null)
        {
            // dash, gap, another dash of other length: dash-dot; dashes no longer than the width: dots
            if (dash.length >= 4 && dash[0] != dash[2])
                stroke.setStyle("dashDot");
            else if (dash[0] <= width)
                stroke.setStyle("dotted");
            else
                stroke.setStyle("dashed");
        }

        // _lastShape is set only by fill, right after it adds its drawable, and is cleared by
        // every other record, so when it matches, last is that fill's drawable.
        DrawableObject last = _drawables.isEmpty() ? null : _drawables.get(_drawables.size() - 1);
        // Identity, not equality: only the very shape object just filled, under an equal
        // transform, and only while that drawable has no stroke yet.
        if (s == _lastShape && t.equals(_lastTransform) && last.getStroke() == null)
        {
            last.setStroke(stroke);
        }
        else
        {
            DrawableObject drawable = _createDrawable(s, t);
            drawable.setStroke(stroke);
            _drawables.add(drawable);
        }
        // A further draw of the same shape makes a new drawable.
        _lastShape = null;
    }

    public void fill(Shape s)
    {
        AffineTransform t = getTransform();
        DrawableObject drawable = _createDrawable(s, t);
        drawable.setFill(_getFill(getPaint()));
        _drawables.add(drawable);
        // Kept so that an immediate draw of this same shape object adds its stroke here instead of
        // making a second drawable.
        _lastShape = s;
        _lastTransform = t;
    }

    /**
     * Records an image as a drawable of its outline in device coordinates, filled with a texture of
     * the image as painted there: through the transform, times xform when not null, and the
     * composite (so a group opacity is kept).
     */
    private void _addImage(Rectangle2D bounds, AffineTransform xform, Consumer<Graphics2D> painter)
    {
        // getTransform returns a copy, so concatenating xform leaves the graphics' transform as it
        // was.
        AffineTransform t = getTransform();
        if (xform != null)
            t.concatenate(xform);
        // The integer device box covering the image: a 10x10 image at (0, 0) under a 1.5x scale
        // gives a 15x15 box.
        java.awt.Rectangle device = t.createTransformedShape(bounds).getBounds();
        // A box with no width or height records nothing; BufferedImage rejects a zero size.
        if (device.isEmpty())
            return;
        BufferedImage image = new BufferedImage(device.width, device.height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHints(getRenderingHints());
        // The composite is applied while painting, so a group opacity ends up in the texture's
        // pixels.
        g.setComposite(getComposite());
        // Shifts the box corner to the texture origin, then applies the user transform; the
        // painter adds xform itself, as in the original call.
        g.translate(-device.x, -device.y);
        g.transform(getTransform());
        painter.accept(g);
        g.dispose();

        // The outline under the full transform: a Rectangle while upright, a Path once rotated or
        // sheared.
        DrawableObject drawable = _createDrawable(bounds, t);
        // The texture is anchored at the device box, so it lines up with the outline it fills.
        drawable.setFill(new FillGradient(new TexturePaint(image, device)));
        _drawables.add(drawable);
        _lastShape = null;
    }

    private static DrawableObject _createDrawable(Shape s, AffineTransform t)
    {
        if (s instanceof Line2D)
        {
            // A line stays a Line under any transform; only its end points are mapped.
            Point2D p1 = t.transform(((Line2D) s).getP1(), null);
            Point2D p2 = t.transform(((Line2D) s).getP2(), null);
            return new Line(p1.getX(), p1.getY(), p2.getX(), p2.getY());
        }
        // without rotation or shear, rectangles and ellipses stay upright
        boolean upright = (t.getType() & (AffineTransform.TYPE_GENERAL_ROTATION | AffineTransform.TYPE_GENERAL_TRANSFORM)) == 0;
        if (upright && s instanceof Rectangle2D)
            return new Rectangle(t.createTransformedShape(s).getBounds2D());
        if (upright && s instanceof Ellipse2D)
            return new Ellipse(t.createTransformedShape(((Ellipse2D) s).getFrame()).getBounds2D());
        // Any other shape, and a rotated or sheared rectangle or ellipse, becomes the transformed
        // outline.
        return new Path(t.createTransformedShape(s));
    }

    /**
     * A colour gives a FillColor, a gradient a FillGradient whose paint is moved into device
     * coordinates; any other paint gives no fill.
     */
    private Fill _getFill(Paint paint)
    {
        if (paint instanceof Color)
        {
            FillColor fill = new FillColor();
            fill.setColor((Color) paint);
            return fill;
        }
        if (paint instanceof MultipleGradientPaint)
        {
            MultipleGradientPaint gradient = (MultipleGradientPaint) paint;
            AffineTransform t = getTransform();
            // Device = graphics transform then gradient transform, so the new paint needs no
            // further transform from the renderer; the points below stay in gradient space.
            t.concatenate(gradient.getTransform());
            if (gradient instanceof LinearGradientPaint)
            {
                LinearGradientPaint linear = (LinearGradientPaint) gradient;
                return new FillGradient(new LinearGradientPaint(linear.getStartPoint(), linear.getEndPoint(), linear.getFractions(), linear.getColors(),
                        linear.getCycleMethod(), linear.getColorSpace(), t));
            }
            if (gradient instanceof RadialGradientPaint)
            {
                RadialGradientPaint radial = (RadialGradientPaint) gradient;
                return new FillGradient(new RadialGradientPaint(radial.getCenterPoint(), radial.getRadius(), radial.getFocusPoint(), radial.getFractions(),
                        radial.getColors(), radial.getCycleMethod(), radial.getColorSpace(), t));
            }
        }
        // Any other paint, including null, gives no fill.
        return null;
    }
}
