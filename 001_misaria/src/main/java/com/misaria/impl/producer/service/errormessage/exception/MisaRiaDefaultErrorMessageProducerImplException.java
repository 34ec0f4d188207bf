package com.misaria.impl.producer.service.errormessage.exception;

/**
 * This type of exception is thrown when the error message producer can not be created.
 */
public class MisaRiaDefaultErrorMessageProducerImplException extends Exception {
    public MisaRiaDefaultErrorMessageProducerImplException(String message) {
        super(message);
    }

    public MisaRiaDefaultErrorMessageProducerImplException(String message, Throwable cause) {
        super(message, cause);
    }
}
