package rentaria.axl.dxfer;

/**
  *
  * Provides system and transient named clipboards.
  *
  */

public final class XClipboard
{
  /**
   * The single shared instance; clipboards made with the constructor are independent of it.
   */
  private static final XClipboard SYSTEM_CLIPBOARD = new XClipboard("System Clipboard");

  private XClipboardOwner m_owner;

  private XTransferable m_contents;

  private String m_name;

  /** 
   * Gets the system clipboard.
   */
  public final static XClipboard getSystemClipboard() {

    return SYSTEM_CLIPBOARD;
  }

  /** 
   * Constructs a named clipboard.
   */
  public XClipboard(String name) {

    super();

    m_name = name;
  }

  /**
   *  Gets the name of this clipboard.
   */
  public String getName() {

    return m_name;
  }

  /**
   *  Sets the current contents of the clipboard to the
   *  specified transferable object and registers the specified
   *  clipboard owner as the owner of the new contents.
   */
  public synchronized void setContents(XTransferable contents, XClipboardOwner owner) {

    // The old owner is told only when the owner changes, and gets the old contents before they are
    // replaced; setting the same owner again replaces the contents silently.
    if (m_owner != null && m_owner != owner)
      m_owner.lostOwnership(this, m_contents);

    m_owner = owner;
    m_contents = contents;
  }

  /**
   * Returns  the current contents of the clipboard.
   */
  public synchronized XTransferable getContents(Object requestor) {

    // The requestor is ignored; every caller gets the same object, or null before any setContents.
    return m_contents;
  }
}
