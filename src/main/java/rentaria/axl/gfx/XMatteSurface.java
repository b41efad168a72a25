/*
 * Exposes a Graphics for drawing on a matte surface, with dispose to end its use.
 */
package rentaria.axl.gfx;

import java.awt.Graphics;

public interface XMatteSurface {

    public Graphics getGraphics();

    public void dispose();
}
