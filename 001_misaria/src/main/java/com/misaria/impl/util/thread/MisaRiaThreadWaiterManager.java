package com.misaria.impl.util.thread;

import com.misaria.impl.util.thread.waiter.MisaRiaThreadWaiter;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the waiters of the process's looping threads, so that stop wakes them all.
 */
public class MisaRiaThreadWaiterManager {
    private static MisaRiaThreadWaiterManager instance = new MisaRiaThreadWaiterManager();

    private final Set<MisaRiaThreadWaiter> misaRiaThreadWaiters = ConcurrentHashMap.newKeySet();

    private MisaRiaThreadWaiterManager() {
    }

    public static MisaRiaThreadWaiterManager getInstance() {
        return instance;
    }

    public void registerThread(MisaRiaThreadWaiter misaRiaThreadWaiter) {
        misaRiaThreadWaiters.add(misaRiaThreadWaiter);
    }

    public void unregisterThread(MisaRiaThreadWaiter misaRiaThreadWaiter) {
        if (misaRiaThreadWaiter != null) {
            misaRiaThreadWaiters.remove(misaRiaThreadWaiter);
        }
    }

    /**
     * Pauses the calling thread, so that a woken loop can finish its round.
     */
    public void waitThisThread(int waitTimeInMillis) {
        try {
            Thread.sleep(waitTimeInMillis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void stop() {
        for (MisaRiaThreadWaiter misaRiaThreadWaiter : misaRiaThreadWaiters) {
            misaRiaThreadWaiter.wakeUpThread();
        }
        misaRiaThreadWaiters.clear();
    }
}
