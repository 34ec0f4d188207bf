/*
 * Serializable set of connection settings for reaching a microservice repository. It holds an
 * address, four int ports labelled jlrmc, queue, transmission and information, connect and read
 * timeouts, and an expected check response time. It also holds socket options whose names match
 * java.net.Socket setters such as setTcpNoDelay, setSoLinger and setTrafficClass. The class only
 * stores these values and applies none of them itself. No setter validates its input, so a port
 * outside 0 to 65535 or a negative timeout is stored unchanged.
 */
package com.misaria.common.communication.common.state.microservice.repository;

import java.io.Serializable;

public class MisaRiaCommonMicroserviceRepositoryConnectionDetails implements Serializable {

    private String address;
    private int jlrmcPort;
    private int queuePort;
    private int transmissionPort;
    private int informationPort;
    /**
     * The two timeouts are ints, while the expected check response time is a long, and an unset
     * value reads 0. If 0 is passed to Socket.connect or Socket.setSoTimeout, the JDK treats it as
     * an infinite timeout rather than an immediate one.
     */
    private int connectionTimeoutInMilliseconds;
    private int readTimeoutInMilliseconds;
    private long expectedCheckResponseTimeInMillis;
    /**
     * The four boolean options start false explicitly, which is the same value a primitive gets by
     * default. A fresh instance therefore requests none of them until a setter is called.
     */
    private boolean isKeepAlive = false;
    private boolean isOOBInline = false;
    private boolean isTcpNoDelay = false;
    private boolean isReuseAddress = false;
    /**
     * Buffer sizes and linger default to 0 when unset. java.net.Socket rejects a send or receive
     * buffer size of 0 or less with IllegalArgumentException, so these must be set to positive
     * values before being applied to a socket.
     */
    private int sendBufferSize;
    private int receiveBufferSize;
    private int soLinger;
    /**
     * Traffic class is a plain int with no range check, while Socket.setTrafficClass accepts only
     * 0 to 255 and throws IllegalArgumentException for other values.
     */
    private int trafficClass;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getJlrmcPort() {
        return jlrmcPort;
    }

    public void setJlrmcPort(int jlrmcPort) {
        this.jlrmcPort = jlrmcPort;
    }

    public int getQueuePort() {
        return queuePort;
    }

    public void setQueuePort(int queuePort) {
        this.queuePort = queuePort;
    }

    public int getTransmissionPort() {
        return transmissionPort;
    }

    public void setTransmissionPort(int transmissionPort) {
        this.transmissionPort = transmissionPort;
    }

    public int getInformationPort() {
        return informationPort;
    }

    public void setInformationPort(int informationPort) {
        this.informationPort = informationPort;
    }

    public int getConnectionTimeoutInMilliseconds() {
        return connectionTimeoutInMilliseconds;
    }

    public void setConnectionTimeoutInMilliseconds(int connectionTimeoutInMilliseconds) {
        this.connectionTimeoutInMilliseconds = connectionTimeoutInMilliseconds;
    }

    public int getReadTimeoutInMilliseconds() {
        return readTimeoutInMilliseconds;
    }

    public void setReadTimeoutInMilliseconds(int readTimeoutInMilliseconds) {
        this.readTimeoutInMilliseconds = readTimeoutInMilliseconds;
    }

    public long getExpectedCheckResponseTimeInMillis() {
        return expectedCheckResponseTimeInMillis;
    }

    public void setExpectedCheckResponseTimeInMillis(long expectedCheckResponseTimeInMillis) {
        this.expectedCheckResponseTimeInMillis = expectedCheckResponseTimeInMillis;
    }

    public boolean isKeepAlive() {
        return isKeepAlive;
    }

    public void setKeepAlive(boolean keepAlive) {
        isKeepAlive = keepAlive;
    }

    public boolean isOOBInline() {
        return isOOBInline;
    }

    public void setOOBInline(boolean OOBInline) {
        isOOBInline = OOBInline;
    }

    public boolean isTcpNoDelay() {
        return isTcpNoDelay;
    }

    public void setTcpNoDelay(boolean tcpNoDelay) {
        isTcpNoDelay = tcpNoDelay;
    }

    public boolean isReuseAddress() {
        return isReuseAddress;
    }

    public void setReuseAddress(boolean reuseAddress) {
        isReuseAddress = reuseAddress;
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

    public int getTrafficClass() {
        return trafficClass;
    }

    public void setTrafficClass(int trafficClass) {
        this.trafficClass = trafficClass;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields. The class does not override equals, so two instances holding
        // identical values are still unequal under equals.
        return "MisaRiaCommonMicroserviceRepositoryConnectionDetails{" +
                "address='" + address + '\'' +
                ", jlrmcPort=" + jlrmcPort +
                ", queuePort=" + queuePort +
                ", transmissionPort=" + transmissionPort +
                ", informationPort=" + informationPort +
                ", connectionTimeoutInMilliseconds=" + connectionTimeoutInMilliseconds +
                ", readTimeoutInMilliseconds=" + readTimeoutInMilliseconds +
                ", expectedCheckResponseTimeInMillis=" + expectedCheckResponseTimeInMillis +
                ", isKeepAlive=" + isKeepAlive +
                ", isOOBInline=" + isOOBInline +
                ", isTcpNoDelay=" + isTcpNoDelay +
                ", isReuseAddress=" + isReuseAddress +
                ", sendBufferSize=" + sendBufferSize +
                ", receiveBufferSize=" + receiveBufferSize +
                ", soLinger=" + soLinger +
                ", trafficClass=" + trafficClass +
                '}';
    }
}
