/*
 * Mutable settings bean describing how one JVM process is launched and reached: listen, queue,
 * transmission and JMX ports in primary and secondary pairs, socket options, JVM options and
 * paths, wait timeouts, start ordering and memory-error handling. A no-argument constructor and a
 * get/set pair per field follow the JavaBeans pattern. No setter validates its value or relates
 * fields to each other, so ranges, port clashes and nulls are left to callers. Defaults come only
 * from field initialisers, and two setters write the same heap dump field.
 */
package com.misaria.interfaces.manager.microserviceprocess.microservice.jvm;

import com.misaria.interfaces.manager.microserviceprocess.microservice.information.type.MisaRiaMicroserviceType;
import com.misaria.interfaces.manager.microserviceprocess.microservice.jvm.memory.MisaRiaMemoryErrorBehaviourSettings;

/**
 * Ports and socket settings are primitive ints that read 0 when never set, while the JMX ports and
 * the JMX, restart and canBeStarted flags are boxed and can be null, so callers unboxing those
 * must check for null first.
 */
public class MisaRiaJVMProcessConfiguration {

    /**
     * The empty constructor leaves each field at its initialiser or Java default: connect 1000 ms,
     * read 30000 ms, init and start waits 90000 ms, destroy wait 30000 ms, heap dump on, log mode
     * INFO, canBeStarted TRUE, other references null.
     */
    public MisaRiaJVMProcessConfiguration(){
    }

    /**
     * server name for jvm process configuration retrieving
     * **/
    private String localServerName;

    /**
     * main listen socket port
     */
    private int primaryPort;

    /**
     * reserve listen socket port
     */
    private int secondaryPort;

    /**
     * main queue port
     */
    private int primaryQueuePort;

    /**
     * reserve queue port
     */
    private int secondaryQueuePort;

    /**
     * main transmission port
     */
    private int primaryTransmissionPort;

    /**
     * reserve transmission port
     */
    private int secondaryTransmissionPort;

    /**
     * Main JMX port
     * **/
    private Integer primaryJmxPort;

    /**
     * Reserve JMX port
     * **/
    private Integer secondaryJmxPort;

    /**
     * socket connection timeout. default value
     */
    private int connectionSocketTimeoutInMillis = 1000;

    /**
     * socket read timeout. default value
     */
    private int readTimeoutInMillis = 30000;

    /**
     * keep connection alive. default value
     */
    private boolean isKeepAlive = false;

    /**
     * OOBInline. default value
     */
    private boolean isOOBInline = false;

    /**
     * TcpNoDelay. default value
     */
    private boolean isTcpNoDelay = false;

    /**
     * ReuseAddress. default value
     */
    private boolean isReuseAddress = false;

    /**
     * SendBufferSize. default is system depending
     */
    private int sendBufferSize = 0;

    /**
     * ReceiveBufferSize. default is system depending
     */
    private int receiveBufferSize = 0;

    /**
     * SoLinger. default is system depending
     */
    private int soLinger = 0;

    /**
     * trafficClass. possible values:
     * IPTOS_LOWCOST = 0x02;
     * IPTOS_RELIABILITY = 0x04;
     * IPTOS_THROUGHPUT = 0x08;
     * IPTOS_LOWDELAY = 0x10;
     */
    private int trafficClass = 0;

    /**
     * jvm process type
     **/
    private MisaRiaMicroserviceType misaRiaProcessType;

    /**
     * jvm process exposed ports
     ***/
    private Integer[] ports;

    /**
     * process configuration JVM options
     **/
    private String primaryJvmOptions;

    /**
     * process configuration JVM options
     **/
    private String secondaryJvmOptions;

    /**
     * Path to the Java executable
     **/
    private String javaExecutablePath;

    /**
     * Additional class path
     **/
    private String additionalClassPath;

    /**
     * Set all files from applications location to JVM application classloader
     **/
    private boolean setAllFilesToJVMAppClassLoader;

    /**
     * Is jvm process start with main server
     **/
    private boolean isStartOnMainServerInitialize;
    /**
     * Is jvm process start priority turn
     **/
    private int priorityStartOnMainServerInitialize;

    /**
     * External Options
     ***/
    private long waitForProcessInitResponseTimeInMillis = 90000;
    /**
     * The start wait defaults to 90000 ms, the same as the init wait, and is a long, so values
     * above Integer.MAX_VALUE ms (2147483647 ms, about 24.8 days) still fit.
     */
    private long waitForProcessStartResponseTimeInMillis = 90000;
    /**
     * The destroy wait defaults to 30000 ms, a third of the 90000 ms start and init waits.
     */
    private long waitForProcessDestroyResponseTimeInMillis = 30000;
    /**
     * Heap dump defaults to on; setHeapDump and setIsStackDumping both write this field, so
     * whichever runs last decides.
     */
    private boolean isHeapDump = true;
    private boolean archiveOnStart = false;
    /**
     * Log mode is a free string; nothing here restricts it to a known level name.
     */
    private String startLogMode = "INFO";

    /**
     * Behaviour settings on memory errors
     **/
    private MisaRiaMemoryErrorBehaviourSettings misaRiaMemoryErrorBehaviourSettings;

    /**
     * Path to exception dumps
     **/
    private String memoryErrorsPath;

    /**
     * Path to archived exception dumps
     **/
    private String memoryErrorsArchivePath;

    /**
     * Path to heap dumps
     **/
    private String heapDumpPath;

    /**
     * Restart on memory errors
     */
    private Boolean isRestartOnMemoryError;

    /**
     * Run from temp class path
     **/
    private String tempRunningClassPath;

    /**
     * Process can be started or not
     **/
    private Boolean canBeStarted = Boolean.TRUE;

    /**
     * Process check available script
     **/
    private String checkAvailableScript;

    /**
     * JMX is enabled if true
     **/
    private Boolean isJmxEnabled;

    /**
     * JMX access option
     * **/
    private String jmxOptions;

    /**
     * Returns the stored array itself rather than a copy, so writes into the result change this
     * configuration; null until set.
     */
    public Integer[] getPorts() {
        return ports;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array by the caller also change
     * these ports; no duplicate or range check is made.
     */
    public void setPorts(Integer[] ports) {
        this.ports = ports;
    }

    /**
     * The init wait is in milliseconds, so the 90000 default is 90 seconds.
     */
    public long getWaitForProcessInitResponseTimeInMillis() {
        return waitForProcessInitResponseTimeInMillis;
    }

    /**
     * Any long is accepted, including zero or negative values.
     */
    public void setWaitForProcessInitResponseTimeInMillis(long waitForProcessInitResponseTimeInMillis) {
        this.waitForProcessInitResponseTimeInMillis = waitForProcessInitResponseTimeInMillis;
    }

    /**
     * The accessor names say MemoryOverFlow, but they read and write
     * misaRiaMemoryErrorBehaviourSettings. Null until set.
     */
    public MisaRiaMemoryErrorBehaviourSettings getMisaRiaMemoryOverFlowBehaviourSettings() {
        return misaRiaMemoryErrorBehaviourSettings;
    }

    /**
     * Stores the reference as given; passing null clears the memory-error settings.
     */
    public void setMisaRiaMemoryOverFlowBehaviourSettings(MisaRiaMemoryErrorBehaviourSettings misaRiaMemoryErrorBehaviourSettings) {
        this.misaRiaMemoryErrorBehaviourSettings = misaRiaMemoryErrorBehaviourSettings;
    }

    public boolean isHeapDump() {
        return isHeapDump;
    }

    /**
     * Sets the heap dump flag, the same field setIsStackDumping writes.
     */
    public void setHeapDump(boolean heapDump) {
        isHeapDump = heapDump;
    }

    public String getJavaExecutablePath() {
        return javaExecutablePath;
    }

    /**
     * The path is stored as given, with no check that it exists or points to an executable.
     */
    public void setJavaExecutablePath(String javaExecutablePath) {
        this.javaExecutablePath = javaExecutablePath;
    }

    public String getAdditionalClassPath() {
        return additionalClassPath;
    }

    /**
     * Kept as one string, neither split into entries nor checked.
     */
    public void setAdditionalClassPath(String additionalClassPath) {
        this.additionalClassPath = additionalClassPath;
    }

    public long getWaitForProcessStartResponseTimeInMillis() {
        return waitForProcessStartResponseTimeInMillis;
    }

    public void setWaitForProcessStartResponseTimeInMillis(long waitForProcessStartResponseTimeInMillis) {
        this.waitForProcessStartResponseTimeInMillis = waitForProcessStartResponseTimeInMillis;
    }

    public String getPrimaryJvmOptions() {
        return primaryJvmOptions;
    }

    /**
     * The primary and secondary JVM options are each kept as one whole string, not split into
     * separate arguments; both are null until set.
     */
    public void setPrimaryJvmOptions(String primaryJvmOptions) {
        this.primaryJvmOptions = primaryJvmOptions;
    }

    public String getSecondaryJvmOptions() {
        return secondaryJvmOptions;
    }

    public void setSecondaryJvmOptions(String secondaryJvmOptions) {
        this.secondaryJvmOptions = secondaryJvmOptions;
    }

    public String getLocalServerName() {
        return localServerName;
    }

    /**
     * The server name is null until set, and no empty or blank check is made.
     */
    public void setLocalServerName(String localServerName) {
        this.localServerName = localServerName;
    }

    public int getPrimaryPort() {
        return primaryPort;
    }

    /**
     * The primary and secondary listen ports read 0 when never set; nothing checks that they are
     * within 0-65535 or that they differ.
     */
    public void setPrimaryPort(int primaryPort) {
        this.primaryPort = primaryPort;
    }

    public int getSecondaryPort() {
        return secondaryPort;
    }

    public void setSecondaryPort(int secondaryPort) {
        this.secondaryPort = secondaryPort;
    }

    public int getConnectionSocketTimeoutInMillis() {
        return connectionSocketTimeoutInMillis;
    }

    /**
     * The connect timeout defaults to 1000 ms and takes any int, negatives included.
     */
    public void setConnectionSocketTimeoutInMillis(int connectionSocketTimeoutInMillis) {
        this.connectionSocketTimeoutInMillis = connectionSocketTimeoutInMillis;
    }

    public int getPrimaryTransmissionPort() {
        return primaryTransmissionPort;
    }

    /**
     * The transmission ports, like the listen ports, read 0 when never set and are not
     * range-checked.
     */
    public void setPrimaryTransmissionPort(int primaryTransmissionPort) {
        this.primaryTransmissionPort = primaryTransmissionPort;
    }

    public int getSecondaryTransmissionPort() {
        return secondaryTransmissionPort;
    }

    public void setSecondaryTransmissionPort(int secondaryTransmissionPort) {
        this.secondaryTransmissionPort = secondaryTransmissionPort;
    }

    public long getWaitForProcessDestroyResponseTimeInMillis() {
        return waitForProcessDestroyResponseTimeInMillis;
    }

    /**
     * The destroy wait takes any long; unlike the int socket timeouts, it is not capped at
     * Integer.MAX_VALUE.
     */
    public void setWaitForProcessDestroyResponseTimeInMillis(long waitForProcessDestroyResponseTimeInMillis) {
        this.waitForProcessDestroyResponseTimeInMillis = waitForProcessDestroyResponseTimeInMillis;
    }

    public String getStartLogMode() {
        return startLogMode;
    }

    /**
     * Any string, null included, replaces the INFO default.
     */
    public void setStartLogMode(String startLogMode) {
        this.startLogMode = startLogMode;
    }

    public int getReadTimeoutInMillis() {
        return readTimeoutInMillis;
    }

    /**
     * The read timeout defaults to 30000 ms, thirty times the 1000 ms connect timeout.
     */
    public void setReadTimeoutInMillis(int readTimeoutInMillis) {
        this.readTimeoutInMillis = readTimeoutInMillis;
    }

    /**
     * This second setter for isHeapDump has no getter of its own; read the value back with
     * isHeapDump().
     */
    public void setIsStackDumping(boolean isStackDumping) {
        this.isHeapDump = isStackDumping;
    }

    public boolean isSetAllFilesToJVMAppClassLoader() {
        return setAllFilesToJVMAppClassLoader;
    }

    /**
     * The flag defaults to false.
     */
    public void setAllFilesToJVMAppClassLoader(boolean setAllFilesToJVMAppClassLoader) {
        this.setAllFilesToJVMAppClassLoader = setAllFilesToJVMAppClassLoader;
    }

    public boolean isArchiveOnStart() {
        return archiveOnStart;
    }

    /**
     * Archiving on start defaults to off.
     */
    public void setArchiveOnStart(boolean archiveOnStart) {
        this.archiveOnStart = archiveOnStart;
    }

    public int getPrimaryQueuePort() {
        return primaryQueuePort;
    }

    /**
     * The primary and secondary queue ports default to 0 and are not checked against the other
     * ports for clashes.
     */
    public void setPrimaryQueuePort(int primaryQueuePort) {
        this.primaryQueuePort = primaryQueuePort;
    }

    public int getSecondaryQueuePort() {
        return secondaryQueuePort;
    }

    public void setSecondaryQueuePort(int secondaryQueuePort) {
        this.secondaryQueuePort = secondaryQueuePort;
    }

    /**
     * Keep-alive, OOB inline, TCP no-delay and reuse-address all default to false and are plain
     * stored flags; nothing in this class applies them to a socket.
     */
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

    /**
     * The send and receive buffer sizes and soLinger default to 0, which the field comments call
     * system-dependent; any int, negatives included, is stored.
     */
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

    /**
     * Any int is stored, with no check against the IPTOS values the field comment lists; the 0
     * default sets none of those bits.
     */
    public void setTrafficClass(int trafficClass) {
        this.trafficClass = trafficClass;
    }

    /**
     * Null until set, which is distinct from MisaRiaMicroserviceType.UNKNOWN.
     */
    public MisaRiaMicroserviceType getMisaRiaProcessType() {
        return misaRiaProcessType;
    }

    /**
     * Null is accepted and returns the type to its unset state.
     */
    public void setMisaRiaProcessType(MisaRiaMicroserviceType misaRiaProcessType) {
        this.misaRiaProcessType = misaRiaProcessType;
    }

    public String getMemoryErrorsPath() {
        return memoryErrorsPath;
    }

    /**
     * The memory-error, archive and heap dump paths are null until set and are not checked to
     * exist.
     */
    public void setMemoryErrorsPath(String memoryErrorsPath) {
        this.memoryErrorsPath = memoryErrorsPath;
    }

    public String getMemoryErrorsArchivePath() {
        return memoryErrorsArchivePath;
    }

    public void setMemoryErrorsArchivePath(String memoryErrorsArchivePath) {
        this.memoryErrorsArchivePath = memoryErrorsArchivePath;
    }

    public String getHeapDumpPath() {
        return heapDumpPath;
    }

    public void setHeapDumpPath(String heapDumpPath) {
        this.heapDumpPath = heapDumpPath;
    }

    /**
     * The value is boxed and null until set, so using the result directly as a boolean condition
     * throws NullPointerException on unboxing.
     */
    public Boolean getRestartOnMemoryError() {
        return isRestartOnMemoryError;
    }

    public void setRestartOnMemoryError(Boolean restartOnMemoryError) {
        isRestartOnMemoryError = restartOnMemoryError;
    }

    public String getTempRunningClassPath() {
        return tempRunningClassPath;
    }

    /**
     * Stored as one string without validation; null until set.
     */
    public void setTempRunningClassPath(String tempRunningClassPath) {
        this.tempRunningClassPath = tempRunningClassPath;
    }

    /**
     * canBeStarted starts as TRUE, unlike the other Boolean fields, which start null; storing null
     * brings back the unboxing risk.
     */
    public Boolean getCanBeStarted() {
        return canBeStarted;
    }

    public void setCanBeStarted(Boolean canBeStarted) {
        this.canBeStarted = canBeStarted;
    }

    public String getCheckAvailableScript() {
        return checkAvailableScript;
    }

    /**
     * The script is only held here as a string; this class never runs it.
     */
    public void setCheckAvailableScript(String checkAvailableScript) {
        this.checkAvailableScript = checkAvailableScript;
    }

    public boolean isStartOnMainServerInitialize() {
        return isStartOnMainServerInitialize;
    }

    /**
     * Starting with the main server defaults to false.
     */
    public void setStartOnMainServerInitialize(boolean startOnMainServerInitialize) {
        isStartOnMainServerInitialize = startOnMainServerInitialize;
    }

    public int getPriorityStartOnMainServerInitialize() {
        return priorityStartOnMainServerInitialize;
    }

    /**
     * The priority is an int defaulting to 0; this class defines no ordering rule, so whether
     * lower or higher values start first is decided by whatever code reads it.
     */
    public void setPriorityStartOnMainServerInitialize(int priorityStartOnMainServerInitialize) {
        this.priorityStartOnMainServerInitialize = priorityStartOnMainServerInitialize;
    }

    public Integer getPrimaryJmxPort() {
        return primaryJmxPort;
    }

    /**
     * Boxed, so null can mark an unset JMX port, unlike the primitive listen ports, where 0 stands
     * for unset.
     */
    public void setPrimaryJmxPort(Integer primaryJmxPort) {
        this.primaryJmxPort = primaryJmxPort;
    }

    public Integer getSecondaryJmxPort() {
        return secondaryJmxPort;
    }

    public void setSecondaryJmxPort(Integer secondaryJmxPort) {
        this.secondaryJmxPort = secondaryJmxPort;
    }

    public Boolean getJmxEnabled() {
        return isJmxEnabled;
    }

    /**
     * The JMX flag is null until set, so it is neither true nor false before then.
     */
    public void setJmxEnabled(Boolean jmxEnabled) {
        isJmxEnabled = jmxEnabled;
    }

    public String getJmxOptions() {
        return jmxOptions;
    }

    /**
     * The JMX options are stored as one string, with no parsing or check against the JMX ports.
     */
    public void setJmxOptions(String jmxOptions) {
        this.jmxOptions = jmxOptions;
    }
}
