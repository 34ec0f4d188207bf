package com.misaria.interfaces.processor.exception;

/**
 * Thrown by the service processor.
 * That is exception from service execution.
 * */
public class MisaRiaServiceProcessorException extends Exception {

    /**
     * Checked, so every method that lets it escape must declare it.
     */
    public MisaRiaServiceProcessorException(String message) {
        super(message);
    }

    public MisaRiaServiceProcessorException(String message, Throwable cause) {
        super(message, cause);
    }
}
