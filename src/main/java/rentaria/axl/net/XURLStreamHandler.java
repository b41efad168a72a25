/*
 * Abstract base for URL stream handlers, adding nothing to java.net.URLStreamHandler.
 */
package rentaria.axl.net;

import java.net.URLStreamHandler;

public abstract class XURLStreamHandler
    extends URLStreamHandler
{
}
