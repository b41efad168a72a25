package rentaria.axl.util;

import static org.junit.Assert.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Timers on the PTimer stand-in. The waits are generous and no exact count of repeats is asserted.
 */
public class XTimerTaskTest
{
    /** Counts timeouts and opens a latch after the given number. */
    static class Counter implements XTimerListener {
        CountDownLatch m_latch;
        volatile int m_count, m_id;

        Counter(int n) {
            m_latch = new CountDownLatch(n);
        }

        public void timeout(int id) {
            m_id = id;
            m_count++;
            m_latch.countDown();
        }

        boolean await() throws InterruptedException {
            return m_latch.await(20, TimeUnit.SECONDS);
        }

        /** The count once it has stood still for a while. */
        int settled() throws InterruptedException {
            Thread.sleep(200);
            int n = m_count;
            Thread.sleep(500);
            assertEquals(n, m_count);
            return n;
        }
    }

    /** schedule goes off once with the task's id. */
    @Test
    public void scheduleGoesOffOnce() throws Exception {
        Counter c = new Counter(1);
        XTimerTask task = new XTimerTask(7, c);
        task.schedule(20);
        assertTrue(c.await());
        assertEquals(7, c.m_id);
        assertEquals(1, c.settled());
        assertFalse(task.isRepeating());
    }

    /** scheduleRepeat and scheduleAtFixedRate go off again and again until cancel. */
    @Test
    public void repeatsUntilCancelled() throws Exception {
        Counter c = new Counter(3);
        XTimerTask task = new XTimerTask(7, c);
        task.scheduleRepeat(20);
        assertTrue(c.await());
        task.cancel();
        c.settled();

        c = new Counter(3);
        task = new XTimerTask(7, c);
        task.scheduleAtFixedRate(20);
        assertTrue(task.isRepeating());
        assertTrue(c.await());
        task.cancel();
        c.settled();
    }

    /** destroy stops the task for good; a period that is not positive is refused. */
    @Test
    public void destroyAndBadPeriods() throws Exception {
        Counter c = new Counter(1);
        XTimerTask task = new XTimerTask(7, c);
        try {
            task.schedule(0);
            fail();
        } catch (IllegalArgumentException e) {}
        try {
            task.scheduleRepeat(-5);
            fail();
        } catch (IllegalArgumentException e) {}
        task.scheduleRepeat(20);
        assertTrue(c.await());
        task.destroy();
        c.settled();
        try {
            task.schedule(20);
            fail();
        } catch (IllegalStateException e) {}
    }
}
