/*
 * Checked exception for technical process manager failures, carrying a message and an optional
 * cause.
 */
package com.misaria.interfaces.manager.technicalprocess.exception;

public class MisaRiaTechnicalProcessManagerException extends Exception {

    public MisaRiaTechnicalProcessManagerException(String message) {super(message);}

    public MisaRiaTechnicalProcessManagerException(String message, Throwable cause) {super(message, cause);}

}
