/*
 * Reply type for the restart-all-microservices request. It declares no fields, so its content is
 * only what the base reply holds.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionRestartAllMicroservicesOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Only the class name and the inherited text appear here.
        return "MisaRiaMainServerTransmissionRestartAllMicroservicesOut{} " + super.toString();
    }
}
