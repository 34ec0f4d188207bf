/*
 * Checked exception for event log manager failures, carrying a message and, optionally, its cause.
 */
package com.misaria.interfaces.manager.eventlog.exception;

public class MisaRiaEventLogManagerException extends Exception {

    public MisaRiaEventLogManagerException(String message) {super(message);}

    public MisaRiaEventLogManagerException(String message, Throwable cause){super(message,cause);}

}
