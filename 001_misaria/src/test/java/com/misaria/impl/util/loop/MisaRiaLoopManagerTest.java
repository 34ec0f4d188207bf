/*
 * Tests the shared loop manager: a registered function is called repeatedly with 20 passed as its
 * interval until its id is stopped, or until stopAll ends every loop. Calls are counted in
 * AtomicIntegers because the loop threads increment them while the test thread reads them;
 * awaitCalls waits for a count, and assertStopped checks that counts no longer change.
 */
package com.misaria.impl.util.loop;

import com.misaria.impl.logger.impl.empty.MisaRiaEmptyLoggerImpl;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.jupiter.api.Assertions.*;

class MisaRiaLoopManagerTest {

    static void awaitCalls(AtomicInteger counter, int calls) throws InterruptedException {
        // Polls every 10 ms for up to ten seconds; if the count is still short, the assertion
        // below fails.
        for (long end = System.currentTimeMillis() + 10000; counter.get() < calls && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertTrue(counter.get() >= calls);
    }

    /** A loop may finish the round it is in, after that the count stays. */
    static void assertStopped(AtomicInteger... counters) throws InterruptedException {
        // The first 200 ms let a round already under way finish; after that the summed count must
        // stay the same over the next 300 ms.
        Thread.sleep(200);
        int before = Arrays.stream(counters).mapToInt(AtomicInteger::get).sum();
        Thread.sleep(300);
        assertEquals(before, Arrays.stream(counters).mapToInt(AtomicInteger::get).sum());
    }

    @Test
    void callsPeriodicallyUntilStopped() throws Exception {
        MisaRiaLoopManager loopManager = MisaRiaLoopManager.getInstance();
        AtomicInteger counter = new AtomicInteger();
        String id = loopManager.registerAndStartFunction(counter::incrementAndGet, 20, MisaRiaEmptyLoggerImpl.getInstance());
        awaitCalls(counter, 3);
        loopManager.stopFunction(id);
        assertStopped(counter);
        // Stopping an id that is already stopped must not throw.
        loopManager.stopFunction(id);
    }

    @Test
    void stopAllStopsEveryLoop() throws Exception {
        MisaRiaLoopManager loopManager = MisaRiaLoopManager.getInstance();
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        loopManager.registerAndStartFunction(first::incrementAndGet, 20, MisaRiaEmptyLoggerImpl.getInstance());
        loopManager.registerAndStartFunction(second::incrementAndGet, 20, MisaRiaEmptyLoggerImpl.getInstance());
        awaitCalls(first, 2);
        awaitCalls(second, 2);
        loopManager.stopAll();
        assertStopped(first, second);
    }
}
