/*
 * Holds a configuration map together with a microservice name; the two are set independently, with
 * no link checked between them, and both are printed in toString before the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

import java.util.Map;

public class MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn extends MisaRiaMainServerTransmissionBaseInTO{

    /**
     * A raw Map without type parameters, so entries come back as Object; getConfigurationMap
     * returns the same instance that was set, so changes through either reference are seen by
     * both.
     */
    private Map configurationMap;
    /**
     * Null until set, which toString prints as microserviceName='null'.
     */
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

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionSetMicroserviceConfigurationAsMapIn{" +
                "configurationMap=" + configurationMap +
                ", microserviceName='" + microserviceName + '\'' +
                "} " + super.toString();
    }
}
