/*
 * Converts an SVG document into a list of drawable objects, then replays that list as a PNG image
 * or as an XML stream. Batik's SVGAbstractTranscoder builds the graphics node tree, and the
 * overridden document transcode paints that tree into a recording DVTGraphics2D. The render method
 * then feeds those drawables to the renderer chosen at construction. The one-argument transcode
 * must run before getDrawables, getFullBounds or render, because they read the painted drawables
 * and Batik's bridge context ctx.
 */
package oracle.dss.util.svg.batik;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import oracle.dss.presutil.XMLWriter;
import oracle.dss.util.renderers.MDOXMLRenderer;
import oracle.dss.util.shapes.CommonRenderer;
import oracle.dss.util.shapes.DrawableObject;
import oracle.dss.util.shapes.Graphics2DRenderer;
import oracle.dss.util.svg.batik.ext.bridge.DVTBridgeContext;

import org.apache.batik.bridge.BridgeContext;
import org.apache.batik.transcoder.SVGAbstractTranscoder;
import org.apache.batik.transcoder.TranscoderException;
import org.apache.batik.transcoder.TranscoderInput;
import org.apache.batik.transcoder.TranscoderOutput;
import org.w3c.dom.Document;

public class DVTTranscoder extends SVGAbstractTranscoder
{
    /**
     * Collects what root.paint draws. It is shared by getDrawables, renderAll and render.
     */
    DVTGraphics2D _graphics;
    /**
     * Compared by identity in render: only Graphics2DRenderer and MDOXMLRenderer produce output,
     * and any other class writes nothing.
     */
    Class         _rendererClass;

    public DVTTranscoder()
    {
        this(Graphics2DRenderer.class);
    }

    public DVTTranscoder(Class renderer)
    {
        _rendererClass = renderer;
        _graphics = new DVTGraphics2D();
    }

    // Builds the graphics tree and collects the drawables without writing any output
    public void transcode(TranscoderInput transcoderInput) throws TranscoderException
    {
        super.transcode(transcoderInput, null);
    }

    @Override
    public void transcode(TranscoderInput transcoderInput, TranscoderOutput transcoderOutput) throws TranscoderException
    {
        // Painting must finish first, because render replays the drawables recorded during the
        // paint.
        transcode(transcoderInput);
        render(transcoderOutput);
    }

    public Rectangle2D getFullBounds()
    {
        // The document size is truncated to int, so a 100.7 by 50.2 document gives bounds 0, 0,
        // 100, 50.
        return new Rectangle(0, 0, (int) ctx.getDocumentSize().getWidth(), (int) ctx.getDocumentSize().getHeight());
    }

    public List<DrawableObject> getDrawables()
    {
        return _graphics.getDrawables();
    }

    public void render(TranscoderOutput output) throws TranscoderException
    {
        if (_rendererClass == Graphics2DRenderer.class)
        {
            // The image uses the same truncated size, and ARGB leaves unpainted areas transparent.
            BufferedImage image = new BufferedImage((int) ctx.getDocumentSize().getWidth(), (int) ctx.getDocumentSize().getHeight(),
                    BufferedImage.TYPE_INT_ARGB);

            renderAll(new Graphics2DRenderer((Graphics2D) image.getGraphics(), null));

            try
            {
                try
                {
                    ImageIO.write(image, "PNG", output.getOutputStream());
                    output.getOutputStream().flush();
                }
                catch (Exception e)
                {
                    throw new TranscoderException(e);
                }
            }
            finally
            {
                // The stream is closed even when writing fails, and close errors are only printed
                // so they do not hide the TranscoderException.
                try
                {
                    output.getOutputStream().close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        else if (_rendererClass == MDOXMLRenderer.class)
        {
            // The XML is buffered in memory and copied to the output only after the writer is
            // flushed.
            ByteArrayOutputStream sw = new ByteArrayOutputStream();

            XMLWriter xw = new XMLWriter(sw, null);

            renderAll(new MDOXMLRenderer(xw));

            try
            {
                try
                {
                    xw.flush();
                    output.getOutputStream().write(sw.toByteArray());
                }
                catch (Exception e)
                {
                    throw new TranscoderException(e);
                }
            }
            finally
            {
                try
                {
                    output.getOutputStream().close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    private void renderAll(CommonRenderer renderer)
    {
        for (DrawableObject draw : getDrawables())
        {
            // Shapes are drawn in list order, so later drawables cover earlier ones in the image.
            renderer.drawShape(draw);
        }
    }

    @Override
    protected void transcode(Document document, String uri, TranscoderOutput output) throws TranscoderException
    {
        // Builds the graphics tree and ctx with a null output, then records the tree's painting.
        super.transcode(document, uri, output);

        root.paint(_graphics);
    }

    protected BridgeContext createBridgeContext()
    {
        return createBridgeContext("1.x");
    }

    public BridgeContext createBridgeContext(String version)
    {
        // The version string is ignored, so every call returns a new DVTBridgeContext over
        // userAgent.
        return new DVTBridgeContext(userAgent);
    }
}
