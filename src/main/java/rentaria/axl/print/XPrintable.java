/*
 * Draws one page onto a Graphics and returns a page-done or no-such-page code.
 */
package rentaria.axl.print;

import java.awt.Graphics;

public interface XPrintable
{
	public static final int	P_NO_SUCH_PAGE = 0;
	public static final int	P_PAGE_DONE = 1;

	public int print(Graphics graphics, int pageIndex);
}
