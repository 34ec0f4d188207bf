package com.misaria.impl.util.thread;

import java.util.concurrent.ExecutorService;

/**
 * Holder of the executor service shared by the client utilities; stop shuts it down.
 */
public class MisaRiaExecutorService {
    private static ExecutorService executorService;

    private MisaRiaExecutorService() {
    }

    public static synchronized void stop() {
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
    }
}
