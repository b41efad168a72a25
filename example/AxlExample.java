/*
 * Exercises the library end to end: it lists font families, puts the text on the system clipboard
 * and reads it back, shows a frame whose double-buffered panel draws the text, then starts a
 * repeating timer. The third timeout stops the timer, prints the text on two pages and exits. The
 * panel, the timer and the pages all read the text from m_text; m_task is static so its own
 * listener can destroy it.
 */
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import rentaria.axl.awt.XDoubleBufferPanel;
import rentaria.axl.awt.XToolkit;
import rentaria.axl.dxfer.XClipboard;
import rentaria.axl.dxfer.XDataFlavor;
import rentaria.axl.dxfer.XStringSelection;
import rentaria.axl.print.XPageable;
import rentaria.axl.print.XPrintJob;
import rentaria.axl.print.XPrintJobInfo;
import rentaria.axl.print.XPrintJobListener;
import rentaria.axl.print.XPrintable;
import rentaria.axl.util.XTimerListener;
import rentaria.axl.util.XTimerTask;

/**
 * Uses the library as a caller would, with the text of its first argument: see the README.
 */
public class AxlExample
{
  static String m_text;
  static XTimerTask m_task;

  public static void main(String[] args) {
    // With no argument, the library's package name is the text used.
    m_text = args.length > 0 ? args[0] : "rentaria.axl";

    String[] fonts = XToolkit.getAvailableFontFamilyNames();
    System.out.println("font families: " + java.util.Arrays.asList(fonts));

    XClipboard clip = XClipboard.getSystemClipboard();
    XStringSelection sel = new XStringSelection(m_text);
    // The selection is both the contents and the owner, so it is told if another owner takes the
    // clipboard over.
    clip.setContents(sel, sel);
    System.out.println("clipboard: " + clip.getContents(null).getTransferData(XDataFlavor.stringFlavor));

    Frame frame = new Frame("AxlExample");
    XDoubleBufferPanel panel = new XDoubleBufferPanel() {
      protected void prePaint(Graphics g) {
        g.drawString(m_text, 20, 40);
      }
    };
    panel.setDoubleBufferingEnabled(true);
    frame.add(panel);
    frame.setSize(300, 120);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    frame.setVisible(true);
    System.out.println("matte painting handled: " + XToolkit.paintMatteChildren(frame, frame.getGraphics()));

    // The id 1 given here comes back as the argument of timeout.
    m_task = new XTimerTask(1, new XTimerListener() {
      int m_count;

      public void timeout(int id) {
        System.out.println("timeout of task " + id);
        // At a 500 ms period the third timeout comes about 1.5 s after scheduling. destroy stops
        // the task for good before printing begins.
        if (++m_count == 3) {
          m_task.destroy();
          print();
          System.exit(0);
        }
      }
    });
    // A period that is not positive throws IllegalArgumentException.
    m_task.scheduleRepeat(500);
  }

  /** Prints the text on two pages. */
  static void print() {
    XPageable pageable = new XPageable() {
      public int getNumberOfPages(XPrintJobInfo info) {
        // A negative count here would instead print pages until getPrintable gave null.
        return 2;
      }

      public XPrintable getPrintable(int pageIndex) {
        return new XPrintable() {
          public int print(Graphics g, int pageIndex) {
            // pageIndex counts from 0, so the two pages are labelled 1 and 2.
            g.drawString(m_text + " (page " + (pageIndex + 1) + ")", 72, 72);
            return P_PAGE_DONE;
          }
        };
      }

      public void printingStopped(int reason, Throwable e) {}
    };
    XPrintJob job = XPrintJob.newPrintJob(pageable, new XPrintJobListener() {
      public void printJobStateChanged(XPrintJob job) {
        System.out.println("print job state: " + job.getState());
      }

      public void printingNewPage(XPrintJob job, int pageNum) {}

      public void printingStarted(XPrintJob job, int totalPages) {}

      public void printingError(Throwable t) {}
    });
    // print returns once the job has ended, so the exit that follows comes after every page.
    job.print();
  }
}
