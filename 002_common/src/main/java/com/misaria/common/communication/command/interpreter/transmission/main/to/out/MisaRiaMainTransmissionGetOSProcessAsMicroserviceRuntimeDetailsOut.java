/*
 * Carries one OS-process-as-microservice runtime details object as the payload of a transmission
 * out object. The sender stores it with the setter and the receiver reads it with the getter.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainTransmissionBaseOutTO;
import com.misaria.common.communication.common.microservice.MisaRiaCommonOSProcessAsMicroserviceRuntimeDetails;

/**
 * Get os process as microservice runtime details out.
 */
public class MisaRiaMainTransmissionGetOSProcessAsMicroserviceRuntimeDetailsOut extends MisaRiaMainTransmissionBaseOutTO {

    /**
     * A single object, not a collection. It stays null until the setter runs, and toString then
     * prints null for it.
     */
    private MisaRiaCommonOSProcessAsMicroserviceRuntimeDetails misaRiaCommonOSProcessAsMicroserviceRuntimeDetails;

    public MisaRiaCommonOSProcessAsMicroserviceRuntimeDetails getMisaRiaCommonOSProcessAsMicroserviceRuntimeDetails() {
        return misaRiaCommonOSProcessAsMicroserviceRuntimeDetails;
    }

    public void setMisaRiaCommonOSProcessAsMicroserviceRuntimeDetails(MisaRiaCommonOSProcessAsMicroserviceRuntimeDetails misaRiaCommonOSProcessAsMicroserviceRuntimeDetails) {
        this.misaRiaCommonOSProcessAsMicroserviceRuntimeDetails = misaRiaCommonOSProcessAsMicroserviceRuntimeDetails;
    }

    @Override
    public String toString() {
        // Puts this field's text between braces and then appends the base class's toString, so
        // both levels appear on one line.
        return "MisaRiaMainTransmissionGetOSProcessAsMicroserviceRuntimeDetailsOut{" +
                "misaRiaCommonOSProcessAsMicroserviceRuntimeDetails=" + misaRiaCommonOSProcessAsMicroserviceRuntimeDetails +
                "} " + super.toString();
    }
}
