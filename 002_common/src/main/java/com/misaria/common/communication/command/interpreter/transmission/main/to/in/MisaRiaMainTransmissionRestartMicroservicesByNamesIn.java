/*
 * Request to restart the microservices in a name list, together with a configuration file name.
 * The same pair of fields appears in the start-by-names request.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainTransmissionBaseInTO;

public class MisaRiaMainTransmissionRestartMicroservicesByNamesIn extends MisaRiaMainTransmissionBaseInTO {

    /**
     * Only the file name is stored here, as a string. The file is not opened or checked by this
     * class.
     */
    private String configurationFileName;
    /**
     * Array reference kept as given, without copying; it is null until it is set.
     */
    private String[] microservicesNames;

    public String getConfigurationFileName() {
        return configurationFileName;
    }

    public void setConfigurationFileName(String configurationFileName) {
        this.configurationFileName = configurationFileName;
    }

    public String[] getMicroservicesNames() {
        return microservicesNames;
    }

    public void setMicroservicesNames(String[] microservicesNames) {
        this.microservicesNames = microservicesNames;
    }
}
