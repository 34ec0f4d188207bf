/*
 * Request to start all new microservices, which carries only a configuration file name. The
 * name-list variant adds an array of names.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainTransmissionBaseInTO;

public class MisaRiaMainTransmissionStartAllNewMicroservicesIn extends MisaRiaMainTransmissionBaseInTO {

    /**
     * Stored as a plain string, which is null until it is set.
     */
    private String configurationFileName;

    public String getConfigurationFileName() {
        return configurationFileName;
    }

    public void setConfigurationFileName(String configurationFileName) {
        this.configurationFileName = configurationFileName;
    }
}
