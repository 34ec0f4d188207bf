/*
 * Picks one server configuration for each microservice, moving to the next server in its list on a
 * timer. start() runs a single background thread that loops, calling computeCurrentNode and then
 * waiting through a thread waiter registered with the waiter manager; stop() ends the loop and
 * unregisters that waiter. computeCurrentNode advances an index for each service, builds a fresh
 * map of the chosen servers and swaps it into a volatile field. getCurrentAvailableServerToConnect
 * therefore reads a complete snapshot without locking. refreshInternal runs the same recomputation
 * on demand, and a lock keeps it from overlapping with the loop.
 */
package com.misaria.impl.balancer.ext.impl.roundrobin;

import com.misaria.impl.balancer.ext.impl.repeat.MisaRiaAbstractRepeatLoadBalancer;
import com.misaria.impl.balancer.type.MisaRiaBalancerType;
import com.misaria.impl.util.thread.MisaRiaThreadWaiterManager;
import com.misaria.impl.util.thread.logger.MisaRiaThreadActivityLogger;
import com.misaria.impl.util.thread.waiter.MisaRiaThreadWaiter;
import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import com.misaria.interfaces.balancer.exception.MisaRiaNoAvailableServerToConnectException;
import com.misaria.interfaces.logger.MisaRiaLogger;
import com.misaria.interfaces.logger.enums.LogMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Round robin load balancer implementation
 */

public class MisaRiaRoundRobinLoadBalancerImpl extends MisaRiaAbstractRepeatLoadBalancer {

    /**
     * Given to the thread waiter as the pause between rotations.
     */
    private int changeServerIntervalInMillis;

    private ExecutorService changeServerLoop;

    /**
     * Volatile so the loop thread sees stop() clear it; lookups also use it to tell whether
     * start() has run.
     */
    private volatile boolean loop = false;

    /**
     * Always replaced whole, never changed in place; it starts empty, so lookups return null until
     * the first rotation finishes.
     */
    private volatile Map<String, MisaRiaBalancerConnectionToServerConfiguration> currentCurrentAvailableServerToConnectMap;

    /**
     * Last index used for each microservice, kept between passes so each pass moves exactly one
     * step.
     */
    private Map<String, Integer> currentIndexesForMicroservices;

    /**
     * Lets only one computeCurrentNode run at a time, so a loop pass and a refreshInternal call
     * cannot both read the same index and advance it once instead of twice.
     */
    private Lock computeCurrentNodeLock;

    private MisaRiaThreadWaiter misaRiaThreadWaiter;

    @Deprecated
    public MisaRiaRoundRobinLoadBalancerImpl(MisaRiaLogger misaRiaLogger, int howOftenCheckingServerInMillis,
                                            int repeatsAmount, int changeServerIntervalInMillis) {
        // Behaves like the main constructor with the balancer type set to OUTER_CLIENT.
        this(misaRiaLogger, howOftenCheckingServerInMillis, repeatsAmount, changeServerIntervalInMillis,
                MisaRiaBalancerType.OUTER_CLIENT);
    }

    public MisaRiaRoundRobinLoadBalancerImpl(MisaRiaLogger misaRiaLogger, int howOftenCheckingServerInMillis,
                                            int repeatsAmount, int changeServerIntervalInMillis,
                                            MisaRiaBalancerType misaRiaBalancerType) {
        super(misaRiaLogger, howOftenCheckingServerInMillis, repeatsAmount, misaRiaBalancerType);

        this.changeServerIntervalInMillis = changeServerIntervalInMillis;

        this.currentCurrentAvailableServerToConnectMap = Collections.emptyMap();

        this.currentIndexesForMicroservices = new ConcurrentHashMap<String, Integer>();

        this.computeCurrentNodeLock = new ReentrantLock();
    }

    @Override
    protected MisaRiaBalancerConnectionToServerConfiguration getCurrentAvailableServerToConnect(String microserviceName)
            throws MisaRiaNoAvailableServerToConnectException {
        MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration;
        // Null means the last snapshot had no entry for this service, or no rotation has finished
        // yet.
        if ((misaRiaBalancerConnectionToServerConfiguration =
                currentCurrentAvailableServerToConnectMap.get(microserviceName)) == null) {
            String servers = null;
            try {
                // Used only to make the message clearer; any failure here leaves servers null, and
                // one of the exceptions below is still thrown.
                servers = Arrays.toString(misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties()
                        .getMisaRiaMainServerInZoneConfigurations());
            } catch (Throwable th) {
            }

            // When the loop never started, the message says so, because the snapshot is still the
            // initial empty map.
            if (!loop) {
                throw new MisaRiaNoAvailableServerToConnectException("there is no available servers for microservice:" +
                        microserviceName + " because method start() was not called before any service onSuccess, so " +
                        "microservice repository is empty - current configured servers:" +
                        servers);
            }

            throw new MisaRiaNoAvailableServerToConnectException("there is no available servers for microservice:" +
                    microserviceName + " - current configured servers:" +
                    servers);
        } else {
            return misaRiaBalancerConnectionToServerConfiguration;
        }
    }

    @Override
    protected void refreshInternal() {
        computeCurrentNode();
    }

    @Override
    public void start() {
        // Stops a second start() from creating a second executor and loop thread.
        if(isStarted) {
            return;
        }

        super.start();

        loop = true;
        // One thread is enough because a single loop runs until loop turns false.
        changeServerLoop = Executors.newSingleThreadExecutor();

        misaRiaThreadWaiter =
                new MisaRiaThreadWaiter(this, changeServerIntervalInMillis, new MisaRiaThreadActivityLogger() {
            @Override
            public void logError(String message, Throwable th) {
                misaRiaLogger.log(5, LogMode.ERROR, message, th);
            }
        });

        MisaRiaThreadWaiterManager misaRiaThreadWaiterManager = MisaRiaThreadWaiterManager.getInstance();
        misaRiaThreadWaiterManager.registerThread(misaRiaThreadWaiter);

        // The task's result is never read; the loop ends only when loop is cleared or the thread
        // fails.
        changeServerLoop.submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {

                while (loop) {
                    // Computes before waiting, so the first snapshot does not wait a full
                    // interval.
                    computeCurrentNode();

                    misaRiaThreadWaiter.waitThread();
                }

                return null;
            }
        });

        misaRiaLogger.log(52, LogMode.INFO, "computing node thread started correctly");
    }

    @Override
    public void stop() {
        // Checked before the parent's stop, which clears isStarted.
        if(!isStarted) {
            return;
        }
        super.stop();

        // Cleared after the parent's stop so the while loop exits after its current pass;
        // shutdownNow also interrupts the worker thread.
        loop = false;
        if (changeServerLoop != null && !changeServerLoop.isShutdown()) {
            changeServerLoop.shutdownNow();
            changeServerLoop = null;
        }

        MisaRiaThreadWaiterManager misaRiaThreadWaiterManager = MisaRiaThreadWaiterManager.getInstance();
        misaRiaThreadWaiterManager.unregisterThread(misaRiaThreadWaiter);
    }

    /**
     * Advances every microservice to its next server and publishes the picks as one new map.
     */
    private void computeCurrentNode() {
        computeCurrentNodeLock.lock();
        try {

            // Filled in locally so readers never see a half-built map.
            Map<String, MisaRiaBalancerConnectionToServerConfiguration> _currentCurrentAvailableServerToConnectMap =
                    new HashMap<String, MisaRiaBalancerConnectionToServerConfiguration>();

            Set<Map.Entry<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>> entrySet =
                    localAndRemoteMicroservicesServiceRepository.entrySet();

            for (Map.Entry<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> entry : entrySet) {
                String microserviceName = entry.getKey();
                LinkedList<MisaRiaBalancerConnectionToServerConfiguration> serverList = entry.getValue();
                Integer currentIndex = null;

                try {
                    currentIndex = currentIndexesForMicroservices.get(microserviceName);
                } catch (NullPointerException npe) {
                }

                // A new service starts at 0. With 3 servers, stored 2 gives 2+1>=3, so it wraps to
                // 0, and stored 0 gives 1. If the list has shrunk, say stored 4 with 2 servers,
                // the index also wraps to 0.
                if (currentIndex == null) {
                    currentIndex = 0;
                } else {
                    //if this index refers last available configuration server index then change it to the first one
                    if (currentIndex + 1 >= serverList.size()) {
                        currentIndex = 0;
                    } else {
                        //otherwise take next one
                        ++currentIndex;
                    }
                }

                currentIndexesForMicroservices.put(microserviceName, currentIndex);
                // An empty list makes get throw; the catch below logs it and skips the swap at the
                // end, so the previous snapshot stays in place.
                MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration =
                        serverList.get(currentIndex);

                _currentCurrentAvailableServerToConnectMap.put(microserviceName,
                        misaRiaBalancerConnectionToServerConfiguration);
            }

            // One volatile write publishes every pick at once, and services no longer in the
            // repository drop out of the snapshot.
            currentCurrentAvailableServerToConnectMap = _currentCurrentAvailableServerToConnectMap;
        } catch (Throwable th) {
            // Catching Throwable keeps a failed pass from ending the loop thread.
            misaRiaLogger.log(6, LogMode.ERROR, "an error occurred during computing current node " +
                    "caused by:", th);
        } finally {
            // Unlocked in finally so a failed pass cannot leave later passes or refreshes blocked.
            computeCurrentNodeLock.unlock();
        }
    }

}
