package com.misaria.interfaces.balancer.exception;

/**
 * This type of exception is thrown when balancer haven't connected with server
 *
 */
public class MisaRiaNotConnectedWithServerException extends Exception {
    /**
     * A checked exception that the balancer interface does not name, so there only its Throwable
     * clauses cover it.
     */
    public MisaRiaNotConnectedWithServerException(String message) {
        super(message);
    }

    public MisaRiaNotConnectedWithServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
