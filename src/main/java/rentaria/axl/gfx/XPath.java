package rentaria.axl.gfx;

/**
 * The winding rule values match those of java.awt.geom.PathIterator: even-odd is 0 and non-zero is
 * 1.
 */
public interface XPath {
    /** The even-odd winding rule for determining the interior of a path */
    int WIND_EVEN_ODD   = 0;
    /** The non-zero winding rule for determining the interior of a path */
    int WIND_NON_ZERO   = 1;

    public int getWindingRule();
    public void setWindingRule(int wr);
    public void moveTo(float x, float y);
    public void close();
    public void reset();
    public void lineTo(float x, float y);
    public void curveTo(float x, float y, float x2, float y2, float x3,
                        float y3);
    public void quadTo(float x, float y, float x2, float y2);
}
