/*
 * Result type for stopping registered resources that carries nothing beyond the base output
 * object; toString prepends its label to the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

public class MisaRiaMicroserviceTransmissionStopRegisteredResourcesOut extends MisaRiaMicroserviceTransmissionBaseOutTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionStopRegisteredResourcesOut{} " + super.toString();
    }
}
