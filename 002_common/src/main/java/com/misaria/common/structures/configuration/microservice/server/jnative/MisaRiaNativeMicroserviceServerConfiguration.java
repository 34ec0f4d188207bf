/*
 * Carries timeout, thread, shutdown and socket settings plus a name for one native server. Every
 * field is a wrapper type, so each stays null until set, which lets a reader tell an unset value
 * from zero or false. Unboxing a null into int or boolean throws NullPointerException. The setters
 * store values with no range checks, so a negative size or timeout passes through unchanged.
 */
package com.misaria.common.structures.configuration.microservice.server.jnative;

public class MisaRiaNativeMicroserviceServerConfiguration {
    private Integer readTimeout;
    private Boolean waitForFinishExecuteAllRequests;
    private Integer waitToShutdownThreadsOnStop;
    private Integer backlog;
    private Integer receiveBufferSize;
    /**
     * The field is named isReuseAddress, while its accessors are isReuseAddress and
     * setReuseAddress.
     */
    private Boolean isReuseAddress;
    private Integer threadPoolSize;
    private Boolean logPeriodicOnDebug;
    private Boolean destroyThreadOnTimeout;
    private Integer threadExecutingTimeOut;
    private String name;

    public Integer getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(Integer readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * Boolean accessors use the is prefix but return the wrapper type, so they can return null.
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

    /**
     * No this qualifier is needed because the parameter reuseAddress does not shadow the field
     * isReuseAddress.
     */
    public void setReuseAddress(Boolean reuseAddress) {
        isReuseAddress = reuseAddress;
    }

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
     * Only name is wrapped in single quotes, which keeps empty or space-padded names visible; an
     * unset name prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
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
                '}';
    }
}
