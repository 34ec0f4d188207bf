package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import java.io.Serializable;

/**
 * Class <code> MisaRiaSetMainServersInZoneConfigurationOut </code> is
 * common TO class for transport data output to MisaRia service
 * which sets main servers in zone configuration.
 */
public class MisaRiaSetMainServersInZoneConfigurationOut implements Serializable {

    /**
     * This boolean holds information if setting main servers in zone configuration was successful.
     */
    private Boolean setMainServersInZoneConfiguration = false;

    public Boolean getSetMainServersInZoneConfiguration() {
        return this.setMainServersInZoneConfiguration;
    }

    /**
     * The "setSet" name follows the field name. The default is false, so success must be set
     * explicitly. Null is stored as given and throws when unboxed.
     */
    public void setSetMainServersInZoneConfiguration(Boolean setMainServersInZoneConfiguration) {
        this.setMainServersInZoneConfiguration = setMainServersInZoneConfiguration;
    }

}
