/*
 * Checked exception raised by application container operations, built with no details, a message,
 * or a message plus cause.
 */
package com.misaria.interfaces.container.application.exception;

public class MisaRiaApplicationContainerException extends Exception {

    public MisaRiaApplicationContainerException() {
        super();
    }

    public MisaRiaApplicationContainerException(String message) {
        super(message);
    }

    public MisaRiaApplicationContainerException(String message, Throwable t) {
        super(message, t);
    }
}
