package rentaria.axl.print;

/**
 * Keys for XPrintJob.setProperty; the job stores them in a Hashtable, which rejects null keys and
 * null values.
 */
public interface XPrintProperties
{
    /**
     * hashtable entries are numbers representing the number of pixels
     * in stipulated directions.
     */
    public static final String PR_PAGE_MARGIN       = "_pr_page_margin_";
    /**
     * hashtable entries are in points.
     */
    public static final String PR_MIN_FONT_SIZE     = "_pr_min_font_size_";
    /**
     * hashtable entries are the names of the font used when no better
     * font can be found.
     */
    public static final String PR_BASE_FONT         = "_pr_base_font_";
}
