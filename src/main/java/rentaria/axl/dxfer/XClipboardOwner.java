package rentaria.axl.dxfer;

/**  
  *
  * Implemented by a class that "owns" a XClipboard.
   *
  * @see XClipboard
  *
  */

public interface XClipboardOwner
{
	/**
	 * Called from XClipboard.setContents while that clipboard is locked, when a different owner
	 * takes it.
	 */
	public abstract void lostOwnership(XClipboard clip, XTransferable contents);
}
