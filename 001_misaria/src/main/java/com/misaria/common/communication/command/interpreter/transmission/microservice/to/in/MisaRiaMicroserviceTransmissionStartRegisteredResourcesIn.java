/*
 * This request has no fields and asks a microservice to start its registered resources. The class
 * type alone identifies the command, and toString puts its name first.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;

public class MisaRiaMicroserviceTransmissionStartRegisteredResourcesIn extends MisaRiaMicroserviceTransmissionBaseInTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionStartRegisteredResourcesIn{} " + super.toString();
    }
}
