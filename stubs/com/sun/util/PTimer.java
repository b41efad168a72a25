/*
 * Stand-in for PersonalJava's com.sun.util.PTimer: runs PTimerSpecs on a java.util.Timer whose
 * thread is a daemon, so a timer never holds the JVM open.
 */
package com.sun.util;

import java.util.Timer;
import java.util.TimerTask;

public class PTimer {
    private static final PTimer TIMER = new PTimer();

    private Timer m_timer = new Timer("PTimer", true);

    public static PTimer getTimer() {
        return TIMER;
    }

    /**
     * After the spec's delay, tells its listeners once or, while repeat is set, again every delay:
     * at a fixed rate when regular is set, with a fixed delay otherwise. Until descheduled.
     */
    public synchronized void schedule(final PTimerSpec spec) {
        deschedule(spec);
        spec.m_task = new TimerTask() {
            public void run() {
                try {
                    spec.notifyListeners(new PTimerWentOffEvent(PTimer.this));
                }
                catch (RuntimeException e) {
                    // a listener's fault must not end the one timer thread
                    e.printStackTrace();
                }
            }
        };
        if (!spec.m_repeat)
            m_timer.schedule(spec.m_task, spec.m_delay);
        else if (spec.m_regular)
            m_timer.scheduleAtFixedRate(spec.m_task, spec.m_delay, spec.m_delay);
        else
            m_timer.schedule(spec.m_task, spec.m_delay, spec.m_delay);
    }

    public synchronized void deschedule(PTimerSpec spec) {
        if (spec.m_task != null) {
            spec.m_task.cancel();
            spec.m_task = null;
        }
    }
}
