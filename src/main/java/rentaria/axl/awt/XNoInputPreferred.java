package rentaria.axl.awt;

import com.sun.awt.NoInputPreferred;

/** Makes a component ignore (drop) all input. */
public interface XNoInputPreferred extends NoInputPreferred {}
