/*
 * Request to force-stop the microservices in a name list, as the name-based counterpart of the
 * stop force all request.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainTransmissionBaseInTO;

public class MisaRiaMainTransmissionStopForceMicroservicesByNamesIn extends MisaRiaMainTransmissionBaseInTO {
    /**
     * Array stored and returned as the same reference; it is null until the setter runs.
     */
    private String[] microservicesNames;

    public String[] getMicroservicesNames() {
        return microservicesNames;
    }

    public void setMicroservicesNames(String[] microservicesNames) {
        this.microservicesNames = microservicesNames;
    }
}
