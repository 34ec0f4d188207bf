package com.misaria.entrypoint.command.forwarder.exception;

/**
 * This type of exception is thrown when the entry point does not answer in time.
 */
public class MisaRiaEntryPointCommandForwarderReadTimeoutException extends MisaRiaEntryPointCommandForwarderException {
    public MisaRiaEntryPointCommandForwarderReadTimeoutException(String message) {
        super(message);
    }

    public MisaRiaEntryPointCommandForwarderReadTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
