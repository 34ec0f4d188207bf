/*
 * Turns output bytes into an array of byte arrays and writes bytes to a Socket.
 */
package com.misaria.interfaces.entrypoint.converter;

import java.io.IOException;
import java.net.Socket;

public interface MisaRiaOutputConverter {

    byte[][] convertOutputObject(byte[] outputObject);

    void writeToOutputStream(byte[] outputData, Socket socket) throws IOException;
}
