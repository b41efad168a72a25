/*
 * Single access point, built only through a private constructor and reached by getInstance, for
 * capability checks and for creating graphics controls, paths, strokes, affine transforms and
 * mattes.
 */
package rentaria.axl.gfx;

import java.awt.Graphics;

public final class XGfxSystem {

    private static final XGfxSystem INSTANCE = null;

    public static final XGfxSystem getInstance() {
        return INSTANCE;
    }
    //
    // Construction
    //

    private XGfxSystem() {
    }

    public boolean supportsCapability(int capability) {
        return false;
    }

    public XGfxControl newGfxControl(Graphics g) {
        return null;
    }

    public XPath newPath() {
        return null;
    }

    public XBasicStroke newBasicStroke() {
        return null;
    }

    public XAffineTransform newAffineTransform() {
        return null;
    }

    public XMatte newMatte(int type) {
        return null;
    }


}
