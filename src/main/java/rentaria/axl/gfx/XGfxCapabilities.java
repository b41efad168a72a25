/*
 * Numbers the optional features a graphics system may offer; the codes run from 0 to 8 and each is
 * distinct.
 */
package rentaria.axl.gfx;

/**
 * Graphics system capabilities flags.
 */
public interface XGfxCapabilities {
    /**
     * These are plain sequential codes, not bit flags, so OR-ing two of them yields another code,
     * not a combination.
     */
    public static final int XC_MATTE              = 0;
    public static final int XC_ALPHACOLOR         = 1;
    public static final int XC_ANTIALIAS          = 2;
    public static final int XC_ANTIALIAS_TEXT     = 3;
    public static final int XC_AFFINETRANSFORM    = 4;
    public static final int XC_STROKESTYLE        = 5;
    public static final int XC_PATH               = 6;
    public static final int XC_TEXT2PATH          = 7;
    public static final int XC_EFFECTS            = 8;
}
