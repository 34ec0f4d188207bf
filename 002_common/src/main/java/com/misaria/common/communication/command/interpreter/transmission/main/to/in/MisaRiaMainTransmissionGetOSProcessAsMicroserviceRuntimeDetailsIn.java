/*
 * Request that names the one microservice whose OS process runtime details are asked for. It adds
 * only that name.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.in;

import com.misaria.common.communication.command.interpreter.transmission.main.to.in.base.MisaRiaMainTransmissionBaseInTO;

public class MisaRiaMainTransmissionGetOSProcessAsMicroserviceRuntimeDetailsIn extends MisaRiaMainTransmissionBaseInTO {
    private String microserviceName;

    public String getMicroserviceName() {
        return microserviceName;
    }

    public void setMicroserviceName(String microserviceName) {
        this.microserviceName = microserviceName;
    }
}
