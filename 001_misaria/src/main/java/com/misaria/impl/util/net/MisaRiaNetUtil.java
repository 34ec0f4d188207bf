package com.misaria.impl.util.net;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens sockets with the options of a balancer's connection configuration and closes them quietly.
 */
public class MisaRiaNetUtil {
    private MisaRiaNetUtil() {
    }

    /**
     * Buffer sizes, linger and traffic class are set only when positive; 0 keeps the default.
     */
    public static Socket getOpenSocket(String address, int port, int connectionTimeoutInMillis, int readTimeoutInMillis,
                                       boolean isKeepAlive, boolean isOOBInline, boolean isTcpNoDelay, boolean isReuseAddress,
                                       int sendBufferSize, int receiveBufferSize, int soLinger, int trafficClass) throws IOException {
        Socket socket = new Socket();
        try {
            socket.setKeepAlive(isKeepAlive);
            socket.setOOBInline(isOOBInline);
            socket.setTcpNoDelay(isTcpNoDelay);
            socket.setReuseAddress(isReuseAddress);
            if (sendBufferSize > 0) {
                socket.setSendBufferSize(sendBufferSize);
            }
            if (receiveBufferSize > 0) {
                socket.setReceiveBufferSize(receiveBufferSize);
            }
            if (soLinger > 0) {
                socket.setSoLinger(true, soLinger);
            }
            if (trafficClass > 0) {
                socket.setTrafficClass(trafficClass);
            }
            socket.setSoTimeout(readTimeoutInMillis);
            socket.connect(new InetSocketAddress(address, port), connectionTimeoutInMillis);
            return socket;
        } catch (IOException e) {
            socket.close();
            throw e;
        }
    }

    /**
     * Null-safe and quiet, since it runs in finally blocks.
     */
    public static void closeResourceOnSocketAndSocket(Socket socket, boolean isCloseSocket) {
        if (socket == null) {
            return;
        }
        try {
            if (!socket.isClosed() && !socket.isInputShutdown()) {
                socket.shutdownInput();
            }
            if (!socket.isClosed() && !socket.isOutputShutdown()) {
                socket.shutdownOutput();
            }
        } catch (IOException e) {
            // nothing to do on a broken socket
        }
        if (isCloseSocket) {
            try {
                socket.close();
            } catch (IOException e) {
                // nothing to do on a broken socket
            }
        }
    }
}
