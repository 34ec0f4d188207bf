/*
 * Holds a microservice's extra settings as a mutable Serializable bean: JVM option strings,
 * timeouts in milliseconds, socket-related values, paths for the Java executable and an extra
 * classpath, process wait times, startup flags and JMX settings. Each field is read and written
 * through a plain getter and setter pair with no validation or conversion, so callers get back
 * exactly what was set. Fields without an initializer start as null, most Boolean flags start as
 * FALSE, the start-on-initialize flag starts as TRUE and its priority as 0. Because every getter
 * returns a wrapper type, callers must handle null before unboxing.
 */
package com.misaria.common.configuration.microservice.properties;

import java.io.Serializable;

/**
 * Additional configuration properties of a microservice.
 */
public class MisaRiaMicroservicePropertiesConfiguration implements Serializable {

    /**
     * JVM options (microservice 1)
     */
    private String jvmOptions1;
    /**
     * JVM options (microservice 2)
     */
    private String jvmOptions2;
    /**
     * create connection to microservice response time
     */
    private Integer connectionSocketTimeoutInMillis;
    /**
     * microservice read time of socket
     */
    private Integer readTimeoutInMillis;
    /**
     * (default: false)
     */
    private Boolean isKeepAlive = Boolean.FALSE;
    /**
     * (out of band stream) (default: false)
     */
    private Boolean isOOBInline = Boolean.FALSE;
    /**
     * (default: false)
     */
    private Boolean isTcpNoDelay = Boolean.FALSE;
    /**
     * (default: false)
     */
    private Boolean isReuseAddress = Boolean.FALSE;
    /**
     * These four Integer values have no initializer, so each stays null until its setter is
     * called, unlike the Boolean socket flags above, which start as FALSE.
     */
    private Integer sendBufferSize;
    private Integer receiveBufferSize;
    private Integer soLinger;
    private Integer trafficClass;
    /**
     * path for java executable file for microservices
     */
    private String javaExecutablePath;
    /**
     * additional classpath for microservices
     */
    private String additionalClassPath;
    /**
     * wait for response on init, time in milliseconds
     */
    private Integer waitForProcessInitResponseTimeInMillis;
    /**
     * wait for response on start, time in milliseconds
     */
    private Integer waitForProcessStartResponseTimeInMillis;
    /**
     * wait for response on destroy, time in milliseconds
     */
    private Integer waitForProcessDestroyResponseTimeInMillis;
    /**
     * default false
     */
    private Boolean isAllFilesToJVMAppClassLoader = Boolean.FALSE;

    /**
     * should MisaRia archive information on start.
     */
    private Boolean isArchiveOnStart = Boolean.FALSE;
    /**
     * mode of logging on microservice start
     */
    private String startLogMode;

    /**
     * Starts as FALSE, and its accessor is named getInitErrorCauseWithNetworkInformation, with a
     * get prefix rather than is, so code that looks it up by name must use that form.
     */
    private Boolean isInitErrorCauseWithNetworkInformation = Boolean.FALSE;

    /**
     * Starts as TRUE, the only Boolean in this class that defaults to true; its setter accepts
     * null, which replaces that default with null.
     */
    private Boolean isStartOnMainServerInitialize = Boolean.TRUE;
    /**
     * Defaults to 0 rather than null, so unboxing it cannot throw until a caller sets null; no
     * range or ordering rule is applied to the number here.
     */
    private Integer priorityStartOnMainServerInitialize = 0;

    /**
     * Stored as given; this class neither checks that the script exists nor runs it.
     */
    private String checkAvailableScript;

    private String version;
    /**
     * Kept as a String, unlike the Integer JMX ports below, so no numeric parsing or port-range
     * check happens when it is set.
     */
    private String externalPort;

    /**
     * Has no initializer, so getJmxEnabled returns null until set; an expression such as if
     * (cfg.getJmxEnabled()) would then throw NullPointerException while unboxing.
     */
    private Boolean isJmxEnabled;
    private String jmxOptions;
    /**
     * The primary and secondary ports are independent fields; nothing here checks their range or
     * that they differ from each other.
     */
    private Integer jmxPrimaryPort;
    private Integer jmxSecondaryPort;

    /**
     * Both JVM option strings are returned exactly as set; this class does not split, merge or
     * validate them.
     */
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

    /**
     * Returns the Boolean wrapper rather than boolean; it starts as FALSE, but after
     * setKeepAlive(null) it returns null.
     */
    public Boolean isKeepAlive() {
        return isKeepAlive;
    }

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

    /**
     * The size is stored unchecked, so zero, negative or null values are kept exactly as given.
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

    /**
     * Returns null while unset, since this field has no initializer; a caller that needs a number
     * must supply its own fallback.
     */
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

    public Boolean isAllFilesToJVMAppClassLoader() {
        return isAllFilesToJVMAppClassLoader;
    }

    public void setAllFilesToJVMAppClassLoader(Boolean allFilesToJVMAppClassLoader) {
        isAllFilesToJVMAppClassLoader = allFilesToJVMAppClassLoader;
    }

    public Boolean isArchiveOnStart() {
        return isArchiveOnStart;
    }

    public void setArchiveOnStart(Boolean archiveOnStart) {
        isArchiveOnStart = archiveOnStart;
    }

    public String getStartLogMode(){
        return startLogMode;
    }

    public void setStartLogMode(String startLogMode) {
        this.startLogMode = startLogMode;
    }

    public Boolean getInitErrorCauseWithNetworkInformation() {
        return isInitErrorCauseWithNetworkInformation;
    }

    public void setInitErrorCauseWithNetworkInformation(Boolean initErrorCauseWithNetworkInformation) {
        isInitErrorCauseWithNetworkInformation = initErrorCauseWithNetworkInformation;
    }

    public String getCheckAvailableScript() {
        return checkAvailableScript;
    }

    public void setCheckAvailableScript(String checkAvailableScript) {
        this.checkAvailableScript = checkAvailableScript;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getExternalPort() {
        return externalPort;
    }

    public void setExternalPort(String externalPort) {
        this.externalPort = externalPort;
    }

    /**
     * Uses a get prefix, unlike flag accessors such as isKeepAlive, so callers must use this exact
     * name; it returns TRUE unless a setter has changed it.
     */
    public Boolean getStartOnMainServerInitialize() {
        return isStartOnMainServerInitialize;
    }

    public void setStartOnMainServerInitialize(Boolean startOnMainServerInitialize) {
        isStartOnMainServerInitialize = startOnMainServerInitialize;
    }

    public Integer getPriorityStartOnMainServerInitialize() {
        return priorityStartOnMainServerInitialize;
    }

    public void setPriorityStartOnMainServerInitialize(Integer priorityStartOnMainServerInitialize) {
        this.priorityStartOnMainServerInitialize = priorityStartOnMainServerInitialize;
    }

    /**
     * The path string is kept as given; nothing here checks that the file exists or can be
     * executed.
     */
    public String getJavaExecutablePath() {
        return javaExecutablePath;
    }

    public void setJavaExecutablePath(String javaExecutablePath) {
        this.javaExecutablePath = javaExecutablePath;
    }

    public String getAdditionalClassPath() {
        return additionalClassPath;
    }

    public void setAdditionalClassPath(String additionalClassPath) {
        this.additionalClassPath = additionalClassPath;
    }

    public Boolean getJmxEnabled() {
        return isJmxEnabled;
    }

    public void setJmxEnabled(Boolean jmxEnabled) {
        isJmxEnabled = jmxEnabled;
    }

    public String getJmxOptions() {
        return jmxOptions;
    }

    public void setJmxOptions(String jmxOptions) {
        this.jmxOptions = jmxOptions;
    }

    public Integer getJmxPrimaryPort() {
        return jmxPrimaryPort;
    }

    public void setJmxPrimaryPort(Integer jmxPrimaryPort) {
        this.jmxPrimaryPort = jmxPrimaryPort;
    }

    public Integer getJmxSecondaryPort() {
        return jmxSecondaryPort;
    }

    public void setJmxSecondaryPort(Integer jmxSecondaryPort) {
        this.jmxSecondaryPort = jmxSecondaryPort;
    }
}
