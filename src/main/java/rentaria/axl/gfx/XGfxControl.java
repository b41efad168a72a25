/*
 * Drives drawing on one Graphics: antialiasing, strokes, drawing and filling paths, reading,
 * setting or composing the transform, effects by type, and matte surfaces.
 */
package rentaria.axl.gfx;

public interface XGfxControl {

    void reset();

    void setAntialiasing(boolean enable);

    void drawPath(XPath p);

    void fillPath(XPath p);

    void setStroke(XBasicStroke s);

    void transform(XAffineTransform at);

    void setTransform(XAffineTransform at);

    XAffineTransform getTransform();

    XMatteSurface createMatteSurface(XMatte m, int x, int y, int width, int height);

    void setEffect(int type, XEffect e);
}
