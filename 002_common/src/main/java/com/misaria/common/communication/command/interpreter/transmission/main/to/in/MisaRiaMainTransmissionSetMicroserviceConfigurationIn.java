/*
 * Request that pairs a configuration map with the name of the microservice it is meant for. It
 * mirrors the main server set request and adds the target name.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainTransmissionBaseInTO;

import java.util.Map;

public class MisaRiaMainTransmissionSetMicroserviceConfigurationIn extends MisaRiaMainTransmissionBaseInTO {

    /**
     * Raw Map stored and returned as the same reference; the types of its entries are not fixed by
     * this class.
     */
    private Map configurationMap;
    private String microserviceName;

    public Map getConfigurationMap() {
        return configurationMap;
    }

    public void setConfigurationMap(Map configurationMap) {
        this.configurationMap = configurationMap;
    }

    public String getMicroserviceName() {
        return microserviceName;
    }

    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }
}
