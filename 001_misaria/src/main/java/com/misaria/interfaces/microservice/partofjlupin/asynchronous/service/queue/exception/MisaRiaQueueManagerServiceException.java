/*
 * Checked exception for queue manager failures. It has a message-only form and a form that wraps
 * the causing throwable.
 */
package com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.exception;

public class MisaRiaQueueManagerServiceException extends Exception {

    public MisaRiaQueueManagerServiceException(String message) {
        super(message);
    }

    public MisaRiaQueueManagerServiceException(String message, Throwable cause) {
        super(message, cause);
    }

}
