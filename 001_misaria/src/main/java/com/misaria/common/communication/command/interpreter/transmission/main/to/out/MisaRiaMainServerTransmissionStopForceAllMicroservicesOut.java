/*
 * Reply type for force-stopping all microservices. It declares no fields of its own.
 */
package com.misaria.common.communication.command.interpreter.transmission.main.to.out;

import com.misaria.common.communication.command.interpreter.transmission.main.to.out.base.MisaRiaMainServerTransmissionBaseOutTO;

public class MisaRiaMainServerTransmissionStopForceAllMicroservicesOut extends MisaRiaMainServerTransmissionBaseOutTO {
    @Override
    public String toString() {
        // Prints the class name, empty braces and the base reply's text.
        return "MisaRiaMainServerTransmissionStopForceAllMicroservicesOut{} " + super.toString();
    }
}
