/*
 * Wraps one string as a transferable offered in a single flavor, the string flavor, and doubles as
 * a clipboard owner that ignores losing ownership.
 */
package rentaria.axl.dxfer;

/**
  *
  * Implements an IMT "string" selection transferable.
  *
  */

public final class XStringSelection implements XTransferable, XClipboardOwner {

	/**
	 * Index of the string flavor within flavors, used by getTransferData.
	 */
	private final static int STRING = 0;
	private final static XDataFlavor [] flavors =
	{
		XDataFlavor.stringFlavor
	};

	private String data;

	public XStringSelection(String s) {

		super();
		data = s;
	}

	public boolean isDataFlavorSupported(XDataFlavor flavor) {
		for (int i=0;i<flavors.length;i++)
			if (flavor.equals(flavors[i]))
				return true;
		return false;
	}

	public XDataFlavor [] getTransferDataFlavors()
		throws CloneNotSupportedException {

		// Returns a copy so callers cannot alter the shared static array.
		return flavors.clone();
	}

	public Object getTransferData(XDataFlavor flavor) {

		// Matches by flavor equality, so any flavor other than the string flavor yields null.
		if (flavor.equals(flavors[STRING]))
			return data;

		return null;
	}

	public void lostOwnership(XClipboard clipboard, XTransferable contents) {}
}
