/*
 * Stand-in for a printer, which these machines lack: the XPrintJob helper that a caller names in
 * the system property rentaria.axl.print.XPrintJob. Each page is drawn into an image of the page
 * size and comes out as page-N.png (N from 1) in the folder named by the system property
 * printer.ImagePrintJob.dir, read when the job is made (default: the working directory).
 */
package printer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import rentaria.axl.print.XPageable;
import rentaria.axl.print.XPrintJob;
import rentaria.axl.print.XPrintJobInfo;
import rentaria.axl.print.XPrintJobListener;

public class ImagePrintJob extends XPrintJob implements XPrintJobInfo
{
	/** A letter page at 72 dots an inch. */
	static final int WIDTH = 612, HEIGHT = 792;

	private File m_dir = new File(System.getProperty("printer.ImagePrintJob.dir", "."));
	private BufferedImage m_page;
	private Graphics m_graphics;
	private int m_pagesOut;

	public ImagePrintJob(XPageable pageable, XPrintJobListener l) {
		super(pageable, l);
	}

	public int getPageWidth() {
		return WIDTH;
	}

	public int getPageHeight() {
		return HEIGHT;
	}

	protected XPrintJobInfo xGetPrintJobInfo() {
		return this;
	}

	protected void xPrePrintPage() {
		m_page = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
		m_graphics = m_page.getGraphics();
		m_graphics.setColor(Color.white);
		m_graphics.fillRect(0, 0, WIDTH, HEIGHT);
		m_graphics.setColor(Color.black);
	}

	protected Graphics xGetPageGraphics() {
		return m_graphics;
	}

	/** The page comes out, finished or not, as a printer's does. */
	protected void xPostPrintPage() {
		m_graphics.dispose();
		try {
			ImageIO.write(m_page, "png", new File(m_dir, "page-" + (++m_pagesOut) + ".png"));
		} catch (IOException e) {
			throw new RuntimeException(e.toString());
		}
	}

	protected void xAbort() {}

	protected void xPrePrint() {}

	protected void xPostPrint() {}
}
