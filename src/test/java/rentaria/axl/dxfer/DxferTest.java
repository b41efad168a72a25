package rentaria.axl.dxfer;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.Test;

/**
 * Clipboards, string transfer and flavors.
 */
public class DxferTest
{
	/** A string put on the system clipboard reads back through stringFlavor. */
	@Test
	public void systemClipboardRoundTrip() {
		XClipboard clip = XClipboard.getSystemClipboard();
		XStringSelection sel = new XStringSelection("abc");
		clip.setContents(sel, sel);
		assertSame(clip, XClipboard.getSystemClipboard());
		assertSame(sel, clip.getContents(this));
		assertEquals("abc", clip.getContents(this).getTransferData(XDataFlavor.stringFlavor));
	}

	/** The old owner hears once, with the old contents, when another owner takes over. */
	@Test
	public void ownerIsToldOnlyWhenAnotherOwnerTakesOver() {
		final Vector lost = new Vector();
		XClipboardOwner owner = new XClipboardOwner() {
			public void lostOwnership(XClipboard clip, XTransferable contents) {
				lost.addElement(contents);
			}
		};
		XClipboard clip = new XClipboard("test");
		XStringSelection a = new XStringSelection("a"), b = new XStringSelection("b");
		clip.setContents(a, owner);
		clip.setContents(b, owner);
		assertEquals(0, lost.size());
		clip.setContents(a, a);
		assertEquals(1, lost.size());
		assertSame(b, lost.elementAt(0));
		assertNotSame(a, XClipboard.getSystemClipboard().getContents(this));
	}
}
