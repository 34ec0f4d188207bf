/*
 * Checked exception with a message and an optional cause, declared by every MisaRiaDelegator
 * method.
 */
package com.misaria.interfaces.client.delegator.exception;

public class MisaRiaDelegatorException extends Exception {
    public MisaRiaDelegatorException(String message, Throwable cause) {
        super(message, cause);
    }

    public MisaRiaDelegatorException(String message) {
        super(message);
    }
}
