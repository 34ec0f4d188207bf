package com.misaria.impl.client.delegator.exception;

/**
 * This type of exception is thrown when a delegation failed before the request reached the server, so it may be repeated.
 */
public class MisaRiaDelegatorWithPossibleRepeatException extends Exception {
    public MisaRiaDelegatorWithPossibleRepeatException(String message) {
        super(message);
    }

    public MisaRiaDelegatorWithPossibleRepeatException(String message, Throwable cause) {
        super(message, cause);
    }
}
