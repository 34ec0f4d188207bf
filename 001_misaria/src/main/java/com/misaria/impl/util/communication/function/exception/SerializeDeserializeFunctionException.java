package com.misaria.impl.util.communication.function.exception;

/**
 * This type of exception is thrown when an object can not be serialized or deserialized.
 */
public class SerializeDeserializeFunctionException extends Exception {
    public SerializeDeserializeFunctionException(String message) {
        super(message);
    }

    public SerializeDeserializeFunctionException(String message, Throwable cause) {
        super(message, cause);
    }
}
