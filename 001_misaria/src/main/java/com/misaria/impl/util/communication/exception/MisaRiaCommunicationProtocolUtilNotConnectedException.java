package com.misaria.impl.util.communication.exception;

/**
 * This type of exception is thrown when the socket can not be connected.
 */
public class MisaRiaCommunicationProtocolUtilNotConnectedException extends MisaRiaCommunicationProtocolUtilException {
    public MisaRiaCommunicationProtocolUtilNotConnectedException(String message) {
        super(message);
    }

    public MisaRiaCommunicationProtocolUtilNotConnectedException(String message, Throwable cause) {
        super(message, cause);
    }
}
