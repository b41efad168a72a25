package rentaria.axl.gfx;

/**
 * A stroke made by XGfxSystem.newBasicStroke, for XGfxControl.setStroke.
 */
public interface XBasicStroke {
}
