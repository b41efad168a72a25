package rentaria.axl.awt;

import com.sun.awt.ActionInputPreferred;

/** Marks a component for "action" input or the "joystick" input model. */
public interface XActionInputPreferred extends ActionInputPreferred {}
