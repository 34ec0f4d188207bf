package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.common.various.MisaRiaMainServerInZoneConfiguration;

import java.io.Serializable;

/**
 * Class <code> MisaRiaSetMainServersInZoneConfigurationIn </code> is common TO class for transport data input
 * to MisaRia service which sets main servers in zone configuration.
 */
public class MisaRiaSetMainServersInZoneConfigurationIn implements Serializable {

    /**
     * This field has array with main server in zone configuration.
     */
    private MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations;

    public MisaRiaMainServerInZoneConfiguration[] getMisaRiaMainServerInZoneConfigurations() {
        return this.misaRiaMainServerInZoneConfigurations;
    }

    /**
     * Keeps the caller's array itself, not a copy. Later changes to that array show here, and the
     * getter hands out the same array. Null stays null.
     */
    public void setMisaRiaMainServerInZoneConfigurations(MisaRiaMainServerInZoneConfiguration[] misaRiaMainServerInZoneConfigurations) {
        this.misaRiaMainServerInZoneConfigurations = misaRiaMainServerInZoneConfigurations;
    }
}
