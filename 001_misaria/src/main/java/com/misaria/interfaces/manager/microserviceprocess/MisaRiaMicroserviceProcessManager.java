/*
 * Declares the control surface for microservices run as OS processes. It covers the manager's own
 * lifecycle and starting, stopping, restarting and removing processes, either all at once or by
 * name. It also covers distributing a process file in parts, activation and availability flags,
 * configuration access, and forwarding of socket traffic. Process-changing operations return a
 * summary object and declare no checked exception. Setup, port checks, runtime lookups and execute
 * report failure through a checked exception instead. Many calls write their output to a print
 * stream supplied by the caller.
 */
package com.misaria.interfaces.manager.microserviceprocess;

import com.misaria.interfaces.entrypoint.converter.MisaRiaOutputConverter;
import com.misaria.interfaces.manager.microserviceprocess.exception.MisaRiaProcessManagerException;
import com.misaria.interfaces.manager.microserviceprocess.microservice.information.MisaRiaMicroserviceStateDetail;
import com.misaria.interfaces.manager.microserviceprocess.microservice.jvm.MisaRiaJVMProcessConfiguration;
import com.misaria.interfaces.manager.microserviceprocess.microservice.operation.MisaRiaOperationOnMicroserviceSummary;
import com.misaria.interfaces.manager.microserviceprocess.microservice.runtime.MisaRiaOSProcessAsMicroserviceRuntimeDetail;

import java.io.PrintStream;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public interface MisaRiaMicroserviceProcessManager {
    
    /**
     * Marked deprecated. It takes raw bytes plus an output converter, whereas the two
     * communication handlers below take the payload already as a String.
     */
    @Deprecated
    void doProcess(final String processName,
                   final String processId,
                   final String processIp,
                   final Socket misariaSocket,
                   final byte[] binaryData,
                   final MisaRiaOutputConverter outputConverter);

    /**
     * Receives a socket together with a String payload. No checked exception is declared, so a
     * failure cannot reach the caller as one.
     */
    void doQueueCommunicationProcess(final Socket misariaSocket,
                                     final String dataAsString);

    void doJlrmcCommunicationProcess(final Socket misariaSocket,
                                     final String dataAsString);

    /**
     * Port checks fail through the checked exception. The main-server variant takes the current
     * main server's port as an int and no print stream.
     */
    void checkMicroservicesPortsConfiguration(final PrintStream printStream) throws MisaRiaProcessManagerException;

    void checkMainServersPortsConfiguration(int misaRiaCurrentMainServerPort) throws MisaRiaProcessManagerException;

    /**
     * start, reloadProcessesConfiguration and stop act on the manager as a whole rather than on a
     * named microservice, and each may throw.
     */
    void start(final PrintStream printStream) throws MisaRiaProcessManagerException;

    void reloadProcessesConfiguration(final PrintStream printStream) throws MisaRiaProcessManagerException;

    void stop(final PrintStream printStream) throws MisaRiaProcessManagerException;

    MisaRiaOperationOnMicroserviceSummary startAllProcessesOnStartProcess(final PrintStream printStream);

    MisaRiaOperationOnMicroserviceSummary restartAllProcesses(final PrintStream printStream);

    /**
     * Name-based variants take varargs, so a call that lists no names passes an empty array.
     */
    MisaRiaOperationOnMicroserviceSummary restartProcessesByNames(final PrintStream printStream, String... names);

    MisaRiaOperationOnMicroserviceSummary startActivatedProcess(final PrintStream printStream, String name);

    MisaRiaOperationOnMicroserviceSummary startAllNewProcesses(final PrintStream printStream);

    MisaRiaOperationOnMicroserviceSummary startNewProcessesByNames(final PrintStream printStream, String... names);

    /**
     * The graceful or non-graceful choice is passed as a flag here. Forced stopping has its own
     * separate entry points.
     */
    MisaRiaOperationOnMicroserviceSummary stopAllProcesses(final boolean isGracefully, final PrintStream printStream);

    MisaRiaOperationOnMicroserviceSummary stopProcessesByNames(final PrintStream printStream, String... names);

    MisaRiaOperationOnMicroserviceSummary stopForceAllProcesses(final PrintStream printStream);

    MisaRiaOperationOnMicroserviceSummary stopForceProcessesByNames(final PrintStream printStream, String... names);

    MisaRiaOperationOnMicroserviceSummary removeProcessesByNames(final PrintStream printStream, String... names);

    MisaRiaOperationOnMicroserviceSummary removeAllProcesses(final PrintStream printStream);

    /**
     * Distribution spans three calls that share a process name and a destination path. The start
     * call carries the total file size as a Long. The save call carries one part's byte count and
     * data. The finish call carries neither size nor data.
     */
    MisaRiaOperationOnMicroserviceSummary startProcessDistribution(final String processName, final Long fileSize,
                                                                  final String destPath,
                                                                  final PrintStream printStream);

    MisaRiaOperationOnMicroserviceSummary savePartZipFileForProcessDistribution(final String processName, final String destPath,
                                                                               final Integer currentDataSize,
                                                                               final byte[] data,
                                                                               final PrintStream printStream);

    MisaRiaOperationOnMicroserviceSummary finishProcessDistribution(final String processName,
                                                                   final String fileDestPath, final PrintStream printStream);



    Map<String, MisaRiaMicroserviceStateDetail> getMisaRiaProcessInformationDetailMap();


    List<String> getAvailableMicroservicesNames();

    /**
     * Per-name activation changes report back through a summary. The bulk
     * setActivatedAllMicroservices returns nothing, so its per-service outcomes are not reported.
     */
    MisaRiaOperationOnMicroserviceSummary setDeactivatedMicroservice(final String name);

    MisaRiaOperationOnMicroserviceSummary setActivatedMicroservice(final String name);

    boolean isActivatedMicroservice(final String name);

    void setActivatedAllMicroservices();

    void printRunningProcessesSummary(final PrintStream printStream);

    MisaRiaOSProcessAsMicroserviceRuntimeDetail getMisaRiaOSProcessAsMicroserviceRuntimeDetails(final String microserviceName) throws MisaRiaProcessManagerException;

    /**
     * These return raw Map and List types, so the compiler checks nothing about their contents and
     * callers must cast the elements themselves.
     */
    Map getMicroservicesCurrentRepository();

    Map getOtherMainServersAsPeersStateDetails();

    List getLocalMicroservicesInformation();

    Set<String> getMicroserviceRemotelyServicesNames(final String microserviceName);

    MisaRiaOperationOnMicroserviceSummary setMicroserviceConfigurationAsMap(final String microserviceName,
                                                                           final Map data);

    Map getMicroserviceConfigurationAsMap(final String microserviceName);

    <T> T getMicroserviceConfiguration(final String microserviceName);

    MisaRiaOperationOnMicroserviceSummary propagateMainServerChangeConfigurationToRunningProcesses();

    MisaRiaJVMProcessConfiguration getJVMProcessConfiguration(final String microserviceName);

    /**
     * Returns a boolean but may also throw the checked exception, so callers must handle both
     * outcomes.
     */
    boolean isMicroserviceAvailableOnPort(final String microserviceName,
                                          final int chosenPort,
                                          final PrintStream printStream) throws MisaRiaProcessManagerException;

    /**
     * Availability is set and queried through methods separate from activation. These two toggle
     * it for all local microservices, and isAvailableMicroservice reads it for one name.
     */
    void setUnavailableAllLocalMicroservices();

    void setAvailableAllLocalMicroservices();

    boolean isAvailableMicroservice(final String name);

    /**
     * Takes and returns raw bytes for the named microservice, and signals failure through the
     * checked exception.
     */
    byte[] execute(final String microserviceName, final byte[] input) throws MisaRiaProcessManagerException;

    Map getMicroserviceLoadBalancersServiceRepository(String microserviceName) throws MisaRiaProcessManagerException;

    Properties getMicroserviceSystemProperties(String microserviceName) throws MisaRiaProcessManagerException;

    void setProcessMap(Map<String, MisaRiaOSProcessAsMicroserviceRuntimeDetail> processMap);

    /**
     * Two independent switches, so error messages and stack traces can each be silenced without
     * the other.
     */
    void setSilentErrorMessageMode(boolean isSilentErrorMessageMode);

    void setSilentStackTraceMode(boolean isSilentStackTraceMode);

    /**
     * Same name as MisaRiaLockManager.releaseAllLocks. Output goes to the given stream.
     */
    void releaseAllLocks(PrintStream printStream);
}
