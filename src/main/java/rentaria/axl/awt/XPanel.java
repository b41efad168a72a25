package rentaria.axl.awt;

import java.awt.Container;

/**
 * Provides a no-op container Panel.
 */
public class XPanel extends Container {
} // XPanel
