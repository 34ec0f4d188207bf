/*
 * Returns a health-check status detail inside an output object derived from the base output type;
 * one field holds it, and toString combines it with the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;
import com.misaria.common.healthcheck.microservice.MisaRiaCommonMicroserviceHealthCheckStatusDetail;

public class MisaRiaMicroserviceTransmissionGetProcessInformationOut extends MisaRiaMicroserviceTransmissionBaseOutTO {

    /**
     * Null until the setter runs; being an object reference, it shares state with whatever the
     * caller passed in.
     */
    private MisaRiaCommonMicroserviceHealthCheckStatusDetail misaRiaCommonMicroserviceHealthCheckStatusDetail;

    /**
     * The accessor names speak of an available status but read the health-check status detail
     * field, so callers must use these names to reach it.
     */
    public MisaRiaCommonMicroserviceHealthCheckStatusDetail getMisaRiaCommonMicroserviceAvailableStatus() {
        return misaRiaCommonMicroserviceHealthCheckStatusDetail;
    }

    /**
     * Replaces the stored detail with the given reference, null included, without copying it.
     */
    public void setMisaRiaCommonMicroserviceAvailableStatus(MisaRiaCommonMicroserviceHealthCheckStatusDetail misaRiaCommonMicroserviceHealthCheckStatusDetail) {
        this.misaRiaCommonMicroserviceHealthCheckStatusDetail = misaRiaCommonMicroserviceHealthCheckStatusDetail;
    }

    @Override
    public String toString() {
        // Labels the value with the field name rather than the accessor name, followed by the base
        // class's text.
        return "MisaRiaMicroserviceTransmissionGetProcessInformationOut{" +
                "misaRiaCommonMicroserviceHealthCheckStatusDetail=" + misaRiaCommonMicroserviceHealthCheckStatusDetail +
                "} " + super.toString();
    }
}
