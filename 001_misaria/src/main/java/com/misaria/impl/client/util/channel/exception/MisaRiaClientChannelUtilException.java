package com.misaria.impl.client.util.channel.exception;

/**
 * This type of exception is thrown when a channel operation fails.
 */
public class MisaRiaClientChannelUtilException extends Exception {
    public MisaRiaClientChannelUtilException(String message) {
        super(message);
    }

    public MisaRiaClientChannelUtilException(String message, Throwable cause) {
        super(message, cause);
    }
}
