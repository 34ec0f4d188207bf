/*
 * Holds the settings for one load balancer as plain mutable fields: a main server name, an array
 * of per-zone main server configurations and a delay in milliseconds before service discovery
 * starts. Each setter stores the given value as it is, with no checks, so a null name, a null
 * array or a negative delay passes through.
 */
package com.misaria.impl.balancer.structure.property;

import com.misaria.common.various.MisaRiaMainServerInZoneConfiguration;

public class MisaRiaLoadBalancerProperties {

    private String mainServerName;

    private MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations;

    /**
     * Stays 0 when the setter is never called.
     */
    private int delayToStartServiceDiscoveryInMillis;

    public String getMainServerName() {
        return mainServerName;
    }

    public void setMainServerName(String mainServerName) {
        this.mainServerName = mainServerName;
    }

    public MisaRiaMainServerInZoneConfiguration[] getMisaRiaMainServerInZoneConfigurations() {
        return misaRiaMainServerInZoneConfigurations;
    }

    public void setMisaRiaMainServerInZoneConfigurations(MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {
        this.misaRiaMainServerInZoneConfigurations = misaRiaMainServerInZoneConfigurations;
    }

    public int getDelayToStartServiceDiscoveryInMillis() {
        return delayToStartServiceDiscoveryInMillis;
    }

    public void setDelayToStartServiceDiscoveryInMillis(int delayToStartServiceDiscoveryInMillis) {
        this.delayToStartServiceDiscoveryInMillis = delayToStartServiceDiscoveryInMillis;
    }
}
