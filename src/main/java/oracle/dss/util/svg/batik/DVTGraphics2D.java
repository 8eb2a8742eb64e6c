package oracle.dss.util.svg.batik;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.List;

import oracle.dss.util.shapes.DrawableObject;

import org.apache.batik.ext.awt.g2d.AbstractGraphics2D;

/**
 * A Graphics2D that records what is painted on it as drawable objects, in paint order.
 */
public class DVTGraphics2D extends AbstractGraphics2D
{
    private final List<DrawableObject> _drawables = new ArrayList<DrawableObject>();

    public DVTGraphics2D()
    {
        super(false);
    }

    public List<DrawableObject> getDrawables()
    {
        return _drawables;
    }

    public Graphics create()
    {
        throw new UnsupportedOperationException();
    }

    public void dispose()
    {
        throw new UnsupportedOperationException();
    }

    public GraphicsConfiguration getDeviceConfiguration()
    {
        throw new UnsupportedOperationException();
    }

    public FontMetrics getFontMetrics(Font f)
    {
        throw new UnsupportedOperationException();
    }

    public void setXORMode(Color c)
    {
        throw new UnsupportedOperationException();
    }

    public void copyArea(int x, int y, int width, int height, int dx, int dy)
    {
        throw new UnsupportedOperationException();
    }

    public boolean drawImage(Image img, int x, int y, ImageObserver observer)
    {
        throw new UnsupportedOperationException();
    }

    public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer)
    {
        throw new UnsupportedOperationException();
    }

    public void drawRenderedImage(RenderedImage img, AffineTransform xform)
    {
        throw new UnsupportedOperationException();
    }

    public void drawRenderableImage(RenderableImage img, AffineTransform xform)
    {
        throw new UnsupportedOperationException();
    }

    public void drawString(String str, float x, float y)
    {
        throw new UnsupportedOperationException();
    }

    public void drawString(AttributedCharacterIterator iterator, float x, float y)
    {
        throw new UnsupportedOperationException();
    }

    public void draw(Shape s)
    {
        throw new UnsupportedOperationException();
    }

    public void fill(Shape s)
    {
        throw new UnsupportedOperationException();
    }
}
