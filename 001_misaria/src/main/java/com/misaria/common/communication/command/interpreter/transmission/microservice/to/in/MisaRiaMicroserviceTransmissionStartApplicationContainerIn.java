/*
 * This request has no fields and asks a microservice to start its application container. The class
 * type alone identifies the command, and toString puts its name first.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;

public class MisaRiaMicroserviceTransmissionStartApplicationContainerIn extends MisaRiaMicroserviceTransmissionBaseInTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionStartApplicationContainerIn{} " + super.toString();
    }
}
