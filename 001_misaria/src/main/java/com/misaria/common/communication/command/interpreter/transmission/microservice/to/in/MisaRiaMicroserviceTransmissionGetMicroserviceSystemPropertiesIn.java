/*
 * This request has no fields and asks a microservice for its system properties. The class type
 * alone identifies the command, and toString puts its name before the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;

public class MisaRiaMicroserviceTransmissionGetMicroserviceSystemPropertiesIn extends MisaRiaMicroserviceTransmissionBaseInTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionGetMicroserviceSystemPropertiesIn{} " + super.toString();
    }
}
