/*
 * Serializable holder for one main server's configuration: three identifying strings, an array of
 * server-in-zone entries, six nested configuration objects and a raw nested map. It has no logic
 * beyond getters, setters and toString, and it validates nothing, so each field stays null until
 * its setter runs and setters may be called in any order. Getters and setters pass references
 * straight through, so the array and the map are shared with whoever supplied or reads them.
 * toString renders every field, handing the nested objects to their own toString methods.
 */
package com.misaria.common.configuration.main;

import com.misaria.common.configuration.main.entrypointssecureinfo.MisaRiaMainServerEntryPointsSecureInfo;
import com.misaria.common.configuration.main.initializinglogger.MisaRiaMainServerInitializingLoggerConfiguration;
import com.misaria.common.configuration.main.microservicesloadbalancersettings.MisaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration;
import com.misaria.common.configuration.main.monitoringmanager.MisaRiaMainServerMonitoringManagerConfiguration;
import com.misaria.common.configuration.main.processmanager.MisaRiaMainServerProcessManagerConfiguration;
import com.misaria.common.configuration.main.properties.MisaRiaMainServerPropertiesConfiguration;
import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Map;

/**
 * Java serialization writes each non-transient field, so every object stored here, including the
 * nested configurations and the map's contents, must itself be serializable or writing throws
 * NotSerializableException.
 */
public class MisaRiaMainServerConfiguration implements Serializable
{
    /**
     * Stored as given: the array is neither copied nor checked for null elements, and toString
     * prints it element by element.
     */
    private MisaRiaMainServerInZoneConfiguration[] misaRiaMainServersInZone;
    /**
     * The three name strings are not checked for null or blank values.
     */
    private String mainServerName;
    private String zoneName;
    private String location;
    /**
     * Any of the nested configurations may be null because nothing fills in defaults, so readers
     * must check before dereferencing them.
     */
    private MisaRiaMainServerProcessManagerConfiguration misaRiaMainServerProcessManagerConfiguration;
    private MisaRiaMainServerInitializingLoggerConfiguration misaRiaMainServerInitializingLoggerConfiguration;
    private MisaRiaMainServerMonitoringManagerConfiguration misaRiaMainServerMonitoringManagerConfiguration;
    private MisaRiaMainServerEntryPointsSecureInfo misaRiaMainServerEntryPointsSecureInfo;
    private MisaRiaMainServerPropertiesConfiguration misaRiaMainServerPropertiesConfiguration;
    private MisaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration misaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration;

    /**
     * Outer keys are strings but the inner maps are raw-typed, so their keys and values come back
     * as Object and need casts when read; the whole map, nested contents included, appears in
     * toString output.
     */
    private Map<String, Map> sourceConfigurationMap;

    /**
     * Returns the stored array itself, so writing into the returned array changes this
     * configuration's contents.
     */
    public MisaRiaMainServerInZoneConfiguration[] getMisaRiaMainServersInZone() {
        return misaRiaMainServersInZone;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show
     * through here.
     */
    public void setMisaRiaMainServersInZone(MisaRiaMainServerInZoneConfiguration[] misaRiaMainServersInZone) {
        this.misaRiaMainServersInZone = misaRiaMainServersInZone;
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
     * Like the array, the map is returned and stored by reference, so a mutation made by either
     * side is seen by the other.
     */
    public Map<String, Map> getSourceConfigurationMap() {
        return sourceConfigurationMap;
    }

    public void setSourceConfigurationMap(Map<String, Map> sourceConfigurationMap) {
        this.sourceConfigurationMap = sourceConfigurationMap;
    }

    public MisaRiaMainServerInitializingLoggerConfiguration getMisaRiaMainServerInitializingLoggerConfiguration() {
        return misaRiaMainServerInitializingLoggerConfiguration;
    }

    public void setMisaRiaMainServerInitializingLoggerConfiguration(MisaRiaMainServerInitializingLoggerConfiguration misaRiaMainServerInitializingLoggerConfiguration) {
        this.misaRiaMainServerInitializingLoggerConfiguration = misaRiaMainServerInitializingLoggerConfiguration;
    }

    public MisaRiaMainServerProcessManagerConfiguration getMisaRiaMainServerProcessManagerConfiguration() {
        return misaRiaMainServerProcessManagerConfiguration;
    }

    public void setMisaRiaMainServerProcessManagerConfiguration(MisaRiaMainServerProcessManagerConfiguration misaRiaMainServerProcessManagerConfiguration) {
        this.misaRiaMainServerProcessManagerConfiguration = misaRiaMainServerProcessManagerConfiguration;
    }

    public MisaRiaMainServerMonitoringManagerConfiguration getMisaRiaMainServerMonitoringManagerConfiguration() {
        return misaRiaMainServerMonitoringManagerConfiguration;
    }

    public void setMisaRiaMainServerMonitoringManagerConfiguration(MisaRiaMainServerMonitoringManagerConfiguration misaRiaMainServerMonitoringManagerConfiguration) {
        this.misaRiaMainServerMonitoringManagerConfiguration = misaRiaMainServerMonitoringManagerConfiguration;
    }

    public MisaRiaMainServerEntryPointsSecureInfo getMisaRiaMainServerEntryPointsSecureInfo() {
        return misaRiaMainServerEntryPointsSecureInfo;
    }

    public void setMisaRiaMainServerEntryPointsSecureInfo(MisaRiaMainServerEntryPointsSecureInfo misaRiaMainServerEntryPointsSecureInfo) {
        this.misaRiaMainServerEntryPointsSecureInfo = misaRiaMainServerEntryPointsSecureInfo;
    }

    public MisaRiaMainServerPropertiesConfiguration getMisaRiaMainServerPropertiesConfiguration() {
        return misaRiaMainServerPropertiesConfiguration;
    }

    public void setMisaRiaMainServerPropertiesConfiguration(MisaRiaMainServerPropertiesConfiguration misaRiaMainServerPropertiesConfiguration) {
        this.misaRiaMainServerPropertiesConfiguration = misaRiaMainServerPropertiesConfiguration;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public MisaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration getMisaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration() {
        return misaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration;
    }

    public void setMisaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration(MisaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration misaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration) {
        this.misaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration = misaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration;
    }

    /**
     * Uses Arrays.toString for the array because an array's own toString prints only its type and
     * hash code; a null array prints as null.
     */
    @Override
    public String toString() {
        // Nested objects print through their own toString, so a null one shows as null and a large
        // source map makes the output long.
        return "MisaRiaMainServerConfiguration{" +
                "misaRiaMainServersInZone=" + Arrays.toString(misaRiaMainServersInZone) +
                ", mainServerName='" + mainServerName + '\'' +
                ", zoneName='" + zoneName + '\'' +
                ", location='" + location + '\'' +
                ", misaRiaMainServerProcessManagerConfiguration=" + misaRiaMainServerProcessManagerConfiguration +
                ", misaRiaMainServerInitializingLoggerConfiguration=" + misaRiaMainServerInitializingLoggerConfiguration +
                ", misaRiaMainServerMonitoringManagerConfiguration=" + misaRiaMainServerMonitoringManagerConfiguration +
                ", misaRiaMainServerEntryPointsSecureInfo=" + misaRiaMainServerEntryPointsSecureInfo +
                ", misaRiaMainServerPropertiesConfiguration=" + misaRiaMainServerPropertiesConfiguration +
                ", misaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration=" + misaRiaMainServerMicroservicesLoadBalancerSettingsConfiguration +
                ", sourceConfigurationMap=" + sourceConfigurationMap +
                '}';
    }
}
