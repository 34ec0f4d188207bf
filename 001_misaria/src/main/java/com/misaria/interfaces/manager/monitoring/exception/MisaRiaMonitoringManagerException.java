/*
 * Checked exception for monitoring failures, built from a message alone or together with a cause.
 */
package com.misaria.interfaces.manager.monitoring.exception;

public class MisaRiaMonitoringManagerException extends Exception {

    public MisaRiaMonitoringManagerException(String message) {super(message);}

    public MisaRiaMonitoringManagerException(String message, Throwable cause) {super(message, cause);}
}
