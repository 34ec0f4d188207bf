/*
 * This request has no fields and asks a microservice for remote bean names. The class type alone
 * identifies the command, and toString puts its name before the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.in;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.in.base.MisaRiaMicroserviceTransmissionBaseInTO;

public class MisaRiaMicroserviceTransmissionGetRemotelyBeanNamesIn extends MisaRiaMicroserviceTransmissionBaseInTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionGetRemotelyBeanNamesIn{} " + super.toString();
    }
}
