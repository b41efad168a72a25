package rentaria.axl.awt;

import java.awt.Component;

/**
  *
  * Implements the base single-component
  * UI, and provides Portable support for sprites, etc.
  *
  */

public class XComponent extends Component
{
  /**
   * Determines if a Component is "lightweight".
   */
  public static final boolean isLightweight(Component c) {
    // A component with no peer counts as lightweight, as does one whose peer is a LightweightPeer.
    return !c.isDisplayable() || c.isLightweight();
  }
}
