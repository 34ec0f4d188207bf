/*
 * Mutable holder for client socket options: the server address to connect to, a local address to
 * bind, an optional proxy and socket implementation, the java.net.Socket option flags and sizes,
 * and two timeouts. It only stores values and opens nothing, so whoever builds the socket must
 * read these getters and apply each option. Values not set keep the field defaults: false for the
 * flags, 0 for the sizes, linger and traffic class, and non-zero values for both timeouts. The
 * class is marked @Deprecated, and toString prints every field.
 */
package com.misaria.common.structures.various;

import java.net.Proxy;
import java.net.SocketAddress;
import java.net.SocketImpl;

@Deprecated
public class MisaRiaClientSocketConfiguration {
    /**
     * Remote endpoint for connecting, kept apart from the local bind address below; both are null
     * until set.
     */
    private SocketAddress socketAddressToConnectServer;
    private SocketAddress socketAddressToBindLocalAddress;
    private Proxy proxy;
    /**
     * Stored by reference, with no copy and no check, so a caller sharing the same SocketImpl with
     * another socket sees the same object.
     */
    private SocketImpl socketImpl;
    /**
     * The four socket flags start false, so an option stays off unless its setIs... setter enables
     * it.
     */
    private boolean isKeepAlive = false;
    private boolean isOOBInline = false;
    private boolean isTcpNoDelay = false;
    private boolean isReuseAddress = false;
    /**
     * Buffer sizes and linger start at 0; this class gives 0 no special meaning and passes it
     * through as stored.
     */
    private int sendBufferSize = 0;
    private int receiveBufferSize = 0;
    private int soLinger = 0;
    /**
     * The read timeout defaults to 30000 and the connection timeout to 1000; both are raw ints
     * whose unit is not fixed here.
     */
    private int readTimeout = 30000;
    private int trafficClass = 0;
    private int connectionTimeout = 1000;


    public SocketAddress getSocketAddressToConnectServer() {
        return socketAddressToConnectServer;
    }

    public void setSocketAddressToConnectServer(SocketAddress socketAddressToConnectServer) {
        this.socketAddressToConnectServer = socketAddressToConnectServer;
    }

    public SocketAddress getSocketAddressToBindLocalAddress() {
        return socketAddressToBindLocalAddress;
    }

    public void setSocketAddressToBindLocalAddress(SocketAddress socketAddressToBindLocalAddress) {
        this.socketAddressToBindLocalAddress = socketAddressToBindLocalAddress;
    }

    public Proxy getProxy() {
        return proxy;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }

    public SocketImpl getSocketImpl() {
        return socketImpl;
    }

    public void setSocketImpl(SocketImpl socketImpl) {
        this.socketImpl = socketImpl;
    }

    public boolean isKeepAlive() {
        return isKeepAlive;
    }

    /**
     * The setter is named setIsKeepAlive while the getter is isKeepAlive; the other flag accessors
     * below follow the same pattern.
     */
    public void setIsKeepAlive(boolean isKeepAlive) {
        this.isKeepAlive = isKeepAlive;
    }

    public boolean isOOBInline() {
        return isOOBInline;
    }

    public void setIsOOBInline(boolean isOOBInline) {
        this.isOOBInline = isOOBInline;
    }

    public boolean isTcpNoDelay() {
        return isTcpNoDelay;
    }

    public void setIsTcpNoDelay(boolean isTcpNoDelay) {
        this.isTcpNoDelay = isTcpNoDelay;
    }

    public boolean isReuseAddress() {
        return isReuseAddress;
    }

    public void setIsReuseAddress(boolean isReuseAddress) {
        this.isReuseAddress = isReuseAddress;
    }

    public int getSendBufferSize() {
        return sendBufferSize;
    }

    public void setSendBufferSize(int sendBufferSize) {
        this.sendBufferSize = sendBufferSize;
    }

    public int getReceiveBufferSize() {
        return receiveBufferSize;
    }

    public void setReceiveBufferSize(int receiveBufferSize) {
        this.receiveBufferSize = receiveBufferSize;
    }

    public int getSoLinger() {
        return soLinger;
    }

    public void setSoLinger(int soLinger) {
        this.soLinger = soLinger;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getTrafficClass() {
        return trafficClass;
    }

    public void setTrafficClass(int trafficClass) {
        this.trafficClass = trafficClass;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    @Override
    public String toString() {
        // String concatenation turns unset reference fields into the text null, so a default
        // instance prints socketAddressToConnectServer=null, proxy=null and so on, followed by
        // readTimeout=30000 and connectionTimeout=1000.
        return "MisaRiaClientSocketConfiguration{" +
                "socketAddressToConnectServer=" + socketAddressToConnectServer +
                ", socketAddressToBindLocalAddress=" + socketAddressToBindLocalAddress +
                ", proxy=" + proxy +
                ", socketImpl=" + socketImpl +
                ", isKeepAlive=" + isKeepAlive +
                ", isOOBInline=" + isOOBInline +
                ", isTcpNoDelay=" + isTcpNoDelay +
                ", isReuseAddress=" + isReuseAddress +
                ", sendBufferSize=" + sendBufferSize +
                ", receiveBufferSize=" + receiveBufferSize +
                ", soLinger=" + soLinger +
                ", readTimeout=" + readTimeout +
                ", trafficClass=" + trafficClass +
                ", connectionTimeout=" + connectionTimeout +
                '}';
    }
}
