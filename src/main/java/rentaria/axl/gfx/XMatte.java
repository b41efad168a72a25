package rentaria.axl.gfx;

/**
 * getType returns a TYPE_ code; setAttr and getAttr take an ATTR_ key.
 */
public interface XMatte {
    public int TYPE_FLAT_MATTE          = 0;
    
    // Work with byte range values for now
    public int ATTR_ALPHA255            = 0;

    public int getType();

    public void setAttr(int attr, int val);

    public int getAttr(int attr);
}
