/*
 * Returns a microservice configuration as one map inside a transmission out object; the getter
 * hands back the same reference the setter stored.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;

import java.util.Map;

/**
 * Get microservice configuration out.
 */
public class MisaRiaMainTransmissionGetMicroserviceConfigurationOut extends MisaRiaMainTransmissionBaseOutTO {

    /**
     * Raw Map type, so key and value types are not checked at compile time. It is null until set.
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
        return "MisaRiaMainTransmissionGetMicroserviceConfigurationOut{" +
                "configurationMap=" + configurationMap +
                "} " + super.toString();
    }
}
