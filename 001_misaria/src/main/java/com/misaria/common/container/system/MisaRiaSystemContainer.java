package com.misaria.common.container.system;

import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.interfaces.container.application.MisaRiaApplicationContainer;
import com.misaria.interfaces.entrypoint.MisaRiaEntryPoint;
import com.misaria.interfaces.entrypoint.MisaRiaMainServerEntryPoint;
import com.misaria.interfaces.entrypoint.type.MisaRiaEntryPointType;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.manager.eventlog.MisaRiaEventLogManager;
import com.misaria.interfaces.manager.lock.MisaRiaLockManager;
import com.misaria.interfaces.manager.microserviceprocess.MisaRiaMicroserviceProcessManager;
import com.misaria.interfaces.manager.monitoring.MisaRiaMonitoringManager;
import com.misaria.interfaces.manager.technicalprocess.MisaRiaTechnicalProcessManager;
import com.misaria.interfaces.manager.threadpool.MisaRiaThreadPoolManager;
import com.misaria.interfaces.processor.MisaRiaServiceProcessor;
import com.misaria.interfaces.serialize.MisaRiaSerializer;
import com.misaria.interfaces.server.MisaRiaServer;
import com.misaria.interfaces.server.jnative.MisaRiaNativeServer;
import com.misaria.interfaces.server.servlet.MisaRiaServletServer;

import java.util.EnumMap;

/**
 * Class for storing system MisaRia properties (including servers, entry points, managers etc.)
 */
public class MisaRiaSystemContainer {

    /**
     * Name of main server
     */
    private String mainServerName;

    /**
     * Name of system's zone
     */
    private String zoneName;

    /**
     * Location of system
     */
    private String location;

    /**
     * Instance of logging class
     */
    private MisaRiaLogger misaRiaLogger;

    /**
     * Application container instance
     */
    private MisaRiaApplicationContainer misaRiaApplicationContainer;

    /**
     * Service Processor instance
     */
    private MisaRiaServiceProcessor misaRiaServiceProcessor;

    /**
     * Serializer/Deserializer instance
     */
    private MisaRiaSerializer misaRiaSerializer;

    /**
     * Lock Manager instance
     */
    private MisaRiaLockManager misaRiaLockManager;

    /**
     * If microservices should be started parallel (Default: false)
     */
    private boolean startParallel;

    /**
     * Microservice Native Server JRMC protocol instance
     */
    private MisaRiaNativeServer jrmcMicroserviceNativeServer;

    /**
     * Microservice Native Server Transmission protocol instance
     */
    private MisaRiaNativeServer transmissionMicroserviceNativeServer;

    /**
     * Microservice Native Server Queue protocol instance
     */
    private MisaRiaNativeServer queueMicroserviceNativeServer;

    /**
     * Microservice Servlet Server instance
     */
    private MisaRiaServletServer servletMicroserviceServer;

    /**
     * Instances for the servers
     */
    private MisaRiaServer[] servers;

    /**
     * Microservices entry points
     */
    private MisaRiaEntryPoint[] misaRiaMicroserviceEntryPoints;

    /**
     * Microservices Process Manager class
     */
    private MisaRiaMicroserviceProcessManager microserviceProcessManager;

    /**
     * Applications class loader
     */
    private ClassLoader classLoader;

    /**
     * MisaRia Technical Process Manager
     */
    private MisaRiaTechnicalProcessManager misaRiaTechnicalProcessManager;

    /**
     * MisaRia Event Log Manager (if available)
     */
    private MisaRiaEventLogManager misaRiaEventLogManager;

    /**
     * Entry points for Main Server
     */
    private EnumMap<MisaRiaEntryPointType, MisaRiaMainServerEntryPoint> misaRiaMainServerEntryPointEnumMap;

    /**
     * Thread pool manager for microservice (if available)
     */
    private MisaRiaThreadPoolManager misaRiaMicroserviceThreadPoolManager;

    /**
     * Monitoring manager (optional)
     */
    private MisaRiaMonitoringManager misaRiaMonitoringManager;

    /**
     * Main servers configurations
     */
    private MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations;


    /**
     * If Main Servers activated
     */
    private volatile boolean isMainServersActivated = true;

    /**
     * If Main Servers deactivated forced
     */
    private volatile boolean isMainServersDeactivatedForce = false;

    /**
     * If local microservices available
     */
    private volatile boolean isLocalMicroservicesAvailable = true;

    /**
     * Current memory size running microservices
     */
    private Long currentMemorySizeForMicroservicesInBytes = 0L;

    /**
     * If main server has been initialized
     */
    private volatile boolean isMainServerInitialized = false;

    /**
     * If system is for microservice (if false, then is Main Server)
     */
    private boolean isMicroservice;

    /**
     * Unique string for server
     */
    private String uniqueString;

    /**
     * Maximum size of incoming external request (in bytes)
     */
    private int maxRequestSizeInBytes = 52428800;

    /**
     * Maximum size of incoming response during microservice start (in bytes)
     */
    private int maxResponseSizeInBytesDuringMicroserviceStart = 52428800;

    /**
     * Size of binary protocol buffer
     */
    public int binaryProtocolBufferSizeInBytes = 8192;

    /**
     * Delay in ms for start service discovery in load balancers
     */
    private int delayToStartServiceDiscoveryByLoadBalancersInMillis = 0;


    // One instance of this class
    private static MisaRiaSystemContainer instance = new MisaRiaSystemContainer();

    /**
     * Empty constructor
     */
    private MisaRiaSystemContainer(){}

    /**
     * To get instance of class
     *
     * @return one instance of MisaRiaSystemContainer
     */
    public static MisaRiaSystemContainer getInstance(){
        // The instance is created eagerly when the class is initialised, so every caller gets the
        // same object and shares all of its state. A setter called anywhere changes what every
        // other part of the process sees through this container.
        return instance;
    }

    /**
     * The default is 0 ms.
     */
    public int getDelayToStartServiceDiscoveryByLoadBalancersInMillis() {
        return delayToStartServiceDiscoveryByLoadBalancersInMillis;
    }

    /**
     * The value is stored as given, in milliseconds, with no range check.
     */
    public void setDelayToStartServiceDiscoveryByLoadBalancersInMillis(int delayToStartServiceDiscoveryByLoadBalancersInMillis) {
        this.delayToStartServiceDiscoveryByLoadBalancersInMillis = delayToStartServiceDiscoveryByLoadBalancersInMillis;
    }

    /**
     * To get zone name
     *
     * @return zone name
     */
    public String getZoneName() {
        return zoneName;
    }

    /**
     * To set zone name
     *
     * @param zoneName zoneName value
     */
    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * To get location
     *
     * @return location
     */
    public String getLocation() {
        return location;
    }

    /**
     * To set location
     *
     * @param location location value
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * To get information if system is prepared for microservice
     *
     * @return true if system is prepared for microservice, false otherwise
     */
    public boolean isOnMicroservice(){
        // This is false, meaning Main Server, until setIsOnMicroservice(true) is called.
        return isMicroservice;
    }

    /**
     * To set information that system is prepared for microservices
     *
     * @param microservice true if system is prepared for microservices, false otherwise
     */
    public void setIsOnMicroservice(boolean microservice){
        // The initial value is false, which this container treats as running on a Main Server
        // until this setter is called with true.
        isMicroservice = microservice;
    }

    /**
     * To get servers
     *
     * @return servers
     */
    public MisaRiaServer[] getMisaRiaServers(){
        // The stored array is returned, not a copy, so writing into it changes the servers seen by
        // every other caller. It is null until setMisaRiaServers is called.
        return servers;
    }

    /**
     * To get Main Server entry points
     *
     * @return entry points
     */
    public EnumMap<MisaRiaEntryPointType, MisaRiaMainServerEntryPoint> getMisaRiaMainServerEntryPointEnumMap(){
        // The stored map is returned, not a copy, so entries put or removed by a caller are seen
        // by all other users of the container. It is null until set.
        return misaRiaMainServerEntryPointEnumMap;
    }

    /**
     * To get information if main server is activated
     *
     * @return true if main server is activated, false otherwise
     */
    public boolean isMainServerActivated(){
        return isMainServersActivated;
    }

    /**
     * To set information if main server is activated
     *
     * @param mainServersActivated true if main server is activated, false otherwise
     */
    public void setMainServerActivated(boolean mainServersActivated) {
        // The field is volatile, so this write is visible to other threads' reads of
        // isMainServerActivated without further locking. The initial value is true.
        isMainServersActivated = mainServersActivated;
    }

    /**
     * To get information if Main Servers deactivated forced
     *
     * @return true if deactivated, false otherwise
     */
    public boolean isMainServersDeactivatedForce() {
        return isMainServersDeactivatedForce;
    }

    /**
     * To set information if Main Servers deactivated forced
     *
     * @param mainServersDeactivatedForce true if deactivated, false otherwise
     */
    public void setMainServersDeactivatedForce(boolean mainServersDeactivatedForce) {
        // The field is volatile, so the new value is visible to other threads at once. The initial
        // value is false. This flag is kept separately from the activated flag, and setting one
        // does not change the other.
        isMainServersDeactivatedForce = mainServersDeactivatedForce;
    }

    /**
     * To get Microservice Process Manager
     *
     * @return Microservice Process Manager instance
     */
    public MisaRiaMicroserviceProcessManager getMisaRiaMicroserviceProcessManager(){
        // This returns null until setMisaRiaMicroserviceProcessManager is called.
        return microserviceProcessManager;
    }

    /**
     * To get class loader for application
     *
     * @return class loader instance
     */
    public ClassLoader getClassLoader(){
        // This returns null until setClassLoader is called.
        return classLoader;
    }

    /**
     * To set servers
     *
     * @param servers servers value
     */
    public void setMisaRiaServers(MisaRiaServer[] servers){
        // The caller's array reference is kept, so later changes the caller makes to its elements
        // show up here as well.
        this.servers = servers;
    }

    /**
     * To set class loader
     *
     * @param classLoader class loader value
     */
    public void setClassLoader(ClassLoader classLoader){
        this.classLoader = classLoader;
    }

    /**
     * To set Main Server entry points
     *
     * @param misaRiaMainServerEntryPointEnumMap entry points value
     */
    public void setMisaRiaMainServerEntryPointEnumMap(EnumMap<MisaRiaEntryPointType, MisaRiaMainServerEntryPoint> misaRiaMainServerEntryPointEnumMap){
        // The map reference is kept as passed in, so the caller and this container share one map.
        this.misaRiaMainServerEntryPointEnumMap = misaRiaMainServerEntryPointEnumMap;
    }

    /**
     * To set Microservice Process manager
     *
     * @param microserviceProcessManager Microservice Process manager value
     */
    public void setMisaRiaMicroserviceProcessManager(MisaRiaMicroserviceProcessManager microserviceProcessManager){
        this.microserviceProcessManager = microserviceProcessManager;
    }

    /**
     * To get Logger
     *
     * @return Logger class instance
     */
    public MisaRiaLogger getMisaRiaLogger() {
        // This returns null until setMisaRiaLogger is called, so callers that log early must allow
        // for that.
        return misaRiaLogger;
    }

    /**
     * To get Application container
     *
     * @return application container
     */
    public MisaRiaApplicationContainer getMisaRiaApplicationContainer() {
        return misaRiaApplicationContainer;
    }

    /**
     * To set Loggers
     *
     * @param misaRiaLogger logger value
     */
    public void setMisaRiaLogger(MisaRiaLogger misaRiaLogger) {
        this.misaRiaLogger = misaRiaLogger;
    }

    /**
     * To set Application container
     *
     * @param misaRiaApplicationContainer MisaRia Application Container instance
     */
    public void setMisaRiaApplicationContainer(MisaRiaApplicationContainer misaRiaApplicationContainer) {
        this.misaRiaApplicationContainer = misaRiaApplicationContainer;
    }

    /**
     * To get Microservices Entry Points
     *
     * @return Microservice Entry Points array
     */
    public MisaRiaEntryPoint[] getMisaRiaMicroserviceEntryPoints(){
        // The stored array is returned without copying, and it is null until
        // setMisaRiaMicroserviceEntryPoints is called.
        return misaRiaMicroserviceEntryPoints;
    }

    /**
     * To set microservice Entry Points
     *
     * @param misaRiaEntryPoints MisaRia Entry Points value
     */
    public void setMisaRiaMicroserviceEntryPoints(MisaRiaEntryPoint[] misaRiaEntryPoints){
        // The array reference is kept as passed in, so later element changes by the caller are
        // visible through the getter.
        this.misaRiaMicroserviceEntryPoints = misaRiaEntryPoints;
    }

    /**
     * To get Serializer
     *
     * @return Serializer instance
     */
    public MisaRiaSerializer getMisaRiaSerializer() {
        return misaRiaSerializer;
    }

    /**
     * To set serializer
     *
     * @param misaRiaSerializer MisaRia Serializer value
     */
    public void setMisaRiaSerializer(MisaRiaSerializer misaRiaSerializer) {
        this.misaRiaSerializer = misaRiaSerializer;
    }

    /**
     * To get information if microservices will be started parallel
     *
     * @return true if microservices will be started parallel, false otherwise
     */
    public boolean isStartParallel() {
        // This is false unless setStartParallel(true) was called.
        return startParallel;
    }

    /**
     * To set information if microservice will be started parallel
     *
     * @param startParallel start parallel value
     */
    public void setStartParallel(boolean startParallel) {
        this.startParallel = startParallel;
    }

    /**
     * To set Microservice Native Server JRMC protocol
     *
     * @param jrmcMisaRiaNativeServer JRMC Native Server instance
     */
    public void setJrmcMicroserviceNativeServer(MisaRiaNativeServer jrmcMisaRiaNativeServer){
        this.jrmcMicroserviceNativeServer = jrmcMisaRiaNativeServer;
    }

    /**
     * To set Microservice Native Server Queue protocol
     *
     * @param queueMisaRiaNativeServer Queue Native Server instance
     */
    public void setMicroserviceQueueNativeServer(MisaRiaNativeServer queueMisaRiaNativeServer){
        this.queueMicroserviceNativeServer = queueMisaRiaNativeServer;
    }

    /**
     * To set microservice servlet server
     *
     * @param microserviceServletServer servlet server instance
     */
    public void setMicroserviceServletServer(MisaRiaServletServer microserviceServletServer){
        this.servletMicroserviceServer = microserviceServletServer;
    }

    /**
     * To get microservice servlet server
     *
     * @return servlet server instance
     */
    public MisaRiaServletServer getMicroserviceServletServer(){
        // This returns null until setMicroserviceServletServer is called.
        return servletMicroserviceServer;
    }

    /**
     * To get Microservice Native Server JRMC protocol
     *
     * @return JRMC Native Server instance
     */
    public MisaRiaNativeServer getMicroserviceJrmcNativeServer(){
        // This returns null until setJrmcMicroserviceNativeServer is called.
        return jrmcMicroserviceNativeServer;
    }

    /**
     * To get microservice Native Server Queue protocol
     *
     * @return Queue Native Server instance
     */
    public MisaRiaNativeServer getMicroserviceQueueNativeServer(){
        // This returns null until setMicroserviceQueueNativeServer is called.
        return queueMicroserviceNativeServer;
    }

    /**
     * To get Microservice Native Server Transmission protocol
     *
     * @return Native Transmission server
     */
    public MisaRiaNativeServer getMicroserviceTransmissionNativeServer(){
        // This returns null until setMicroserviceTransmissionNativeServer is called.
        return transmissionMicroserviceNativeServer;
    }

    /**
     * To set Transmission server
     *
     * @param transmissionNativeServer native transmission server instance
     */
    public void setMicroserviceTransmissionNativeServer(MisaRiaNativeServer transmissionNativeServer){
        this.transmissionMicroserviceNativeServer = transmissionNativeServer;
    }

    /**
     * To get Service Processor
     *
     * @return service processor
     */
    public MisaRiaServiceProcessor getMisaRiaServiceProcessor() {
        return misaRiaServiceProcessor;
    }

    /**
     * To set service processor
     *
     * @param misaRiaServiceProcessor service processor value
     */
    public void setMisaRiaServiceProcessor(MisaRiaServiceProcessor misaRiaServiceProcessor) {
        this.misaRiaServiceProcessor = misaRiaServiceProcessor;
    }

    /**
     * To get MisaRia Technical Process Manager
     *
     * @return MisaRia Technical Process Manager instance
     */
    public MisaRiaTechnicalProcessManager getMisaRiaTechnicalProcessManager() {
        return misaRiaTechnicalProcessManager;
    }

    /**
     * To set MisaRia Technical Process Manager
     *
     * @param misaRiaTechnicalProcessManager MisaRia Technical Process Manager value
     */
    public void setMisaRiaTechnicalProcessManager(MisaRiaTechnicalProcessManager misaRiaTechnicalProcessManager) {
        this.misaRiaTechnicalProcessManager = misaRiaTechnicalProcessManager;
    }

    /**
     * To get MisaRia Event Log Manager
     *
     * @return MisaRia Event Log Manager instance
     */
    public MisaRiaEventLogManager getMisaRiaEventLogManager() {
        // This returns null when no event log manager has been set.
        return misaRiaEventLogManager;
    }

    /**
     * To set MisaRia Event Log Manager
     *
     * @param misaRiaEventLogManager MisaRia Event Log Manager value
     */
    public void setMisaRiaEventLogManager(MisaRiaEventLogManager misaRiaEventLogManager) {
        this.misaRiaEventLogManager = misaRiaEventLogManager;
    }

    /**
     * To get monitoring manager
     *
     * @return monitoring manager's instance
     */
    public MisaRiaMonitoringManager getMisaRiaMonitoringManager() {
        // This returns null when no monitoring manager has been set.
        return misaRiaMonitoringManager;
    }

    /**
     * To set monitoring manager
     *
     * @param misaRiaMonitoringManager MisaRia monitoring manager value
     */
    public void setMisaRiaMonitoringManager(MisaRiaMonitoringManager misaRiaMonitoringManager) {
        this.misaRiaMonitoringManager = misaRiaMonitoringManager;
    }

    /**
     * To get MisaRia Lock Manager
     *
     * @return MisaRia Lock Manager
     */
    public MisaRiaLockManager getMisaRiaLockManager() {
        return misaRiaLockManager;
    }

    /**
     * To set MisaRia Lock Manager
     *
     * @param misaRiaLockManager MisaRia Lock Manager instance
     */
    public void setMisaRiaLockManager(MisaRiaLockManager misaRiaLockManager) {
        this.misaRiaLockManager = misaRiaLockManager;
    }

    /**
     * To get current memory size for microservices in bytes
     *
     * @return size
     */
    public Long getCurrentMemorySizeForMicroservicesInBytes() {
        // This returns the boxed value as stored, so it is 0L at start and null only after the
        // setter was called with null.
        return currentMemorySizeForMicroservicesInBytes;
    }

    /**
     * To set current memory size for microservices in bytes
     *
     * @param currentMemorySizeForMicroservicesInBytes size
     */
    public void setCurrentMemorySizeForMicroservicesInBytes(Long currentMemorySizeForMicroservicesInBytes) {
        // The value is stored as given, including null, and that null makes the increase and
        // decrease methods throw. The initial value is 0L.
        this.currentMemorySizeForMicroservicesInBytes = currentMemorySizeForMicroservicesInBytes;
    }

    /**
     * To increase current memory size for microservices in bytes
     *
     * @param memoryInBytesNeededForMicroservice memory size (in bytes) to add
     */
    public void increaseCurrentMemorySizeForMicroservicesInBytes(Long memoryInBytesNeededForMicroservice) {
        // The Long values are unboxed, so a null argument, or a null stored earlier through the
        // setter, throws NullPointerException. The read, add and write are separate steps on a
        // field that is not volatile, so concurrent callers must coordinate outside this method.
        // The sum is not range checked and wraps silently past Long.MAX_VALUE.
        currentMemorySizeForMicroservicesInBytes = currentMemorySizeForMicroservicesInBytes + memoryInBytesNeededForMicroservice;
    }

    /**
     * To decrease current memory size for microservices in bytes
     *
     * @param memoryInBytesNeededForMicroservice memory size (in bytes) to subtract
     */
    public void decreaseCurrentMemorySizeForMicroservicesInBytes(Long memoryInBytesNeededForMicroservice) {
        // The result is not checked against zero. Subtracting more than was added leaves a
        // negative total, e.g. 0 minus 536870912 gives -536870912. A null argument, or a null
        // stored value, throws NullPointerException on unboxing.
        currentMemorySizeForMicroservicesInBytes = currentMemorySizeForMicroservicesInBytes - memoryInBytesNeededForMicroservice;
    }

    /**
     * To get information if local microservices are available
     *
     * @return true if local microservices are available, false otherwise
     */
    public boolean isLocalMicroservicesAvailable() {
        return isLocalMicroservicesAvailable;
    }

    /**
     * To set information if local microservices are available
     *
     * @param localMicroservicesAvailable true if local microservices are available, false otherwise
     */
    public void setLocalMicroservicesAvailable(boolean localMicroservicesAvailable) {
        // The field is volatile, so readers in other threads see this change without locking. The
        // initial value is true.
        isLocalMicroservicesAvailable = localMicroservicesAvailable;
    }

    /**
     * To get information if main server is initialized
     *
     * @return initialization state
     */
    public boolean isMainServerInitialized() {
        return isMainServerInitialized;
    }

    /**
     * To set information if main server is initialized
     *
     * @param mainServerInitialized initialization state
     */
    public void setMainServerInitialized(boolean mainServerInitialized) {
        // The field is volatile, so a thread that waits on isMainServerInitialized sees the change
        // without locking. The initial value is false.
        isMainServerInitialized = mainServerInitialized;
    }

    /**
     * To get thread pool manager (if available)
     *
     * @return thread pool manager's instance
     */
    public MisaRiaThreadPoolManager getMisaRiaMicroserviceThreadPoolManager() {
        // This returns null when no microservice thread pool manager has been set.
        return misaRiaMicroserviceThreadPoolManager;
    }

    /**
     * To set thread pool manager
     *
     * @param misaRiaMicroserviceThreadPoolManager thread pool manager's instance
     */
    public void setMisaRiaMicroserviceThreadPoolManager(MisaRiaThreadPoolManager misaRiaMicroserviceThreadPoolManager) {
        this.misaRiaMicroserviceThreadPoolManager = misaRiaMicroserviceThreadPoolManager;
    }

    /**
     * To get Main Server name
     *
     * @return Main Server's name
     */
    public String getMainServerName() {
        return mainServerName;
    }

    /**
     * To set Main Server name
     *
     * @param mainServerName Main server's name
     */
    public void setMainServerName(String mainServerName) {
        this.mainServerName = mainServerName;
    }

    /**
     * To get unique String for server
     *
     * @return unique String
     */
    public String getUniqueString() {
        // This returns null until setUniqueString is called. The value is not generated here.
        return uniqueString;
    }

    /**
     * To set unique String for server
     *
     * @param uniqueString unique String value
     */
    public void setUniqueString(String uniqueString) {
        this.uniqueString = uniqueString;
    }

    /**
     * To get maximum incoming request size (in bytes)
     *
     * @return maximum request size
     */
    public int getMaxRequestSizeInBytes() {
        // The default is 52428800 bytes, which is 50 × 1024 × 1024, i.e. 50 MiB.
        return maxRequestSizeInBytes;
    }

    /**
     * To set maximum incoming request size (in bytes)
     *
     * @param maxRequestSizeInBytes maximum request size
     */
    public void setMaxRequestSizeInBytes(int maxRequestSizeInBytes) {
        // The value is stored as given, with no range check in this method.
        this.maxRequestSizeInBytes = maxRequestSizeInBytes;
    }

    /**
     * To get maximum incoming response size (in bytes) during Microservice start
     *
     * @return maximum response size
     */
    public int getMaxResponseSizeInBytesDuringMicroserviceStart() {
        // The default is 52428800 bytes, i.e. 50 MiB, the same as the external request limit. The
        // two values are set independently.
        return maxResponseSizeInBytesDuringMicroserviceStart;
    }

    /**
     * To set maximum incoming response size (in bytes) during Microservice start
     *
     * @param maxResponseSizeInBytesDuringMicroserviceStart maximum response size
     */
    public void setMaxResponseSizeInBytesDuringMicroserviceStart(int maxResponseSizeInBytesDuringMicroserviceStart) {
        this.maxResponseSizeInBytesDuringMicroserviceStart = maxResponseSizeInBytesDuringMicroserviceStart;
    }

    /**
     * To get binary protocol buffer size
     *
     * @return buffer size
     */
    public int getBinaryProtocolBufferSizeInBytes() {
        // The default is 8192 bytes, i.e. 8 KiB.
        return binaryProtocolBufferSizeInBytes;
    }

    /**
     * To set binary protocol buffer size
     *
     * @param binaryProtocolBufferSizeInBytes size for buffer
     */
    public void setBinaryProtocolBufferSizeInBytes(int binaryProtocolBufferSizeInBytes) {
        // The field is public, so it can also be changed directly without going through this
        // setter.
        this.binaryProtocolBufferSizeInBytes = binaryProtocolBufferSizeInBytes;
    }

    /**
     * To get Main Servers configurations
     *
     * @return Main Servers configurations array
     */
    public MisaRiaMainServerInZoneConfiguration[] getMisaRiaMainServerInZoneConfigurations() {
        // The stored array is returned without copying, and it is null until set.
        return misaRiaMainServerInZoneConfigurations;
    }

    /**
     * To set Main Servers configurations
     *
     * @param misaRiaMainServerInZoneConfigurations Main Servers configurations
     */
    public void setMisaRiaMainServerInZoneConfigurations(MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {
        // The caller's array reference is kept, so the caller and this container share its
        // elements.
        this.misaRiaMainServerInZoneConfigurations = misaRiaMainServerInZoneConfigurations;
    }
}
