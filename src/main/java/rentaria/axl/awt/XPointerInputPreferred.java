package rentaria.axl.awt;

import com.sun.awt.PositionalInputPreferred;

/** Marks a component for "pointer" input or the "mouse" input model. */
public interface XPointerInputPreferred extends PositionalInputPreferred {}
