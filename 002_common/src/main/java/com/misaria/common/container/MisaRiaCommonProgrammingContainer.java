/*
 * Holds the configuration a process shares: client socket settings, the main servers of the zone,
 * its own microservice configuration, and a name-keyed map of microservice configurations. It also
 * keeps names for the microservice, main server and zone. An eagerly created static instance is
 * returned by getInstance, but the public constructor still allows separate containers. Listeners
 * added with registerNotifier are called only when informNotifiers runs; no setter calls it, so a
 * caller that changes the container has to call it to tell them.
 */
package com.misaria.common.container;

import com.misaria.common.communication.common.various.MisaRiaMainServerInZoneConfiguration;
import com.misaria.common.container.notifier.MisaRiaCommonProgrammingContainerChangeNotifier;
import com.misaria.common.structures.configuration.microservice.MisaRiaMicroserviceConfiguration;
import com.misaria.common.structures.various.MisaRiaClientSocketConfiguration;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MisaRiaCommonProgrammingContainer {
    private MisaRiaClientSocketConfiguration[] misaRiaClientSocketConfigurations;
    private MisaRiaMainServerInZoneConfiguration[] misaRiaMainServersInZone;
    private MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration;
    private Map<String, MisaRiaMicroserviceConfiguration> misaRiaMicroserviceConfigurationMap;
    private String microserviceName;
    private String mainServerName;
    private String zoneName;
    private LinkedList<MisaRiaCommonProgrammingContainerChangeNotifier> misaRiaCommonProgrammingContainerChangeNotifiers;

    /**
     * This instance is built when the class initializes, so getInstance never returns null and
     * every caller of getInstance shares this one object.
     */
    private static MisaRiaCommonProgrammingContainer instance = new MisaRiaCommonProgrammingContainer();


    public static MisaRiaCommonProgrammingContainer getInstance() {
        return instance;
    }

    /**
     * The map and the notifier list are created here, so they are never null. The arrays, the
     * single configuration and the names start as null.
     */
    public MisaRiaCommonProgrammingContainer() {
        misaRiaMicroserviceConfigurationMap = new ConcurrentHashMap<>();
        misaRiaCommonProgrammingContainerChangeNotifiers = new LinkedList<>();
    }

    /**
     * The two array getters throw IllegalArgumentException instead of returning null, so a caller
     * must run the matching setter before reading them.
     */
    public MisaRiaClientSocketConfiguration[] getMisaRiaClientSocketConfigurations() {
        if (misaRiaClientSocketConfigurations == null) {
            throw new IllegalArgumentException("misaRiaClientSocketConfigurations variable is null");
        }
        return misaRiaClientSocketConfigurations;
    }

    public void setMisaRiaClientSocketConfigurations(MisaRiaClientSocketConfiguration[] misaRiaClientSocketConfigurations) {
        this.misaRiaClientSocketConfigurations = misaRiaClientSocketConfigurations;
    }

    public MisaRiaMainServerInZoneConfiguration[] getMisaRiaMainServersInZone() {
        if (misaRiaMainServersInZone == null) {
            throw new IllegalArgumentException("misaRiaMainServersInZone variable is null");
        }
        return misaRiaMainServersInZone;
    }

    public void setMisaRiaMainServersInZone(MisaRiaMainServerInZoneConfiguration[] misaRiaMainServersInZone) {
        this.misaRiaMainServersInZone = misaRiaMainServersInZone;
    }

    /**
     * The map is a ConcurrentHashMap, so a null name or null configuration throws
     * NullPointerException. Adding under an existing name replaces the earlier entry.
     */
    public void addMicroserviceConfiguration(String microserviceName, MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration) {
        this.misaRiaMicroserviceConfigurationMap.put(microserviceName, misaRiaMicroserviceConfiguration);
    }

    /**
     * Returns null for a name that was never added. A null name throws NullPointerException from
     * ConcurrentHashMap.get.
     */
    public MisaRiaMicroserviceConfiguration getMisaRiaMicroserviceConfiguration(String microserviceName) {
        return this.misaRiaMicroserviceConfigurationMap.get(microserviceName);
    }


    /**
     * This single configuration is separate from the name-keyed map. Setting one does not change
     * the other.
     */
    public MisaRiaMicroserviceConfiguration getMisaRiaMicroserviceConfiguration() {
        return misaRiaMicroserviceConfiguration;
    }

    public void setMisaRiaMicroserviceConfiguration(MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration) {
        this.misaRiaMicroserviceConfiguration = misaRiaMicroserviceConfiguration;
    }

    /**
     * Returns the live map, not a copy, so puts and removes made through it change what the
     * container holds.
     */
    public Map<String, MisaRiaMicroserviceConfiguration> getMisaRiaMicroserviceConfigurationMap() {
        return misaRiaMicroserviceConfigurationMap;
    }

    public String getMicroserviceName() {
        return microserviceName;
    }

    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }

    public String getMainServerName() {
        return mainServerName;
    }

    public void setMainServerName(String mainServerName) {
        this.mainServerName = mainServerName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * Notifiers are appended, so informNotifiers calls them in registration order. A notifier
     * registered twice is called twice.
     */
    public void registerNotifier(MisaRiaCommonProgrammingContainerChangeNotifier misaRiaCommonProgrammingContainerChangeNotifier) {
        misaRiaCommonProgrammingContainerChangeNotifiers.addLast(misaRiaCommonProgrammingContainerChangeNotifier);
    }

    /**
     * Calls notifyChange on each listener in turn. If one listener throws an exception, the loop
     * ends and the later listeners are not called.
     */
    public void informNotifiers() {
        for (MisaRiaCommonProgrammingContainerChangeNotifier misaRiaCommonProgrammingContainerChangeNotifier : misaRiaCommonProgrammingContainerChangeNotifiers) {
            misaRiaCommonProgrammingContainerChangeNotifier.notifyChange();
        }
    }
}
