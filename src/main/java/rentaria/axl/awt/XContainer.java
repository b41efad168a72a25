package rentaria.axl.awt;

import java.awt.Container;
import java.awt.Dialog;

/**
  *
  * Provides container services for Java environments.
  *
  */

public class XContainer extends Container
{
  /**
   * Determines if the specified Container is a Dialog or not.
   */
  public static boolean isDialog(Container cont) {
    return cont instanceof Dialog;
  }

  /**
   * Determines if the specified Container is a modal Dialog or not.
   */
  public static boolean isModalDialog(Container cont) {
    // Both checks give false for null, since instanceof fails on null.
    return cont instanceof Dialog && ((Dialog)cont).isModal();
  }
}
