/*
 * Carries ten connection settings as a mutable Serializable bean: four Boolean flags that start as
 * false and six Integer values that start as null. Each getter returns its field as stored, and
 * each setter overwrites it without any check, so nothing here validates ranges or units. The
 * millisecond unit of the two timeouts is given only by their names.
 */
package com.misaria.common.configuration.main.microservicesloadbalancersettings.externalconnections;

import java.io.Serializable;

public class MisaRiaMicroservicesLoadBalancerSettingsExternalConnectionsConfiguration implements Serializable {
    /**
     * The four flags default to false rather than null, so a bean never given them still unboxes
     * without error; calling a setter with null removes that guarantee.
     */
    private Boolean isKeepAlive = false;
    private Boolean isOOBInline = false;
    private Boolean isTcpNoDelay = false;
    private Boolean isReuseAddress = false;
    /**
     * The Integer settings have no default and stay null until set, so unboxing one to an int
     * before a null check throws a NullPointerException.
     */
    private Integer sendBufferSize;
    private Integer receiveBufferSize;
    private Integer soLinger;
    private Integer trafficClass;
    private Integer connectionTimeoutInMilliseconds;
    private Integer readTimeoutInMilliseconds;

    /**
     * The getter is named getKeepAlive, not getIsKeepAlive, so JavaBeans introspection sees the
     * property as keepAlive although the field is isKeepAlive; the other three flags follow the
     * same get/set pairing.
     */
    public Boolean getKeepAlive() {
        return isKeepAlive;
    }

    /**
     * Null is accepted without a check and replaces the false default.
     */
    public void setKeepAlive(Boolean keepAlive) {
        isKeepAlive = keepAlive;
    }

    public Boolean getOOBInline() {
        return isOOBInline;
    }

    public void setOOBInline(Boolean OOBInline) {
        isOOBInline = OOBInline;
    }

    public Boolean getTcpNoDelay() {
        return isTcpNoDelay;
    }

    public void setTcpNoDelay(Boolean tcpNoDelay) {
        isTcpNoDelay = tcpNoDelay;
    }

    public Boolean getReuseAddress() {
        return isReuseAddress;
    }

    public void setReuseAddress(Boolean reuseAddress) {
        isReuseAddress = reuseAddress;
    }

    public Integer getSendBufferSize() {
        return sendBufferSize;
    }

    /**
     * The value is stored as given; a zero, negative or null size is not rejected here.
     */
    public void setSendBufferSize(Integer sendBufferSize) {
        this.sendBufferSize = sendBufferSize;
    }

    public Integer getReceiveBufferSize() {
        return receiveBufferSize;
    }

    public void setReceiveBufferSize(Integer receiveBufferSize) {
        this.receiveBufferSize = receiveBufferSize;
    }

    public Integer getSoLinger() {
        return soLinger;
    }

    public void setSoLinger(Integer soLinger) {
        this.soLinger = soLinger;
    }

    public Integer getTrafficClass() {
        return trafficClass;
    }

    public void setTrafficClass(Integer trafficClass) {
        this.trafficClass = trafficClass;
    }

    public Integer getConnectionTimeoutInMilliseconds() {
        return connectionTimeoutInMilliseconds;
    }

    /**
     * There is no unit conversion, so the number is kept exactly as supplied.
     */
    public void setConnectionTimeoutInMilliseconds(Integer connectionTimeoutInMilliseconds) {
        this.connectionTimeoutInMilliseconds = connectionTimeoutInMilliseconds;
    }

    public Integer getReadTimeoutInMilliseconds() {
        return readTimeoutInMilliseconds;
    }

    public void setReadTimeoutInMilliseconds(Integer readTimeoutInMilliseconds) {
        this.readTimeoutInMilliseconds = readTimeoutInMilliseconds;
    }
}
