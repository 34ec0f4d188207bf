/*
 * Supplies the sockets that protocol utilities talk over, through one shared stateless instance
 * from getInstance.
 */
package com.misaria.impl.util.communication.factory.socket.impl.defaults;

import com.misaria.impl.util.communication.factory.socket.MisaRiaCommunicationProtocolUtilSocketFactory;
import com.misaria.impl.util.net.MisaRiaNetUtil;

import java.io.IOException;
import java.net.Socket;

/**
 * Plain TCP sockets with TCP_NODELAY and the system defaults for every other option.
 */
public class MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl implements MisaRiaCommunicationProtocolUtilSocketFactory {

    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static final MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl instance = new MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl();

    private MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl() {
    }

    public static MisaRiaDefaultCommunicationProtocolUtilSocketFactoryImpl getInstance() {
        return instance;
    }

    @Override
    public Socket createSocket(String address, int port, int connectionTimeoutInMillis, int readTimeoutInMillis) throws IOException {
        // Address, port and both timeouts pass through from the caller. The remaining arguments
        // are fixed, so every socket from this factory opens with the same options.
        return MisaRiaNetUtil.getOpenSocket(address, port, connectionTimeoutInMillis, readTimeoutInMillis,
                false, false, true, false, 0, 0, 0, 0);
    }
}
