/*
 * Serializable holder for one OS process run as a microservice. It keeps a local server name, a
 * process id stored as a String, three int ports, a primary-port flag, and two long wait times for
 * start and destroy responses. It stores whatever its setters receive and checks none of it. Until
 * set, the ports and wait times read 0, the flag reads false and both Strings are null. toString
 * lists every field.
 */
package com.misaria.common.communication.common.microservice;

import java.io.Serializable;

public class MisaRiaCommonOSProcessAsMicroserviceRuntimeDetails implements Serializable {

    private String localServerName;
    /**
     * Under JavaBeans naming the property is primaryPort, not isPrimaryPort, because the getter is
     * isPrimaryPort and the setter is setPrimaryPort.
     */
    private boolean isPrimaryPort;
    /**
     * Kept as a String, so any text is accepted and nothing parses it as a number.
     */
    private String processId;
    private int servicePort;
    private int queuePort;
    private int transmissionPort;
    /**
     * Both wait times are plain longs with no range check, so a zero or negative value is stored
     * exactly as given.
     */
    private long waitForProcessStartResponseTime;
    private long waitForProcessDestroyResponseTime;

    public String getLocalServerName() {
        return localServerName;
    }

    public void setLocalServerName(String localServerName) {
        this.localServerName = localServerName;
    }

    public boolean isPrimaryPort() {
        return isPrimaryPort;
    }

    public void setPrimaryPort(boolean primaryPort) {
        isPrimaryPort = primaryPort;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public int getServicePort() {
        return servicePort;
    }

    public void setServicePort(int servicePort) {
        this.servicePort = servicePort;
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

    public long getWaitForProcessStartResponseTime() {
        return waitForProcessStartResponseTime;
    }

    public void setWaitForProcessStartResponseTime(long waitForProcessStartResponseTime) {
        this.waitForProcessStartResponseTime = waitForProcessStartResponseTime;
    }

    public long getWaitForProcessDestroyResponseTime() {
        return waitForProcessDestroyResponseTime;
    }

    public void setWaitForProcessDestroyResponseTime(long waitForProcessDestroyResponseTime) {
        this.waitForProcessDestroyResponseTime = waitForProcessDestroyResponseTime;
    }

    @Override
    public String toString() {
        return "MisaRiaCommonOSProcessAsMicroserviceRuntimeDetails{" +
                "localServerName='" + localServerName + '\'' +
                ", isPrimaryPort=" + isPrimaryPort +
                ", processId='" + processId + '\'' +
                ", servicePort=" + servicePort +
                ", queuePort=" + queuePort +
                ", transmissionPort=" + transmissionPort +
                ", waitForProcessStartResponseTime=" + waitForProcessStartResponseTime +
                ", waitForProcessDestroyResponseTime=" + waitForProcessDestroyResponseTime +
                '}';
    }
}
