/*
 * Reply type for the stop-all-microservices request. It adds no fields to the base reply.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionStopAllMicroservicesOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Empty braces, then super.toString() after a space.
        return "MisaRiaMainServerTransmissionStopAllMicroservicesOut{} " + super.toString();
    }
}
