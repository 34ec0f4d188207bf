package com.misaria.impl.util.communication.exception;

/**
 * This type of exception is thrown when a frame can not be sent or received.
 */
public class MisaRiaCommunicationProtocolUtilException extends Exception {
    public MisaRiaCommunicationProtocolUtilException(String message) {
        super(message);
    }

    public MisaRiaCommunicationProtocolUtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
