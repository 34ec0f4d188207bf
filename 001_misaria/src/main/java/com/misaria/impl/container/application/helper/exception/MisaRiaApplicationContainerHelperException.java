package com.misaria.impl.container.application.helper.exception;

/**
 * This type of exception is thrown when the application container helper can not create an object.
 */
public class MisaRiaApplicationContainerHelperException extends Exception {
    public MisaRiaApplicationContainerHelperException(String message) {
        super(message);
    }

    public MisaRiaApplicationContainerHelperException(String message, Throwable cause) {
        super(message, cause);
    }
}
