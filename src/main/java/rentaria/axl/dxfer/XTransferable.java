package rentaria.axl.dxfer;

/**
  * 
  * Provides a convenient Class/Interface for making object data transferable.
  *
  */

public interface XTransferable
{
	public abstract boolean isDataFlavorSupported(XDataFlavor flavor);

	/**
	 * Declares CloneNotSupportedException so implementations may clone their flavor list.
	 */
	public abstract XDataFlavor[] getTransferDataFlavors()
		throws CloneNotSupportedException;

	public abstract Object getTransferData(XDataFlavor flavor);
}
