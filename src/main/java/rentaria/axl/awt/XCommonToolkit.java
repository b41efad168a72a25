package rentaria.axl.awt;

import rentaria.axl.gfx.XGfxCapabilities;
import rentaria.axl.gfx.XGfxControl;
import rentaria.axl.gfx.XGfxSystem;
import rentaria.axl.gfx.XMatte;
import rentaria.axl.gfx.XMatteSurface;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Rectangle;

/**  
  *
  * Provides common Toolkit services for Java environments.
  * This class is noninstantiable.
  *
  */

public abstract class XCommonToolkit
{
  /**
   * This class cannot be instantiated.
   */
  protected XCommonToolkit() {
    // Any subclass constructor calls this and throws, so neither this class nor XToolkit can ever
    // be instantiated.
    throw new RuntimeException("Sorry!");
  }

  /**
   * Paints matte-enabled Components.
   * @return True if matte painting was handled.
   */
  public static final boolean paintMatteChildren(Container cont, Graphics g) {

    XGfxSystem gxs = XGfxSystem.getInstance();

    // Returning false tells the caller matte painting was not handled, so it must paint the
    // children itself.
    if (gxs==null || (!gxs.supportsCapability(XGfxCapabilities.XC_MATTE)))
      return false;

    XGfxControl gfx = gxs.newGfxControl(g);

    if (gfx==null)
      return false;

    // A container that is not showing counts as handled: nothing is painted, and the caller should
    // not fall back.
    if (!cont.isShowing())
      return true;

    int numComponents = cont.getComponentCount();
    Component[] children = cont.getComponents();
    Rectangle clip = g.getClipBounds();

    // Walks from the last child to the first, so the child at index 0 is painted last and ends up
    // on top.
    for (int i=numComponents-1; i >= 0; i--) {

      Component child = children[i];

      if (child != null
        && XComponent.isLightweight(child)
        && child.isVisible()) {

        Rectangle childBounds = child.getBounds();
        Graphics childGraphics = null;

        if (clip == null || childBounds.intersects(clip)) {

          XMatteSurface matteSurf = null;

          if (child instanceof XMatteLayer) {

            XMatte m = ((XMatteLayer)child).getXMatte();

            // A surface is made only when the matte is not flat or its alpha is below 255;
            // otherwise the child is painted into a translated copy of g.
            if (m != null &&
              (m.getType() != XMatte.TYPE_FLAT_MATTE || m.getAttr(XMatte.ATTR_ALPHA255) < 255)) {
                matteSurf = gfx.createMatteSurface(m,
                  childBounds.x, childBounds.y,
                  childBounds.width, childBounds.height);
            }
          }

          if (matteSurf != null) {

            childGraphics = matteSurf.getGraphics();
            // The clip is in container coordinates and the surface is in child coordinates, e.g.
            // clip x 30 with child x 10 gives 20.
            if (clip != null)
              childGraphics.clipRect(clip.x-childBounds.x, clip.y-childBounds.y,
                clip.width, clip.height);
          }
          else
            childGraphics = g.create(childBounds.x, childBounds.y,
              childBounds.width, childBounds.height);

          childGraphics.setFont(child.getFont());

          try {
            child.paint(childGraphics);
          }
          finally {
            // Runs even if paint throws; disposing a matte surface is also what applies the matte.
            if (matteSurf != null)
              matteSurf.dispose(); // Apply matte
            else
              childGraphics.dispose();
          }
        }
      }
    }

    return true;
  }
}
