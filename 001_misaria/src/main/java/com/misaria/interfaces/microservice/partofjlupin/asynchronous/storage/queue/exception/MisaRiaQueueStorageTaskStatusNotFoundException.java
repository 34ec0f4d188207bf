package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.exception;

/**
 * Extends Exception directly, so catching MisaRiaQueueStorageException does not catch it.
 */
public class MisaRiaQueueStorageTaskStatusNotFoundException extends Exception {

    public MisaRiaQueueStorageTaskStatusNotFoundException(String message) {
        super(message);
    }

    public MisaRiaQueueStorageTaskStatusNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }

}
