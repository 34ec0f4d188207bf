package com.misaria.interfaces.processor.exception;

/**
 * Thrown by the inner service processor.
 * */
public class MisaRiaInnerServiceProcessorException extends RuntimeException {

    /**
     * Unchecked, so callers need not declare it, unlike MisaRiaServiceProcessorException.
     */
    public MisaRiaInnerServiceProcessorException(String message) {
        super(message);
    }

    public MisaRiaInnerServiceProcessorException(String message, Throwable cause) {
        super(message, cause);
    }
}
