/*
 * Reply type for activating a microservice. It adds no fields, so any result lives in the base
 * reply.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionSetActivatedMicroserviceOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Empty braces, then the base reply's text after a space.
        return "MisaRiaMainServerTransmissionSetActivatedMicroserviceOut{} " + super.toString();
    }
}
