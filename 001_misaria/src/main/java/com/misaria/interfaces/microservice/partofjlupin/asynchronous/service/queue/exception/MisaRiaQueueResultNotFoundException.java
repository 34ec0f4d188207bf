/*
 * Checked exception for a missing task result. It extends Exception directly, so catching the
 * queue manager exception does not catch it.
 */
package com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.queue.exception;

public class MisaRiaQueueResultNotFoundException extends Exception {

    public MisaRiaQueueResultNotFoundException(String message) {
        super(message);
    }

    public MisaRiaQueueResultNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
