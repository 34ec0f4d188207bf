/*
 * Base checked exception for process-manager errors, so callers must declare or catch it.
 */
package com.misaria.interfaces.manager.microserviceprocess.exception;

/**
 * Subclasses such as MisaRiaNotCommissionedTaskException reuse these two constructors.
 */
public class MisaRiaProcessManagerException extends Exception {
    public MisaRiaProcessManagerException(String message, Throwable cause) {
        super(message, cause);
    }
    public MisaRiaProcessManagerException(String message) {
        super(message);
    }
}
