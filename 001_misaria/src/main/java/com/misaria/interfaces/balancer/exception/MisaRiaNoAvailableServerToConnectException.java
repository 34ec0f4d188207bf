package com.misaria.interfaces.balancer.exception;

/**
 * This type of exception is thrown when there is no available connection,
 *
 */
public class MisaRiaNoAvailableServerToConnectException extends Exception {
    /**
     * A checked exception that the balancer interface does not name, so there only its Throwable
     * clauses cover it.
     */
    public MisaRiaNoAvailableServerToConnectException(String message) {
        super(message);
    }

    public MisaRiaNoAvailableServerToConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
