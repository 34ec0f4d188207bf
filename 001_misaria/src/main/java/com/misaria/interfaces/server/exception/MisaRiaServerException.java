/*
 * Checked exception thrown by the server lifecycle calls, with a message and an optional cause.
 */
package com.misaria.interfaces.server.exception;

public class MisaRiaServerException extends Exception {

    public MisaRiaServerException(String msg) {
        super(msg);
    }

    public MisaRiaServerException(String msg, Throwable t) {
        super(msg, t);
    }
}
