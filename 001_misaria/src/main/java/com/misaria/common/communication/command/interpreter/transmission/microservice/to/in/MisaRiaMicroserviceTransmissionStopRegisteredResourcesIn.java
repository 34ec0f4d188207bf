/*
 * This request has no fields and asks a microservice to stop its registered resources. The class
 * type alone identifies the command, and toString puts its name first.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;

public class MisaRiaMicroserviceTransmissionStopRegisteredResourcesIn extends MisaRiaMicroserviceTransmissionBaseInTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionStopRegisteredResourcesIn{} " + super.toString();
    }
}
