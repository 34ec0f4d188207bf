package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.exception;

/**
 * Extends Exception directly, so catching MisaRiaQueueStorageException does not catch it.
 */
public class MisaRiaQueueStorageTaskResultNotFoundException extends Exception {

    public MisaRiaQueueStorageTaskResultNotFoundException(String message) {
        super(message);
    }

    public MisaRiaQueueStorageTaskResultNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
