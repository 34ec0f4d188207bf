package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.input.type;

/**
 * This enumeration defines task sending type.
 * 1) TO_FIRST_AVAILABLE_SUBSCRIBER - task is sent to the first ready to handle the task subscriber.
 * 2) TO_ALL_AVAILABLE_SUBSCRIBERS - task is sent to all ready to handle the task
 *               subscribers.
 *
 * */
public enum MisaRiaQueueTaskType {
    /**
     * Only these two sending modes exist, so code choosing a delivery path has no third case.
     */
    TO_FIRST_AVAILABLE_SUBSCRIBER,
    TO_ALL_AVAILABLE_SUBSCRIBERS
}
