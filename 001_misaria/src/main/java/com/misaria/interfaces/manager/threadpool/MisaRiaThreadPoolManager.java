package com.misaria.interfaces.manager.threadpool;

import java.util.concurrent.ExecutorService;

/**
 * Hands out executor services by pool name. The pools are started by start and shut down by stop.
 */
public interface MisaRiaThreadPoolManager {

    /**
     * Starts the manager and its thread pools.
     */
    void start();

    /**
     * Shuts down the thread pools.
     */
    void stop();

    /**
     * Return the executor service assigned to provided thread pool name.
     *
     * @param executorServiceName - name of the thread pool.
     * @return - the executor service assigned to given name.
     */
    ExecutorService getExecutorServiceByName(String executorServiceName);

}
