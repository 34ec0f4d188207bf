/*
 * Checked exception for general queue storage failures. The not-found storage exceptions are
 * separate Exception subclasses, not subclasses of this one.
 */
package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.queue.exception;

public class MisaRiaQueueStorageException extends Exception {

    public MisaRiaQueueStorageException(String message) {
        super(message);
    }

    public MisaRiaQueueStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
