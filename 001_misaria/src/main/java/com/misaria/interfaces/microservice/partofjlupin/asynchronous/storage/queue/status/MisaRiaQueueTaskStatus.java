package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.status;

import com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.status.state.MisaRiaQueueTaskState;

import java.io.Serializable;

/**
 * This class contains information about task status.
 * */
public class MisaRiaQueueTaskStatus implements Serializable {

    /**
     * All fields are serializable types, so an instance can be serialized as it stands.
     */
    private Long putTimeInMillis;
    private Long changeStatusTimeInMillis;
    private MisaRiaQueueTaskState misaRiaQueueTaskState;
    private Long currentSendProbeCounter;
    private Long currentAcceptExceptionCounter;
    private String taskId;

    /**
     * Constructor
     * @param taskId - task id.
     * @param putTimeInMillis - task insert time in millis.
     * @param misaRiaQueueTaskState - status.
     * @param currentSendProbeCounter - current number of task sending
     *        attempts.
     * @param currentAcceptExceptionCounter - current number of task
     *        execution with exception attempts.
     * */
    public MisaRiaQueueTaskStatus(String taskId,
                                 Long putTimeInMillis,
                                 MisaRiaQueueTaskState misaRiaQueueTaskState,
                                 Long currentSendProbeCounter,
                                 Long currentAcceptExceptionCounter) {
        this.taskId = taskId;
        this.putTimeInMillis = putTimeInMillis;
        // A task whose status was never changed reports the same put time and change time.
        this.changeStatusTimeInMillis = putTimeInMillis;
        this.misaRiaQueueTaskState = misaRiaQueueTaskState;
        this.currentSendProbeCounter = currentSendProbeCounter;
        this.currentAcceptExceptionCounter = currentAcceptExceptionCounter;
    }

    /**
     * @return insert time in millis.
     * */
    public Long getPutTimeInMillis() {
        return putTimeInMillis;
    }

    /**
     * @return current state.
     * */
    public MisaRiaQueueTaskState getMisaRiaQueueTaskStatusType() {
        return misaRiaQueueTaskState;
    }

    /**
     * @return current number of task sending
     *        attempts.
     * */
    public Long getCurrentSendProbeCounter() {
        return currentSendProbeCounter;
    }

    /**
     * @return current number of processing with
     *        exception attempts.
     * */
    public Long getCurrentAcceptExceptionCounter() {
        return currentAcceptExceptionCounter;
    }

    /**
     * Changes status and records the status change time.
     *
     * @param misaRiaQueueTaskState - new status.
     */
    public void setMisaRiaQueueTaskStatusType(MisaRiaQueueTaskState misaRiaQueueTaskState) {
        this.misaRiaQueueTaskState = misaRiaQueueTaskState;
        // The change time comes from the local clock, while the put time is whatever the caller
        // passed, so the two may come from different clocks. Setting the same state again still
        // moves the change time.
        this.changeStatusTimeInMillis = System.currentTimeMillis();
    }

    /**
     * @return status change time in millis.
     * */
    public Long getChangeStatusTimeInMillis() {
        return this.changeStatusTimeInMillis;
    }

    /**
     * Increment number of task sending
     *        attempt.
     */
    public void incrementCurrentSendProbeCounter() {
        // The Long is unboxed here, so a counter constructed as null throws NullPointerException
        // on the first increment.
        this.currentSendProbeCounter = this.currentSendProbeCounter + 1;
    }

    /**
     * Increment number of
     * attempt to process with an exception.
     */
    public void incrementCurrentAcceptExceptionCounter() {
        // The same rule as the send counter applies: a null starting value fails when first
        // incremented.
        this.currentAcceptExceptionCounter = this.currentAcceptExceptionCounter + 1;
    }

    public String getTaskId() {
        return taskId;
    }

    @Override
    public String toString() {
        return "MisaRiaQueueTaskStatus{" +
                "putTimeInMillis=" + putTimeInMillis +
                ", changeStatusTimeInMillis=" + changeStatusTimeInMillis +
                ", misaRiaQueueTaskStatusType=" + misaRiaQueueTaskState +
                ", currentSendProbeCounter=" + currentSendProbeCounter +
                ", currentAcceptExceptionCounter=" + currentAcceptExceptionCounter +
                ", taskId='" + taskId + '\'' +
                '}';
    }
}
