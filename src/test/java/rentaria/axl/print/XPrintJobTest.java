package rentaria.axl.print;

import static org.junit.Assert.*;

import java.awt.Graphics;
import java.io.File;
import java.util.Vector;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Print jobs made by newPrintJob on the printer stand-in that the build names.
 */
public class XPrintJobTest
{
	@Rule
	public TemporaryFolder m_folder = new TemporaryFolder();

	/** A page that fills a square near its top left corner. */
	static final XPrintable PAGE = new XPrintable() {
		public int print(Graphics g, int pageIndex) {
			g.fillRect(10, 10, 20, 20);
			return P_PAGE_DONE;
		}
	};

	/** A pageable of the given count and pages, and a listener: what each is told, in order. */
	static class Recorder implements XPageable, XPrintJobListener {
		int m_count;
		XPrintable[] m_pages;
		Vector m_log = new Vector();

		Recorder(int count, XPrintable[] pages) {
			m_count = count;
			m_pages = pages;
		}

		public int getNumberOfPages(XPrintJobInfo info) {
			assertTrue(info.getPageWidth() > 0 && info.getPageHeight() > 0);
			return m_count;
		}

		public XPrintable getPrintable(int i) {
			return i < m_pages.length ? m_pages[i] : null;
		}

		public void printingStopped(int reason, Throwable e) {
			m_log.addElement("stopped " + reason);
		}

		public void printJobStateChanged(XPrintJob job) {
			m_log.addElement("state " + job.getState());
		}

		public void printingNewPage(XPrintJob job, int pageNum) {
			m_log.addElement("page " + pageNum);
		}

		public void printingStarted(XPrintJob job, int totalPages) {
			m_log.addElement("started " + totalPages);
		}

		public void printingError(Throwable t) {
			m_log.addElement("error " + t);
		}

		/** Prints a new job of this and gives the log. */
		String print() {
			XPrintJob job = XPrintJob.newPrintJob(this, this);
			job.print();
			return m_log.toString();
		}
	}

	@Before
	public void pointPrinterAtFolder() {
		System.setProperty("printer.ImagePrintJob.dir", m_folder.getRoot().getPath());
	}

	int pagesOut() {
		return m_folder.getRoot().list().length;
	}

	/** Two known pages come out of the printer, and the job ends DONE; it prints once. */
	@Test
	public void printsKnownPages() throws Exception {
		Recorder r = new Recorder(2, new XPrintable[] { PAGE, PAGE });
		XPrintJob job = XPrintJob.newPrintJob(r, r);
		job.print();
		assertEquals("[state 1, started 2, page 0, page 1, stopped 0, state 5]", r.m_log.toString());
		assertEquals(XPrintJob.DONE, job.getState());
		assertEquals(2, pagesOut());
		assertEquals(0xff000000, ImageIO.read(new File(m_folder.getRoot(), "page-2.png")).getRGB(15, 15));
		job.print();
		assertEquals(6, r.m_log.size());
		assertEquals(2, pagesOut());
	}

	/** A negative count prints until there is no page. */
	@Test
	public void unknownCountPrintsUntilNoPage() {
		Recorder r = new Recorder(-1, new XPrintable[] { PAGE, PAGE, PAGE });
		assertEquals("[state 1, started -1, page 0, page 1, page 2, stopped 0, state 5]", r.print());
		assertEquals(3, pagesOut());
	}

	/** A page that throws, and a page that is missing, end the job in ERROR. */
	@Test
	public void failedPagesEndInError() {
		XPrintable bad = new XPrintable() {
			public int print(Graphics g, int pageIndex) {
				throw new IllegalStateException("jam");
			}
		};
		Recorder r = new Recorder(2, new XPrintable[] { PAGE, bad });
		assertEquals("[state 1, started 2, page 0, page 1, error java.lang.IllegalStateException: jam, stopped 3, state 4]", r.print());
		r = new Recorder(-1, new XPrintable[] { bad });
		assertEquals("[state 1, started -1, page 0, error java.lang.IllegalStateException: jam, stopped 3, state 4]", r.print());
		r = new Recorder(2, new XPrintable[] { PAGE });
		assertEquals("[state 1, started 2, page 0, error null, stopped 2, state 4]", r.print());
	}

	/** abort while printing ends ABORTED; abort before print makes print do nothing. */
	@Test
	public void abort() {
		final Recorder r = new Recorder(3, null);
		final XPrintJob job = XPrintJob.newPrintJob(r, r);
		r.m_pages = new XPrintable[] { PAGE, new XPrintable() {
			public int print(Graphics g, int pageIndex) {
				job.abort();
				return P_PAGE_DONE;
			}
		}, PAGE };
		job.print();
		assertEquals("[state 1, started 3, page 0, page 1, state 2, stopped 1, state 3]", r.m_log.toString());
		assertEquals(2, pagesOut());

		Recorder before = new Recorder(1, new XPrintable[] { PAGE });
		XPrintJob idle = XPrintJob.newPrintJob(before, before);
		idle.abort();
		idle.print();
		assertEquals("[state 2]", before.m_log.toString());
		assertEquals(2, pagesOut());
	}

	/** A helper with no job info prints nothing, and the job still ends, ABORTED. */
	@Test
	public void noJobInfoEndsAborted() {
		Recorder r = new Recorder(1, new XPrintable[] { PAGE });
		XPrintJob job = new printer.ImagePrintJob(r, r) {
			protected XPrintJobInfo xGetPrintJobInfo() {
				return null;
			}
		};
		job.print();
		assertEquals("[state 1, stopped 1, state 3]", r.m_log.toString());
		assertEquals(0, pagesOut());
	}

	/** No pageable, no job. */
	@Test
	public void noJobWithoutPageable() {
		assertNull(XPrintJob.newPrintJob(null, new Recorder(0, null)));
	}
}
