/*
 * Wraps a PTimer spec so that each expiry reaches one XTimerListener together with the task's id.
 * The task registers itself as its own went-off listener when it is constructed. Each schedule
 * call first deschedules any pending run, then sets the delay, repeat and fixed-rate flags and
 * reschedules. destroy() cancels the task, drops the listener and unregisters it, and any later
 * scheduling throws.
 */
package rentaria.axl.util;

import com.sun.util.PTimer;
import com.sun.util.PTimerSpec;
import com.sun.util.PTimerWentOffEvent;
import com.sun.util.PTimerWentOffListener;

public class XTimerTask extends PTimerSpec implements PTimerWentOffListener {
    /**
     * Static, so every task schedules on this same timer instance.
     */
    static final PTimer TIMER = PTimer.getTimer();

    public XTimerTask(int id, XTimerListener l) {
        m_ID = id;
        m_listener = l;
        _init();
    }

    public final int getID() {
        return m_ID;
    }

    public final boolean isRepeating() {
        return isRepeat();
    }

    public final void schedule(long period) {
        _sched(period, false, false);
    }

    public final void scheduleRepeat(long period) {
        _sched(period, true, false);
    }

    public final void scheduleAtFixedRate(long period) {
        _sched(period, true, true);
    }

    public final void cancel() {
        _cancel();
    }

    public final void destroy() {
        _cancel();
        synchronized (this) {
            m_listener = null;
            removePTimerWentOffListener(this);
        }
    }

    public final void timerWentOff(PTimerWentOffEvent e) {
        // Read once: destroy() may null the listener while a timeout is under way.
        XTimerListener l = m_listener;
        if (l != null)
            l.timeout(m_ID);
    }

    private final void _init() {
        addPTimerWentOffListener(this);
    }

    private final synchronized void _cancel() {
        TIMER.deschedule(this);
    }

    private final synchronized void _sched(long period, boolean repeat, boolean isRegular) {
        if (period <= 0)
            throw new IllegalArgumentException("Non-positive period.");

        // A destroyed task has a null listener, so it can no longer be scheduled.
        if (m_listener == null)
            throw new IllegalStateException("TimerTask destroyed.");

        // Deschedules any pending run first, so the new settings replace it instead of adding a
        // second run.
        _cancel();
        setDelayTime(period);
        setRegular( isRegular );
        setRepeat( repeat );
        TIMER.schedule(this);
    }

    private int            m_ID;
    private XTimerListener m_listener;
}
