/*
 * Pairs a configuration file name with an array of microservice names; both are plain mutable
 * fields, and toString prints them, then the inherited text.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainServerTransmissionBaseInTO;

import java.util.Arrays;

public class MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn extends MisaRiaMainServerTransmissionBaseInTO{

    private String configurationFileName;
    private String [] microservicesNames;

    public String getConfigurationFileName() {
        return configurationFileName;
    }

    public void setConfigurationFileName(String configurationFileName) {
        this.configurationFileName = configurationFileName;
    }

    /**
     * The array is handed out by reference, not copied, so writing to its elements through the
     * returned value changes what this object holds.
     */
    public String[] getMicroservicesNames() {
        return microservicesNames;
    }

    public void setMicroservicesNames(String[] microservicesNames) {
        this.microservicesNames = microservicesNames;
    }

    @Override
    public String toString() {
        // For the names {"a","b"} the list renders as microservicesNames=[a, b], and an array that
        // was never set renders as null.
        return "MisaRiaMainServerTransmissionRestartMicroservicesByNamesIn{" +
                "configurationFileName='" + configurationFileName + '\'' +
                ", microservicesNames=" + Arrays.toString(microservicesNames) +
                "} " + super.toString();
    }
}
