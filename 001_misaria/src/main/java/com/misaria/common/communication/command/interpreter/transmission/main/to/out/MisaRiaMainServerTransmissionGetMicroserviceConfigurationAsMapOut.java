/*
 * Wraps a microservice configuration map in the base outbound class and prints it ahead of the
 * base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

import java.util.Map;

public class MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Raw Map type: nothing checks key or value types at compile time, so each read needs a cast.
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
        return "MisaRiaMainServerTransmissionGetMicroserviceConfigurationAsMapOut{" +
                "configurationMap=" + configurationMap +
                "} " + super.toString();
    }
}
