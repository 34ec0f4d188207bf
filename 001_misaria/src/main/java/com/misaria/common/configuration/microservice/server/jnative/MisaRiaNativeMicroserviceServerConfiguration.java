/*
 * Holds settings for a natively served microservice as a Serializable bean: read timeout, shutdown
 * waiting, socket backlog and receive buffer, address reuse, thread pool size, thread timeout
 * behavior, debug logging, a name and whether to start with the main server. Each value passes
 * through a plain getter and setter pair with no validation, and toString renders every field as
 * one line of text. All fields except the start flag are wrapper types with no initializer, so
 * they read as null until set.
 */
package com.misaria.common.configuration.microservice.server.jnative;

import java.io.Serializable;

public class MisaRiaNativeMicroserviceServerConfiguration implements Serializable {
    /**
     * time for microservice to read message
     */
    private Integer readTimeout;
    /**
     * wait for execution all requests
     */
    private Boolean waitForFinishExecuteAllRequests;
    /**
     * wait for thread shutdown on service stop
     */
    private Integer waitToShutdownThreadsOnStop;
    /**
     * The maximum number of pending connections on the socket
     */
    private Integer backlog;
    /**
     * The size of the socket receive buffer (SO_RCVBUF)
     */
    private Integer receiveBufferSize;
    /**
     * Reuse of a local socket address (SO_REUSEADDR)
     */
    private Boolean isReuseAddress;
    /**
     * Number of the threads in pool
     */
    private Integer threadPoolSize;
    /**
     * Logging periodic on debug microservices
     */
    private Boolean logPeriodicOnDebug;
    /**
     * interrupt thread on timeout
     */
    private Boolean destroyThreadOnTimeout;
    /**
     * time to execute thread
     */
    private Integer threadExecutingTimeOut;
    /**
     * Name of service
     */
    private String name;

    /**
     * Should start on main server initialize
     */
    private boolean isStartOnMainServerInitialize = true;

    public Integer getReadTimeout() {
        return readTimeout;
    }

    /**
     * The value is stored unchecked; null, zero and negative values are kept as given.
     */
    public void setReadTimeout(Integer readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * Returns the wrapper Boolean, which is null until set; unboxing it in a condition would then
     * throw NullPointerException.
     */
    public Boolean isWaitForFinishExecuteAllRequests() {
        return waitForFinishExecuteAllRequests;
    }

    public void setWaitForFinishExecuteAllRequests(Boolean waitForFinishExecuteAllRequests) {
        this.waitForFinishExecuteAllRequests = waitForFinishExecuteAllRequests;
    }

    public Integer getWaitToShutdownThreadsOnStop() {
        return waitToShutdownThreadsOnStop;
    }

    public void setWaitToShutdownThreadsOnStop(Integer waitToShutdownThreadsOnStop) {
        this.waitToShutdownThreadsOnStop = waitToShutdownThreadsOnStop;
    }

    public Integer getBacklog() {
        return backlog;
    }

    public void setBacklog(Integer backlog) {
        this.backlog = backlog;
    }

    public Integer getReceiveBufferSize() {
        return receiveBufferSize;
    }

    public void setReceiveBufferSize(Integer receiveBufferSize) {
        this.receiveBufferSize = receiveBufferSize;
    }

    public Boolean isReuseAddress() {
        return isReuseAddress;
    }

    public void setReuseAddress(Boolean reuseAddress) {
        isReuseAddress = reuseAddress;
    }

    /**
     * No lower bound is enforced, so zero, negative or null sizes are stored and returned
     * unchanged.
     */
    public Integer getThreadPoolSize() {
        return threadPoolSize;
    }

    public void setThreadPoolSize(Integer threadPoolSize) {
        this.threadPoolSize = threadPoolSize;
    }

    public Boolean isLogPeriodicOnDebug() {
        return logPeriodicOnDebug;
    }

    public void setLogPeriodicOnDebug(Boolean logPeriodicOnDebug) {
        this.logPeriodicOnDebug = logPeriodicOnDebug;
    }

    public Boolean isDestroyThreadOnTimeout() {
        return destroyThreadOnTimeout;
    }

    public void setDestroyThreadOnTimeout(Boolean destroyThreadOnTimeout) {
        this.destroyThreadOnTimeout = destroyThreadOnTimeout;
    }

    public Integer getThreadExecutingTimeOut() {
        return threadExecutingTimeOut;
    }

    public void setThreadExecutingTimeOut(Integer threadExecutingTimeOut) {
        this.threadExecutingTimeOut = threadExecutingTimeOut;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Backed by a primitive boolean defaulting to true, so unlike the wrapper fields it can never
     * be null and always prints as true or false in toString.
     */
    public boolean isStartOnMainServerInitialize() {
        return isStartOnMainServerInitialize;
    }

    public void setStartOnMainServerInitialize(boolean startOnMainServerInitialize) {
        isStartOnMainServerInitialize = startOnMainServerInitialize;
    }

    @Override
    public String toString() {
        // String concatenation turns null fields into the text null; for example, a fresh instance
        // prints readTimeout=null and name='null', while isStartOnMainServerInitialize prints
        // true. Only name is wrapped in single quotes.
        return "MisaRiaNativeMicroserviceServerConfiguration{" +
                "readTimeout=" + readTimeout +
                ", waitForFinishExecuteAllRequests=" + waitForFinishExecuteAllRequests +
                ", waitToShutdownThreadsOnStop=" + waitToShutdownThreadsOnStop +
                ", backlog=" + backlog +
                ", receiveBufferSize=" + receiveBufferSize +
                ", isReuseAddress=" + isReuseAddress +
                ", threadPoolSize=" + threadPoolSize +
                ", logPeriodicOnDebug=" + logPeriodicOnDebug +
                ", destroyThreadOnTimeout=" + destroyThreadOnTimeout +
                ", threadExecutingTimeOut=" + threadExecutingTimeOut +
                ", name='" + name + '\'' +
                ", isStartOnMainServerInitialize=" + isStartOnMainServerInitialize +
                '}';
    }
}
