/*
 * An effect reports one of three type codes: stroke, fill or mask filter.
 */
package rentaria.axl.gfx;

public interface XEffect {
    int TYPE_STROKE_EFFECT        = 0;
    int TYPE_FILL_EFFECT          = 1;
    int TYPE_MASKFILTER_EFFECT    = 2;

    public int getType();
}
