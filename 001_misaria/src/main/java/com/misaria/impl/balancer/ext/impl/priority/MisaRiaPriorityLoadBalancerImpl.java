/*
 * For each microservice, picks the first server in the list that the base balancer keeps in
 * localAndRemoteMicroservicesServiceRepository. Each refresh rebuilds a name-to-server snapshot
 * map, and lookups read only that snapshot, failing when a name has no entry. Retries on
 * connection failure come from the repeat superclass, which calls the lookup through its base
 * communication methods.
 */
package com.misaria.impl.balancer.ext.impl.priority;

import com.misaria.impl.balancer.ext.impl.repeat.MisaRiaAbstractRepeatLoadBalancer;
import com.misaria.impl.balancer.type.MisaRiaBalancerType;
import com.misaria.interfaces.balancer.configuration.MisaRiaBalancerConnectionToServerConfiguration;
import com.misaria.interfaces.balancer.exception.MisaRiaNoAvailableServerToConnectException;
import com.misaria.interfaces.logger.MisaRiaLogger;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class MisaRiaPriorityLoadBalancerImpl extends MisaRiaAbstractRepeatLoadBalancer {

    /**
     * Starts empty, so any lookup made before the first refreshInternal throws the
     * no-available-server exception.
     */
    private Map<String, MisaRiaBalancerConnectionToServerConfiguration> currentAvailableServerToConnectMap = Collections.emptyMap();

    /**
     * Keeps the older signature by passing OUTER_CLIENT as the balancer type.
     */
    @Deprecated
    public MisaRiaPriorityLoadBalancerImpl(MisaRiaLogger misaRiaLogger, int howOftenCheckingServerInMillis, int repeatsAmount) {
        this(misaRiaLogger, howOftenCheckingServerInMillis, repeatsAmount, MisaRiaBalancerType.OUTER_CLIENT);
    }

    public MisaRiaPriorityLoadBalancerImpl(MisaRiaLogger misaRiaLogger,
                                          int howOftenCheckingServerInMillis,
                                          int repeatsAmount,
                                          MisaRiaBalancerType misaRiaBalancerType) {
        super(misaRiaLogger, howOftenCheckingServerInMillis, repeatsAmount, misaRiaBalancerType);
    }

    @Override
    protected MisaRiaBalancerConnectionToServerConfiguration getCurrentAvailableServerToConnect(String microserviceName) throws MisaRiaNoAvailableServerToConnectException {
        MisaRiaBalancerConnectionToServerConfiguration misaRiaBalancerConnectionToServerConfiguration = null;
        // A null here means the name was unknown, or its list was null or empty at the last
        // refresh.
        if ((misaRiaBalancerConnectionToServerConfiguration = currentAvailableServerToConnectMap.get(microserviceName)) == null) {
            String servers = null;
            // The server list is read only for the error text; if reading it fails, the failure is
            // swallowed and "null" goes into the message, so the intended exception is still
            // thrown.
            try {
                servers = Arrays.toString(misaRiaLoadBalancerPropertiesWrapper.getMisaRiaLoadBalancerProperties().getMisaRiaMainServerInZoneConfigurations());
            } catch (Throwable th){}
            throw new MisaRiaNoAvailableServerToConnectException("there is no available servers for microservice:" + microserviceName + " - current configured servers:" + servers);
        }
        return misaRiaBalancerConnectionToServerConfiguration;
    }

    @Override
    protected void refreshInternal() {
        // A fresh map is filled here and swapped in at the end, instead of changing the map that
        // lookups are reading.
        Map<String, MisaRiaBalancerConnectionToServerConfiguration> _currentCurrentAvailableServerToConnectMap = new HashMap<>();

        Set<Map.Entry<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>>> entrySet = localAndRemoteMicroservicesServiceRepository.entrySet();

        // the first server on each microservice's list has priority
        for (Map.Entry<String, LinkedList<MisaRiaBalancerConnectionToServerConfiguration>> entry : entrySet) {
            String microserviceName = entry.getKey();
            LinkedList<MisaRiaBalancerConnectionToServerConfiguration> misaRiaBalancerConnectionDetails = entry.getValue();
            // Microservices with a null or empty list get no entry, so their lookups throw until a
            // later refresh finds a server.
            if (misaRiaBalancerConnectionDetails != null && misaRiaBalancerConnectionDetails.size() > 0) {
                _currentCurrentAvailableServerToConnectMap.put(microserviceName, misaRiaBalancerConnectionDetails.getFirst());
            }
        }
        // One reference assignment replaces the whole snapshot.
        currentAvailableServerToConnectMap = _currentCurrentAvailableServerToConnectMap;
    }
}
