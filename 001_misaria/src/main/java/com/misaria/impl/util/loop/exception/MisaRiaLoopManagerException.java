package com.misaria.impl.util.loop.exception;

/**
 * This type of exception is thrown when a loop function can not be registered or stopped.
 */
public class MisaRiaLoopManagerException extends Exception {
    public MisaRiaLoopManagerException(String message) {
        super(message);
    }

    public MisaRiaLoopManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
