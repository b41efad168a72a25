/*
 * Declares an affine transform: rotation (optionally about a point), scaling, integer translation,
 * concatenation, reset to identity, and copying or inverting another transform.
 */
package rentaria.axl.gfx;

public interface XAffineTransform {
    public boolean setInverseTransform(XAffineTransform transform);

    public void rotate(float angle);

    public void rotate(float angle, int x, int y);

    public void scale(float sx, float sy);

    public void translate(int dx, int dy);

    public void concatenate(XAffineTransform transform);

    public void setToIdentity();

    public void setTransform(XAffineTransform transform);
}
