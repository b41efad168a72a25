package rentaria.axl.awt;

import rentaria.axl.gfx.XMatte;

/** Provides a "matte" layer effect on a component. */
public interface XMatteLayer
{
  /** Sets the XMatte */
  public abstract void setXMatte(XMatte matte);
  
  /** Returns the XMatte */
   public abstract XMatte getXMatte();
}
