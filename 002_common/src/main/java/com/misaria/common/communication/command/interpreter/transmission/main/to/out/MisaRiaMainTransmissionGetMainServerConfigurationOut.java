/*
 * Carries a configuration map as the payload of a transmission out object, stored by the setter
 * and handed back unchanged by the getter.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

import java.util.Map;

/**
 * Get main server configuration out.
 */
public class MisaRiaMainTransmissionGetMainServerConfigurationOut extends MisaRiaMainTransmissionBaseOutTO {

    /**
     * Declared as a raw Map, so keys and values come back as Object and readers must cast them.
     */
    private Map configurationMap;

    public Map getConfigurationMap() {
        return configurationMap;
    }

    public void setConfigurationMap(Map configurationMap) {
        this.configurationMap = configurationMap;
    }

    @Override
    public String toString() {
        return "MisaRiaMainTransmissionGetMainServerConfigurationOut{" +
                "configurationMap=" + configurationMap +
                "} " + super.toString();
    }
}
