package com.misaria.impl.util.script.exception;

/**
 * This type of exception is thrown when a script can not be evaluated.
 */
public class MisaRiaScriptUtilException extends Exception {
    public MisaRiaScriptUtilException(String message) {
        super(message);
    }

    public MisaRiaScriptUtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
