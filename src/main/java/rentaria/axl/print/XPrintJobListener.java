/*
 * Receives a print job's state changes, its start with the page count, each new page, and errors.
 */
package rentaria.axl.print;

public interface XPrintJobListener
{
	public void printJobStateChanged(XPrintJob job);

	public void printingNewPage(XPrintJob job, int pageNum);

	public void printingStarted(XPrintJob job, int totalPages);

	public void printingError(Throwable t);
}
