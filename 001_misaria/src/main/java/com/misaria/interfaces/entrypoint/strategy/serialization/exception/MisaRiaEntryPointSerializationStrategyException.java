/*
 * Checked exception for failures in an entry point serialization strategy, built from a message
 * and optionally a cause.
 */
package com.misaria.interfaces.entrypoint.strategy.serialization.exception;

public class MisaRiaEntryPointSerializationStrategyException extends Exception {

    public MisaRiaEntryPointSerializationStrategyException(String message) {
        super(message);
    }

    public MisaRiaEntryPointSerializationStrategyException(String message, Throwable t) {
        super(message, t);
    }
}
