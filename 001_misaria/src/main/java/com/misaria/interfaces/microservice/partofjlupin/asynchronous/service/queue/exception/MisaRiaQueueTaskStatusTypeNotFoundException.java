/*
 * Checked exception for a task status that cannot be found. As a direct Exception subclass, it
 * needs its own catch clause.
 */
package com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.exception;

public class MisaRiaQueueTaskStatusTypeNotFoundException extends Exception {

    public MisaRiaQueueTaskStatusTypeNotFoundException(String message) {
        super(message);
    }

    public MisaRiaQueueTaskStatusTypeNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
