package rentaria.axl.print;

import java.awt.Graphics;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Hashtable;

/**
 * This class represents a platform-dependent entity to which
 * a logical job consisting of one or more pages can be sent for
 * printing. Instances of this class 'bind' a XPageable to an user
 * interface used to initiate and monitor the process.
 *
 * <p>The factory method for obtaining instances of this class is the
 * newPrintJob method. This method resolves to a "helper" class
 * defined by the system property, rentaria.axl.print.XPrintJob,
 * which must be a subclass of <code>XPrintJob</code>.
 *
 * @see Class#forName()
 */
public abstract class XPrintJob {
    /**
     * Holds the helper's public (XPageable, XPrintJobListener) constructor, and stays null when
     * the property is unset or the helper is unusable.
     */
    private static Constructor CTOR = null;

    /**
     * Resolved once at class load. The helper must extend XPrintJob and declare that constructor,
     * otherwise newPrintJob always returns null.
     */
    static
    {
        Exception exc = null;
        String jobClassName =
            System.getProperty("rentaria.axl.print.XPrintJob");

    	if(jobClassName != null)
    	{
    		Class jobClass;
    		
    		try
    		{
    			jobClass = Class.forName(jobClassName);
    			
                if (XPrintJob.class.isAssignableFrom(jobClass)) {
                    Class[] ctorTypes =
                                            { XPageable.class, XPrintJobListener.class };
                    Constructor ctor =
                        jobClass.getConstructor(ctorTypes);
                    if (Modifier.isPublic(ctor.getModifiers()))
                        CTOR = ctor;
                }
            }
            catch(Exception e)
            {
            	exc = e;
            }
            
        	// exc is null here when the helper is not a subclass, so the message then ends in
        	// null.
        	if(CTOR == null)
        		System.out.println("[XPrintJob: Not found: " + jobClassName + " " + exc + "]");
        }
    }

	/**
	 * Create a print job instance.
	 *
	 * @param pageable
	 *            a Pageable object consisting of one or more pages.
	 * 
	 * @param l
	 *            an XPrintJobListener interface object used to monitor this job
	 * 
	 * @return the XPrintJob object or null if no helper class is available
	 *         or it could not be created
	 */
	public static final XPrintJob newPrintJob(XPageable pageable,
			XPrintJobListener l) {
		XPrintJob job = null;

		// Construction failures, including the null-pageable check, are swallowed and reported as
		// a null job.
		if (CTOR != null) {
			try {
				Object[] ctorArgs = { pageable, l };
				job = (XPrintJob) CTOR.newInstance(ctorArgs);
			} catch (Exception e) {
			}
		}
		return job;
	}


    
	Hashtable m_props;
	XPageable m_pageable;

	protected XPrintJobListener m_listener;

	int m_state;

	public static final int READY = 0;
	public static final int PRINTING = 1;
	public static final int ABORTING = 2;
	public static final int ABORTED = 3;
	public static final int ERROR = 4;
	public static final int DONE = 5;

	/**
	 * Constructor.
	 *
	 * @param pageable
	 *            a Pageable object consisting of one or more pages.
	 * 
	 * @param l
	 *            an XPrintJobListener interface object used to monitor this job
	 */
	protected XPrintJob(XPageable pageable, XPrintJobListener l) {
		if (pageable == null) {
			throw new NullPointerException("Pageable object is null.");
		}
		m_props = new Hashtable();
		m_pageable = pageable;
		m_listener = l;
		m_state = READY;
	}

	/**
	 * Set a property of the print job.
	 *
	 * @param key
	 *            The key for the property
	 * @param val
	 *            The value that the property is set to
	 * 
	 * @see XPrintProperties
	 */
	public final void setProperty(String key, Object val) {
		m_props.put(key, val);
	}

	/**
	 * Get a property of the print job.
	 *
	 * @param key
	 *            The key for the property
	 * 
	 * @return value of property or null
	 * 
	 * @see XPrintProperties
	 */
	public final Object getProperty(String key) {
		return m_props.get(key);
	}

	/**
	 * Print the pages of the pageable.
	 */
	public final void print() {
		// The check and the switch to PRINTING are atomic, so a job prints at most once, and an
		// abort before print makes print do nothing.
		synchronized (this) {
			if (m_state != READY) {
				return;
			}
			setState(PRINTING);
		}

		// The monitor is released while pages print so abort can run meanwhile; each page loop
		// polls getState.
		xPrePrint();

		XPrintJobInfo pji = xGetPrintJobInfo();
		if (pji != null) {
			int totalPages = m_pageable.getNumberOfPages(pji);
			if (m_listener != null) {
				try {
					m_listener.printingStarted(this, totalPages);
				} catch (Throwable t) {
					System.out.println("XPrintJob: Uncaught Exception:");
				}
			}

			int pageNum = 0;
			Throwable t = null;
			boolean error = false;

			// A negative count means the length is unknown: pages are fetched until getPrintable
			// returns null, so null at index 3 gives totalPages 3 and the job counts as done.
			if(totalPages < 0)
			{
				for(;;)
				{
					if(getState() != PRINTING) break;
					
					XPrintable printable = m_pageable.getPrintable(pageNum);
					
					if(printable == null)
					{
						totalPages = pageNum;
						break;
					}

	                xPrePrintPage();
	
	                Graphics g = xGetPageGraphics();
	                if (g != null) {
	                    try {
	                        if (m_listener != null) {
	                            try {
	                                m_listener.printingNewPage(this, pageNum);
	                            } catch (Throwable t1) {
	                                System.out.println(
									"XPrintJob: Uncaught Exception:");
	                            }
	                        }
	
	                        printable.print(g, pageNum);
	                        pageNum++;
	                        xPostPrintPage();
	                        continue;
	                    } catch (Throwable tt) {
	                        t = tt;
	                    }
	                }
	
	                // Reached when no Graphics was available or the page threw; the run then ends
	                // as an error unless an abort is in progress.
	                xPostPrintPage();
					if(getState() != ABORTING) error = true;
					break;
				}
			}
			else
			{
	            while (pageNum < totalPages) {
	                if (getState() != PRINTING) {
	                    break;
	                }
	
	                XPrintable printable = m_pageable.getPrintable(pageNum);
	                // A missing page or a missing Graphics ends the run as an error with no
	                // Throwable, reported as R_PAGE_NOT_FOUND.
	                if (printable != null) {
	                    xPrePrintPage();
	
	                    Graphics g = xGetPageGraphics();
	                    if (g != null) {
	                    	try {
	                    		if (m_listener != null) {
	                    			try {
	                    				m_listener.printingNewPage(this, pageNum);
	                    			} catch (Throwable t1) {
	                    				System.out.println(
								"XPrintJob: Uncaught Exception:");
	                    			}
	                    		}
	
	                    		printable.print(g, pageNum);
	                    		xPostPrintPage();
	                    		pageNum++;
	                    		continue;
	                    	} catch (Throwable tt) {
	                    		t = tt;
	                    	}
	                    }
	                    xPostPrintPage();
	                }
	
	                if (getState() != ABORTING) {
	                    error = true;
	                }
	                break;
	            }
	        }

			int pr = XPageable.R_COMPLETED;

			// Pageable and listener callbacks below run while the job's monitor is held, so they
			// must not wait on a thread calling abort or getState.
			synchronized (this) {
				int state = getState();
				// With totalPages 0 nothing is printed, yet the job still ends DONE.
				if (pageNum >= totalPages && state != ABORTING && !error) {
					state = DONE;
				} else if (error) {
					state = ERROR;
					pr = (t != null) ? XPageable.R_UNTRAPPED_EXCEPTION
							: XPageable.R_PAGE_NOT_FOUND;
					if (m_listener != null) {
						m_listener.printingError(t);
					}
				} else {
					state = ABORTED;
					pr = XPageable.R_ABORTED;
				}
				m_pageable.printingStopped(pr, t);
				setState(state);
				// xAbort may already have run from abort(), so subclasses must tolerate a second
				// call.
				if (state == ABORTED) {
					xAbort();
				}
			}
		} else {
			// With no job info nothing prints, and the run ends ABORTED.
			synchronized (this) {
				m_pageable.printingStopped(XPageable.R_ABORTED, null);
				setState(ABORTED);
			}
		}
		// Runs on every path past the READY check, after the final state is set.
		xPostPrint();
	}

	/**
	 * Abort printing.
	 */
	public synchronized void abort() {
		// Only a ready or printing job is aborted; repeated aborts and aborts of a finished job are
		// ignored. xAbort runs under the monitor, so print cannot set its final state at the same time.
		if (m_state != READY && m_state != PRINTING) {
			return;
		}
		setState(ABORTING);
		xAbort();
	}

	/**
	 * Set the state of the job
	 *
	 * @param state
	 *            The state the job is set to.
	 */
	protected final void setState(int state) {
		// Listeners hear only real changes; their exceptions are logged and never undo the new
		// state.
		if (state != m_state) {
			m_state = state;
			if (m_listener != null) {
				try {
					m_listener.printJobStateChanged(this);
				} catch (Throwable t) {
					System.out.println("XPrintJob: Uncaught Exception:");
					t.printStackTrace();
				}
			}
		}
	}

	/**
	 * The state of the job
	 * 
	 * @return the current state of the job
	 */
	public final synchronized int getState() {
		// Synchronized so the page loops see an abort made on another thread.
		return m_state;
	}

	protected final XPageable xGetPageable() {
		return m_pageable;
	}

	/**
	 * Prepare to abort printing of this job.
	 */
	protected abstract void xAbort();

	/**
	 * Return an object that provides basic information about the print job
	 * under consideration for use on a specific platform.
	 * 
	 * @return the interface instance or null
	 */
	protected abstract XPrintJobInfo xGetPrintJobInfo();

	/**
	 * Perform generic platform-specific print preparation. This gives the
	 * platform-specfic sub-class an opportunity to do any voodoo dance before
	 * printing commences.
	 */
	protected abstract void xPrePrint();

	/**
	 * Perform generic platform-specific print completion. Clean-up after
	 * printing has finished and leave system as it was found.
	 */
	protected abstract void xPostPrint();

	/**
	 * Prepare for printing the page
	 */
	protected abstract void xPrePrintPage();

	/**
	 * Complete printing the page
	 */
	protected abstract void xPostPrintPage();

	/**
	 * Get the Graphics object for the page, or null if none are available. If
	 * the Graphics object must be clipped to exclude margins, then that should
	 * be done as well.
	 * 
	 * @return the Graphics object or null
	 */
	protected abstract Graphics xGetPageGraphics();
}
