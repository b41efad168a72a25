/*
 * Receives timer expiries; the id tells which of several tasks fired.
 */
package rentaria.axl.util;

public interface XTimerListener {
    public void timeout(int id);
}
