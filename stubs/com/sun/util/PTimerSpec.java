/*
 * Stand-in for PersonalJava's com.sun.util.PTimerSpec: what a PTimer is to do (the delay, whether
 * it repeats, at a fixed rate or not) and whom it tells when it goes off.
 */
package com.sun.util;

import java.util.Vector;

public class PTimerSpec {
    long m_delay;
    boolean m_repeat;
    boolean m_regular;
    /** The running schedule, while PTimer holds this spec. */
    java.util.TimerTask m_task;
    private Vector m_listeners = new Vector();

    public void setDelayTime(long delay) {
        m_delay = delay;
    }

    public void setRepeat(boolean repeat) {
        m_repeat = repeat;
    }

    public boolean isRepeat() {
        return m_repeat;
    }

    public void setRegular(boolean regular) {
        m_regular = regular;
    }

    public void addPTimerWentOffListener(PTimerWentOffListener l) {
        m_listeners.addElement(l);
    }

    public void removePTimerWentOffListener(PTimerWentOffListener l) {
        m_listeners.removeElement(l);
    }

    /** Tells each listener, as the listeners stand now. */
    void notifyListeners(PTimerWentOffEvent e) {
        Object[] ls;
        synchronized (m_listeners) {
            ls = new Object[m_listeners.size()];
            m_listeners.copyInto(ls);
        }
        for (int i = 0; i < ls.length; i++)
            ((PTimerWentOffListener)ls[i]).timerWentOff(e);
    }
}
