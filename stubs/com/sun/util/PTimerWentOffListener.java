/*
 * Stand-in for PersonalJava's com.sun.util.PTimerWentOffListener: told when a timer spec goes off.
 */
package com.sun.util;

import java.util.EventListener;

public interface PTimerWentOffListener extends EventListener {
    public void timerWentOff(PTimerWentOffEvent e);
}
