/*
 * Builds java.awt.Color values that always report full opacity, whatever alpha is passed in.
 */
package rentaria.axl.gfx;

import java.awt.Color;

public class XColor extends Color
{
    public XColor(Color color) { super(color.getRGB()); }
    public XColor(int rgb, boolean hasAlpha) { super(rgb); }
    public XColor(int r, int g, int b, int alpha) { super(r,g,b); }
    public int getAlpha() { return 255; }
}
