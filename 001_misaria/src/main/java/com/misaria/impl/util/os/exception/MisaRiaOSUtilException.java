package com.misaria.impl.util.os.exception;

/**
 * This type of exception is thrown when an operating system operation fails.
 */
public class MisaRiaOSUtilException extends Exception {
    public MisaRiaOSUtilException(String message) {
        super(message);
    }

    public MisaRiaOSUtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
