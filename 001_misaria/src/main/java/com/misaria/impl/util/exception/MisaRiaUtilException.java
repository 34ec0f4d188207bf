package com.misaria.impl.util.exception;

/**
 * This type of exception is thrown when a mandatory value is missing.
 */
public class MisaRiaUtilException extends Exception {
    public MisaRiaUtilException(String message) {
        super(message);
    }

    public MisaRiaUtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
