/*
 * Stand-in for PersonalJava's com.sun.util.PTimerWentOffEvent: the event a PTimer hands to the
 * listeners of a spec that went off; its source is the timer.
 */
package com.sun.util;

import java.util.EventObject;

public class PTimerWentOffEvent extends EventObject {
    PTimerWentOffEvent(PTimer source) {
        super(source);
    }
}
