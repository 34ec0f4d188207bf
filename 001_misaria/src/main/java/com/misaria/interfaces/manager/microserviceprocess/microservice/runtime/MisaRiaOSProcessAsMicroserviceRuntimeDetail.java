/*
 * Serializable runtime record for one operating-system process run as a microservice. It holds the
 * Process handle, its id and host name, four current ports (service, queue, transmission, JMX)
 * beside four earlier ones, wait times for start and destroy, a running flag and a memory need. It
 * holds no logic: every value enters through a constructor or setter and leaves through a getter
 * or toString, so keeping the fields consistent is left to callers.
 */
package com.misaria.interfaces.manager.microserviceprocess.microservice.runtime;

import java.io.Serializable;

public class MisaRiaOSProcessAsMicroserviceRuntimeDetail implements Serializable {

    /**
     * Null when the no-argument constructor is used, until setProcess supplies it.
     */
    private Process process;
    private String localServerName;
    /**
     * Both setIsPrimaryPort and setPrimaryPort write this field with the same effect, so either
     * one can be used.
     */
    private boolean isPrimaryPort;
    /**
     * The class never checks this flag against the values of the old* ports.
     */
    private boolean isAvailableOldPorts;
    private String processId;
    /**
     * Each port field is a plain int that defaults to 0 until set; no range check is made, so any
     * int is stored, a negative one included.
     */
    private int servicePort;
    private int queuePort;
    private int transmissionPort;
    private int jmxPort;
    /**
     * The old* fields hold a second set of the same four ports, so one record can carry both the
     * current and an earlier assignment.
     */
    private int oldServicePort;
    private int oldQueuePort;
    private int oldTransmissionPort;
    private int oldJmxPort;
    /**
     * Both wait times are stored exactly as given; the class attaches no unit to them.
     */
    private long waitForProcessStartResponseTime;
    private long waitForProcessDestroyResponseTime;
    /**
     * Boxed and true from construction, so a new record counts as running until setRunning changes
     * it; after setRunning(null), isRunning returns null.
     */
    private Boolean isRunning = true;
    /**
     * Null until set, so unboxing getMemoryNeededInBytes before any setter call throws a
     * NullPointerException.
     */
    private Long memoryNeededInBytes;


    /**
     * Leaves every field at its default: null process and strings, zero ports and times, false
     * flags and isRunning true.
     */
    public MisaRiaOSProcessAsMicroserviceRuntimeDetail() {}
    public MisaRiaOSProcessAsMicroserviceRuntimeDetail(Process process) { this.process = process;}

    public Process getProcess() {
        return process;
    }

    public void setProcess(Process process) {
        this.process = process;
    }

    public boolean isPrimaryPort() {
        return isPrimaryPort;
    }

    public void setIsPrimaryPort(boolean primaryPort) {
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

    public long getWaitForProcessDestroyResponseTime() {
        return waitForProcessDestroyResponseTime;
    }

    public void setWaitForProcessDestroyResponseTime(long waitForProcessDestroyResponseTime) {
        this.waitForProcessDestroyResponseTime = waitForProcessDestroyResponseTime;
    }
    public String getLocalServerName() {
        return localServerName;
    }

    public void setLocalServerName(String localServerName) {
        this.localServerName = localServerName;
    }
    public long getWaitForProcessStartResponseTime() {return waitForProcessStartResponseTime;}

    public void setWaitForProcessStartResponseTime(long waitForProcessStartResponseTime) {
        this.waitForProcessStartResponseTime = waitForProcessStartResponseTime;
    }

    public void setPrimaryPort(boolean primaryPort) {
        isPrimaryPort = primaryPort;
    }

    public boolean isAvailableOldPorts() {
        return isAvailableOldPorts;
    }

    public void setAvailableOldPorts(boolean availableOldPorts) {
        isAvailableOldPorts = availableOldPorts;
    }

    public int getOldServicePort() {
        return oldServicePort;
    }

    public void setOldServicePort(int oldServicePort) {
        this.oldServicePort = oldServicePort;
    }

    public int getOldQueuePort() {
        return oldQueuePort;
    }

    public void setOldQueuePort(int oldQueuePort) {
        this.oldQueuePort = oldQueuePort;
    }

    public int getOldTransmissionPort() {
        return oldTransmissionPort;
    }

    public void setOldTransmissionPort(int oldTransmissionPort) {
        this.oldTransmissionPort = oldTransmissionPort;
    }

    /**
     * Returns the boxed Boolean rather than a primitive, so a caller that unboxes it must allow
     * for null.
     */
    public Boolean isRunning() {
        return isRunning;
    }

    public void setRunning(Boolean running) {
        isRunning = running;
    }

    public Long getMemoryNeededInBytes() {
        return memoryNeededInBytes;
    }

    public void setMemoryNeededInBytes(Long memoryNeededInBytes) {
        this.memoryNeededInBytes = memoryNeededInBytes;
    }

    public int getJmxPort() {
        return jmxPort;
    }

    public void setJmxPort(int jmxPort) {
        this.jmxPort = jmxPort;
    }
    public int getOldJmxPort() {
        return oldJmxPort;
    }

    public void setOldJmxPort(int oldJmxPort) {
        this.oldJmxPort = oldJmxPort;
    }

    /**
     * Prints every field and quotes the two strings; the process appears through Process's own
     * toString.
     */
    @Override
    public String toString() {
        return "MisaRiaOSProcessAsMicroserviceRuntimeDetail{" +
                "process=" + process +
                ", localServerName='" + localServerName + '\'' +
                ", isPrimaryPort=" + isPrimaryPort +
                ", isAvailableOldPorts=" + isAvailableOldPorts +
                ", processId='" + processId + '\'' +
                ", servicePort=" + servicePort +
                ", queuePort=" + queuePort +
                ", transmissionPort=" + transmissionPort +
                ", jmxPort=" + jmxPort +
                ", oldServicePort=" + oldServicePort +
                ", oldQueuePort=" + oldQueuePort +
                ", oldTransmissionPort=" + oldTransmissionPort +
                ", oldJmxPort=" + oldJmxPort +
                ", waitForProcessStartResponseTime=" + waitForProcessStartResponseTime +
                ", waitForProcessDestroyResponseTime=" + waitForProcessDestroyResponseTime +
                ", isRunning=" + isRunning +
                ", memoryNeededInBytes=" + memoryNeededInBytes +
                '}';
    }

}
