package rentaria.axl.awt;

import java.awt.Toolkit;

/**  
  *
  * Provides Toolkit services for Java environments.
  * This class is noninstantiable.
  *
  */

public final class XToolkit extends XCommonToolkit
{
   /**
    * This class cannot be instantiated.
    */
   private XToolkit() {}

   /**
    * Gets available font families.
    */
   public static String[] getAvailableFontFamilyNames() {

      // The names are whatever the default Toolkit's getFontList reports, so they depend on the
      // AWT implementation.
      return Toolkit.getDefaultToolkit().getFontList();
   }
}
