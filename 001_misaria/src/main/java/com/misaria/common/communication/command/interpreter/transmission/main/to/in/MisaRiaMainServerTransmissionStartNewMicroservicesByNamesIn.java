/*
 * Combines a configuration file name with an array of microservice names, both mutable through
 * setters, and toString lists them before the base class's toString text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

import java.util.Arrays;

public class MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn extends MisaRiaMainServerTransmissionBaseInTO{

    private String configurationFileName;
    private String [] microservicesNames;

    public String getConfigurationFileName() {
        return configurationFileName;
    }

    public void setConfigurationFileName(String configurationFileName) {
        this.configurationFileName = configurationFileName;
    }

    /**
     * Hands back the stored array rather than a copy, and the setter keeps the caller's array as
     * given, so edits to elements on either side are shared.
     */
    public String[] getMicroservicesNames() {
        return microservicesNames;
    }

    public void setMicroservicesNames(String[] microservicesNames) {
        this.microservicesNames = microservicesNames;
    }

    @Override
    public String toString() {
        // With configurationFileName "x" and names {"a","b"} this yields
        // configurationFileName='x', microservicesNames=[a, b], followed by the base text; an
        // unset array prints as null.
        return "MisaRiaMainServerTransmissionStartNewMicroservicesByNamesIn{" +
                "configurationFileName='" + configurationFileName + '\'' +
                ", microservicesNames=" + Arrays.toString(microservicesNames) +
                "} " + super.toString();
    }
}
