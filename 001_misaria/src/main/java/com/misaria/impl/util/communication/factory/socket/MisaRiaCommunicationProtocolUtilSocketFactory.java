package com.misaria.impl.util.communication.factory.socket;

import java.io.IOException;
import java.net.Socket;

/**
 * Opens the connected socket a protocol utility talks over.
 */
public interface MisaRiaCommunicationProtocolUtilSocketFactory {

    Socket createSocket(String address, int port, int connectionTimeoutInMillis, int readTimeoutInMillis) throws IOException;
}
