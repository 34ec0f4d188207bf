/*
 * Checked exception for stream channel failures. The two-argument constructor keeps the underlying
 * cause with its stack trace.
 */
package com.misaria.interfaces.microservice.partofjlupin.asynchronous.service.channel.exception;

public class MisaRiaChannelManagerServiceException extends Exception {

    public MisaRiaChannelManagerServiceException(String message) {
        super(message);
    }

    public MisaRiaChannelManagerServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
