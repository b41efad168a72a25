package rentaria.axl.awt;

import com.sun.awt.KeyboardInputPreferred;

/** Marks a component for "key" input or the "keyboard" input model. */
public interface XKeyInputPreferred extends KeyboardInputPreferred {}
