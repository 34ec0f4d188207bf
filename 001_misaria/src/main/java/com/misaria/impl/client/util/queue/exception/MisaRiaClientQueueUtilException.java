package com.misaria.impl.client.util.queue.exception;

/**
 * This type of exception is thrown when a queue operation fails.
 */
public class MisaRiaClientQueueUtilException extends Exception {
    public MisaRiaClientQueueUtilException(String message) {
        super(message);
    }

    public MisaRiaClientQueueUtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
