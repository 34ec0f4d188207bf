package com.misaria.impl.util.process.exception;

/**
 * This type of exception is thrown when an operating system process can not be executed.
 */
public class MisaRiaProcessUtilException extends Exception {
    public MisaRiaProcessUtilException(String message) {
        super(message);
    }

    public MisaRiaProcessUtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
