/*
 * Keeps the main server configuration, the microservice configurations keyed by name, and the
 * technical configurations keyed by name, in one process-wide object. That object is created
 * eagerly in a static field and is reached through getInstance. Microservice entries are added one
 * at a time into a map created with the object. The technical map is replaced whole through its
 * setter, and the main configuration starts null.
 */
package com.misaria.common.container.main;

import com.misaria.common.configuration.main.MisaRiaMainServerConfiguration;
import com.misaria.common.configuration.microservice.MisaRiaMicroserviceConfiguration;
import com.misaria.common.configuration.technical.MisaRiaTechnicalConfiguration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MisaRiaMainServerContainer {
    private MisaRiaMainServerConfiguration misaRiaMainServerConfiguration;
    /**
     * A ConcurrentHashMap, so concurrent adds and reads need no outside locking. It rejects null
     * keys and values with NullPointerException.
     */
    private Map<String, MisaRiaMicroserviceConfiguration> misaRiaMicroserviceConfigurationMap = new ConcurrentHashMap<String, MisaRiaMicroserviceConfiguration>();
    private Map<String, MisaRiaTechnicalConfiguration> misaRiaTechnicalConfigurationMap;

    /**
     * Created when the class is initialized, so getInstance returns the same object each time.
     */
    private static MisaRiaMainServerContainer instance = new MisaRiaMainServerContainer();

    public static MisaRiaMainServerContainer getInstance() {
        return instance;
    }

    /**
     * Adding a name that is already present replaces the earlier configuration.
     */
    public void addMicroserviceConfiguration(String microserviceName, MisaRiaMicroserviceConfiguration misaRiaMicroserviceConfiguration) {
        misaRiaMicroserviceConfigurationMap.put(microserviceName, misaRiaMicroserviceConfiguration);
    }

    /**
     * Returns null when no configuration was added under that name.
     */
    public MisaRiaMicroserviceConfiguration getMisaRiaMicroserviceConfiguration(String microserviceName) {
        return misaRiaMicroserviceConfigurationMap.get(microserviceName);
    }

    /**
     * Returns the live map, so changes made through it affect this container directly.
     */
    public Map<String, MisaRiaMicroserviceConfiguration> getMisaRiaMicroserviceConfigurationMap() {
        return misaRiaMicroserviceConfigurationMap;
    }

    public MisaRiaMainServerConfiguration getMisaRiaMainServerConfiguration() {
        return misaRiaMainServerConfiguration;
    }

    public void setMisaRiaMainServerConfiguration(MisaRiaMainServerConfiguration misaRiaMainServerConfiguration) {
        this.misaRiaMainServerConfiguration = misaRiaMainServerConfiguration;
    }

    public Map<String, MisaRiaTechnicalConfiguration> getMisaRiaTechnicalConfigurationMap() {
        return misaRiaTechnicalConfigurationMap;
    }

    public void setMisaRiaTechnicalConfigurationMap(Map<String, MisaRiaTechnicalConfiguration> misaRiaTechnicalConfigurationMap) {
        this.misaRiaTechnicalConfigurationMap = misaRiaTechnicalConfigurationMap;
    }

    /**
     * setMisaRiaTechnicalConfigurationMap must be called first; while the map is still null, this
     * throws NullPointerException.
     */
    public MisaRiaTechnicalConfiguration getMisaRiaTechnicalConfiguration(String technicalName) {
        return misaRiaTechnicalConfigurationMap.get(technicalName);
    }
}
