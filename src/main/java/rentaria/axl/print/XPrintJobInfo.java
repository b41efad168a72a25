package rentaria.axl.print;

/**
 * When the job helper returns null for this, print() prints no pages and the job ends ABORTED.
 */
public interface XPrintJobInfo
{
	public int getPageWidth();
	public int getPageHeight();
	public Object getProperty(String key);
}
