/*
 * Holds one thread pool's size and how long, in milliseconds, to wait for its tasks to complete.
 * Both values are boxed and may be null.
 */
package com.misaria.common.configuration.microservice.threadpool.entry;

import java.io.Serializable;

public class MisaRiaMicroserviceThreadPoolConfigurationEntry implements Serializable {
    private Integer size;
    private Long waitingTimeForTasksCompletionInMillis;

    /**
     * Only this two-argument constructor is declared, so Java gives the class no no-argument
     * constructor.
     */
    public MisaRiaMicroserviceThreadPoolConfigurationEntry(Integer size, Long waitingTimeForTasksCompletionInMillis) {
        this.size = size;
        this.waitingTimeForTasksCompletionInMillis = waitingTimeForTasksCompletionInMillis;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Long getWaitingTimeForTasksCompletionInMillis() {
        return waitingTimeForTasksCompletionInMillis;
    }

    public void setWaitingTimeForTasksCompletionInMillis(Long waitingTimeForTasksCompletionInMillis) {
        this.waitingTimeForTasksCompletionInMillis = waitingTimeForTasksCompletionInMillis;
    }

}
