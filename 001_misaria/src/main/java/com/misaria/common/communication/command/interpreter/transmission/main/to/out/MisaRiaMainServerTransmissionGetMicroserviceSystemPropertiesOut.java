/*
 * Carries a Properties object of microservice system properties on top of the base outbound class
 * and prints it ahead of the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

import java.util.Properties;

public class MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut extends MisaRiaMainServerTransmissionBaseOutTO {

    /**
     * Properties is a Hashtable of key/value pairs, and toString prints all its entries in braces,
     * so large property sets give long output.
     */
    private Properties microserviceSystemProperties;

    public Properties getMicroserviceSystemProperties() {
        return microserviceSystemProperties;
    }

    public void setMicroserviceSystemProperties(Properties microserviceSystemProperties) {
        this.microserviceSystemProperties = microserviceSystemProperties;
    }

    @Override
    public String toString() {
        return "MisaRiaMainServerTransmissionGetMicroserviceSystemPropertiesOut{" +
                "microserviceSystemProperties=" + microserviceSystemProperties +
                "} " + super.toString();
    }
}
