package com.misaria.impl.util.thread.waiter;

import com.misaria.impl.util.thread.logger.MisaRiaThreadActivityLogger;

/**
 * Pauses a looping thread for a fixed time between two rounds. wakeUpThread ends the pause at
 * once, so a stopping owner does not wait a whole round.
 */
public class MisaRiaThreadWaiter {
    private final Object owner;
    private final long waitTimeInMillis;
    private final MisaRiaThreadActivityLogger misaRiaThreadActivityLogger;
    private boolean isWokenUp;

    public MisaRiaThreadWaiter(Object owner, long waitTimeInMillis, MisaRiaThreadActivityLogger misaRiaThreadActivityLogger) {
        this.owner = owner;
        this.waitTimeInMillis = waitTimeInMillis;
        this.misaRiaThreadActivityLogger = misaRiaThreadActivityLogger;
    }

    /**
     * Waits the whole time unless wakeUpThread is called meanwhile. An interrupt ends the wait
     * and keeps the thread's interrupted flag.
     */
    public synchronized void waitThread() {
        isWokenUp = false;
        long end = System.currentTimeMillis() + waitTimeInMillis;
        try {
            for (long left = waitTimeInMillis; !isWokenUp && left > 0; left = end - System.currentTimeMillis()) {
                wait(left);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            misaRiaThreadActivityLogger.logError("waiting of " + owner + " interrupted", e);
        }
    }

    public synchronized void wakeUpThread() {
        isWokenUp = true;
        notifyAll();
    }
}
