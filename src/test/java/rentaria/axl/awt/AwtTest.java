package rentaria.axl.awt;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import rentaria.axl.gfx.XMatte;

/**
 * The AWT jobs, in a real Frame (under Xvfb where there is no display).
 */
public class AwtTest
{
	static Frame m_frame;

	/** Fills its bounds with a colour. */
	static class Block extends Component implements XMatteLayer {
		Block(int x, int y, Color c) {
			setBounds(x, y, 10, 10);
			setBackground(c);
		}

		public void paint(Graphics g) {
			g.setColor(getBackground());
			g.fillRect(0, 0, 10, 10);
		}

		public void setXMatte(XMatte matte) {}

		public XMatte getXMatte() {
			return null;
		}
	}

	/** prePaint fills red, a child blue, postPaint green; remembers the Graphics prePaint got. */
	static class Panel extends XDoubleBufferPanel {
		Graphics m_pre;

		Panel() {
			add(new Block(20, 20, Color.blue));
		}

		protected void prePaint(Graphics g) {
			m_pre = g;
			g.setColor(Color.red);
			g.fillRect(0, 0, 40, 40);
		}

		protected void postPaint(Graphics g) {
			g.setColor(Color.green);
			g.fillRect(0, 0, 5, 5);
		}

		/** Updates on the event thread, as AWT does, into a new image, and gives the image; AWT may paint
		 * the panel itself right after, so which Graphics prePaint got is read on that thread. */
		BufferedImage updateImage() throws Exception {
			final BufferedImage img = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
			final Graphics g = img.getGraphics();
			final boolean[] preGotG = new boolean[1];
			EventQueue.invokeAndWait(new Runnable() {
				public void run() {
					update(g);
					preGotG[0] = m_pre == g;
				}
			});
			assertEquals(preGotG[0], !isDoubleBuffered());
			return img;
		}
	}

	@BeforeClass
	public static void showFrame() {
		m_frame = new Frame("AwtTest");
		m_frame.setSize(200, 200);
		m_frame.setVisible(true);
	}

	@AfterClass
	public static void disposeFrame() {
		m_frame.dispose();
	}

	static Panel showPanel() {
		Panel p = new Panel();
		m_frame.add(p);
		m_frame.validate();
		return p;
	}

	/** Enabled, the hooks and children paint into the buffer, copied onto g; disabled, onto g. */
	@Test
	public void doubleBufferPanel() throws Exception {
		Panel p = showPanel();
		p.setDoubleBufferingEnabled(true);
		BufferedImage img = p.updateImage();
		assertTrue(p.isDoubleBuffered());
		assertEquals(Color.red.getRGB(), img.getRGB(10, 10));
		assertEquals(Color.blue.getRGB(), img.getRGB(25, 25));
		assertEquals(Color.green.getRGB(), img.getRGB(2, 2));
		p.setDoubleBufferingEnabled(false);
		img = p.updateImage();
		assertEquals(Color.blue.getRGB(), img.getRGB(25, 25));
		m_frame.remove(p);
	}

	/** Never set, the first update leaves the lightweight panel unbuffered. */
	@Test
	public void lightweightPanelIsNotBufferedByItself() throws Exception {
		Panel p = showPanel();
		p.updateImage();
		assertFalse(p.isDoubleBuffered());
		m_frame.remove(p);
	}

	/** With no graphics system matte painting is not handled. */
	@Test
	public void matteChildrenNotHandled() {
		Container c = showPanel();
		assertTrue(c.isShowing());
		assertFalse(XToolkit.paintMatteChildren(c, new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).getGraphics()));
		m_frame.remove(c);
	}

	@Test
	public void lightweightCheck() {
		Container c = showPanel();
		assertTrue(XComponent.isLightweight(new Block(0, 0, Color.red)));
		assertTrue(XComponent.isLightweight(c));
		assertFalse(XComponent.isLightweight(m_frame));
		m_frame.remove(c);
	}

	@Test
	public void dialogChecks() {
		Dialog modal = new Dialog(m_frame, true), modeless = new Dialog(m_frame, false);
		assertTrue(XContainer.isDialog(modal));
		assertTrue(XContainer.isModalDialog(modal));
		assertTrue(XContainer.isDialog(modeless));
		assertFalse(XContainer.isModalDialog(modeless));
		assertFalse(XContainer.isDialog(m_frame));
		assertFalse(XContainer.isModalDialog(m_frame));
		assertFalse(XContainer.isDialog(null));
		assertFalse(XContainer.isModalDialog(null));
		modal.dispose();
		modeless.dispose();
	}

	@Test
	public void fontFamilies() {
		List names = Arrays.asList(XToolkit.getAvailableFontFamilyNames());
		assertTrue(names.contains("Dialog"));
		assertTrue(names.contains("Monospaced"));
	}
}
