/*
 * Holds a flat set of per-microservice settings: two JVM option strings, connection and buffer
 * values, several flags, a start process command with three wait times, a start log mode and a
 * switch delay. Each value has only a plain getter and setter, and no code links one field to
 * another, so setters can be called in any order and any subset may stay unset. Every field is a
 * String, Integer or Boolean reference, so the no-argument constructor leaves all of them null,
 * and null stays distinct from zero or false. toString builds a readable one-line text form.
 */
package com.misaria.common.structures.configuration.microservice.properties;

public class MisaRiaMicroservicePropertiesConfiguration {

    /**
     * The two option strings are kept exactly as given; nothing here splits, merges or validates
     * them, so how they combine is up to whoever reads this object.
     */
    private String jvmOptions1;
    private String jvmOptions2;
    /**
     * This and the other Integer fields are wrappers: null means never set, and a caller that
     * unboxes one into an int without checking gets a NullPointerException.
     */
    private Integer connectionSocketTimeoutInMillis;
    private Integer readTimeoutInMillis;
    private Integer expectedCheckResponseTimeInMillis;
    /**
     * Each Boolean field keeps the is prefix in its field name, but its setter drops it, as in
     * setKeepAlive for isKeepAlive and setOOBInline for isOOBInline.
     */
    private Boolean isKeepAlive;
    private Boolean isOOBInline;
    private Boolean isTcpNoDelay;
    private Boolean isReuseAddress;
    private Integer sendBufferSize;
    private Integer receiveBufferSize;
    private Integer soLinger;
    private Integer trafficClass;
    /**
     * Stored as a single string; no splitting into arguments or quoting happens in this class.
     */
    private String startProcessCommand;
    /**
     * The init, start and destroy wait times are independent values, and no order or relation
     * between them is enforced here.
     */
    private Integer waitForProcessInitResponseTimeInMillis;
    private Integer waitForProcessStartResponseTimeInMillis;
    private Integer waitForProcessDestroyResponseTimeInMillis;
    private Boolean isAllFilesToJVMAppClassLoader;
    private Boolean isStackDumping;
    private Boolean isArchiveOnStart;
    /**
     * Free-form string; no list of allowed modes is checked when it is set.
     */
    private String startLogMode;
    /**
     * Unlike the fields ending in InMillis, the name gives no unit, and nothing in this class
     * fixes one.
     */
    private Integer switchDelayTime;

    /**
     * Leaves all fields null; values arrive only through the setters.
     */
    public MisaRiaMicroservicePropertiesConfiguration() {
    }

    public String getJvmOptions1() {
        return jvmOptions1;
    }

    public void setJvmOptions1(String jvmOptions1) {
        this.jvmOptions1 = jvmOptions1;
    }

    public String getJvmOptions2() {
        return jvmOptions2;
    }

    public void setJvmOptions2(String jvmOptions2) {
        this.jvmOptions2 = jvmOptions2;
    }

    public Integer getConnectionSocketTimeoutInMillis() {
        return connectionSocketTimeoutInMillis;
    }

    public void setConnectionSocketTimeoutInMillis(Integer connectionSocketTimeoutInMillis) {
        this.connectionSocketTimeoutInMillis = connectionSocketTimeoutInMillis;
    }

    public Integer getReadTimeoutInMillis() {
        return readTimeoutInMillis;
    }

    public void setReadTimeoutInMillis(Integer readTimeoutInMillis) {
        this.readTimeoutInMillis = readTimeoutInMillis;
    }

    public Integer getExpectedCheckResponseTimeInMillis() {
        return expectedCheckResponseTimeInMillis;
    }

    public void setExpectedCheckResponseTimeInMillis(Integer expectedCheckResponseTimeInMillis) {
        this.expectedCheckResponseTimeInMillis = expectedCheckResponseTimeInMillis;
    }

    /**
     * Returns the wrapper, which may be null, so using it directly as an if condition unboxes it
     * and throws NullPointerException when the flag was never set.
     */
    public Boolean isKeepAlive() {
        return isKeepAlive;
    }

    /**
     * The parameter name lacks the is prefix, so it does not shadow the field isKeepAlive and the
     * assignment needs no this qualifier.
     */
    public void setKeepAlive(Boolean keepAlive) {
        isKeepAlive = keepAlive;
    }

    public Boolean isOOBInline() {
        return isOOBInline;
    }

    public void setOOBInline(Boolean OOBInline) {
        isOOBInline = OOBInline;
    }

    public Boolean isTcpNoDelay() {
        return isTcpNoDelay;
    }

    public void setTcpNoDelay(Boolean tcpNoDelay) {
        isTcpNoDelay = tcpNoDelay;
    }

    public Boolean isReuseAddress() {
        return isReuseAddress;
    }

    public void setReuseAddress(Boolean reuseAddress) {
        isReuseAddress = reuseAddress;
    }

    public Integer getSendBufferSize() {
        return sendBufferSize;
    }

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

    public String getStartProcessCommand() {
        return startProcessCommand;
    }

    public void setStartProcessCommand(String startProcessCommand) {
        this.startProcessCommand = startProcessCommand;
    }

    public Integer getWaitForProcessInitResponseTimeInMillis() {
        return waitForProcessInitResponseTimeInMillis;
    }

    public void setWaitForProcessInitResponseTimeInMillis(Integer waitForProcessInitResponseTimeInMillis) {
        this.waitForProcessInitResponseTimeInMillis = waitForProcessInitResponseTimeInMillis;
    }

    public Integer getWaitForProcessStartResponseTimeInMillis() {
        return waitForProcessStartResponseTimeInMillis;
    }

    public void setWaitForProcessStartResponseTimeInMillis(Integer waitForProcessStartResponseTimeInMillis) {
        this.waitForProcessStartResponseTimeInMillis = waitForProcessStartResponseTimeInMillis;
    }

    public Integer getWaitForProcessDestroyResponseTimeInMillis() {
        return waitForProcessDestroyResponseTimeInMillis;
    }

    public void setWaitForProcessDestroyResponseTimeInMillis(Integer waitForProcessDestroyResponseTimeInMillis) {
        this.waitForProcessDestroyResponseTimeInMillis = waitForProcessDestroyResponseTimeInMillis;
    }

    /**
     * Like the other Boolean getters, a null result means the flag was never set, not that it is
     * false.
     */
    public Boolean isAllFilesToJVMAppClassLoader() {
        return isAllFilesToJVMAppClassLoader;
    }

    public void setAllFilesToJVMAppClassLoader(Boolean allFilesToJVMAppClassLoader) {
        this.isAllFilesToJVMAppClassLoader = allFilesToJVMAppClassLoader;
    }

    public Boolean isStackDumping() {
        return isStackDumping;
    }

    public void setStackDumping(Boolean stackDumping) {
        isStackDumping = stackDumping;
    }

    public Boolean isArchiveOnStart() {
        return isArchiveOnStart;
    }

    public void setArchiveOnStart(Boolean archiveOnStart) {
        isArchiveOnStart = archiveOnStart;
    }

    public String getStartLogMode() {
        return startLogMode;
    }

    public void setStartLogMode(String startLogMode) {
        this.startLogMode = startLogMode;
    }

    public Integer getSwitchDelayTime() {
        return switchDelayTime;
    }

    public void setSwitchDelayTime(Integer switchDelayTime) {
        this.switchDelayTime = switchDelayTime;
    }

    /**
     * String fields are wrapped in single quotes and numbers and flags are printed bare; an unset
     * value prints as null, for example readTimeoutInMillis=null, and an unset string as 'null'.
     */
    @Override
    public String toString() {
        return "MisaRiaMicroservicePropertiesConfiguration{" +
                "jvmOptions1='" + jvmOptions1 + '\'' +
                ", jvmOptions2='" + jvmOptions2 + '\'' +
                ", connectionSocketTimeoutInMillis=" + connectionSocketTimeoutInMillis +
                ", readTimeoutInMillis=" + readTimeoutInMillis +
                ", expectedCheckResponseTimeInMillis=" + expectedCheckResponseTimeInMillis +
                ", isKeepAlive=" + isKeepAlive +
                ", isOOBInline=" + isOOBInline +
                ", isTcpNoDelay=" + isTcpNoDelay +
                ", isReuseAddress=" + isReuseAddress +
                ", sendBufferSize=" + sendBufferSize +
                ", receiveBufferSize=" + receiveBufferSize +
                ", soLinger=" + soLinger +
                ", trafficClass=" + trafficClass +
                ", startProcessCommand='" + startProcessCommand + '\'' +
                ", waitForProcessInitResponseTimeInMillis=" + waitForProcessInitResponseTimeInMillis +
                ", waitForProcessStartResponseTimeInMillis=" + waitForProcessStartResponseTimeInMillis +
                ", waitForProcessDestroyResponseTimeInMillis=" + waitForProcessDestroyResponseTimeInMillis +
                ", isAllFilesToJVMAppClassLoader=" + isAllFilesToJVMAppClassLoader +
                ", isStackDumping=" + isStackDumping +
                ", isArchiveOnStart=" + isArchiveOnStart +
                ", startLogMode='" + startLogMode + '\'' +
                '}';
    }
}
