package com.misaria.impl.util.configuration.exception;

/**
 * This type of exception is thrown when a configuration can not be read or is not valid.
 */
public class MisaRiaConfigurationUtilException extends Exception {
    public MisaRiaConfigurationUtilException(String message) {
        super(message);
    }

    public MisaRiaConfigurationUtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
