package com.misaria.entrypoint.command.forwarder.exception;

/**
 * This type of exception is thrown when the entry point can not be connected.
 */
public class MisaRiaEntryPointCommandForwarderNotConnectedException extends MisaRiaEntryPointCommandForwarderException {
    public MisaRiaEntryPointCommandForwarderNotConnectedException(String message) {
        super(message);
    }

    public MisaRiaEntryPointCommandForwarderNotConnectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
