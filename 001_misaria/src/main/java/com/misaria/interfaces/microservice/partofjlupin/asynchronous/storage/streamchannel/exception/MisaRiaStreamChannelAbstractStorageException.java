package com.misaria.interfaces.microservice.partofjlupin.asynchronous.storage.streamchannel.exception;

/**
 * Exception thrown by storage channel.
 * */
public class MisaRiaStreamChannelAbstractStorageException extends Exception {

    /**
     * Constructor
     * @param message - error message.
     * */
    public MisaRiaStreamChannelAbstractStorageException(String message) {
        super(message);
    }

    /**
     * Constructor
     * @param message - error message.
     * @param cause - cause.
     **/
    public MisaRiaStreamChannelAbstractStorageException(String message, Throwable cause) {
        // Keeps the underlying failure as the cause, so the storage error still shows its origin.
        super(message, cause);
    }
}
