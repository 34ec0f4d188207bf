package com.misaria.interfaces.balancer.configuration;

import java.io.Serializable;

/**
 * This class contains configuration for connection between balancer and server
 */
public class MisaRiaBalancerConnectionToServerConfiguration implements Serializable {
    /** Equivalent of server address */
    private String address;

    /** Server port on which configured service ought to be worked */
    private int jlrmcPort;

    /** Server port on which configured service ought to be worked */
    private int queuePort;

    /** Server port on which configured service ought to be worked */
    private int transmissionPort;

    /** Server port on which configured service ought to be worked */
    private int informationPort;

    /** Time in milliseconds to make connection to server*/
    private int connectionTimeoutInMilliseconds = 2 * 1_000;

    /** Time in milliseconds to read from server*/
    private int readTimeoutInMilliseconds = 300 * 1_000;

    /** Script used to check whether server is available*/
    private String checkAvailableScript;

    /** Flag indicating that balancer should keep {@link java.net.Socket} open,
     * instead of close socket after single usage
     */
    private boolean isKeepAlive = false;

    /** Flag indicating that balancer should use out-of-band inline option on socket
     */
    private boolean isOOBInline = false;

    /** Flag indicating that balancer should disable Nagle algorithm
     * Nagle algorithm allows to use less traffics but the costs is
     * arise the latency of communication
     */
    private boolean isTcpNoDelay = false;

    /** Flag indicating that balancer should enable address reuse option on socket
     */
    private boolean isReuseAddress = false;

    /** {@link java.net.Socket} send buffer size in bytes
     * If value is 0 default value will be used
     */
    private int sendBufferSize = 0;

    /** {@link java.net.Socket} receive buffer size in bytes
     * If value is 0 default value will be used
     */
    private int receiveBufferSize = 0;

    /** {@link java.net.Socket} closing timeout in seconds
     * If value is 0 default value will be used
     */
    private int soLinger = 0;

    /**
     * {@link java.net.Socket} traffic class
     * If value is 0 default value will be used
     */
    private int trafficClass = 0;



    public String getAddress() {
        return address;
    }

    /**
     * Address and the four ports feed equals and hashCode. Changing them while the object sits in
     * a hash-based collection leaves it in the wrong bucket, where lookups no longer find it.
     */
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

    /**
     * The default is 2 * 1_000 = 2000 ms, which is two seconds.
     */
    public int getConnectionTimeoutInMilliseconds() {
        return connectionTimeoutInMilliseconds;
    }

    public void setConnectionTimeoutInMilliseconds(int connectionTimeoutInMilliseconds) {
        this.connectionTimeoutInMilliseconds = connectionTimeoutInMilliseconds;
    }

    /**
     * The default is 300 * 1_000 = 300000 ms, which is five minutes.
     */
    public int getReadTimeoutInMilliseconds() {
        return readTimeoutInMilliseconds;
    }

    public void setReadTimeoutInMilliseconds(int readTimeoutInMilliseconds) {
        this.readTimeoutInMilliseconds = readTimeoutInMilliseconds;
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

    public int getInformationPort() {
        return informationPort;
    }

    public void setInformationPort(int informationPort) {
        this.informationPort = informationPort;
    }

    public String getCheckAvailableScript() {
        return checkAvailableScript;
    }

    public void setCheckAvailableScript(String checkAvailableScript) {
        this.checkAvailableScript = checkAvailableScript;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class comparison, so an instance of a subclass can equal
        // an instance of this class.
        if (!(o instanceof MisaRiaBalancerConnectionToServerConfiguration)) return false;

        MisaRiaBalancerConnectionToServerConfiguration that = (MisaRiaBalancerConnectionToServerConfiguration) o;

        if (getJlrmcPort() != that.getJlrmcPort()) return false;
        if (getQueuePort() != that.getQueuePort()) return false;
        if (getTransmissionPort() != that.getTransmissionPort()) return false;
        if (getInformationPort() != that.getInformationPort()) return false;
        // Equality uses only the address and the four ports. Timeouts, socket options and the
        // check script are ignored, so two configurations that differ only in those count as the
        // same server. The address must be set first, or this line throws NullPointerException.
        return getAddress().equals(that.getAddress());
    }

    @Override
    public int hashCode() {
        // Must hash exactly the fields that equals compares. Adding a field to one without the
        // other breaks HashMap and HashSet lookups. A null address throws NullPointerException
        // here.
        int result = getAddress().hashCode();
        // Standard 31-multiplier fold. For address hash h and ports 1, 2, 3, 4 the result is
        // (((h*31+1)*31+2)*31+3)*31+4, with int overflow wrapping silently.
        result = 31 * result + getJlrmcPort();
        result = 31 * result + getQueuePort();
        result = 31 * result + getTransmissionPort();
        result = 31 * result + getInformationPort();
        return result;
    }

    @Override
    public String toString() {
        // The check script is included verbatim, so whatever it contains appears wherever this
        // string is logged.
        return "MisaRiaBalancerConnectionToServerConfiguration{" +
                "address='" + address + '\'' +
                ", jlrmcPort=" + jlrmcPort +
                ", queuePort=" + queuePort +
                ", transmissionPort=" + transmissionPort +
                ", informationPort=" + informationPort +
                ", connectionTimeoutInMilliseconds=" + connectionTimeoutInMilliseconds +
                ", readTimeoutInMilliseconds=" + readTimeoutInMilliseconds +
                ", checkAvailableScript='" + checkAvailableScript + '\'' +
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
