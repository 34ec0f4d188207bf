/*
 * Checked failure for a process-manager task; both constructors pass the message, and the cause
 * when given, straight up to MisaRiaProcessManagerException.
 */
package com.misaria.interfaces.manager.microserviceprocess.exception;

/**
 * Checked exception. Catching MisaRiaProcessManagerException also catches this one.
 */
public class MisaRiaNotCommissionedTaskException extends MisaRiaProcessManagerException{

    public MisaRiaNotCommissionedTaskException(String message) {
        super(message);
    }

    public MisaRiaNotCommissionedTaskException(String message, Throwable cause) {
        super(message, cause);
    }
}
