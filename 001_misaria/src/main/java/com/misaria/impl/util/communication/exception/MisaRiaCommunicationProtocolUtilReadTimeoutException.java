package com.misaria.impl.util.communication.exception;

/**
 * This type of exception is thrown when the peer does not answer in time.
 */
public class MisaRiaCommunicationProtocolUtilReadTimeoutException extends MisaRiaCommunicationProtocolUtilException {
    public MisaRiaCommunicationProtocolUtilReadTimeoutException(String message) {
        super(message);
    }

    public MisaRiaCommunicationProtocolUtilReadTimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
