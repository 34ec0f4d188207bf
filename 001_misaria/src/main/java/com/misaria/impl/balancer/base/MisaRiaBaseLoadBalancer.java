/*
 * Keeps, for each microservice name, a list of connection configurations with local entries placed
 * first and remote ones after, and opens TCP sockets against those entries for callers. The
 * repository is filled in two ways: explicit add and remove calls for local microservices, and a
 * background loop started by start() that asks main servers in the zone through
 * MisaRiaLoadBalancerHelper. The balancer type decides which servers are asked and whether local
 * entries are merged in. Every repository change runs under one fair lock, and whenever the
 * repository's hash code changes the subclass hook refreshInternal runs while that lock is held.
 * Subclasses choose a single server through getCurrentAvailableServerToConnect; the communication
 * methods here open the socket, run the caller's function and close the socket.
 */
package com.misaria.impl.balancer.base;

import com.misaria.common.container.system.MisaRiaSystemContainer;
import com.misaria.common.healthcheck.microservice.MisaRiaCommonMicroserviceHealthCheckStatusDetail;
import com.misaria.common.notifier.interfaces.loadbalancer.MisaRiaLoadBalancerNotifier;
import com.misaria.common.notifier.manager.loadbalancer.MisaRiaLoadBalancerNotifierManager;
import com.misaria.common.various.MisaRiaMainServerAsPeerStateDetails;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.impl.balancer.helper.MisaRiaLoadBalancerHelper;
import com.misaria.impl.balancer.structure.property.MisaRiaLoadBalancerProperties;
import com.misaria.impl.balancer.structure.wrapper.MisaRiaLoadBalancerPropertiesWrapper;
import com.misaria.impl.balancer.type.MisaRiaBalancerType;
import com.misaria.impl.util.MisaRiaUtil;
import com.misaria.impl.util.communication.input.MisaRiaCommunicationProtocolInput;
import com.misaria.impl.util.communication.output.MisaRiaCommunicationProtocolOutput;
import com.misaria.impl.util.net.MisaRiaNetUtil;
import com.misaria.impl.util.thread.MisaRiaThreadWaiterManager;
import com.misaria.impl.util.thread.logger.MisaRiaThreadActivityLogger;
import com.misaria.impl.util.thread.waiter.MisaRiaThreadWaiter;
import com.misaria.interfaces.balancer.MisaRiaLoadBalancer;
import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import com.misaria.interfaces.balancer.exception.MisaRiaLoadBalancerException;
import com.misaria.interfaces.balancer.exception.MisaRiaNoAvailableServerToConnectException;
import com.misaria.interfaces.balancer.exception.MisaRiaNotConnectedWithServerException;
import com.misaria.interfaces.balancer.function.MisaRiaLoadBalancerCommunicationResultFunction;
import com.misaria.interfaces.balancer.function.MisaRiaLoadBalancerCommunicationVoidFunction;
import com.misaria.interfaces.balancer.function.exception.MisaRiaLoadBalancerCommunicationFunctionException;
import com.misaria.interfaces.common.enums.PortType;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;
import com.misaria.singleton.manager.MisaRiaSingletonManager;

import java.net.Socket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Subclasses supply two hooks: choosing one configuration per call, and reacting after the
 * repository changes. They share isStarted, the repository, the properties wrapper, the logger and
 * the type through protected fields, and they call the protected communication methods below,
 * which all read the same repository lists.
 */
public abstract class MisaRiaBaseLoadBalancer implements MisaRiaLoadBalancer<MisaRiaCommunicationProtocolInput, MisaRiaCommunicationProtocolOutput> {

    /**
     * Volatile because the background loop tests it on every pass while stop() clears it from
     * another thread; clearing it is what ends the loop, and start() returns at once while it is
     * true.
     */
    protected volatile boolean isStarted = false;
    /**
     * Set after the notifier has been registered, so a repeated call to registerOnNotifierManager
     * returns without registering a second notifier.
     */
    private volatile boolean isRegistered = false;
    /**
     * Single-threaded scheduler created anew by each start() and shut down and nulled by stop();
     * it runs only the one refresh loop chosen by the balancer type.
     */
    private ScheduledExecutorService threadPool;
    /**
     * Delay before the first pass of the INNER_PROCESS_MANAGER loop; as an int field it is 0 until
     * the setter is called, so by default that loop starts at once.
     */
    private int externalNodePeersStartCheckDelayInMillis;
    /**
     * Maps a local microservice name to the configuration used to reach it on this node;
     * executeCommunicationOnThisNode and the health refresh read it, and the INNER_PROCESS_MANAGER
     * pass puts its entries at the head of the merged lists.
     */
    private ConcurrentHashMap<String, MisaRiaBalancerConnectionToServerConfiguration> connectionConfigurationToConnectWithLocalMicroservicesMap;
    /**
     * Connection settings handed to the helper for every query to main servers; the constructor
     * gives it a default-built instance so the helper receives an object until the setter replaces
     * it.
     */
    private MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToMainServersAsPeersConfiguration;
    //Table contains all available microservices on OTHER NODES (other MisaRia server peers) AND local (on local node) - only local microservice must be declared in connectionConfigurationToConnectWithLocalMicroservicesMap
    protected ConcurrentHashMap<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> localAndRemoteMicroservicesServiceRepository; //<microserviceName, MisaRiaBalancerConnectionDetails>
    // names of local microservices currently reported as available
    private List<String> availableLocalMicroservicesNames;
    /**
     * Peer state reported by the other main servers; replaced as a whole by
     * refreshCurrentMainServersAsPeersStateDetails and copied by the getter, so it stays empty for
     * types whose loop never calls that method.
     */
    private Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> currentMainServersAsPeersStateDetails;
    /**
     * Last health-check result for local microservices, including the unavailable ones; the shown
     * code only reassigns it, never edits it, so a getter copying it reads one complete list.
     */
    private List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> localMicroservicesHealthCheckStatusDetailList;
    /**
     * The wrapper object stays fixed while its properties are swapped by the update methods, so
     * each refresher reads the properties once at its start and works on that single snapshot.
     */
    protected MisaRiaLoadBalancerPropertiesWrapper misaRiaLoadBalancerPropertiesWrapper;
    protected MisaRiaLogger misaRiaLogger;
    /**
     * Created inside whichever background loop runs and used to pause between passes; stop() wakes
     * it so a sleeping loop sees isStarted cleared without waiting out the whole interval.
     */
    private MisaRiaThreadWaiter misaRiaThreadWaiter;
    /**
     * Loops register their waiter with this manager, and stop() waits through it for the
     * INNER_PROCESS_MANAGER type.
     */
    private MisaRiaThreadWaiterManager misaRiaThreadWaiterManager = MisaRiaThreadWaiterManager.getInstance();
    private String loadBalancerName;
    /**
     * Pause between loop passes, given to each waiter; for INNER_PROCESS_MANAGER stop() also
     * passes it to the manager's wait.
     */
    private int howOftenCheckingServerInMillis;
    /**
     * Chooses the refresh path taken by start() and by the notifier callback, and the health query
     * made in refreshAvailableLocalMicroservicesNamesAndAvailableStatusDetailList.
     */
    protected MisaRiaBalancerType misaRiaBalancerType;
    private MisaRiaLoadBalancerHelper misaRiaLoadBalancerHelper;
    /**
     * Call stack captured in the constructor and printed in the start log, so the log shows where
     * this balancer was built.
     */
    private String startingStackTrace;
    /**
     * Guards both configuration maps, the repository and the lists derived from them; being
     * reentrant lets refreshInternal and nested calls run while it is held, and being fair serves
     * waiting threads in arrival order.
     */
    private Lock changeConfigurationAndAvailableMicroservicesRepositoryLock;

    /**
     * Defaults to OUTER_CLIENT, so an instance built this way is never registered with the
     * notifier manager.
     */
    @Deprecated
    public MisaRiaBaseLoadBalancer(MisaRiaLogger misaRiaLogger, int howOftenCheckingServerInMillis) {
        this(misaRiaLogger, howOftenCheckingServerInMillis, MisaRiaBalancerType.OUTER_CLIENT);
    }

    /**
     * Every collection starts empty and the properties start with an empty main-server array and
     * an empty main server name, so refreshers and getters find no null fields before real
     * configuration arrives. Registration comes last because it reads the type set just before it.
     */
    public MisaRiaBaseLoadBalancer(MisaRiaLogger misaRiaLogger, int howOftenCheckingServerInMillis, MisaRiaBalancerType misaRiaBalancerType) {
        connectionConfigurationToConnectWithLocalMicroservicesMap = new ConcurrentHashMap<>();
        localAndRemoteMicroservicesServiceRepository = new ConcurrentHashMap<>();
        // Immutable empty placeholders; the refresh methods replace these fields with new lists
        // instead of adding to them, so the immutability is never hit.
        availableLocalMicroservicesNames = Collections.EMPTY_LIST;
        currentMainServersAsPeersStateDetails = Collections.EMPTY_MAP;
        localMicroservicesHealthCheckStatusDetailList = Collections.EMPTY_LIST;
        misaRiaBalancerConnectionToMainServersAsPeersConfiguration = new MisaRiaBalancerConnectionToServerConfiguration();
        this.misaRiaLogger = misaRiaLogger;
        this.howOftenCheckingServerInMillis = howOftenCheckingServerInMillis;
        misaRiaLoadBalancerHelper = new MisaRiaLoadBalancerHelper(misaRiaLogger);
        MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties = new MisaRiaLoadBalancerProperties();
        // An empty array rather than null, so a refresh that runs before configuration sees zero
        // main servers instead of taking the null branch.
        misaRiaLoadBalancerProperties.setMisaRiaMainServerInZoneConfigurations(new MisaRiaMainServerInZoneConfiguration[0]);
        misaRiaLoadBalancerProperties.setMainServerName("");
        misaRiaLoadBalancerPropertiesWrapper = new MisaRiaLoadBalancerPropertiesWrapper();
        misaRiaLoadBalancerPropertiesWrapper.setMisaRiaLoadBalancerProperties(misaRiaLoadBalancerProperties);
        this.misaRiaBalancerType = misaRiaBalancerType;
        startingStackTrace = MisaRiaUtil.getCurrentFullStackAsString();
        // Passing true makes the lock fair: the background loop and callers adding or removing
        // configuration take turns in arrival order.
        changeConfigurationAndAvailableMicroservicesRepositoryLock = new ReentrantLock(true);
        registerOnNotifierManager();
    }

    /**
     * Only the local map changes here; the caller rebuilds the repository list. The message is
     * built only in DEBUG mode, so no string concatenation happens otherwise.
     */
    private void addLocalMicroserviceConfiguration(String microserviceName, MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration) {
        connectionConfigurationToConnectWithLocalMicroservicesMap.put(microserviceName, misaRiaBalancerConnectionToServerConfiguration);
        if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
            misaRiaLogger.log(2, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", local microservice configuration for microservice:" + microserviceName + " was refreshed and current is:" + misaRiaBalancerConnectionToServerConfiguration);
        }
    }

    /**
     * Removes only the local map entry; removing an absent name leaves the map unchanged.
     */
    private void removeLocalMicroserviceConfiguration(String microserviceName) {
        connectionConfigurationToConnectWithLocalMicroservicesMap.remove(microserviceName);
        if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
            misaRiaLogger.log(3, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", local microservice configuration for microservice:" + microserviceName + " was removed");
        }
    }

    /**
     * Builds a fresh list with the new local configuration first, followed by the earlier entries,
     * and stores it in place of the old list. Example: stored [a, r1, r2] with a as the old local
     * configuration and n as the new one gives [n, r1, r2]; if r2 equals n the result is [n, r1].
     * Afterwards the available local names are always recomputed, outside the locked block.
     */
    public void addOrReplaceConfigurationWithAddingToServiceRepository(String microserviceName, MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration) {
        changeConfigurationAndAvailableMicroservicesRepositoryLock.lock();
        try {
            // Taken before any change and compared afterwards to decide whether refreshInternal
            // must run; a ConcurrentHashMap's hash code sums each key's hash XOR its value's hash,
            // and a LinkedList's hash follows its elements, so the value tracks list contents.
            int hashCodeBefore = localAndRemoteMicroservicesServiceRepository.hashCode();
            // Read before addLocalMicroserviceConfiguration overwrites the entry, because the old
            // local configuration is needed to drop it from the repository list.
            MisaRiaBalancerConnectionToServerConfiguration replacedMisaRiaBalancerConnectionToServerConfiguration = connectionConfigurationToConnectWithLocalMicroservicesMap.get(microserviceName);
            addLocalMicroserviceConfiguration(microserviceName, misaRiaBalancerConnectionToServerConfiguration);
            // Null when the name is new; the rebuilt list then holds only the new configuration.
            LinkedList<MisaRiaBalancerConnectionToServerConfiguration> misaRiaBalancerConnectionDetails = localAndRemoteMicroservicesServiceRepository.get(microserviceName);
            LinkedList<MisaRiaBalancerConnectionToServerConfiguration> newMisaRiaBalancerConnectionDetails = new LinkedList<>();
            //all local microservices are listed as first
            newMisaRiaBalancerConnectionDetails.addFirst(misaRiaBalancerConnectionToServerConfiguration);
            // Earlier entries are appended unchanged after the new one, except the replaced local
            // configuration and entries equal to the new one.
            if (misaRiaBalancerConnectionDetails != null) {
                for (MisaRiaBalancerConnectionToServerConfiguration _misaRiaBalancerConnectionToServerConfiguration : misaRiaBalancerConnectionDetails) {
                    if (!_misaRiaBalancerConnectionToServerConfiguration.equals(misaRiaBalancerConnectionToServerConfiguration)
                            && !_misaRiaBalancerConnectionToServerConfiguration.equals(replacedMisaRiaBalancerConnectionToServerConfiguration)) {
                        newMisaRiaBalancerConnectionDetails.addLast(_misaRiaBalancerConnectionToServerConfiguration);
                    }
                }
            }
            // Stores a new list instead of editing the old one, so a SocketIterator already
            // walking the old list keeps a list whose size it fixed at construction.
            localAndRemoteMicroservicesServiceRepository.put(microserviceName, newMisaRiaBalancerConnectionDetails);
            int hashCodeAfter = localAndRemoteMicroservicesServiceRepository.hashCode();
            if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                misaRiaLogger.log(4, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", microservice repository for microservice:" + microserviceName + " was refreshed (by adding or replacing local microservice) and current is:" + localAndRemoteMicroservicesServiceRepository);
            }
            // refreshInternal runs while the lock is still held, so the subclass sees the
            // repository exactly as this method left it.
            if (hashCodeBefore != hashCodeAfter) {
                refreshInternal();
            }
        } catch (Throwable th) {
            // Every Throwable is logged, not rethrown, so callers never see a failure here; the
            // finally still releases the lock.
            printException(42, "an unexpected error occurred during adding or replacing configuration (with update repository) microservice:" + microserviceName + " caused by:", th);
        } finally {
            changeConfigurationAndAvailableMicroservicesRepositoryLock.unlock();
        }
        // Runs after unlock and takes the lock itself; unlike the two remove methods it runs
        // whether or not the balancer is started.
        refreshAvailableLocalMicroservicesNamesAndAvailableStatusDetailList();
    }

    /**
     * Drops the local configuration for the name and every entry equal to the given configuration
     * from the stored list. Example: stored [a, r1, a] and removing a gives [r1]; removing a from
     * [a] leaves an empty list stored under the name. A name with no stored list is not given one.
     */
    public void removeConfigurationWithRemovingFromServiceRepository(String microserviceName, MisaRiaBalancerConnectionToServerConfiguration removingMisaRiaBalancerConnectionToServerConfiguration) {
        changeConfigurationAndAvailableMicroservicesRepositoryLock.lock();
        try {
            int hashCodeBefore = localAndRemoteMicroservicesServiceRepository.hashCode();
            // The local map entry is removed by name even when the given configuration differs
            // from the one stored there.
            removeLocalMicroserviceConfiguration(microserviceName);
            LinkedList<MisaRiaBalancerConnectionToServerConfiguration> misaRiaBalancerConnectionDetails = localAndRemoteMicroservicesServiceRepository.get(microserviceName);
            LinkedList<MisaRiaBalancerConnectionToServerConfiguration> newMisaRiaBalancerConnectionDetails = new LinkedList<>();
            if (misaRiaBalancerConnectionDetails != null) {
                for (MisaRiaBalancerConnectionToServerConfiguration _misaRiaBalancerConnectionToServerConfiguration : misaRiaBalancerConnectionDetails) {
                    if (_misaRiaBalancerConnectionToServerConfiguration.equals(removingMisaRiaBalancerConnectionToServerConfiguration)) {
                        //connection detail is not added to newMisaRiaBalancerConnectionDetails
                    } else {
                        newMisaRiaBalancerConnectionDetails.addLast(_misaRiaBalancerConnectionToServerConfiguration);
                    }
                }
                localAndRemoteMicroservicesServiceRepository.put(microserviceName, newMisaRiaBalancerConnectionDetails);
                if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                    misaRiaLogger.log(6, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", microservice repository for microservice:" + microserviceName + " was refreshed (by removing local microservice (with configuration)) and current is:" + localAndRemoteMicroservicesServiceRepository);
                }
            } else {
                //when there is no available microservices - all are removed from map and newMisaRiaBalancerConnectionDetails has zero elements
                localAndRemoteMicroservicesServiceRepository.remove(microserviceName);
                if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                    misaRiaLogger.log(6, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", microservice repository for microservice:" + microserviceName + " was refreshed (there was no available microservices) so microservice repository for microservice:" + microserviceName + " is empty now");
                }
            }
            // When no list existed, the remove above changed nothing, so the two hash codes match
            // and refreshInternal is skipped.
            int hashCodeAfter = localAndRemoteMicroservicesServiceRepository.hashCode();
            if (hashCodeBefore != hashCodeAfter) {
                refreshInternal();
            }
        } catch (Throwable th) {
            printException(62, "an unexpected error occurred during removing configuration (with update repository) microservice" + microserviceName + " caused by:", th);
        } finally {
            changeConfigurationAndAvailableMicroservicesRepositoryLock.unlock();
        }
        // The available names and health details are recomputed only while the balancer is
        // started.
        if (isStarted) {
            refreshAvailableLocalMicroservicesNamesAndAvailableStatusDetailList();
        }
    }

    /**
     * Filters one configuration out of a microservice's list and leaves the local configuration
     * map unchanged. Example: stored [a, r1] and removing r1 gives [a]. A name with no stored list
     * ends up mapped to an empty list, which getServerAmountBasedOnServiceRepository reports as 0
     * and which yields an iterator with no entries.
     */
    public void removeFromServiceRepository(String microserviceName, MisaRiaBalancerConnectionToServerConfiguration removingMisaRiaBalancerConnectionToServerConfiguration) {
        changeConfigurationAndAvailableMicroservicesRepositoryLock.lock();
        try {
            int hashCodeBefore = localAndRemoteMicroservicesServiceRepository.hashCode();
            LinkedList<MisaRiaBalancerConnectionToServerConfiguration> misaRiaBalancerConnectionDetails = localAndRemoteMicroservicesServiceRepository.get(microserviceName);
            LinkedList<MisaRiaBalancerConnectionToServerConfiguration> newMisaRiaBalancerConnectionDetails = new LinkedList<>();
            if (misaRiaBalancerConnectionDetails != null) {
                for (MisaRiaBalancerConnectionToServerConfiguration _misaRiaBalancerConnectionToServerConfiguration : misaRiaBalancerConnectionDetails) {
                    if (_misaRiaBalancerConnectionToServerConfiguration.equals(removingMisaRiaBalancerConnectionToServerConfiguration)) {
                        //connection detail is not added to newMisaRiaBalancerConnectionDetails - can contains many configurations (for example - many local configuration)
                    } else {
                        newMisaRiaBalancerConnectionDetails.addLast(_misaRiaBalancerConnectionToServerConfiguration);
                    }
                }
            }
            //the list is put in any case, even when it is empty
            localAndRemoteMicroservicesServiceRepository.put(microserviceName, newMisaRiaBalancerConnectionDetails);
            if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                misaRiaLogger.log(5, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", microservice repository for microservice:" + microserviceName + " was refreshed (by removing local microservice) and current is:" + localAndRemoteMicroservicesServiceRepository);
            }
            int hashCodeAfter = localAndRemoteMicroservicesServiceRepository.hashCode();
            if (hashCodeBefore != hashCodeAfter) {
                refreshInternal();
            }
        } catch (Throwable th) {
            printException(52, "an unexpected error occurred during removing from microservices repository - microservice:" + microserviceName + " caused by:", th);
        } finally {
            changeConfigurationAndAvailableMicroservicesRepositoryLock.unlock();
        }
        if (isStarted) {
            refreshAvailableLocalMicroservicesNamesAndAvailableStatusDetailList();
        }
    }

    /**
     * Asks the helper for health details of the configured local microservices for this balancer
     * type, stores that list unchanged, and derives the names whose detail reports available.
     * Example: details [A available, B unavailable] give names [A]. Both fields are replaced by
     * new objects, so getters copying them read a whole old or whole new list.
     */
    private void refreshAvailableLocalMicroservicesNamesAndAvailableStatusDetailList() {
        changeConfigurationAndAvailableMicroservicesRepositoryLock.lock();
        try {
            List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> _localMicroservicesAvailableStatusDetailList = misaRiaLoadBalancerHelper.getLocalAvailableMicroservices(connectionConfigurationToConnectWithLocalMicroservicesMap, misaRiaBalancerType);
            localMicroservicesHealthCheckStatusDetailList = _localMicroservicesAvailableStatusDetailList;
            List<String> _availableLocalMicroservicesNames = new LinkedList<>();
            // A null or empty result leaves the names list empty, so
            // executeCommunicationOnThisNode then rejects every name.
            if (_localMicroservicesAvailableStatusDetailList != null && _localMicroservicesAvailableStatusDetailList.size() > 0) {
                for (MisaRiaCommonMicroserviceHealthCheckStatusDetail misaRiaCommonMicroserviceHealthCheckStatusDetail : _localMicroservicesAvailableStatusDetailList) {
                    if (misaRiaCommonMicroserviceHealthCheckStatusDetail.isAvailable()) {
                        _availableLocalMicroservicesNames.add(misaRiaCommonMicroserviceHealthCheckStatusDetail.getName());
                    }
                }
            }
            // Assigned only after the list is complete, so readers outside the lock never see a
            // partly filled list.
            availableLocalMicroservicesNames = _availableLocalMicroservicesNames;
        } catch (Throwable th) {
            printException(73, "an unexpected error occurred during updating local microservice repository state caused by:", th);
        } finally {
            changeConfigurationAndAvailableMicroservicesRepositoryLock.unlock();
        }
    }

    /**
     * One pass for INNER_PROCESS_MANAGER: asks every main server except this one, puts this node's
     * configuration at the head of each locally available microservice's list, drops repository
     * names missing from the result and stores the result. Example: local names [A] with local
     * configuration a and peers reporting {A:[r1], B:[r2]} give {A:[a, r1], B:[r2]}, and a stored
     * C disappears.
     */
    private void refreshServiceRepositoryAsInnerProcessManager() {
        changeConfigurationAndAvailableMicroservicesRepositoryLock.lock();
        try {
            int hashCodeBefore = localAndRemoteMicroservicesServiceRepository.hashCode();
            MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties = misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties();
            MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations = misaRiaLoadBalancerProperties.getMisaRiaMainServerInZoneConfigurations();
            // Read once into a local, so the whole pass uses one list even if the health refresh
            // replaces the field meanwhile.
            List<String> _availableLocalMicroservicesNames = availableLocalMicroservicesNames;
            if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                misaRiaLogger.log(8, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", available local microservice repository was refreshed and now is:" + _availableLocalMicroservicesNames);
            }
            // Stays null when the properties hold no array, and the helper then receives null.
            MisaRiaMainServerInZoneConfiguration[] _misaRiaMainServerInZoneConfigurations = null;
            if (misaRiaMainServerInZoneConfigurations != null) {
                String mainServerName = misaRiaLoadBalancerProperties.getMainServerName();
                LinkedList<MisaRiaMainServerInZoneConfiguration> misaRiaMainServerInZoneConfigurationLinkedList = new LinkedList<>();
                for (MisaRiaMainServerInZoneConfiguration misaRiaMainServerInZoneConfiguration : misaRiaMainServerInZoneConfigurations) {
                    //skip local configuration - local main server is not queried here
                    if (!misaRiaMainServerInZoneConfiguration.getName().equals(mainServerName)) {
                        misaRiaMainServerInZoneConfigurationLinkedList.addLast(misaRiaMainServerInZoneConfiguration);
                    }
                }
                _misaRiaMainServerInZoneConfigurations = misaRiaMainServerInZoneConfigurationLinkedList.toArray(new MisaRiaMainServerInZoneConfiguration[0]);
            }
            // <microserviceName, misaRiaBalancerConnectionDetails>
            Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> remoteAvailableMap = misaRiaLoadBalancerHelper.getMicroserviceDiscoveryFromMainServersInZone(_misaRiaMainServerInZoneConfigurations, misaRiaBalancerConnectionToMainServersAsPeersConfiguration);
            // Only names found available by the last health refresh are merged; a name peers do
            // not report gets a one-element list of its local configuration, and a name without a
            // local configuration keeps the peers' list as it is. The lists from the helper's map
            // are changed in place by addFirst before being stored.
            for (String microserviceName : _availableLocalMicroservicesNames) {
                LinkedList<MisaRiaBalancerConnectionToServerConfiguration> misaRiaBalancerConnectionDetails = remoteAvailableMap.get(microserviceName);
                MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = connectionConfigurationToConnectWithLocalMicroservicesMap.get(microserviceName);
                if (misaRiaBalancerConnectionDetails != null) {
                    if (misaRiaBalancerConnectionToServerConfiguration != null) {
                        //all local microservices are listed as first
                        misaRiaBalancerConnectionDetails.addFirst(misaRiaBalancerConnectionToServerConfiguration);
                    }
                } else {
                    if (misaRiaBalancerConnectionToServerConfiguration != null) {
                        misaRiaBalancerConnectionDetails = new LinkedList<>();
                        misaRiaBalancerConnectionDetails.addFirst(misaRiaBalancerConnectionToServerConfiguration);
                        remoteAvailableMap.put(microserviceName, misaRiaBalancerConnectionDetails);
                    }
                }
            }
            //remove from this repository all services which are not available as ready to connect - provided by main servers when there are any main servers
            removeUnavailableMicroservicesFromMainRepository(remoteAvailableMap);
            // Runs after the pruning above, so names still present receive their new lists and
            // names absent from the result stay removed.
            localAndRemoteMicroservicesServiceRepository.putAll(remoteAvailableMap);
            if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                misaRiaLogger.log(82, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", microservice repository was refreshed and now is:" + localAndRemoteMicroservicesServiceRepository);
            }
            int hashCodeAfter = localAndRemoteMicroservicesServiceRepository.hashCode();
            if (hashCodeBefore != hashCodeAfter) {
                refreshInternal();
            }
        } catch (Throwable th) {
            printException(73, "an unexpected error occurred during updating microservice repository (based on local and remote configuration) state caused by:", th);
        } finally {
            changeConfigurationAndAvailableMicroservicesRepositoryLock.unlock();
        }
    }

    /**
     * OUTER_CLIENT pass: every configured main server is asked, none is skipped and no local
     * configuration is merged; pruning and storing then work as in the other passes.
     */
    private void refreshServiceRepositoryAsOuterClient() {
        changeConfigurationAndAvailableMicroservicesRepositoryLock.lock();
        try {
            int hashCodeBefore = localAndRemoteMicroservicesServiceRepository.hashCode();
            MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties = misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties();
            MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations = misaRiaLoadBalancerProperties.getMisaRiaMainServerInZoneConfigurations();
            // The full array from the properties is passed on; a null array reaches the helper
            // unchanged.
            Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> localAvailableMap = misaRiaLoadBalancerHelper.getMicroserviceDiscoveryFromMainServersInZone(misaRiaMainServerInZoneConfigurations, misaRiaBalancerConnectionToMainServersAsPeersConfiguration);
            //remove from this repository all services which are not available as ready to connect - provided by main servers when there are any main servers
            removeUnavailableMicroservicesFromMainRepository(localAvailableMap);
            localAndRemoteMicroservicesServiceRepository.putAll(localAvailableMap);
            if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                misaRiaLogger.log(9, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", microservice repository was refreshed and now is:" + localAndRemoteMicroservicesServiceRepository);
            }
            int hashCodeAfter = localAndRemoteMicroservicesServiceRepository.hashCode();
            if (hashCodeBefore != hashCodeAfter) {
                refreshInternal();
            }
        } catch (Throwable th) {
            printException(92, "an unexpected error occurred during refreshing microservices repository (based on remote configuration) state caused by:", th);
        } finally {
            changeConfigurationAndAvailableMicroservicesRepositoryLock.unlock();
        }

    }

    /**
     * Run once by start() for INNER_MICROSERVICE: only the main server whose name equals this
     * node's main server name is queried, stopping at the first match. When the properties hold no
     * array nothing changes and refreshInternal is not called; when no name matches, the helper
     * receives an empty array.
     */
    private void refreshServiceRepositoryAsInnerMicroserviceOnlyWithThisServer() {
        changeConfigurationAndAvailableMicroservicesRepositoryLock.lock();
        try {
            int hashCodeBefore = localAndRemoteMicroservicesServiceRepository.hashCode();
            MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties = misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties();
            MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations = misaRiaLoadBalancerProperties.getMisaRiaMainServerInZoneConfigurations();
            String mainServerName = misaRiaLoadBalancerProperties.getMainServerName();
            MisaRiaMainServerInZoneConfiguration[] _misaRiaMainServerInZoneConfigurations = null;
            if (misaRiaMainServerInZoneConfigurations != null) {
                LinkedList<MisaRiaMainServerInZoneConfiguration> misaRiaMainServerInZoneConfigurationLinkedList = new LinkedList<>();
                for (MisaRiaMainServerInZoneConfiguration misaRiaMainServerInZoneConfiguration : misaRiaMainServerInZoneConfigurations) {
                    //choose only local configuration of main server because this is microservice configuration
                    if (misaRiaMainServerInZoneConfiguration.getName().equals(mainServerName)) {
                        misaRiaMainServerInZoneConfigurationLinkedList.addLast(misaRiaMainServerInZoneConfiguration);
                        break;
                    }
                }
                // Holds zero or one configuration, because the loop above stops at the first name
                // match.
                _misaRiaMainServerInZoneConfigurations = misaRiaMainServerInZoneConfigurationLinkedList.toArray(new MisaRiaMainServerInZoneConfiguration[0]);
                Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> localAvailableMap = misaRiaLoadBalancerHelper.getMicroserviceDiscoveryFromMainServersInZone(_misaRiaMainServerInZoneConfigurations, misaRiaBalancerConnectionToMainServersAsPeersConfiguration);
                //remove from this repository all services which are not available as ready to connect - provided by main servers when there are any main servers
                removeUnavailableMicroservicesFromMainRepository(localAvailableMap);
                localAndRemoteMicroservicesServiceRepository.putAll(localAvailableMap);
                int hashCodeAfter = localAndRemoteMicroservicesServiceRepository.hashCode();
                if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                    misaRiaLogger.log(10, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", microservice repository was refreshed and now is:" + localAndRemoteMicroservicesServiceRepository);
                }
                if (hashCodeBefore != hashCodeAfter) {
                    refreshInternal();
                }
            }
        } catch (Throwable th) {
            printException(102, "an unexpected error occurred during refreshing microservices repository (based on remote configuration - with this server as first) state caused by:", th);
        } finally {
            changeConfigurationAndAvailableMicroservicesRepositoryLock.unlock();
        }

    }

    /**
     * Periodic INNER_MICROSERVICE pass: the helper receives every configured main server together
     * with this node's main server name, and its result is pruned and stored like the other
     * passes.
     */
    private void refreshServiceRepositoryAsInnerMicroservice() {
        changeConfigurationAndAvailableMicroservicesRepositoryLock.lock();
        try {
            int hashCodeBefore = localAndRemoteMicroservicesServiceRepository.hashCode();
            MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties = misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties();
            MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations = misaRiaLoadBalancerProperties.getMisaRiaMainServerInZoneConfigurations();
            String mainServerName = misaRiaLoadBalancerProperties.getMainServerName();
            Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> localAvailableMap = misaRiaLoadBalancerHelper.getMicroserviceDiscoveryFromMainServersInZoneWithThisMainServerAsFirst(misaRiaMainServerInZoneConfigurations, mainServerName, misaRiaBalancerConnectionToMainServersAsPeersConfiguration);
            //remove from this repository all services which are not available as ready to connect - provided by main servers when there are any main servers
            removeUnavailableMicroservicesFromMainRepository(localAvailableMap);
            localAndRemoteMicroservicesServiceRepository.putAll(localAvailableMap);
            int hashCodeAfter = localAndRemoteMicroservicesServiceRepository.hashCode();
            if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
                misaRiaLogger.log(10, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", microservice repository was refreshed and now is:" + localAndRemoteMicroservicesServiceRepository);
            }
            if (hashCodeBefore != hashCodeAfter) {
                refreshInternal();
            }
        } catch (Throwable th) {
            printException(102, "an unexpected error occurred during refreshing microservices repository (based on remote configuration - with this server as first) state caused by:", th);
        }
        // The unlock follows the try instead of sitting in a finally; because the catch takes
        // every Throwable, it is still reached after a failure in the body.
        changeConfigurationAndAvailableMicroservicesRepositoryLock.unlock();
    }

    /**
     * Asks every main server except this one for its peer state and replaces the stored map with
     * the answer. There is no catch here, only a finally, so a helper exception reaches the
     * calling loop after the lock has been released.
     */
    private void refreshCurrentMainServersAsPeersStateDetails() {
        changeConfigurationAndAvailableMicroservicesRepositoryLock.lock();
        try {
            MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties = misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties();
            MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations = misaRiaLoadBalancerProperties.getMisaRiaMainServerInZoneConfigurations();
            MisaRiaMainServerInZoneConfiguration[] _misaRiaMainServerInZoneConfigurations = null;
            if (misaRiaMainServerInZoneConfigurations != null) {
                String mainServerName = misaRiaLoadBalancerProperties.getMainServerName();
                LinkedList<MisaRiaMainServerInZoneConfiguration> misaRiaMainServerInZoneConfigurationLinkedList = new LinkedList<>();
                for (MisaRiaMainServerInZoneConfiguration misaRiaMainServerInZoneConfiguration : misaRiaMainServerInZoneConfigurations) {
                    //skip local configuration - local main server is not queried here
                    if (!misaRiaMainServerInZoneConfiguration.getName().equals(mainServerName)) {
                        misaRiaMainServerInZoneConfigurationLinkedList.addLast(misaRiaMainServerInZoneConfiguration);
                    }
                }
                _misaRiaMainServerInZoneConfigurations = misaRiaMainServerInZoneConfigurationLinkedList.toArray(new MisaRiaMainServerInZoneConfiguration[0]);
            }
            // A null array, when the properties hold none, is passed to the helper as it is.
            Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> _currentMainServersAsPeersStateDetails = misaRiaLoadBalancerHelper.getMainServersAsPeersStateDetails(_misaRiaMainServerInZoneConfigurations, misaRiaBalancerConnectionToMainServersAsPeersConfiguration);
            currentMainServersAsPeersStateDetails = _currentMainServersAsPeersStateDetails;
        } finally {
            changeConfigurationAndAvailableMicroservicesRepositoryLock.unlock();
        }
    }

    /**
     * Called by every refresher while it holds the lock. Each repository name missing from the new
     * map is removed, so an empty map ends with every name removed one by one and a null map
     * clears the repository at once. Removing during iteration is allowed because a
     * ConcurrentHashMap entry-set iterator is weakly consistent and never throws
     * ConcurrentModificationException.
     */
    private void removeUnavailableMicroservicesFromMainRepository(Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> currentAvailableMicroservicesMap) {
        Set<Map.Entry<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>> entrySet = localAndRemoteMicroservicesServiceRepository.entrySet();
        if (currentAvailableMicroservicesMap != null) {
            for (Map.Entry<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> entry : entrySet) {
                // A name mapped to an empty list still counts as present; only a missing key
                // removes the entry.
                if (currentAvailableMicroservicesMap.get(entry.getKey()) == null) {
                    localAndRemoteMicroservicesServiceRepository.remove(entry.getKey());
                }
            }
        } else {
            localAndRemoteMicroservicesServiceRepository.clear();
        }
    }

    /**
     * start() switches on this value and throws when it is null; registration with the notifier
     * was already decided in the constructor.
     */
    public void setMisaRiaBalancerType(MisaRiaBalancerType misaRiaBalancerType) {
        this.misaRiaBalancerType = misaRiaBalancerType;
    }

    public MisaRiaBalancerConnectionToServerConfiguration getConnectionDetailsToConnectMainServersInZone() {
        return misaRiaBalancerConnectionToMainServersAsPeersConfiguration;
    }

    /**
     * Each later helper call reads the new reference; no lock is taken for the swap.
     */
    public void setConnectionDetailsToConnectMainServersInZone(MisaRiaBalancerConnectionToServerConfiguration misaRiaConnectionDetailsToConnectMainServersInZone) {
        this.misaRiaBalancerConnectionToMainServersAsPeersConfiguration = misaRiaConnectionDetailsToConnectMainServersInZone;
    }

    /**
     * Returns a lazy iterator over the stored list in its order, so local entries, which the add
     * and merge paths place first, are tried first. No socket is opened until next() is called,
     * and an unknown name gives an empty iterator instead of null.
     */
    public Iterator<Socket> getReadyToOpenSocketsAsIteratorOnAllNodes(String microserviceName, PortType portType) {
        LinkedList<MisaRiaBalancerConnectionToServerConfiguration> misaRiaBalancerConnectionDetails = localAndRemoteMicroservicesServiceRepository.get(microserviceName);
        if (misaRiaBalancerConnectionDetails != null) {
            //the iterator opens a socket for each configuration in turn and throws SocketOpenException when it cannot be opened
            return new SocketIterator(misaRiaBalancerConnectionDetails, portType);
        } else {
            return Collections.emptyIterator();
        }
    }

    /**
     * Lets the subclass choose one configuration, opens a socket on the chosen port, runs the
     * function and closes the socket in finally, so the function must finish all socket use before
     * it returns. Only the chosen server is tried: a failed open is not retried on another entry,
     * and exceptions are rethrown unchanged.
     */
    protected <T> T executeBalanceCommunicationInternal(String microserviceName, PortType portType, MisaRiaLoadBalancerCommunicationResultFunction misaRiaLoadBalancerCommunicationResultFunction) throws MisaRiaNotConnectedWithServerException, Throwable {
        Socket socket = null;
        try {
            // A null result from the subclass makes getOpenSocket throw
            // MisaRiaNotConnectedWithServerException.
            MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = getCurrentAvailableServerToConnect(microserviceName);
            // getOpenSocket throws MisaRiaNotConnectedWithServerException for a null
            // configuration, so the function is never called without an open socket.
            socket = getOpenSocket(misaRiaBalancerConnectionToServerConfiguration, portType);
            return misaRiaLoadBalancerCommunicationResultFunction.doCommunication(socket);
        } catch (MisaRiaNotConnectedWithServerException e) {
            throw e;
        } catch (Throwable th) {
            throw th;
        } finally {
            // Runs on success and on failure; socket is still null when the open failed.
            MisaRiaNetUtil.closeResourceOnSocketAndSocket(socket, true);
        }
    }

    /**
     * Talks only to the local instance: the name must be in the available names from the last
     * health refresh and must have a local configuration. Every failure, including one from the
     * function, reaches the caller as MisaRiaLoadBalancerException; an exception already of that
     * type passes unchanged.
     */
    @Override
    public <T> T executeCommunicationOnThisNode(String microserviceName, PortType portType, MisaRiaLoadBalancerCommunicationResultFunction misaRiaLoadBalancerCommunicationResultFunction) throws MisaRiaLoadBalancerException, Throwable {
        Socket socket = null;
        try {
            // A name that is configured but reported unavailable fails here, before any socket is
            // opened.
            if (!availableLocalMicroservicesNames.contains(microserviceName)) {
                throw new MisaRiaLoadBalancerException("microservice:" + microserviceName + " is not on available microservices list");
            }
            MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = connectionConfigurationToConnectWithLocalMicroservicesMap.get(microserviceName);
            if (misaRiaBalancerConnectionToServerConfiguration == null) {
                throw new MisaRiaLoadBalancerException("can not find configuration for microservice:" + microserviceName);
            }
            socket = getOpenSocket(misaRiaBalancerConnectionToServerConfiguration, portType);
            return misaRiaLoadBalancerCommunicationResultFunction.doCommunication(socket);
        } catch (MisaRiaLoadBalancerException e) {
            throw e;
        } catch (MisaRiaNotConnectedWithServerException e) {
            throw new MisaRiaLoadBalancerException("connection exception occurred caused by:", e);
        } catch (MisaRiaLoadBalancerCommunicationFunctionException e) {
            throw new MisaRiaLoadBalancerException("an exception occurred during executing communication caused by:", e);
        } catch (Throwable th) {
            throw new MisaRiaLoadBalancerException("an unexpected exception occurred during executing communication caused by:", th);
        } finally {
            MisaRiaNetUtil.closeResourceOnSocketAndSocket(socket, true);
        }
    }

    /**
     * Runs the function once for each stored entry, opening the sockets in turn. Failures are
     * collected in errorBuilder, and the method throws only when the iterator runs out while no
     * socket was ever opened. Example: an empty list throws at counter 1; entries [a, r1] that
     * both refuse throw at counter 3; if a opens and its function throws, the call still ends
     * normally after r1.
     */
    @Override
    public void executeCommunicationOnAllNodes(String microserviceName, PortType portType, MisaRiaLoadBalancerCommunicationVoidFunction misaRiaLoadBalancerCommunicationVoidFunction) throws MisaRiaLoadBalancerException, Throwable {
        try {
            Iterator<Socket> socketIterator = getReadyToOpenSocketsAsIteratorOnAllNodes(microserviceName, portType);
            int counter = 0;
            StringBuilder errorBuilder = new StringBuilder();
            boolean connectedWithAtLeastOneServer = false;
            Socket openedSocket = null;
            while (true) {
                counter++;
                // Checked first on each pass: out of entries with no socket opened means failure,
                // while out of entries after at least one open falls to the break below.
                if (!(socketIterator.hasNext() || connectedWithAtLeastOneServer)) {
                    throw new MisaRiaLoadBalancerException("there is no possible to connect - (probe counter:" + counter + ") with any socket caused by (all stack trace):" + errorBuilder.toString());
                }
                if (socketIterator.hasNext()) {
                    try {
                        // connectedWithAtLeastOneServer is set only after next() returns, so an
                        // entry whose socket fails to open does not count as connected.
                        openedSocket = socketIterator.next();
                        connectedWithAtLeastOneServer = true;
                        misaRiaLoadBalancerCommunicationVoidFunction.doCommunication(openedSocket);
                    } catch (Throwable th) {
                        //add error to string builder and observe all error from this moment if there are any available servers
                        errorBuilder.append("[" + MisaRiaUtil.getStringFromThrowable(th) + "]");
                    } finally {
                        MisaRiaNetUtil.closeResourceOnSocketAndSocket(openedSocket, true);
                    }
                } else {
                    break;
                }
            }
        } catch (MisaRiaLoadBalancerException e) {
            throw e;
        } catch (Throwable th) {
            throw new MisaRiaLoadBalancerException("an unexpected exception occurred during executing communication caused by:", th);
        }
    }

    /**
     * Tries entries in order until a socket opens, runs the function on that socket only and
     * returns its result. Open failures move on and are collected; an exception from the function
     * ends the call at once with MisaRiaLoadBalancerException, without trying further entries.
     * Example: with [a, r1] and a refusing, counter 1 records a's failure and counter 2 opens r1
     * and returns the result; if r1 also refused, counter 3 throws
     * MisaRiaNotConnectedWithServerException carrying both failures.
     */
    protected <T> T executeCommunicationOnFirstAvailableNode(String microserviceName, PortType portType, MisaRiaLoadBalancerCommunicationResultFunction misaRiaLoadBalancerCommunicationResultFunction) throws MisaRiaNotConnectedWithServerException, MisaRiaLoadBalancerException {
        try {
            Iterator<Socket> socketIterator = getReadyToOpenSocketsAsIteratorOnAllNodes(microserviceName, portType);
            int counter = 0;
            StringBuilder errorBuilder = new StringBuilder();
            Socket openedSocket = null;
            while (true) {
                counter++;
                if (!socketIterator.hasNext()) {
                    throw new MisaRiaNotConnectedWithServerException("there is no possible to connect - (probe counter:" + counter + ") with any server caused by (all stack trace):" + errorBuilder.toString());
                }
                try {
                    try {
                        openedSocket = socketIterator.next();
                    } catch (SocketOpenException e) {
                        errorBuilder.append("[" + MisaRiaUtil.getStringFromThrowable(e) + "]");
                        // continue still runs the finally below; openedSocket is still null there,
                        // because the failed next() assigned nothing.
                        continue;
                    }
                    // Returning from inside the try still runs the finally, so the socket is
                    // closed after the function has produced its result.
                    return misaRiaLoadBalancerCommunicationResultFunction.doCommunication(openedSocket);
                } catch (Throwable th) {
                    // The length test decides whether earlier open failures are included in the
                    // message.
                    if ((errorBuilder != null) && errorBuilder.length() > 0) {
                        throw new MisaRiaLoadBalancerException("an unexpected error occurred - (probe counter:" + counter + ") " + " during executing communication caused by (previous all stack trace):" + errorBuilder.toString() + " and this current exception:", th);
                    } else {
                        throw new MisaRiaLoadBalancerException("an unexpected exception occurred during executing communication caused by:", th);
                    }
                } finally {
                    MisaRiaNetUtil.closeResourceOnSocketAndSocket(openedSocket, true);
                }
            }
        } catch (MisaRiaNotConnectedWithServerException e) {
            throw e;
        } catch (MisaRiaLoadBalancerException e) {
            throw e;
        } catch (Throwable th) {
            throw new MisaRiaLoadBalancerException("an unexpected exception occurred during executing communication caused by:", th);
        }

    }

    /**
     * Opens one socket per stored configuration, addressing entries by position. In the shown code
     * a stored list is replaced rather than edited once stored, so the size fixed at construction
     * matches the list being walked.
     */
    private class SocketIterator implements Iterator<Socket> {

        private LinkedList<MisaRiaBalancerConnectionToServerConfiguration> _misaRiaBalancerConnectionDetails;
        private int _size;
        private int _currentIndex = 0;
        private PortType _portType;

        public SocketIterator(LinkedList<MisaRiaBalancerConnectionToServerConfiguration> misaRiaBalancerConnectionDetails, PortType portType) {
            this._misaRiaBalancerConnectionDetails = misaRiaBalancerConnectionDetails;
            // Size taken once; hasNext compares the position only against this value.
            this._size = this._misaRiaBalancerConnectionDetails.size();
            this._portType = portType;
        }

        @Override
        public boolean hasNext() {
            if (_currentIndex >= _size) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public Socket next() {
            // LinkedList.get walks from the nearer end, so each call costs up to half the list;
            // calling next() after hasNext() is false throws IndexOutOfBoundsException from get.
            MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = _misaRiaBalancerConnectionDetails.get(_currentIndex);
            try {
                // Advanced before opening, so a failed open still moves past its entry and the
                // next call tries the following one.
                _currentIndex++;
                return getOpenSocket(misaRiaBalancerConnectionToServerConfiguration, _portType);
            } catch (MisaRiaNotConnectedWithServerException e) {
                // Wrapped in an unchecked exception because Iterator.next cannot declare
                // MisaRiaNotConnectedWithServerException.
                throw new SocketOpenException("can not open socket described by settings:" + misaRiaBalancerConnectionToServerConfiguration + " caused by:", e);
            }
        }
    }

    /**
     * Like executeCommunicationOnFirstAvailableNode but returns the opened socket instead of
     * running a function, so the caller owns the socket; returnSocket closes it. Example: entries
     * [a, r1] both refusing record failures at counters 1 and 2, and counter 3 throws
     * MisaRiaNotConnectedWithServerException with both.
     */
    protected Socket findFirstOpenSocketOnAnyNode(String microserviceName, PortType portType) throws MisaRiaNotConnectedWithServerException, MisaRiaLoadBalancerException {
        Iterator<Socket> socketIterator = getReadyToOpenSocketsAsIteratorOnAllNodes(microserviceName, portType);
        int counter = 0;
        StringBuilder errorBuilder = new StringBuilder();
        Socket openedSocket = null;
        while (true) {
            counter++;
            if (!socketIterator.hasNext()) {
                throw new MisaRiaNotConnectedWithServerException("there is no possible to connect - (probe counter:" + counter + ") with any server caused by (all stack trace):" + errorBuilder.toString());
            }
            try {
                // Returns the first socket that opens; later entries are never touched.
                openedSocket = socketIterator.next();
                return openedSocket;
            } catch (SocketOpenException e) {
                //add error to string builder and observe all error from this moment if there are any available servers
                errorBuilder.append("[" + MisaRiaUtil.getStringFromThrowable(e) + "]");
            } catch (Throwable th) {
                if ((errorBuilder != null) && errorBuilder.length() > 0) {
                    throw new MisaRiaLoadBalancerException("an unexpected error occurred - (probe counter:" + counter + ") " + " during opening socket caused by (previous all stack trace):" + errorBuilder.toString() + " and this current exception:", th);
                } else {
                    throw new MisaRiaLoadBalancerException("an unexpected exception occurred during opening socket caused by:", th);
                }
            }
        }
    }

    /**
     * No pooling: a returned socket is closed at once through the same utility the communication
     * methods use.
     */
    @Override
    public void returnSocket(Socket socket) {
        MisaRiaNetUtil.closeResourceOnSocketAndSocket(socket, true);
    }

    /**
     * Each start() builds a new executor, so the balancer can be started again after stop(). For
     * INNER types the main-server settings come from the system container, not from
     * setMisaRiaLoadBalancerPropertiesWrapper, since the container values replace the properties
     * before the first refresh.
     */
    @Override
    public void start() {
        if (isStarted) {
            return;
        }
        if (misaRiaBalancerType == null) {
            throw new IllegalStateException("balancer type is null, invoke setMisaRiaBalancerType before");
        }
        // A single worker thread is enough because only one loop is ever scheduled.
        threadPool = Executors.newSingleThreadScheduledExecutor();
        // Set before the switch, so the loop scheduled below sees true on its first check.
        isStarted = true;
        switch (misaRiaBalancerType) {
            case INNER_PROCESS_MANAGER:
                updateMainServersConfigurationFromSystemContainer();
                // Local names are filled now, so executeCommunicationOnThisNode works before the
                // delayed loop's first pass.
                refreshAvailableLocalMicroservicesNamesAndAvailableStatusDetailList();
                startRefreshingDataAsInnerProcessManager();
                break;
            case INNER_MICROSERVICE:
                updateMainServersConfigurationFromSystemContainer();
                // One immediate query to this node's main server only, ahead of the periodic pass
                // that queries all configured servers.
                refreshServiceRepositoryAsInnerMicroserviceOnlyWithThisServer();
                startRefreshingDataAsInnerMicroservice();
                break;
            case OUTER_CLIENT:
                // Runs before the checks in startRefreshingDataAsOuterClient; any failure inside
                // it is logged by its own catch, and the checks then throw.
                refreshServiceRepositoryAsOuterClient();
                startRefreshingDataAsOuterClient();
                break;
            // Any other type schedules no loop, although isStarted stays true.
            default:
                break;
        }
        misaRiaLogger.log(22, LogMode.INFO, "load balancer type:" + misaRiaBalancerType + " with settings:" + "\nconnectionConfigurationToConnectWithLocalMicroservicesMap:" + connectionConfigurationToConnectWithLocalMicroservicesMap + "\nmisaRiaBalancerConnectionToMainServersAsPeersConfiguration:" + misaRiaBalancerConnectionToMainServersAsPeersConfiguration + " invoked from:" + startingStackTrace + "started correctly");
    }

    /**
     * Each pass refreshes local availability, then the merged repository, then peer states, and
     * waits. The order matters: the merge uses only names marked available by the refresh just
     * before it.
     */
    private void startRefreshingDataAsInnerProcessManager() {
        threadPool.schedule(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // this here is the anonymous Callable, not the balancer.
                misaRiaThreadWaiter = new MisaRiaThreadWaiter(this, howOftenCheckingServerInMillis, new MisaRiaThreadActivityLogger() {
                    @Override
                    public void logError(String message, Throwable th) {
                        misaRiaLogger.log(23, LogMode.ERROR, message, th);
                    }
                });
                misaRiaThreadWaiterManager.registerThread(misaRiaThreadWaiter);
                // Tested once per pass; stop() clears it, wakes the waiter and interrupts the
                // worker through shutdownNow.
                while (isStarted) {
                    refreshAvailableLocalMicroservicesNamesAndAvailableStatusDetailList();
                    refreshServiceRepositoryAsInnerProcessManager();
                    refreshCurrentMainServersAsPeersStateDetails();
                    // Sleeps for the check interval unless woken by stop().
                    misaRiaThreadWaiter.waitThread();
                }
                return null;
            }
        }, this.externalNodePeersStartCheckDelayInMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * The start delay is read once here, when the task is scheduled; later swaps of the properties
     * do not change it.
     */
    private void startRefreshingDataAsInnerMicroservice() {
        int delayInMillis = misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties().getDelayToStartServiceDiscoveryInMillis();
        threadPool.schedule(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                misaRiaThreadWaiter = new MisaRiaThreadWaiter(this, howOftenCheckingServerInMillis, new MisaRiaThreadActivityLogger() {
                    @Override
                    public void logError(String message, Throwable th) {
                        misaRiaLogger.log(25, LogMode.ERROR, message, th);
                    }
                });
                misaRiaThreadWaiterManager.registerThread(misaRiaThreadWaiter);
                while (isStarted) {
                    refreshServiceRepositoryAsInnerMicroservice();
                    misaRiaThreadWaiter.waitThread();
                }
                return null;
            }
        }, delayInMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * The loop is submitted without delay, unlike the two INNER loops.
     */
    private void startRefreshingDataAsOuterClient() {
        // Checked before submitting, so a missing configuration fails in start() and not inside
        // the background task. isStarted is cleared, so start() runs again once it is given.
        if (misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties() == null) {
            isStarted = false;
            throw new IllegalStateException("MisaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties() is null invoke setMisaRiaMainServerInZoneConfigurations before");
        }
        // An empty array is rejected as well as a null one, so the OUTER_CLIENT loop only runs
        // with at least one main server to ask.
        if (misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties().getMisaRiaMainServerInZoneConfigurations() == null || misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties().getMisaRiaMainServerInZoneConfigurations().length <= 0) {
            isStarted = false;
            throw new IllegalStateException("misaRiaMainServerInZoneConfigurations is null invoke setMisaRiaMainServerInZoneConfigurations before");
        }
        // The waiter is created on the worker thread, so it stays null until the task begins.
        threadPool.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                misaRiaThreadWaiter = new MisaRiaThreadWaiter(this, howOftenCheckingServerInMillis, new MisaRiaThreadActivityLogger() {
                    @Override
                    public void logError(String message, Throwable th) {
                        misaRiaLogger.log(24, LogMode.ERROR, message, th);
                    }
                });
                misaRiaThreadWaiterManager.registerThread(misaRiaThreadWaiter);
                while (isStarted) {
                    refreshServiceRepositoryAsOuterClient();
                    misaRiaThreadWaiter.waitThread();
                }
                return null;
            }
        });
    }

    /**
     * Does nothing when not started, so repeated calls are harmless.
     */
    @Override
    public void stop() {
        if (!isStarted) {
            return;
        }
        // Cleared first, so the loop exits at its next check whatever happens below.
        isStarted = false;
        if (misaRiaThreadWaiter != null) {
            // Null if the loop never reached its first statement, for example while still in its
            // start delay; shutdownNow below then drops the pending task.
            misaRiaThreadWaiter.wakeUpThread();
        }
        if (threadPool != null) {
            // shutdownNow interrupts the worker and discards tasks not yet started; nulling the
            // field lets the next start() create a fresh executor.
            threadPool.shutdownNow();
            threadPool = null;
        }
        if (misaRiaBalancerType.equals(MisaRiaBalancerType.INNER_PROCESS_MANAGER)) {
            // Only INNER_PROCESS_MANAGER passes the check interval to the manager's
            // waitThisThread.
            misaRiaThreadWaiterManager.waitThisThread(howOftenCheckingServerInMillis);
        }
        misaRiaLogger.log(26, LogMode.INFO, "load balancer type:" + misaRiaBalancerType + ", load balancer type:" + misaRiaBalancerType + " correctly stopped");
    }

    /**
     * Maps the port type to the configuration's port; a type other than JLRMC or QUEUE leaves port
     * at 0. Any failure from the network utility becomes MisaRiaNotConnectedWithServerException,
     * which SocketIterator turns into SocketOpenException.
     */
    private Socket getOpenSocket(MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration, PortType portType) throws MisaRiaNotConnectedWithServerException {
        if (misaRiaBalancerConnectionToServerConfiguration == null) {
            throw new MisaRiaNotConnectedWithServerException("MisaRiaBalancerConnectionToServerConfiguration object is null");
        } else {
            int port = 0;
            try {
                switch (portType) {
                    case JLRMC:
                        port = misaRiaBalancerConnectionToServerConfiguration.getJlrmcPort();
                        break;
                    case QUEUE:
                        port = misaRiaBalancerConnectionToServerConfiguration.getQueuePort();
                        break;
                    default:
                        break;
                }
                // Address, timeouts, buffer sizes and socket flags all come from the same
                // configuration.
                return MisaRiaNetUtil.getOpenSocket(misaRiaBalancerConnectionToServerConfiguration.getAddress(), port, misaRiaBalancerConnectionToServerConfiguration.getConnectionTimeoutInMilliseconds(), misaRiaBalancerConnectionToServerConfiguration.getReadTimeoutInMilliseconds(), misaRiaBalancerConnectionToServerConfiguration.isKeepAlive(), misaRiaBalancerConnectionToServerConfiguration.isOOBInline(), misaRiaBalancerConnectionToServerConfiguration.isTcpNoDelay(), misaRiaBalancerConnectionToServerConfiguration.isReuseAddress(), misaRiaBalancerConnectionToServerConfiguration.getSendBufferSize(), misaRiaBalancerConnectionToServerConfiguration.getReceiveBufferSize(), misaRiaBalancerConnectionToServerConfiguration.getSoLinger(), misaRiaBalancerConnectionToServerConfiguration.getTrafficClass());
            } catch (Throwable e) {
                throw new MisaRiaNotConnectedWithServerException("connection to:" + misaRiaBalancerConnectionToServerConfiguration + " has not been established caused by:", e);
            }
        }
    }

    /**
     * Returns a copy, so callers neither see later replacements of the field nor change it.
     */
    public List<String> getAvailableLocalMicroservicesNames() {
        LinkedList<String> localAvailableLocalMicroservices = new LinkedList<>();
        //this list is updated outside this method
        localAvailableLocalMicroservices.addAll(availableLocalMicroservicesNames);
        return localAvailableLocalMicroservices;
    }

    /**
     * Copy of the last health details, unavailable microservices included.
     */
    public List<MisaRiaCommonMicroserviceHealthCheckStatusDetail> getLocalMicroservicesAvailableStatusDetailsList() {
        LinkedList<MisaRiaCommonMicroserviceHealthCheckStatusDetail> misaRiaCommonMicroserviceHealthCheckStatusDetails = new LinkedList<>();
        //this list is updated outside this method
        misaRiaCommonMicroserviceHealthCheckStatusDetails.addAll(localMicroservicesHealthCheckStatusDetailList);
        return misaRiaCommonMicroserviceHealthCheckStatusDetails;

    }

    /**
     * New HashMap holding the same LinkedList instances, so the map is copied but its lists are
     * shared.
     */
    public Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> getServiceRepositoryMap() {
        Map microservicesRepositoryMap = new HashMap<>();
        microservicesRepositoryMap.putAll(localAndRemoteMicroservicesServiceRepository);
        return microservicesRepositoryMap;
    }

    /**
     * Copy of the peer states; empty unless the INNER_PROCESS_MANAGER loop has filled it.
     */
    public Map<MisaRiaMainServerInZoneConfiguration, MisaRiaMainServerAsPeerStateDetails> getMainServersAsPeersStateDetails() {
        Map resultMap = new HashMap<>();
        resultMap.putAll(currentMainServersAsPeersStateDetails);
        return resultMap;
    }

    /**
     * Local configuration only; a name known only from main servers returns null.
     */
    public MisaRiaBalancerConnectionToServerConfiguration getMisaRiaBalancerToMicroserviceConnectionDetails(String microserviceName) {
        return connectionConfigurationToConnectWithLocalMicroservicesMap.get(microserviceName);
    }

    /**
     * For INNER types, start() and the notifier overwrite the properties inside whatever wrapper
     * is set here.
     */
    public void setMisaRiaLoadBalancerPropertiesWrapper(MisaRiaLoadBalancerPropertiesWrapper misaRiaLoadBalancerPropertiesWrapper) {
        this.misaRiaLoadBalancerPropertiesWrapper = misaRiaLoadBalancerPropertiesWrapper;
    }

    /**
     * Fills a new properties object from the system container, including the discovery start
     * delay, and hands it to the wrapper in one setter call after it is complete.
     */
    private void updateMainServersConfigurationFromSystemContainer() {
        MisaRiaSystemContainer misaRiaSystemContainer = MisaRiaSystemContainer.getInstance();
        MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties = new MisaRiaLoadBalancerProperties();
        misaRiaLoadBalancerProperties.setMisaRiaMainServerInZoneConfigurations(misaRiaSystemContainer.getMisaRiaMainServerInZoneConfigurations());
        misaRiaLoadBalancerProperties.setMainServerName(misaRiaSystemContainer.getMainServerName());
        misaRiaLoadBalancerProperties.setDelayToStartServiceDiscoveryInMillis(misaRiaSystemContainer.getDelayToStartServiceDiscoveryByLoadBalancersInMillis());
        // Refreshers read the wrapper once per pass, so a pass already running keeps using the
        // previous properties.
        misaRiaLoadBalancerPropertiesWrapper.setMisaRiaLoadBalancerProperties(misaRiaLoadBalancerProperties);
        if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
            misaRiaLogger.log(33, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", change load balancer inner structure, current information:" + misaRiaLoadBalancerPropertiesWrapper);
        }
    }

    /**
     * Same swap for values pushed through the notifier; only the server array and the name are set
     * on the new object, so the start delay is not set on it.
     */
    private void updateMainServersConfiguration(String mainServerName, MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {
        MisaRiaLoadBalancerProperties misaRiaLoadBalancerProperties = new MisaRiaLoadBalancerProperties();
        misaRiaLoadBalancerProperties.setMisaRiaMainServerInZoneConfigurations(misaRiaMainServerInZoneConfigurations);
        misaRiaLoadBalancerProperties.setMainServerName(mainServerName);
        misaRiaLoadBalancerPropertiesWrapper.setMisaRiaLoadBalancerProperties(misaRiaLoadBalancerProperties);
        if (misaRiaLogger.getLogMode().equals(LogMode.DEBUG)) {
            misaRiaLogger.log(34, LogMode.DEBUG, "load balancer type:" + misaRiaBalancerType + ", change load balancer inner structure, current information:" + misaRiaLoadBalancerPropertiesWrapper);
        }
    }

    /**
     * Called from the constructor, so the type passed there decides registration. OUTER_CLIENT
     * balancers are never registered, and a later setMisaRiaBalancerType does not register. Through
     * the anonymous notifier the manager keeps a reference to this balancer.
     */
    private void registerOnNotifierManager() {
        // Guards against registering a second notifier for the same balancer.
        if (isRegistered) {
            return;
        }
        // Returns before the manager is looked up, so OUTER_CLIENT balancers are never registered.
        if (misaRiaBalancerType.equals(MisaRiaBalancerType.OUTER_CLIENT)) {
            return;
        }
        MisaRiaLoadBalancerNotifierManager misaRiaLoadBalancerNotifierManager = MisaRiaSingletonManager.getInstanceObjectByClass(MisaRiaLoadBalancerNotifierManager.class);
        // Each callback runs on the thread that calls the manager and calls straight back into
        // this balancer.
        misaRiaLoadBalancerNotifierManager.registerNotifier(new MisaRiaLoadBalancerNotifier() {
            @Override
            public void updateMainServersSettings(String mainServerName, MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {
                // Properties are replaced first, so the refresh below already uses the pushed
                // server list.
                updateMainServersConfiguration(mainServerName, misaRiaMainServerInZoneConfigurations);
                switch (misaRiaBalancerType) {
                    case INNER_PROCESS_MANAGER:
                        refreshServiceRepositoryAsInnerProcessManager();
                        break;
                    case INNER_MICROSERVICE:
                        refreshServiceRepositoryAsInnerMicroservice();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void updateMainServersSettingsBasedOnSystemContainer() {
                // Updates properties only; the repository changes at the loop's next pass.
                updateMainServersConfigurationFromSystemContainer();
            }

            @Override
            public void stopLoadBalancer() {
                // Same stop() as for direct callers, including the wait for INNER_PROCESS_MANAGER.
                stop();
            }

            @Override
            public void startLoadBalancer() {
                start();
            }

            @Override
            public Map<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> getLoadBalancerMicroservicesRepositoryMap() {
                return getServiceRepositoryMap();
            }

            @Override
            public String getLoadBalancerName() {
                return loadBalancerName;
            }
        });
        isRegistered = true;
    }

    /**
     * Null until setName is called.
     */
    @Override
    public String getName() {
        return loadBalancerName;
    }

    public void setName(String loadBalancerName) {
        this.loadBalancerName = loadBalancerName;
    }

    /**
     * The message id is passed to the logger together with the balancer type.
     */
    private void printException(int messageId, String message, Throwable th) {
        misaRiaLogger.log(messageId, LogMode.ERROR, "load balancer type:" + misaRiaBalancerType + ", error message:" + message, th);
    }

    /**
     * Called for every balanced communication; a null result ends in
     * MisaRiaNotConnectedWithServerException.
     */
    protected abstract MisaRiaBalancerConnectionToServerConfiguration getCurrentAvailableServerToConnect(String microserviceName) throws MisaRiaNoAvailableServerToConnectException;

    /**
     * Called with the lock held right after a refresher or an add or remove call changed the
     * repository's hash code; it runs on that same thread.
     */
    protected abstract void refreshInternal();

    @Override
    public int getHowOftenCheckingServerInMillis() {
        return howOftenCheckingServerInMillis;
    }

    /**
     * value cannot be less than 0
     */
    @Override
    public int getServerAmountBasedOnServiceRepository(String microserviceName) {
        // ConcurrentHashMap.get throws NullPointerException for a null key, hence the early 0.
        if (microserviceName == null) {
            return 0;
        }
        LinkedList<MisaRiaBalancerConnectionToServerConfiguration> misaRiaBalancerConnectionDetails = localAndRemoteMicroservicesServiceRepository.get(microserviceName);
        if (misaRiaBalancerConnectionDetails != null) {
            return misaRiaBalancerConnectionDetails.size();
        }
        return 0;
    }

    public int getExternalNodePeersStartCheckDelayInMillis() {
        return externalNodePeersStartCheckDelayInMillis;
    }

    /**
     * Read when the INNER_PROCESS_MANAGER loop is scheduled, so it must be set before start() to
     * take effect.
     */
    public void setExternalNodePeersStartCheckDelayInMillis(int externalNodePeersStartCheckDelayInMillis) {
        this.externalNodePeersStartCheckDelayInMillis = externalNodePeersStartCheckDelayInMillis;
    }

    /**
     * Unchecked so it can leave Iterator.next; callers catch it by type to record the failure and
     * move to the next entry.
     */
    class SocketOpenException extends RuntimeException {

        /**
         * Keeps the original connection failure as the cause, so
         * MisaRiaUtil.getStringFromThrowable can include it in the collected errors.
         */
        public SocketOpenException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
