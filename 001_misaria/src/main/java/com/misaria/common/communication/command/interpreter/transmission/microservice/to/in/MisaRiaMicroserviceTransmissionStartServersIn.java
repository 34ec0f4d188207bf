/*
 * This request has no fields and asks a microservice to start its servers. The class type alone
 * identifies the command, and toString puts its name first.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;

public class MisaRiaMicroserviceTransmissionStartServersIn extends MisaRiaMicroserviceTransmissionBaseInTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionStartServersIn{} " + super.toString();
    }
}
