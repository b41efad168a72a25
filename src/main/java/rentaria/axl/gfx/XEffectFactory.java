/*
 * Creates effects: a two-point gradient fill, an emboss mask filter, and dash strokes from integer
 * or float patterns.
 */
package rentaria.axl.gfx;

import java.awt.Color;

public interface XEffectFactory {
    public XEffect newGradientFill(int x1, int y1, Color c1, int x2, int y2,
                                   Color c2);
    public XEffect newEmbossMaskFilter();
    public XEffect newDashStroke(int [] pattern);
    public XEffect newDashStroke(float [] pattern);
}
