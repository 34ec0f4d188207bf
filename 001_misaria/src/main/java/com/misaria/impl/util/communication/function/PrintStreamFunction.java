package com.misaria.impl.util.communication.function;

/**
 * Receives the text lines a peer streams before the final object of a transmission.
 */
public interface PrintStreamFunction {

    void println(String line);
}
