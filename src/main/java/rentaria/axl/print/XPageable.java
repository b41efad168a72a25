/*
 * Supplies a print job's pages and is told why printing stopped.
 */
package rentaria.axl.print;

public interface XPageable
{
	public static final int	R_COMPLETED = 0;
	public static final int	R_ABORTED = 1;
	public static final int	R_PAGE_NOT_FOUND = 2;
	public static final int	R_UNTRAPPED_EXCEPTION = 3;

	/**
	 * A negative count makes the job fetch pages until getPrintable returns null.
	 */
	public int getNumberOfPages(XPrintJobInfo info);

	public XPrintable getPrintable(int pageIndex);

	public void printingStopped(int reason, Throwable e);
}
