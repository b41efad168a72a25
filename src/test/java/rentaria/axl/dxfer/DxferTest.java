package rentaria.axl.dxfer;

import static org.junit.Assert.*;

import java.io.InputStream;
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

	/** A string selection gives its string for stringFlavor only, and a copy of its flavors. */
	@Test
	public void stringSelectionServesStringFlavorOnly() throws Exception {
		XStringSelection sel = new XStringSelection("abc");
		assertTrue(sel.isDataFlavorSupported(XDataFlavor.stringFlavor));
		assertFalse(sel.isDataFlavorSupported(XDataFlavor.plainTextFlavor));
		assertNull(sel.getTransferData(XDataFlavor.plainTextFlavor));
		XDataFlavor[] flavors = sel.getTransferDataFlavors();
		flavors[0] = XDataFlavor.plainTextFlavor;
		assertSame(XDataFlavor.stringFlavor, sel.getTransferDataFlavors()[0]);
	}

	/** Equal flavors share MIME type and class; the charset counts for text types alone. */
	@Test
	public void flavorEquality() {
		XDataFlavor text = XDataFlavor.plainTextFlavor, string = XDataFlavor.stringFlavor;
		assertTrue(text.equals((Object)new XDataFlavor("text", "plain", "unicode", "other", InputStream.class)));
		assertFalse(text.equals(new XDataFlavor("text", "plain", "ascii", "Plain Text", InputStream.class)));
		assertTrue(string.equals(new XDataFlavor("application", "x-java-serialized-object", "ascii", null, String.class)));
		XDataFlavor html = new XDataFlavor("text", "html", "unicode", "Plain Text", InputStream.class);
		assertFalse(text.equals(html));
		assertFalse(text.isMimeTypeEqual(html));
		XDataFlavor textString = new XDataFlavor("text", "plain", "unicode", "Plain Text", String.class);
		assertFalse(text.equals(textString));
		assertTrue(text.isMimeTypeEqual(textString));
	}
}
