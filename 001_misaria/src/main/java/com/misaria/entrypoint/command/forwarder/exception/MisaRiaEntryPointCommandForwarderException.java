package com.misaria.entrypoint.command.forwarder.exception;

/**
 * This type of exception is thrown when a command can not be forwarded to an entry point.
 */
public class MisaRiaEntryPointCommandForwarderException extends Exception {
    public MisaRiaEntryPointCommandForwarderException(String message) {
        super(message);
    }

    public MisaRiaEntryPointCommandForwarderException(String message, Throwable cause) {
        super(message, cause);
    }
}
