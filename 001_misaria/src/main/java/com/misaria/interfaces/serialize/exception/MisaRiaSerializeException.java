/*
 * Checked exception for serialization failures, built from a message and optionally a cause.
 */
package com.misaria.interfaces.serialize.exception;

public class MisaRiaSerializeException extends Exception {


    public MisaRiaSerializeException(String msg) {
        super(msg);
    }


    public MisaRiaSerializeException(String msg, Throwable t) {
        super(msg, t);
    }
}
