package rentaria.axl.awt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Provides a lightweight component with double buffering capabilities, both "automatic" or "manually" controlled.
 * <p>Painting is done into an offscreen buffer and then this buffer is painted on the screen.
 * @see XPanel
  */

public class XDoubleBufferPanel extends XPanel
{
 // if true we a going to repaint
 private transient boolean m_update;
 // to determine whether doubleBuffering is enabled or not
 private transient boolean m_dblBufEnabled;
 /**
  * Set while update runs, so the paint that super.update calls back takes the managed branch
  * instead of looping back into update.
  */
 private transient boolean m_inUpdate=false;
 private boolean m_dblBufEnabledSet=false;

 private static boolean m_doBuffChecked=false;
 private static boolean m_doBuff = true;
 /**
  * Shared by every panel and only replaced by one at least as large, so it may be bigger than the
  * panel being painted.
  */
 private static Image m_offScrBuffer = null; // shared offscreen buffer, grown on demand

 /**
  * Creates a panel with double buffering initially disabled.
  */
 public XDoubleBufferPanel() {
  // we are not in a general paint
  m_update  = false;
  // let's start by reflecting that we are not double buffered
  m_dblBufEnabled = false;
 }

 /**
  * Determines whether this panel uses double buffered or "single buffered" painting.
  */
 public final boolean isDoubleBuffered() {
  return m_dblBufEnabled;
 }
 
 /**
  * Enables or disables double buffering on this panel.
  * <p>Once you call this method the automatic choice made on the first update is no longer applied.
  * @see #isDoubleBuffered
  */
  public final synchronized void setDoubleBufferingEnabled(boolean enable) {
  m_dblBufEnabled = enable;
  m_dblBufEnabledSet = true;
 }
 /**
  * Overriden to enable or disable double buffering capabilities.
  * <p>This method calls the private method mgrPaint to do the "real" double buffering.
  *
  * @see #mgrPaint
  * @see #setDoubleBufferingEnabled
  * @see #doDoubleBuffering
  */
 public final void update(Graphics graphics) {

  // The first update decides double buffering once, unless setDoubleBufferingEnabled has already
  // fixed it; the second check runs under the lock.
  if (m_dblBufEnabledSet==false)
   synchronized (this) {
    if (m_dblBufEnabledSet==false) {
     // Lightweight panels never get automatic double buffering.
     m_dblBufEnabled = doDoubleBuffering(this) && !XComponent.isLightweight(this);
     m_dblBufEnabledSet = true;
    }
   }

  // We are calling our update method
  m_inUpdate = true;
  // for "manual" mode or if we are reacting to an update event (painting
  // because some other component has repainted itself perhaps) or if
  // the panel is not showing on screen, skip managed double buffering code
  if (m_dblBufEnabled==true
      && m_update==false
      && isShowing()) {
   // Determine current canvas bounds
   Dimension dim = getSize();
   // if dblBufEnabled do the painting and return
   if (mgrPaint(graphics,this, 0, 0, dim.width, dim.height) == true)
     return;
  }
  // need to fill the background with the current color by hand if doubleBuffering is not in use.
  if (m_dblBufEnabled && XComponent.isLightweight(this)) {
   Dimension dim = getSize();
   graphics.clearRect(0, 0, dim.width, dim.height);
  }
  super.update(graphics);
  m_inUpdate = false;
 }

 /**
  * Overriden to get AWT paint() messages to the panel.
  * <p>If we are not in a managed "repaint" operation, we do a normal update to give sub panels a chance to get painted.
  */
 public final void paint(Graphics graphics) {
  // if we are not doing a managed repaint but a "general" repaint, pass the graphic context to update
  if (m_update==false && m_inUpdate==false) {
   // update marks m_inUpdate before calling super.update, so the paint that comes back takes the
   // else branch.
   update(graphics);
  }
  // we are doing a "managed" repaint
  else {
   // call a custom pre-painting method
   prePaint(graphics);
   // perform the paint
   super.paint(graphics);
   // call a custom post painting method
   postPaint(graphics);
  }
 }

 /**
  * Callback to get prepainting work done.
  * <p>This method is called before the children are painted.
  */
 protected void prePaint(Graphics g) {
 }

 /**
  * Callback to get postpainting work done.
  * <p>This method is called after the children have been painted.
  */
 protected void postPaint(Graphics g) {
 }

 /**
  * Paints this panel in managed mode into the given (offscreen) graphics.
  * @see #doDoubleBuffering
  */
 private final void doPaint(Graphics graphics) {
  // we are doing a managed repaint
  m_update  = true;
  // call a paint for this class, which in turn will call super.paint(graphics of offscreen buffer)
  update(graphics);
  // While m_update is true, the nested update skips mgrPaint, which stops the buffering from
  // recursing; clearing it lets the next screen update buffer again.
  m_update = false;
 }


 /**
  * Renders the panel into the shared buffer and copies its top-left widthPaint by heightPaint area
  * to curGraphics. Returns false when buffering is off or no graphics can be had, so the caller
  * paints directly.
  */
 private static final boolean mgrPaint(Graphics curGraphics,
                                      XDoubleBufferPanel component,
                                      int xPaint, int yPaint,
                                      int widthPaint, int heightPaint) {

  // if double buffering is not to be done for this panel
  if (doDoubleBuffering(component) == false)
   return false;

  // if the buffer is not created:
  if (m_offScrBuffer == null) {

   // no buffer - create one
   m_offScrBuffer = component.createImage(widthPaint, heightPaint);
  }
  // if the buffer is there but not big enough
  else {
   // getWidth and getHeight return -1 while the size is unknown, which forces a new buffer below.
   int width = m_offScrBuffer.getWidth(component);
   int height = m_offScrBuffer.getHeight(component);
   if (width < widthPaint || height < heightPaint) {
    // buffer present but not big enough - flush it before creating a larger one
     m_offScrBuffer.flush();
     // Each side grows independently to the larger of old and requested, e.g. a 200x50 buffer and
     // a 100x80 request give 200x80.
     m_offScrBuffer = component.createImage(Math.max(width, widthPaint), Math.max(height, heightPaint));
   }
  }

  // create  a graphics object for the buffer
  Graphics offscreenGraphics = m_offScrBuffer.getGraphics();
  // should almost never happen, but just in case
  if (offscreenGraphics == null)
   return false;
  // give to the offscreen graphic the same drawing clip that were on current graphic port.
  offscreenGraphics.setClip(curGraphics.getClipBounds());
  // it is necessary to reset color
  offscreenGraphics.setColor(curGraphics.getColor());
  // Font is copied too, so text drawn offscreen matches the screen context.
  offscreenGraphics.setFont(curGraphics.getFont());
  // render everything on the offscreen graphic
  component.doPaint(offscreenGraphics);
  // dump the offscreen image to the screen
  curGraphics.drawImage(m_offScrBuffer, xPaint, yPaint, widthPaint, heightPaint, 0, 0, widthPaint, heightPaint, component);

  // dispose of the offscreen graphic context
  offscreenGraphics.dispose();
  return true;
 }

 /**
  * Used to check if doublebuffering should be done on this panel.
  * <p>The check depends on the following factors:
  * <li>the system property <code>doublebuffering.disabled</code>, if it can be read
  * <li>otherwise, whether AWT already double buffers the panel
  * <li>whether double buffering is enabled on the panel
  * @see #setDoubleBufferingEnabled
  * @see #mgrPaint
  */
 private static final boolean doDoubleBuffering(XDoubleBufferPanel component) {
  // if doubleBuffering disabled has not yet been checked
  if (m_doBuffChecked == false) {
   // Checked once for all panels, since the result is static: a readable property wins ("true"
   // disables), otherwise the first panel checked decides.
   String dbuffModeStr = null;
   try {
    // read the system property
    dbuffModeStr = System.getProperty("doublebuffering.disabled");
   }
   // or we are running from an applet
   catch (SecurityException e) {
   }

   // if we were able to read the parameter
   if (dbuffModeStr != null)
    // set using this parameter
    m_doBuff = !Boolean.valueOf(dbuffModeStr).booleanValue();

   else
    m_doBuff = ! isAWTDoubleBuffered(component);

   // so that we don't check for it again for each repaint
   m_doBuffChecked = true;
  }
  // A panel with buffering enabled is still buffered when the global check says no.
  return (m_doBuff || component.m_dblBufEnabled);
 }

 private static final boolean isAWTDoubleBuffered(XDoubleBufferPanel componentArboPanel) {
  Class componentClass = componentArboPanel.getClass();

  // check if Component is Double buffered
  try {
   // This class declares a public isDoubleBuffered, so the lookup finds it and returns this
   // panel's m_dblBufEnabled at the time of the check.
   return ((Boolean)componentClass.getMethod("isDoubleBuffered",
    null).invoke(componentArboPanel, null)).booleanValue();
  }
  // method not available: assume AWT does not double buffer
  catch (Exception e) {
   // Any failure, including a null or non-Boolean result, counts as not buffered by AWT.
   return false;
  }
 }
}
