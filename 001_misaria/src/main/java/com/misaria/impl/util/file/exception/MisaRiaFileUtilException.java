package com.misaria.impl.util.file.exception;

/**
 * This type of exception is thrown when a file operation fails.
 */
public class MisaRiaFileUtilException extends Exception {
    public MisaRiaFileUtilException(String message) {
        super(message);
    }

    public MisaRiaFileUtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
