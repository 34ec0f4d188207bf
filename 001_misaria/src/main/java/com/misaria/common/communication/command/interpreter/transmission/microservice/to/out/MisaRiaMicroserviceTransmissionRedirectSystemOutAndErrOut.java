/*
 * Result type for redirecting standard output and error streams, with no fields of its own;
 * toString prepends its class label to the base text.
 */
package com.misaria.common.communication.command.interpreter.transmission.microservice.to.out;

import com.misaria.common.communication.command.interpreter.transmission.microservice.to.out.base.MisaRiaMicroserviceTransmissionBaseOutTO;

public class MisaRiaMicroserviceTransmissionRedirectSystemOutAndErrOut extends MisaRiaMicroserviceTransmissionBaseOutTO {
    @Override
    public String toString() {
        return "MisaRiaMicroserviceTransmissionRedirectSystemOutAndErrOut{} " + super.toString();
    }
}
